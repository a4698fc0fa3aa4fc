/*
 * Lets a fragment take or pick one image, compress it, upload it and give the resulting URL to the
 * subclass. It also shows region pickers and turns their choice into codes and a slash-joined
 * name. A take or pick call stores the target ImageView and asks for camera and storage
 * permissions. When they are granted it opens the camera or the picker, and onActivityResult sends
 * the returned path through compressImage, setFileData and uploadAvar. These steps share the path
 * and file lists held as fields, and each step reads only the first entry of its list.
 */
package com.solrelio.ecsp.uibase.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.entity.Address;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.FileStorageInfoBody;
import com.solrelio.ecsp.uibase.entity.FileStorageVO;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.util.BitmapUtils;
import com.solrelio.ecsp.uibase.util.FileUtil;
import com.solrelio.ecsp.uibase.view.CityChooseView;
import com.solrelio.ecsp.uibase.view.tabListSelector.CitySelectorView;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.velteria.storage.xml.UserSpXML;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.utils.ImageCaptureManager;

import network.NetUtils;

public abstract class BaseSelectPictureFragment extends BaseRequestPermissionFragment {
    private CitySelectorView mCityChooser;
    private Address mAddress;
    /**
     * Request code that lets onActivityResult tell a camera result apart from the picker's
     * PhotoPicker.DEFAULT_REQUEST_CODE.
     */
    private final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * Set by the last take or pick call so the upload callback can report this view's id; the view
     * itself is not changed here.
     */
    private ImageView mImageView;
    /**
     * Created anew for each camera request. onActivityResult reads the photo path it recorded, and
     * while it is null camera results are ignored.
     */
    private ImageCaptureManager mImageCaptureManager;
    /**
     * Upper bound checked against FileUtil.getFileSize of the chosen file before compression; a
     * larger file is refused with a toast.
     */
    private final int PHOTO_SIZE_MAX = 10 * 1000;
    /**
     * Raw paths from the latest result; both result branches clear it before adding.
     */
    private ArrayList<String> mListPath = new ArrayList<>();
    /**
     * Compressed output paths; compressImage clears and refills it, so it holds at most one entry.
     */
    private ArrayList<String> mListPathCompress = new ArrayList<>();
    /**
     * File objects built from the compressed paths, read by uploadAvar.
     */
    private List<File> mListFile = new ArrayList<>();

    /**
     * Hook called with the compressed paths before the upload starts; it is not reached when the
     * size check fails. The list is empty when the file is not a picture or compression gave no
     * path. The list is this fragment's field and is cleared on the next result, so a caller that
     * keeps it must copy it.
     */
    public void selectedPicture(List<String> photos) {

    }

    /**
     * The capture manager is built before permission is asked, so it already exists when the grant
     * callback opens the camera; a denial does nothing.
     */
    protected void takePhotoByCamera(ImageView imageView) {
        mImageView = imageView;

        mImageCaptureManager = new ImageCaptureManager(mContext);

        String[] permissions = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissionManager.requestPermission(mContext, new RxPermissionResult() {
            @Override
            public void onGranted() {
                showSysCamera();
            }

            @Override
            public void onDenied() {
            }
        }, permissions);
    }

