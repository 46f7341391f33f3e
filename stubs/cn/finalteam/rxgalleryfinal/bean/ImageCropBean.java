// Stand-in for the rxgalleryfinal image picker (not served by any registry): the picked image as
// local files, the original and a small thumbnail.
package cn.finalteam.rxgalleryfinal.bean;

public class ImageCropBean {
    private final String originalPath;
    private final String thumbnailSmallPath;

    public ImageCropBean(String originalPath, String thumbnailSmallPath) {
        this.originalPath = originalPath;
        this.thumbnailSmallPath = thumbnailSmallPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }
}
