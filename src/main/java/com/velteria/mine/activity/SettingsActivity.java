/*
 * Builds a settings screen as a list and reacts to taps on it. Rows come from parallel resource
 * arrays, followed by a logout row, and when offline mode is off the rows at positions 7 and 8 are
 * removed again. A row click does one of four things: it routes by the row's action string, checks
 * for an app update, asks to close the account, or logs out. A child click toggles offline mode,
 * fingerprint login or face login, and each flag is stored through UserSpXML. Logout and account
 * closing run the same sign-out steps, and the list is redrawn when face, fingerprint or dialog
 * results return.
 */
package com.velteria.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.velteria.fingerprint.FingerprintScanHelper;
import com.velteria.fingerprint.OnAuthResultListener;
import com.velteria.mine.R;
import com.velteria.mine.constant.MineRecylerViewItemType;
import com.velteria.mine.entity.MineItem;
import com.velteria.mine.network.MineApi;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.update.network.AppUpdate;
import com.velteria.upush.controller.UPushHelper;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/mine/Settings")
public class SettingsActivity extends MineBaseSwipeMenuListActivity {

    /**
     * Rows built by appendMenus and rebuilt from scratch on each call, then copied into the
     * inherited mItems, which the click handlers index into.
     */
    private List<MineItem> mItemList = new LinkedList<>();

    /**
     * Kept so onActivityResult can pass non-face results to it; it stays null until the update row
     * is first clicked.
     */
    private AppUpdate mAppUpdate;
    /**
     * Created again on each confirmed account-closing request.
     */
    private BaseViewModel closeAccountVM;
    /**
     * Request code for the face detection screen opened by faceReg; onActivityResult matches on it
     * to redraw the list.
     */
    private final static int REQUEST_CODE_DETECT_FACE = 1000;
    private BaseViewModel viewModel;
    /**
     * View model for the face deletion request, replaced on each deleteFace call.
     */
    private BaseViewModel removeModel;


