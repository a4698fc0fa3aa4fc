/*
 * Loads the current user's enterprise record, lets the user edit its name, detail address, region
 * and logo, and sends the update. onCreate sets the layout, requests the record by the stored user
 * id, and wires the logo button. The response fills the shared enterprise field, which every later
 * step reads. Picking a logo asks for camera and storage permission, offers camera or album, crops
 * the image to 3:2 and stores the local path on the record. Committing validates the form, hands a
 * logo path not starting with "/i" to setFileData, and commits only after onUploadFileSuccess;
 * otherwise it commits directly.
 */
package com.velteria.basecommonlibrary.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.dialog.SelectPicDialog;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.bumptech.glide.Glide;
import com.githang.clipimage.ClipImageActivity;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.EditEnterpriseBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.basecommonlibrary.vo.V3EnterpriseRequestVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/EditEnterpriseActivity")
public class EditEnterpriseActivity extends V3CrudActivity {
    private EditEnterpriseBinding mBinding;
    /**
     * Null until the enterprise request returns; the handlers that write to it check for null
     * first, either directly or through commitBefore.
     */
    private EnterpriseVO enterprise;
    private BaseViewModel enterpriseInfoVM;

    /**
     * Request code under which the crop result comes back to onActivityResult.
     */
    private static final int CROP_PHOTO = 102;
    /**
     * Crop output path in the external cache dir; each new selection overwrites the same
     * chosen.jpg.
     */
    private String mOutputPath;

    /**
     * Result code 110 tells the caller that the enterprise was updated, and the screen closes
     * right after.
     */
    @Override
    protected void commitSuccess(Object result) {
        SucceedToast("更新企业信息成功");
        setResult(110);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    /**
     * Runs after the logo upload and replaces the local path with the first returned URL, so the
     * update carries the server path. With a null or empty list the local path stays on the record
     * and is still committed.
     */
    @Override
    protected void onUploadFileSuccess(List<String> urls) {
        if (urls != null && !urls.isEmpty()) {
            enterprise.setPicture(urls.get(0));
        }
        commit();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.enterprise_message;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    /**
     * Besides returning the label, attaches the submit handler to the right toolbar text, so a tap
     * runs commitBefore.
     */
    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitBefore();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    /**
     * initView creates the binding that registerListener attaches to, so it must run first;
     * initData only starts the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initView();
        initData();
        registerListener();
    }

    private void initData() {
        getEnterpriseInfo();
    }


    private void initView() {
        mBinding = (EditEnterpriseBinding) setView(R.layout.activity_edit_enterprise);
        //设置负责人不可修改
        mBinding.enterprisePrincipalLayout.setOnlyShow(true
        );
    }

    private void registerListener() {
        mBinding.selectLogo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String[] permissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                requestPermissions(permissions);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(String[] permissions) {
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
            @Override
            public void onGranted() {
                showScanDialog();
            }

            @Override
            public void onDenied() {

            }
        }, permissions);
    }

    /**
     * Builds the request from the stored user id, registers the error observer (dismiss loading,
     * show a toast) and the result observer (store the record, then render), and only then calls
     * refresh to start the request.
     */
    private void getEnterpriseInfo() {
        V3EnterpriseRequestVO vo = new V3EnterpriseRequestVO();
        vo.setUserId(UserSpXML.getUacId(this));
        enterpriseInfoVM = CrudViewModelHelper.getCrudViewModel(this);
        enterpriseInfoVM.error().observe(this, o -> {
            dismissLoadingDialog();
            ErrorToast("无单位信息，请联系管理员");
        });
        enterpriseInfoVM.createNoField(CommonNetApi.ENTERPRISE_SHOW_BY_USERID, vo, new EnterpriseVO()).observe(this, res -> {
            this.enterprise = (EnterpriseVO) res;
            updateUI();
        });
        enterpriseInfoVM.refresh();
    }

    /**
     * Click handler referenced from the layout; opens the region picker anchored at the bottom of
     * the content view.
     */
    public void selectAddress(View view) {
        showAddressSelect();
    }

    public void selectPrincipal(View view) {
        showAddressSelect();
    }

    @Override
    protected void showAddressSelect() {
        showAddressSelect(mVgContent, Gravity.BOTTOM);
    }

    @Override
    protected void onAddressSelected(Province province, City city, County county, Street street, String detailAddress) {
        if (enterprise == null) {
            return;
        }
        // Region codes are padded with zeros before storing: province, city and county codes get
        // six zeros and the street code gets three. For example, a province code "11" becomes
        // "11000000".
        enterprise.setProvince(province.getProvinceCode() + "000000");
        enterprise.setProvinceName(province.getProvinceName());
        enterprise.setCity(city.getCityCode() + "000000");
        enterprise.setCityName(city.getCityName());
        enterprise.setCounty(county.getCountyCode() + "000000");
        enterprise.setCountyName(county.getCountyName());
        enterprise.setStreet(street.getStreetCode() + "000");
        enterprise.setStreetName(street.getStreetName());
        // Refreshes the address row from the record's combined location text rather than from the
        // picker values.
        mBinding.addressLayout.setEditText(enterprise.getLocationShow());
    }

    private void updateUI() {
        // A null or empty picture shows the add placeholder instead of loading anything.
        if (enterprise.getPicture() == null || enterprise.getPicture().equalsIgnoreCase("")) {
            mBinding.selectLogo.setImageResource(R.mipmap.ic_v3_add_personnel);
        } else {
            // A picture starting with "/i" is treated as a server-relative path and prefixed with
            // the file server; any other value, such as a local crop path, is loaded as is. Both
            // branches crop the image to a circle and fall back to the default image on error.
            if (enterprise.getPicture().startsWith("/i")) {
                Glide.with(this).load(Constant.GET_FILE_SERVER + enterprise.getPicture()).fitCenter().transform(new GlideCircleTransform(this)).error(R.mipmap.ic_v3_default_portrail).into(mBinding.selectLogo);
            } else {
                Glide.with(this).load(enterprise.getPicture()).fitCenter().transform(new GlideCircleTransform(this)).error(R.mipmap.ic_v3_default_portrail).into(mBinding.selectLogo);
            }
        }
        if (enterprise.userInfo != null) {
            // The principal row shows the owner as username, a dash, then phone; it is set only
            // when userInfo is present.
            mBinding.enterprisePrincipalLayout.setEditText(enterprise.userInfo.username + "-" + enterprise.userInfo.getPhone());
        }
        // Rebinds the whole record so that every data-bound field reflects its current values.
        mBinding.setVariable(BR.item, enterprise);
    }


    private void showScanDialog() {
        List<String> items = new LinkedList<>();
        items.add("拍照");
        items.add("从相册选择");
        new SelectPicDialog.Builder(this)
                .addList(items)
                .setOnItemClickListener(new SelectPicDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        // Position 0 is the camera entry and any other position is the album,
                        // matching the order in which the items were added.
                        if (position == 0) {
                            takePhotoByCamera(mBinding.selectLogo);
                        } else {
                            selectPicFromLocal(mBinding.selectLogo);
                        }
                    }
                })
                .show();
    }

