/*
 * Saves and restores global MyApplication state through an Activity's Bundle when the process is
 * recreated. saveInstanceState bumps a version counter on the application and stores it together
 * with the auth state. restoreInstanceState copies the values back only when the saved version is
 * newer than the one in memory, and then reinitialises HttpClient.
 */
package com.jalnoria.attorneylawyer.settings;

import android.content.Context;
import android.os.Bundle;

import com.jalnoria.attorneylawyer.base.MyApplication;
import com.jalnoria.attorneylawyer.https.HttpClient;

/**
 * 这里处理内存回收时，全局变量的重建及数据的恢复
 */
public class GlobalInstanceStateHelper {
	/**
	 * 用于保存全局变量数据
	 * @param outState Activity保存实例状态的Bundle
	 */
	public static void saveInstanceState(Bundle outState){
		MyApplication app = MyApplication.getInstance();
		//这里保存全局变量
		outState.putInt("m_nSaveInstanceStateVersion", ++app.m_nSaveInstanceStateVersion);
		outState.putString("AUTH_STATE",app.authState);//授权
	}
	
	/**
	 * 用于恢复全局变量的数据
	 * 通过Bundle的nSavedInstanceStateVersion数据来进行版本判断
	 * 如果版本号比当前的高，则将Bundle中的数据恢复到当前进程中的全局变量中去
	 * 
 	 * @param savedInstanceState 保存过实例状态的Bundle
	 */
	public static void restoreInstanceState(Context context, Bundle savedInstanceState){
		MyApplication app = MyApplication.getInstance();
		// getInt returns 0 when the key is missing, so such a Bundle only restores if the app's
		// counter is below 0.
		int nSavedInstanceStateVersion = savedInstanceState.getInt("m_nSaveInstanceStateVersion");
		// After a save in a live process the counter already equals the saved version, so a live
		// process skips the restore; a recreated process starts with a lower counter and restores.
		if (nSavedInstanceStateVersion > app.m_nSaveInstanceStateVersion){
			//只有在Bundle中的版本号比当前的新时，才恢复实例状态数据
			app.m_nSaveInstanceStateVersion = nSavedInstanceStateVersion;
			//这里从bundle中恢复数据
			app.authState = savedInstanceState.getString("AUTH_STATE");

			//重新初始化app管理的资源
			HttpClient.init(context.getApplicationContext(), true);
		}
	}
}
