// Stand-in for the novate library's download callback (the app's HttpClient.download reports
// through it on the main thread).
package com.tamic.novate.download;

public abstract class DownLoadCallBack {
    /** The file was saved as savePath + fileName (savePath ends with a separator). */
    public abstract void onSucess(String key, String savePath, String fileName, long fileSize);

    public abstract void onError(com.tamic.novate.Throwable e);
}