    /**
     * Same permission flow as takePhotoByCamera, but it opens the picker and does not create a
     * capture manager.
     */
    protected void selectPicFromLocal(ImageView imageView) {
        mImageView = imageView;
        String[] permissions = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissionManager.requestPermission(mContext, new RxPermissionResult() {
            @Override
            public void onGranted() {
                showPhotoPicker();
            }

            @Override
            public void onDenied() {
            }
        }, permissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPicker.DEFAULT_REQUEST_CODE) {//打开本地相册
            if (data != null) {//获取选择的图片
                mListPath.clear();
                ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                ArrayList<Photo> videos =
                        (ArrayList<Photo>) data.getSerializableExtra("SELECTED_VIDEOS");
                // Only entries of media type 0 or 1 are kept. compressImage runs after each added
                // path and always works on the first path in mListPath.
                for (int i = 0; i < videos.size(); i++) {
                    Photo photo = videos.get(i);
                    if (photo.getMediaType() == 1 || photo.getMediaType() == 0) {
                        mListPath.add(photo.getPath());
                        compressImage();
                    }
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {//系统相机
            // A cancelled capture, where resultCode is not RESULT_OK, leaves the previous path
            // list as it was.
            if (mImageCaptureManager != null && resultCode == Activity.RESULT_OK) {
                mListPath.clear();
                String path = mImageCaptureManager.getCurrentPhotoPath();
                if (!TextUtils.isEmpty(path)) {
                    mListPath.add(path);
                    compressImage();
                }
            }
        }
    }
    private void showSysCamera() {
        try {
            // dispatchTakePictureIntent can throw IOException; then the stack trace is printed and
            // the camera is not started.
            Intent intent = mImageCaptureManager.dispatchTakePictureIntent();
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showPhotoPicker() {
        // Single selection with a camera tile, GIFs and preview; the result comes back to this
        // fragment's onActivityResult under DEFAULT_REQUEST_CODE.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .start(mContext, this, PhotoPicker.DEFAULT_REQUEST_CODE);
    }

    /**
     * 压缩文件
     */
    private void compressImage() {
        // Cleared first, so a non-picture file leaves an empty list, which setFileData turns into
        // no upload.
        mListPathCompress.clear();
        if(mListPath.size() > 0) {
            // An oversized file stops the flow here, so neither selectedPicture nor the upload
            // runs.
            if (FileUtil.getFileSize(mListPath.get(0)) > PHOTO_SIZE_MAX) {
                Toast(FileUtil.getFileName(mListPath.get(0)) + "大于5MB，无法上传");
                return;
            }
            // Non-picture paths are skipped without a message. BitmapUtils.compressImage returns
            // the new path, and an empty result is dropped.
            if(FileUtil.isPicture(mListPath.get(0))) {
                String finalPath = BitmapUtils.compressImage(mContext, mListPath.get(0));
                if(!TextUtils.isEmpty(finalPath)){
                    mListPathCompress.add(finalPath);
                }
            }
        }
        // selectedPicture sees the list before the upload begins, so a subclass can show the image
        // while the upload runs.
        selectedPicture(mListPathCompress);
        setFileData();
    }
    /**
     * 获取附件信息数据
     */
    private void setFileData() {
        // Rebuilt from the compressed paths each time. With zero paths it stays empty and
        // uploadAvar returns without sending a request.
        mListFile.clear();
        File file = null;
        for (int i = 0; i < mListPathCompress.size(); i++) {
            file = new File(mListPathCompress.get(i));
            mListFile.add(file);
        }
        uploadAvar();
    }

    private void uploadAvar() {
        if (mListFile == null || mListFile.size() < 1) {
            return;
        }
        showLoadingDialog("正在上传");
        // Only the first file is sent, under the user id read from UserSpXML. Each of the three
        // callbacks dismisses the loading dialog.
        NetUtils.uploadFile(UserSpXML.getUserId(mContext), mListFile.get(0), new RetrofitTask.ResponseListener() {
            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                // A null body, or one without file storage, ends quietly after the dialog is
                // dismissed.
                if(body != null) {
                    // The body is cast to FileStorageInfoBody, so the response type must match it.
                    FileStorageInfoBody fileStorageInfoBody = (FileStorageInfoBody) body;
                    FileStorageVO fileStorageVO = fileStorageInfoBody.getFileStorage();
                    if (fileStorageVO == null) {
                        return;
                    }
                    String url = fileStorageVO.getUrl();
                    // viewId is 0 when no ImageView was given; otherwise it is that view's id,
                    // which lets onUploadFileSuccess tell which view started the upload.
                    int viewId;
                    if(mImageView != null) {
                        viewId = mImageView.getId();
                    } else {
                        viewId = 0;
                    }
                    onUploadFileSuccess(viewId, url);
                }
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dismissLoadingDialog();
                ErrorToast("上传失败");
            }

            @Override
            public void onNoPermission() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Receives the id of the view passed to the take or pick call, or 0 if it was null, and the
     * uploaded file's URL.
     */
    protected abstract void onUploadFileSuccess(int viewId, String url);

    protected abstract void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode);

    /**
     * Overload that updateAddressSelect calls with the slash-joined name. By default it drops the
     * name and passes on only the codes.
     */
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {
        onAddressSelected(provinceCode, cityCode, countyCode, streetCode);
    }

    /**
     * Shows the three-level CityChooseView at the bottom of the content view. A choice missing any
     * level is ignored. A street already in mAddress is kept and still reported. This picker is
     * held only in a local variable, so setAddressCode cannot reach it.
     */
    protected void showAddressSelectBack() {
        hideSoftkeyboard();
        CityChooseView mCityChooser = new CityChooseView(mContext);
        mCityChooser.showAtLocation(mVgContent, Gravity.BOTTOM, 0, 0);
        mCityChooser.setAddressSeleteDataListener(new CityChooseView.AddressSelectDataListener() {
            @Override
            public void setAddressSelectData(Province province, City city, County county) {
                if (province == null || city == null || county == null) {
                    return;
                }
                if (mAddress == null) {
                    mAddress = new Address();
                }
                mAddress.setProvince(province);
                mAddress.setCity(city);
                mAddress.setCounty(county);
                updateAddressSelect();
            }
        });
    }

    /**
     * Has an effect only after showAddressSelect has created the CitySelectorView; before that it
     * returns without doing anything.
     */
    protected void setAddressCode(String provinceCode, String cityCode, String countyCode, String streetCode){
        if(mCityChooser == null)
            return;
        mCityChooser.setAddressCode(provinceCode,cityCode,countyCode,streetCode);
    }

    /**
     * Four-level picker. Unlike showAddressSelectBack, null levels are stored as they are, and
     * updateAddressSelect then skips them, leaving that code empty.
     */
    protected void showAddressSelect() {
        hideSoftkeyboard();
        mCityChooser = new CitySelectorView(mContext);
        mCityChooser.showAtLocation(mVgContent, Gravity.BOTTOM, 0, 0);
        mCityChooser.setAddressSeleteDataListener(new CitySelectorView.AddressSelectDataListener() {
            @Override
            public void setAddressSelectData(Province province, City city, County county, Street street) {
                if (mAddress == null) {
                    mAddress = new Address();
                }
                mAddress.setProvince(province);
                mAddress.setCity(city);
                mAddress.setCounty(county);
                mAddress.setStreet(street);
                updateAddressSelect();
            }
        });
    }

    /**
     * Each level present adds its code and its trimmed name, with names joined by "/". A missing
     * level leaves its code empty. Example: province P and city C with no county or street give
     * codes (p, c, "", "") and the string "P/C". A province with no name but city C gives "/C".
     */
    private void updateAddressSelect() {
        String proCode = "";
        String cityCode = "";
        String countyCode = "";
        String streetCode = "";

        if (mAddress == null) {
            return;
        }
        String addressStr = "";
        Province provinceSelect = mAddress.getProvince();
        if (provinceSelect != null) {
            proCode = provinceSelect.getProvinceCode();
            String provinceNameSelect = provinceSelect.getProvinceName();
            if (provinceNameSelect != null && provinceNameSelect.length() > 0) {
                addressStr += provinceNameSelect.trim();
            }
        }
        City citySelect = mAddress.getCity();
        if (citySelect != null) {
            cityCode = citySelect.getCityCode();
            String cityNameSelect = citySelect.getCityName();
            if (cityNameSelect != null && cityNameSelect.length() > 0) {
                addressStr += "/" + cityNameSelect.trim();
            }
        }
        County countySelect = mAddress.getCounty();
        if (countySelect != null) {
            countyCode = countySelect.getCountyCode();
            String countyNameSelect = countySelect.getCountyName();
            if (countyNameSelect != null && countyNameSelect.length() > 0) {
                addressStr += "/" + countyNameSelect.trim();
            }
        }

        Street streetSelect = mAddress.getStreet();
        if (streetSelect != null) {
            streetCode = streetSelect.getStreetCode();
            String streetNameSelect = streetSelect.getStreetName();
            if (streetNameSelect != null && streetNameSelect.length() > 0) {
                addressStr += "/" + streetNameSelect.trim();
            }
        }

        onAddressSelected(proCode, cityCode, countyCode, streetCode, addressStr);
    }

    /**
     * The base class's permission callbacks are left empty; the take and pick flows use
     * RxPermissionManager's own callbacks instead.
     */
    @Override
    protected void onPermissionDenied(String permission) {

    }

    @Override
    protected void onPermissionDenied(String[] permissions) {

    }

    @Override
    protected void onPermissionGranted(String permission) {

    }

    @Override
    protected void onPermissionGranted(String[] permissions) {

    }

    /**
     * Hides the keyboard for the content view's window before a picker opens; it acts only when
     * the input method reports itself active.
     */
    private void hideSoftkeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mVgContent.getWindowToken(), 0);
        }
    }
}
