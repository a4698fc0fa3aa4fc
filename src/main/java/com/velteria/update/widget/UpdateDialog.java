/*
 * Shows an app update prompt; on confirmation it downloads the new APK through the system
 * DownloadManager and opens the package installer. Tapping update requests storage permission. On
 * grant, the dialog switches to a progress view and posts to a background HandlerThread, whose
 * ServiceHandler enqueues the download and registers a completion receiver. A second handler,
 * mHandler, polls the download every 500 ms to update the bar and percent, and stops when
 * completion or failure messages arrive. The receiver looks up the finished file and opens it for
 * installation; dismissing the dialog quits the thread, unregisters the receiver and removes the
 * enqueued download.
 */
package com.velteria.update.widget;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvonor.base.permission.RxPermissionEachResult;
import com.norvonor.base.permission.RxPermissionManager;
import com.velteria.update.R;
import com.velteria.update.network.AppUpdate;
import com.velteria.update.network.UpdateInfo;
import com.velteria.update.utils.DownloadManagerPro;

import java.io.File;
import java.text.DecimalFormat;

public class UpdateDialog extends BaseDialog {

    /**
     * These are message codes for mHandler. MSG_UPDATE_PROGRESS reschedules itself; the complete,
     * failure, no-card and remove codes drop its pending copies, which stops polling.
     */
    static final int MSG_START_DOWNLOAD = 1;
    static final int MSG_UPDATE_PROGRESS = 2;
    static final int MSG_COMPLETE_DOWNLOAD = 3;
    static final int MSG_FAILURE_DOWNLOAD = 4;
    static final int MSG_INSTALL_FAILURE = 5;
    static final int MSG_FAILURE_NOTHAVESDCARD = 6;
    static final int MSG_REMOVE_UPDATE_PROGRESS = 7;
    private RelativeLayout mProgressLayout;
    private TextView mUpdatePercentTv;
    private ProgressBar mProgressBar;
    /**
     * This holds the same Activity as the base class field, which it hides.
     */
    private Activity mContext = null;
    private UpdateInfo mUpdateInfo;
    private View mUpdateView;
    private TextView mTipTv;
    /**
     * Both are created in initData on a separate thread's looper, and onDestroy quits that looper.
     */
    private volatile ServiceHandler mServiceHandler;
    private volatile Looper mServiceLooper;
    private File mApkFile;
    private String mBaseUrl;
    private String mAppName = "app";
    private int mDownLoadStatus;

    private final String TAG = "UpdateDialog";

    private DownloadCompleteReceiver mReceiverr;
    private DownloadManager mManager;
    /**
     * This is the id returned by enqueue. It drives progress queries, the completion lookup and
     * removal in onDestroy, and it stays 0 until a download is enqueued.
     */
    private long downLoadId;
    private DownloadManagerPro mDownloadMagPro;
    /**
     * This is set once setMax has run; until then setProgress ignores values.
     */
    private boolean mHasStarted = false;
    private int mFileSize = 0;
    private int mDownloadSize = 0;
    private AppUpdate mAppUpdate;
    private int mDialogBgResId;
    private int mTipTextColorResId;
    private int mDownloadProgressResId;

    /**
     * The order matters. super builds the shell, setContentView puts the update layout into its
     * content frame, setupViews then finds views inside that layout, and initData starts the
     * worker thread. initData reads mUpdateInfo for the version label, so mUpdateInfo must not be
     * null.
     */
    public UpdateDialog(Activity ctx, AppUpdate appUpdate, String baseUrl, UpdateInfo updateInfo,
                        String appName, int dialogBgResId, int tipTextColorResId, int downloadProgressResId) {
        super(ctx);
        this.mContext = ctx;
        this.mAppUpdate = appUpdate;
        mBaseUrl = baseUrl;
        mUpdateInfo = updateInfo;
        mAppName = appName;
        mDialogBgResId = dialogBgResId;
        mTipTextColorResId = tipTextColorResId;
        mDownloadProgressResId = downloadProgressResId;
        mApkFile = null;

        setTitleImageResource(mDialogBgResId);

        mUpdateView = mInflater.inflate(R.layout.dialog_download_layout, null);
        setContentView(mUpdateView);
        setupViews();

        initData();
    }