    private String facePath;
    /**
     * Bound to this activity when the activity is constructed; onDestroy cancels any scan that
     * showFingerprintLogin started.
     */
    private final FingerprintScanHelper fingerprintHelper = new FingerprintScanHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows are built here, before the screen is first shown, because downloadData fetches
        // nothing.
        initData();
        setRefreshDisable();
        registerListener();
    }

    /**
     * Rows come from resource arrays, not a request, so there is nothing to load here or on
     * refresh.
     */
    @Override
    protected void downloadData() {

    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.settings;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    /**
     * The bounds check ignores positions outside mItems. Setting rows dispatch on their action
     * string, the logout row logs out, and any other layout type is ignored.
     */
    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        if (position >= 0 && mItems.size() > position) {
            BaseItemVO vo = (BaseItemVO) mItems.get(position);
            if (vo.getLayoutType() == MineRecylerViewItemType.MINE_SETTING_ITEM) {
                MineItem item = (MineItem) vo;
                itemClick(item.getAction());
            } else if (vo.getLayoutType() == MineRecylerViewItemType.MINE_LOGOUT_ITEM) {
                logout();
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // The decoration is given header height 10, left padding 20 and the per-row keys in
        // mGroupList, which updateGroupList fills.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(this).setTags(mGroupList).setGroupHeaderHeight(10).setGroupHeaderLeftPadding(20);
        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected Filter[] getFilters() {
        return new Filter[0];
    }

    /**
     * No endpoint, filters or result handling is needed, since the rows are built locally.
     */
    @Override
    protected String requestApi() {
        return null;
    }

    @Override
    protected Object getCrudResultClass() {
        return new MineItem();
    }

    @Override
    protected void loadedError() {

    }

    private void initData() {
        updateOfflineItems();
    }

    /**
     * Builds one MineItem for each entry of settings_item_name, reading the icon, action, group id
     * and layout type at the same index from the other arrays, so those arrays must be at least as
     * long as the name array. Each row adds the key groupId plus its id (group 2 gives groupId2),
     * and the logout row adds the bare key groupId, so groupKeys stays the same length as mItems.
     */
    private void appendMenus() {
        mItemList.clear();
        List<String> groupKeys = new LinkedList<>();

        TypedArray array = getResources().obtainTypedArray(R.array.settings_item_image);
        String[] nameArray = getResources().getStringArray(R.array.settings_item_name);
        String[] actionArray = getResources().getStringArray(R.array.settings_item_action);
        int[] groupIdArray = getResources().getIntArray(R.array.settings_item_groupid);
        int[] typeArray = getResources().getIntArray(R.array.settings_item_type);
        for (int j = 0; j < nameArray.length; j++) {
            MineItem newItem = new MineItem();
            newItem.setLayoutType(typeArray[j]);
            // An entry with no image resource at index j falls back to the default personal icon.
            int imageId = array.getResourceId(j, R.mipmap.ic_personal_normal);
            String name = nameArray[j];
            int groupId = groupIdArray[j];
            String action = actionArray[j];

            newItem.setIcon(imageId);
            newItem.setGroupId(groupId);
            newItem.setAction(action);
            newItem.setComment(name);
            newItem.setRightArrowShow(true);
            groupKeys.add("groupId" + groupId);
            mItemList.add(newItem);
        }

        MineItem logout = new MineItem();
        logout.setLayoutType(MineRecylerViewItemType.MINE_LOGOUT_ITEM);
        groupKeys.add("groupId");
        mItemList.add(logout);

        Log.e("设置页面长度", mItemList.size() + "");
        // The TypedArray is recycled only after every resource id has been read from it.
        array.recycle();

        // mItems is replaced wholesale, so rows that offlineModeOffUI removed come back until it
        // runs again.
        mItems.clear();
        mItems.addAll(mItemList);

        // Group keys are set before the redraw so the headers match the new rows.
        updateGroupList(groupKeys);
        updateRecycleView();
    }

    @SuppressLint("WrongConstant")
    private void logout() {
        setResult(90000);
        UserSpXML.cleanUserData(mContext);
        UserSpXML.setIsLogin(this, false);
        String path = "/account/V3AccountLoginActivity";
        if (UserSpXML.isFaceLoginOn(this)) {
            path = "/account/V3FaceLoginActivity";
        } else if (UserSpXML.isFingerprintLoginOn(this)) {
            path = "/account/V3FingerprintLoginActivity";
        }
        // NEW_TASK together with CLEAR_TASK drops the existing activity stack, so pressing back on
        // the login screen does not return here.
        ARouter.getInstance().build(path).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        UPushHelper.Companion.with(this).disable();
        clearNotifications();
        finish();
    }

    private void clearNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels every notification this app has posted, so none remain after sign-out.
        notificationManager.cancelAll();
    }

    /**
     * Null or empty actions are ignored. Two actions are matched case-insensitively and handled
     * here; any other action is used as an ARouter path, so a row with action /mine/Settings would
     * reopen this screen.
     */
    private void itemClick(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if ("/appUpdate".equalsIgnoreCase(action)) {
            appUpdate();
        } else if ("/closeAccount".equalsIgnoreCase(action)) {
            tipOk();
        } else {
            ARouter.getInstance().build(action).navigation();
        }
    }


    /**
     * Only the confirm button starts the account-closing request, and no cancel listener is set.
     */
    private void tipOk() {
        new SweetAlertDialog(this, 3)
                .setContentText("注销账号后将无法登录，确认注销")
                .setConfirmText("立即注销")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        initcloseAccout();//注销账号
                        sweetAlertDialog.dismiss();
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void initcloseAccout() {
        // Errors show a toast; only a successful response leads to
        // setClose.
        closeAccountVM = CrudViewModelHelper.getCrudViewModel(this);
        // The error observer is attached before show, so both outcomes of the request are
        // observed.
        closeAccountVM.error().observe(this, (error) -> {
            ErrorToast("注销失败，请稍后重试");


        });
        // The URL is CLOSE_USER followed directly by the stored uac id, with no separator added.
        closeAccountVM.show(MineApi.CLOSE_USER + UserSpXML.getUacId(this), false)
                .observe(this, (custom) -> {
                    setClose();
                });

    }

    @SuppressLint("WrongConstant")
    private void setClose() {
        setResult(90000);
        UserSpXML.cleanUserData(mContext);
        UserSpXML.setIsLogin(this, false);
        ARouter.getInstance().build("/account/V3AccountLoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        UPushHelper.Companion.with(this).disable();
        clearNotifications();
        finish();
    }

    private void appUpdate() {
        // Each click builds a new AppUpdate and replaces mAppUpdate; the listener only reacts when
        // no update is needed, by showing a toast.
        mAppUpdate = new AppUpdate(this, Constant.IP_ADDRESS, getPackageName(), "智慧物联", new AppUpdate.AppUpdateListener() {
            @Override
            public void needUpdate(boolean needUpdate, String appVersion) {
                Log.i("appUpdate", " needUpdate:" + needUpdate + " ,newVer:" + appVersion);
                if (!needUpdate) {
                    Toast.makeText(SettingsActivity.this, "已经是最新版本了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void registerListener() {

    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        // Only positions above 0 and within mItems are handled, so a child click on the first row
        // is ignored. Offline mode flips at once; fingerprint and face login turn on only after a
        // scan or face registration. Fingerprint login turns off at once, while face login turns
        // off through a confirmation dialog.
        if (mItems.size() > position && position > 0) {
            BaseItemVO vo = (BaseItemVO) mItems.get(position);
            Log.i("wtf", "orientation选择->" + position + "     " + vo.getLayoutType());
            if (vo.getLayoutType() == MineRecylerViewItemType.MINE_OFFLINE_MODE_ITEM) {
                boolean isOffline = UserSpXML.isOfflineModeOn(this);
                UserSpXML.setOfflineMode(SettingsActivity.this, !isOffline);
                // Rebuilding runs offlineModeOffUI, which removes the two rows at index 7 again
                // when the new mode is off.
                updateOfflineItems();
            } else if (vo.getLayoutType() == MineRecylerViewItemType.MINE_FINGERPRINT_LOGIN_ITEM) {
                boolean isFingerprint = UserSpXML.isFingerprintLoginOn(SettingsActivity.this);
                if (!isFingerprint) {
                    showFingerprintLogin();
                } else {
                    // !isFingerprint is false on this branch, so this only turns fingerprint login
                    // off.
                    UserSpXML.setFingerprintLogin(SettingsActivity.this, !isFingerprint);
                }
            } else if (vo.getLayoutType() == MineRecylerViewItemType.MINE_FACE_LOGIN_ITEM) {
                boolean isFace = UserSpXML.isFaceLoginOn(SettingsActivity.this);
                if (!isFace) {
                    faceReg();
                } else {
                    showCloseDialog();
                }
            }
        }
    }

    private void showCloseDialog() {
        new SweetAlertDialog(mContext, 3)
                .setContentText("确定关闭人脸登录吗？")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        deleteFace();
                    }
                })
                .setCancelText("取消")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // A redraw on cancel makes the row show the unchanged face flag again.
                        updateRecycleView();
                    }
                })
                .show();
    }

    /**
     * 关闭人脸登录
     */
    private void deleteFace() {
        removeModel = CrudViewModelHelper.getCrudViewModel(mContext);
        // On error, the loading dialog is hidden and the list redrawn so the row shows the
        // unchanged flag; on success, the stored face flag is cleared before the redraw.
        removeModel.error().observe(this, (error) -> {
            dismissLoadingDialog();
            ErrorToast("关闭失败，请稍后重试");
            updateRecycleView();
        });
        removeModel.remove(MineApi.DELETE_FACE + UserSpXML.getUacId(mContext), true)
                .observe(this, (result) -> {
                    UserSpXML.setFaceLogin(mContext, false);
                    updateRecycleView();
                    showOkDialog("关闭成功");
                });
        // refresh is called only after both observers are attached.
        removeModel.refresh();

    }

    /**
     * 权限处理
     */
    private void faceReg() {
        // Only the camera permission is requested. When it is granted, the face detection screen
        // opens for a result under REQUEST_CODE_DETECT_FACE; a denial does nothing.
        String[] requestPermissions = new String[]{Manifest.permission.CAMERA};

        RxPermissionManager.requestPermission(mContext, new RxPermissionResult() {
            @Override
            public void onGranted() {

                ARouter.getInstance().build("/facelogin/FaceDetectActivity")
                        .navigation(mContext, REQUEST_CODE_DETECT_FACE);
            }

            @Override
            public void onDenied() {

            }
        }, requestPermissions);
    }



    /**
     * The full row list must be rebuilt before offlineModeOffUI removes rows by fixed index.
     */
    private void updateOfflineItems() {
        appendMenus();
        offlineModeOffUI();
    }

    private void offlineModeOffUI() {
        boolean isOffline = UserSpXML.isOfflineModeOn(this);
        if (!isOffline) {
            List<String> m = new LinkedList<>();
            // Each removal at index 7 shifts the next entry into that index, so rows 7 and 8 are
            // dropped from both mItems and mGroupList; a 12-row list becomes 10. Both lists need
            // at least 9 entries, and updateGroupList receives a copy of the trimmed keys.
            mGroupList.remove(7);
            mItems.remove(7);
            mGroupList.remove(7);
            mItems.remove(7);
            m.addAll(mGroupList);
            updateGroupList(m);
            updateRecycleView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A face detection result redraws the list whatever its result code; any other request
        // code goes to the update helper once one exists.
        if (requestCode == REQUEST_CODE_DETECT_FACE) {
            updateRecycleView();
        } else {
            if (mAppUpdate != null) {
                mAppUpdate.onUnknownAppSourcesSettingResult(requestCode);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a fingerprint scan that is still running when the screen closes.
        fingerprintHelper.cancelAuth();
    }

    private void showFingerprintLogin() {
        // On success the stored flag flips through updateFingerprintSuccess. On failure the error
        // text is shown and the list redrawn so the row reverts. A password prompt or an
        // unsupported device only shows a toast.
        fingerprintHelper.startAuth(new OnAuthResultListener() {

            @Override
            public void onSuccess() {
                updateFingerprintSuccess(true);
            }

            @Override
            public void onInputPwd(String inputPwd) {
                ErrorToast(inputPwd);
            }

            @Override
            public void onFailed(CharSequence error) {
                ErrorToast((String) error);
                updateRecycleView();
            }

            @Override
            public void onDeviceNotSupport() {
                ErrorToast("设备不支持");
            }
        });
    }

    private void updateFingerprintSuccess(boolean isSuccess) {
        // The flag is flipped rather than set, so it turns fingerprint login on only because this
        // is reached while the flag is off; false skips the change and only redraws.
        boolean fingerprintLogin = UserSpXML.isFingerprintLoginOn(SettingsActivity.this);
        if (isSuccess) {
            UserSpXML.setFingerprintLogin(SettingsActivity.this, !fingerprintLogin);
            SucceedToast("设置成功");
        }
        updateRecycleView();
    }

    private void showOkDialog(String title) {
        new SweetAlertDialog(mContext, 2)
                .setTitleText(title)
                .setRegion(true)
                .show();
    }



}