    @Override
    public void selectedPicture(List<String> urlList) {
        // Only the first selected image is used; a null or empty list starts no crop.
        if (urlList != null && urlList.size() > 0) {
            Log.e("选择的图片", urlList.get(0));
            File cacheDir = getExternalCacheDir();
            mOutputPath = new File(cacheDir, "chosen.jpg").getPath();
            // Crops to a 3:2 aspect into the cache file; the result returns to onActivityResult
            // under CROP_PHOTO.
            ClipImageActivity.prepare()
                    .aspectX(3).aspectY(2)
                    .inputPath(urlList.get(0)).outputPath(mOutputPath)
                    .startForResult(this, CROP_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CROP_PHOTO: {
                // A cancelled crop, missing result data, or a record not yet loaded leaves the
                // picture unchanged.
                if (resultCode != RESULT_OK || data == null || enterprise == null) {
                    break;
                }
                ClipImageActivity.ClipOptions outputOpts = ClipImageActivity.ClipOptions.createFromBundle(data);
                String imagePath = outputOpts.getOutputPath();
                if (imagePath == null) {
                    break;
                }
                Log.e("裁剪后的图片", imagePath);
                // The stored path is local and does not start with "/i", so needUploadImgs queues
                // it for upload on the next commit.
                enterprise.setPicture(imagePath);
                updateUI();
            }
            break;
        }
    }

    /**
     * Without a loaded record nothing is submitted. When a logo needs uploading, the commit is
     * deferred to onUploadFileSuccess; otherwise it runs immediately.
     */
    private void commitBefore() {
        if (enterprise == null) {
            ErrorToast("无单位信息，请联系管理员");
            return;
        }
        if (validityCheck()) {
            if (!needUploadImgs()) {
                commit();
            }
        }
    }

    private boolean needUploadImgs() {
        boolean needupload = false;
        List<String> filePaths = new LinkedList<>();
        String logoUrl = enterprise.getPicture();
        // Only a picture not starting with "/i" is queued for upload; a null or empty picture
        // queues nothing.
        if (!TextUtils.isEmpty(logoUrl) && !logoUrl.startsWith("/i")) {
            filePaths.add(logoUrl);
        }
        // A true return tells commitBefore to wait for the upload callback instead of committing.
        if (filePaths.size() > 0) {
            setFileData(filePaths);
            needupload = true;
        }
        return needupload;
    }

    /**
     * Copies the trimmed name and detail address from the form into the record, then checks the
     * name, principal, region and detail address in that order. It stops at the first failure and
     * shows that field's error toast.
     */
    private boolean validityCheck() {
        updateUI();
        enterprise.name = mBinding.enterpriseNameLayout.getEditText().trim();
        
        enterprise.address = mBinding.addrDetailLayout.getEditText().trim();

        if (TextUtils.isEmpty(enterprise.name)) {
            ErrorToast(R.string.enterprise_name_not_empty);
            return false;
        }

        if (enterprise.userInfo == null) {
            ErrorToast(R.string.proprietor_principal_not_empty);
            return false;
        }

        if (TextUtils.isEmpty(enterprise.getLocationShow())) {
            ErrorToast(R.string.address_not_empty);
            return false;
        }

        if (TextUtils.isEmpty(enterprise.getAddress())) {
            ErrorToast(R.string.address_detail_not_empty);
            return false;
        }


        return true;
    }

    private void commit() {
        // The record id is appended to the update endpoint, and the record itself is the request
        // body.
        update(CommonNetApi.UPDATE_ENTERPISE + enterprise.id, enterprise);
    }

}