    public void setupViews() {
        mProgressLayout = (RelativeLayout) mUpdateView
                .findViewById(R.id.progress_layout);
        mUpdatePercentTv = (TextView) mUpdateView
                .findViewById(R.id.update_percent);
        mProgressBar = (ProgressBar) mUpdateView
                .findViewById(R.id.progress_bar);
        mTipTv = (TextView) mUpdateView.findViewById(R.id.update_tips);

        // A progress drawable id of zero or less keeps the layout's default bar.
        if (mDownloadProgressResId > 0){
            mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(mDownloadProgressResId));
        }

        mTipTv.setText(mUpdateInfo.getDescription());
        this.setPositiveButton(mContext.getResources().getString(R.string.update), mTipTextColorResId, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // One permission (WRITE grants its group, READ too): each answer starts a download.
                String[] permissions = {
                        "android.permission.WRITE_EXTERNAL_STORAGE"};

                requestPermissionsEach(permissions);
            }
        });

        // A persistent update sets no negative label, so show hides that button, and the dialog
        // cannot be cancelled. Otherwise the negative button just dismisses.
        if (!isPersistentUpdate()) {
            this.setNegativeButton(mContext.getResources().getString(R.string.no), mTipTextColorResId,
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
        } else {
            this.hideNegativeButton();
            this.setCancelable(false);
        }
    }

    private void requestPermissionsEach(String[] permissions) {
        RxPermissionManager.requestPermissionEach(mContext, new RxPermissionEachResult() {
            @Override
            public void onGranted(String permission) {
                // The top padding is set to 80 pixels while the progress row is shown beneath the
                // tip.
                mTipTv.setPadding(mTipTv.getPaddingLeft(), 80, mTipTv.getPaddingRight(),
                        mTipTv.getPaddingBottom());
                mTipTv.setText("正在下载");
                mProgressLayout.setVisibility(View.VISIBLE);
                mUpdatePercentTv.setText("0%");
                hideTitleLayout();
                // A persistent update keeps the dialog on screen with its buttons removed, showing
                // progress. Otherwise the dialog is only hidden, not dismissed, so the worker
                // thread, the receiver and the download stay alive.
                if (isPersistentUpdate()) {
                    hideAllButton();
                } else {
                    hide();
                    Toast.makeText(mContext, "程序开始下载", Toast.LENGTH_SHORT).show();
                }

                startDownLoadApk();
            }

            // A denial dismisses, which also runs onDestroy and quits the worker thread before any
            // download exists.
            @Override
            public void onDenied(String permission) {
                //没有权限，直接关闭对话框
                dismiss();
            }
        }, permissions);
    }

    private boolean isPersistentUpdate() {
        return mUpdateInfo.isIsPersistent();
    }

    @Override
    public void dismiss() {
        // onDestroy runs before the window closes, so every dismiss path, including the failure
        // paths, releases the thread, the receiver and the enqueued download.
        // DownloadManager.remove also deletes any downloaded file.
        onDestroy();
        super.dismiss();
    }

    public void initData() {
        // The worker thread must be started before getLooper can hand ServiceHandler a usable
        // looper.
        HandlerThread thread = new HandlerThread("IntentService[UpdateService]");
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);

        if (mUpdateInfo != null && mUpdateInfo.isIsPersistent()) {
            this.setCancelable(false);
        }

        // For example, an appVersion of 1.2 shows as V1.2.
        setAppVersion("V" + mUpdateInfo.appVersion);
    }

    public void startDownLoadApk() {
        // The message carries no code, because ServiceHandler treats any message as a request to
        // start.
        Message msg = mServiceHandler.obtainMessage();
        mServiceHandler.sendMessage(msg);
    }

    /**
     * The no-argument Handler constructor binds this handler to the looper of the thread that
     * builds the dialog, and the progress views are updated there.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_DOWNLOAD:
                    // This does one immediate update, then starts the repeating 500 ms poll.
                    updateProgress();
                    mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                    break;

                case MSG_UPDATE_PROGRESS:
                    updateProgress();
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 500);
                    break;
                case MSG_COMPLETE_DOWNLOAD:
                    removeMessages(MSG_UPDATE_PROGRESS);
                    break;
                case MSG_FAILURE_DOWNLOAD:
                    removeMessages(MSG_UPDATE_PROGRESS);
                    break;
                case MSG_INSTALL_FAILURE:
                    // Clearing the flag makes setProgress ignore values until setMax runs again.
                    mHasStarted = false;
                    break;
                case MSG_FAILURE_NOTHAVESDCARD:
                    removeMessages(MSG_UPDATE_PROGRESS);
                    dismiss();
                    break;
                case MSG_REMOVE_UPDATE_PROGRESS:
                    removeMessages(MSG_UPDATE_PROGRESS);
                    break;
            }
        }
    };

    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            // This runs on the worker thread, so the download request is built off the dialog's
            // thread. Missing update info closes the dialog instead.
            if (mUpdateInfo == null) {
                // 防止获取升级信息失败
                Log.e(TAG, "==the updateinfo is null===");
                dismiss();
                return;
            }

            initDownManager();
        }
    }

    public void onDestroy() {
        Log.i("UPDATE", "UpdateDialog onDestroy mUpdateDialog:");
        if (mServiceLooper != null) {
            mServiceLooper.quit();
        }
        if (mReceiverr != null) {
            mContext.unregisterReceiver(mReceiverr);
            mReceiverr = null;
        }
        if (downLoadId > 0) {
            Log.i("UPDATE", "UpdateDialog onDestroy downLoadId:" + downLoadId);
            mManager.remove(downLoadId);
        }
    }

    private void initDownManager() {

        mManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        mDownloadMagPro = new DownloadManagerPro(mManager);

        // An empty URL is rejected before enqueueing, so downLoadId stays 0 and onDestroy removes
        // nothing.
        if (TextUtils.isEmpty(mUpdateInfo.getDownloadUrl())) {
            Log.e(TAG, "the new version download url is null");
            dismiss();
            return;
        }

        String downloadUrl = mUpdateInfo.getDownloadUrl();
        // The full address is the getBaseUrl prefix followed by the update's download URL.
        Uri uri = Uri.parse(getBaseUrl()
                + downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The download may use Wi-Fi or mobile data but not roaming, with a visible notification
        // and an entry in the downloads UI.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(mAppName);
        request.setVisibleInDownloadsUi(true);
        request.setDescription(mUpdateInfo.getDescription());
        request.setAllowedOverRoaming(false);
        // The file is saved as the app name plus .apk (for example, app.apk) in the app's external
        // files Downloads directory.
        request.setDestinationInExternalFilesDir(
                mContext,
                Environment.DIRECTORY_DOWNLOADS,
                mAppName + ".apk");
        downLoadId = mManager.enqueue(request);
        // The receiver is registered after enqueue, once downLoadId is set for its lookup;
        // onDestroy unregisters it and clears the field.
        mReceiverr = new UpdateDialog.DownloadCompleteReceiver();
        mContext.registerReceiver(mReceiverr, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Message msg = new Message();
        msg.what = MSG_START_DOWNLOAD;
        mHandler.sendMessage(msg);

        Log.d(TAG, "====initDownManager====end====");
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Polling stops first, before the file lookup, so the bar is no longer refreshed
                // after completion.
                mHandler.sendEmptyMessage(MSG_COMPLETE_DOWNLOAD);

                long id = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                File file = queryDownloadedApk(mContext);
                // If there is no successful row for this dialog's download, or no AppUpdate, the
                // dialog shows a failure toast and a red tip instead of installing.
                if (file == null || mAppUpdate == null) {
                    Toast.makeText(mContext, "更新失败",
                            Toast.LENGTH_LONG).show();
                    updateUpdateFail();
                    return;
                } else {
                    mApkFile = file;
                    openAPKFile();
                }

            }
        }

        /**
         * The query filters by this dialog's downLoadId and by successful status, so a failed or
         * still-running download yields null. The local URI column is turned into a File through
         * the URI's path.
         */
        public File queryDownloadedApk(Context context) {
            File targetApkFile = null;
            String mApkPaht = null;
            if (downLoadId != -1) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downLoadId);
                query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                Cursor cur = mManager.query(query);

                if (cur != null) {
                    if (cur.moveToFirst()) {
                        mApkPaht = cur.getString(cur.getColumnIndex(
                                DownloadManager.COLUMN_LOCAL_URI));
                        if (!TextUtils.isEmpty(mApkPaht)) {
                            Uri mApkUri = Uri.parse(mApkPaht);
                            targetApkFile = new File(mApkUri.getPath());
                        }
                    }
                    cur.close();
                }
            }
            return targetApkFile;
        }

        private void installApk(File file) {
            if (file == null)
                return;

            // The FileProvider authority is the package name. The intent grants read access and
            // starts a new task, and a failure to start the installer is only printed.
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName(), file);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                mContext.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private static boolean isDownloadManagerAvailable() {
        // This returns true from API level 9 on.
        if (android.os.Build.VERSION.SDK_INT >= 9) {
            return true;
        }
        return false;
    }

    private void updateUpdateFail() {
        // The tip gets the same 80-pixel top padding as the download state, with the text turned
        // red.
        mTipTv.setPadding(mTipTv.getPaddingLeft(), 80, mTipTv.getPaddingRight(),
                mTipTv.getPaddingBottom());
        mTipTv.setText("更新失败");
        mTipTv.setTextColor(mContext.getResources().getColor(R.color.file_download_text_red));
    }

    public boolean canExit(File file) {
        // True only for a persistent update with a file, and on Android 8.0 or later only when
        // unknown-source installs are allowed. For example, a non-persistent update always returns
        // false.
        boolean flag = isPersistentUpdate() && file != null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flag = flag && mContext.getPackageManager().canRequestPackageInstalls();
        }
        return flag;
    }

    public void openAPKFile() {
        if (mApkFile == null) {
            return;
        }

        try {
            Intent it = new Intent("android.intent.action.VIEW");
            // The content URI uses the package name as the FileProvider authority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上需要通过FileProvider
                // 授予目标应用临时的文件读权限
                it.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Uri data = FileProvider.getUriForFile(mContext,
                        mContext.getPackageName() , mApkFile);
                it.setDataAndType(data, "application/vnd.android.package-archive");

                // Without install permission, the settings screen is opened for a result, and the
                // installer is not started on this pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && !mContext.getPackageManager().canRequestPackageInstalls()) {//8.0需要判断是否授予安装未知应用的权限
                    startInstallPermissionSettingActivity();
                    return;
                }
            } else {
                it.setDataAndType(Uri.fromFile(mApkFile),
                        "application/vnd.android.package-archive");
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//创建新task启动
            }
            mContext.startActivity(it);
            // After the installer starts, canExit decides whether the whole process ends with
            // System.exit.
            if (canExit(mApkFile)) {
                System.exit(0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The result goes back to the activity under AppUpdate's request code.
        mContext.startActivityForResult(intent, AppUpdate.REQUEST_SETTING_ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    }

    public void setProgress(int value) {
        // Values are ignored until setMax has run once, so the first poll sets only the maximum
        // and drops its progress value.
        if (mHasStarted) {
            mProgressBar.setProgress(value);
        }
    }

    public void setMax(int value) {
        if (mProgressBar != null){
            mProgressBar.setMax(value);
            mHasStarted = true;
        }
    }

    private String floatValue(float value) {
        // The format gives two decimal places and at least one integer digit; for example, 3.14159
        // becomes 3.14 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(value);
    }

    private void updateProgress() {
        // The array is read as downloaded bytes, total bytes and status, in that order. A null
        // result skips this tick, but polling continues.
        int[] bytesAndStatus = mDownloadMagPro.getBytesAndStatus(downLoadId);
        if (bytesAndStatus == null) {
            return;
        }
        mDownloadSize = bytesAndStatus[0];
        mFileSize = bytesAndStatus[1];
        mDownLoadStatus = bytesAndStatus[2];
        if (mDownLoadStatus == DownloadManager.STATUS_FAILED) {
            int errorCode = mDownloadMagPro.getErrorCode(downLoadId);
        }

        Log.i(TAG, "===updateProgress===mDownLoadStatus:" + mDownLoadStatus);

        setProgress(mDownloadSize);
        setMax(mFileSize);
        // Dividing as floats before scaling keeps the fraction: 2,500,000 of 10,000,000 bytes
        // gives 0.25, then 25, shown as 25%.
        int percent = (int) (((float) mDownloadSize / mFileSize) * 100);
        Log.d(TAG, "percent:" + percent);
        mUpdatePercentTv.setText(percent + "%");
    }

    public void resumeDownload() {
        if (mDownloadMagPro != null) {
            // This resumes only a download that is neither running nor finished.
            if ((mDownloadMagPro.getStatusById(downLoadId) != DownloadManager.STATUS_RUNNING)
                    && mDownloadMagPro.getStatusById(downLoadId) != DownloadManager.STATUS_SUCCESSFUL) {
                mDownloadMagPro.resumeDownload(downLoadId);
            }
        }
    }

    @Override
    public void show() {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams para = this.getWindow().getAttributes();
        // The width is 70% of the display width, so 1080 pixels gives 756. BaseDialog.show then
        // checks the activity before showing.
        para.width = (int) (display.getWidth() * 0.7);
        this.getWindow().setAttributes(para);
        super.show();
    }

    private String getBaseUrl(){
        return "";
    }
}
