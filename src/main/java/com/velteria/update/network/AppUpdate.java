/*
 * Checks a server for a newer version of the app and shows an update dialog when one exists. The
 * constructor validates and stores its arguments. It then sets up a list view model, watches its
 * error and result streams for the activity's lifetime, and starts the request. Only the first
 * returned record is compared with the installed version. The listener hears the outcome of every
 * result, and a dialog is built only when an update is needed. The activity must forward onDestroy
 * and the unknown-sources settings result, so the dialog can be cleaned up or can open the
 * downloaded APK.
 */
package com.velteria.update.network;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.update.widget.UpdateDialog;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class AppUpdate {
    /**请求安装未知应用来源的操作标记*/
    public static int REQUEST_SETTING_ACTION_MANAGE_UNKNOWN_APP_SOURCES = 1010;

    private static final String  TAG = AppUpdate.class.getSimpleName();
    private AppCompatActivity    context;
    private String               mBaseUrl;
    private UpdateInterface client;
    /**
     * Replaced by each list the view model delivers, and starts out empty.
     */
    private List<UpdateInfo> appUpdateInfoList     = new LinkedList<>();
    /**
     * First record of the latest list, which is handed to the dialog; it stays null until a
     * non-empty list with a non-null first element arrives.
     */
    private UpdateInfo                 mUpdateInfo         = null;
    private UpdateDialog         mUpdateDialog        = null;
    private String               mUpdatePackagename         = null;
    /**
     * These style ids are static, so a value set through one instance applies to the dialogs of
     * every instance; each is 0 until its setter is called.
     */
    private static int           mTipTextColorResId   = 0;
    private static int           mDialogBgResId       = 0;
    private static int           mDownloadProgressResId       = 0;

    private File apkFile;
    private CrudListViewModel appUpdateVM;

    /**app升级通知*/
    private AppUpdateListener    mAppUpdateListener   = null;
    private String               mAppName             = "app";
    /**
     * 版本升级接口
     * @interface AppUpdateListener
     */
    public interface AppUpdateListener{
        void needUpdate(boolean needUpdate, String appVersion);
    }

    public AppUpdate(AppCompatActivity context, String baseUrl, String updatePackagename, String appName, AppUpdateListener listener) {
        // A null context or any empty string leaves every field at its default and sends no
        // request, so onDestroy later finds no dialog and returns.
        if(context == null || TextUtils.isEmpty(updatePackagename) || TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(appName)) {
            Log.d(TAG, "AppUpdate Construct failure");
            return;
        }
        this.mBaseUrl = baseUrl;
        this.mAppName = appName;
        this.mUpdatePackagename = updatePackagename;
        this.context = context;
        this.mAppUpdateListener  = listener;

        initAppUpdateVM(this.context);
    }

    private void initAppUpdateVM(Context context) {
        appUpdateVM = CrudViewModelHelper.getCrudListViewModel(context);
        // This is observed for the activity's lifetime, so every failure reaches the listener as
        // false, with a message in place of a version.
        appUpdateVM.error().observe(this.context, throwable -> {
               if(mAppUpdateListener != null) {
                   mAppUpdateListener.needUpdate(false, "未获取到版本更新信息");
               }
        });
        // Server-side filters that match the configured package code and the Android platform
        // constant.
        Filter[] filters = new Filter[] {
                RequestHelper.requestFilterEquals("packageCode", mUpdatePackagename),
                RequestHelper.requestFilterEquals("applyPlatCode", UpdateApi.UPDATE_PLATFORM_OS_ANDROID)
        };
        // The result observer stores the list and shows the dialog only when checkAppUpdateInfo
        // reports an update; refresh is called last, once both observers are attached.
        appUpdateVM.pullListNoFields(mBaseUrl + UpdateApi.CHECK_UPDATE_V3, filters, 1, false, new UpdateInfo()
        ).observe(this.context, appUpdateInfos -> {
            appUpdateInfoList = appUpdateInfos;
            if(checkAppUpdateInfo()) {
                showUpdateDialog();
            }
        });
        appUpdateVM.refresh();
    }

    /**
     * The listener gets (false, null) for a null or empty list or a null first element, and
     * otherwise gets the remote version string with the comparison result.
     */
    private boolean checkAppUpdateInfo() {
        boolean isNeedUpdate = false;
        String currentAppVersion = null;
        if(appUpdateInfoList != null && appUpdateInfoList.size() > 0) {
            mUpdateInfo = appUpdateInfoList.get(0);
            if(mUpdateInfo != null) {
                currentAppVersion = mUpdateInfo.getAppVersion();
                isNeedUpdate = mUpdateInfo.needUpdate(context);
            }
        }
        if(mAppUpdateListener != null) {
            mAppUpdateListener.needUpdate(isNeedUpdate, currentAppVersion);
        }
        return isNeedUpdate;
    }

    private void showUpdateDialog() {
        // Reads the static style ids only now, so setters called before the result arrives still
        // take effect.
        mUpdateDialog = new UpdateDialog(context, this, mBaseUrl, mUpdateInfo, mAppName, mDialogBgResId, mTipTextColorResId, mDownloadProgressResId);
        mUpdateDialog.show();
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public AppUpdate setTipTextColorResId(int resId) {
        mTipTextColorResId = resId;
        return this;
    }

    public AppUpdate setDialogBg(int resId) {
        mDialogBgResId = resId;
        return this;
    }

    public AppUpdate setDownloadProgressStyle(int resId) {
        mDownloadProgressResId = resId;
        return this;
    }

    /**
     * A dialog that is showing is only dismissed; its onDestroy runs only when it is not showing.
     */
    public void onDestroy() {
        if (mUpdateDialog == null) {
            return;
        }
        if (mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
        }
        else {
            mUpdateDialog.onDestroy();
        }
    }

    /**
     * The activity forwards its request code here. The APK is opened only when that code equals the
     * request constant.
     */
    public void onUnknownAppSourcesSettingResult(int requestCode) {
        // The null check covers the case where no update was found and no dialog was ever built.
        if (requestCode == REQUEST_SETTING_ACTION_MANAGE_UNKNOWN_APP_SOURCES && mUpdateDialog != null) {
            mUpdateDialog.openAPKFile();
        }
    }
}
