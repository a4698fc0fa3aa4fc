/*
 * An abstract activity base that lets subclasses capture or pick one image, shrink it and upload
 * it, and also shows pop-up address and year-month-day pickers. For images, takePhotoByCamera or
 * selectPicFromLocal stores the target ImageView and requests permissions; once they are granted,
 * the camera or the picker opens. onActivityResult then fixes the photo's rotation and fills
 * mListPath. compressImage checks the size, compresses into mListPathCompress and passes the
 * result to selectedPicture. A subclass then calls a setFileData overload, which refills mListFile
 * and uploads the files singly through NetUtils or in batch through FileUploadHelper. Upload,
 * address and date results all come back through empty overridable hooks.
 */
package com.solrelio.ecsp.uibase.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.Address;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.FileStorageInfoBody;
import com.solrelio.ecsp.uibase.entity.FileStorageVO;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.util.BitmapUtils;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.FileUtil;
import com.solrelio.ecsp.uibase.util.PhotoBitmapUtils;
import com.solrelio.ecsp.uibase.view.CityChooseView;
import com.solrelio.ecsp.uibase.view.tabListSelector.CitySelectorView;
import com.norvonor.base.network.entity.ResultException;
import com.norvonor.base.network.fileupload.FileUploadHelper;
import com.norvonor.base.network.retrofit.client.RetrofitTask;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.velteria.pickerview.TimePickerView;
import com.velteria.storage.xml.UserSpXML;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.utils.ImageCaptureManager;

import network.FormatMap;
import network.NetUtils;

public abstract class BaseSelectPictureActivity extends BaseRequestPermissionActivity {
    /**
     * Created afresh on each takePhotoByCamera call and kept so onActivityResult can read the path
     * the camera wrote to; while it is still null, camera results are ignored.
     */
    private ImageCaptureManager mImageCaptureManager;
    /**
     * Request code matched in onActivityResult to recognise the camera result, separate from
     * PhotoPicker.REQUEST_CODE used by the picker.
     */
    private final int REQUEST_TAKE_PHOTO = 1111;

    /**
     * Compared in compressImage against FileUtil.getFileSize of the chosen file; a larger file is
     * rejected before any compression.
     */
    private final int PHOTO_SIZE_MAX = 10000;
    /**
     * Holds the rotation-corrected paths of the latest pick or capture; it is cleared at the start
     * of each result, and compressImage reads only index 0.
     */
    private ArrayList<String> mListPath = new ArrayList<>();
    /**
     * Rebuilt on each compressImage run and read by the no-argument setFileData, so that overload
     * uploads only what the last selection produced.
     */
    private ArrayList<String> mListPathCompress = new ArrayList<>();
    /**
     * Files for the next upload; every setFileData overload clears and refills it first, so
     * separate uploads never mix their files.
     */
    private List<File> mListFile = new ArrayList<File>();

    //选择图片
    private ImageView mImageView;

    //获取地址选择器
    private Address mAddress;
    /**
     * Set only by showAddressSelect(View, int), so setAddressCode has something to preselect;
     * until then setAddressCode does nothing.
     */
    private CitySelectorView mCityChooser;

    //获取日期选择器
    private TimePickerView mPvTimeDay;
    /**
     * Last date confirmed in the day picker.
     */
    private Date selectDate;
    /**
     * Caller's tag, set by showTimePicker and passed back to onTimePickerSelected, letting one
     * picker serve several date fields.
     */
    private int timePickerIndex;

    /**
     * 通过照相机获取图片
     *
     * @param mImageView
     */
    protected void takePhotoByCamera(ImageView mImageView) {
        // Stored so that the single-file upload can report the target view's id to
        // onUploadFileSuccess(int, String).
        this.mImageView = mImageView;

        // onActivityResult later reads this manager's current photo path to find the captured
        // image.
        mImageCaptureManager = new ImageCaptureManager(this);
        //动态权限申请
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // The camera opens only in onGranted; on denial nothing happens and no hook is called.
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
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
     * 从本地选择图片
     *
     * @param mImageView
     */
    protected void selectPicFromLocal(ImageView mImageView) {
        this.mImageView = mImageView;
        //动态权限申请
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // The picker opens only in onGranted; a denial is silently ignored, as in
        // takePhotoByCamera.
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the picker branch, a null Intent is ignored and resultCode is not checked.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                mListPath.clear();
                // The chosen items are read from the "SELECTED_VIDEOS" extra as a list of Photo
                // objects.
                ArrayList<Photo> photos = (ArrayList<Photo>) data.getSerializableExtra("SELECTED_VIDEOS");
                for (int i = 0; i < photos.size(); i++) {
                    Photo photo = photos.get(i);
                    // Only media types 0 and 1 are accepted. compressImage runs after each
                    // accepted item and reads only index 0, and the picker is limited to one
                    // photo.
                    if (photo.getMediaType() == 1 || photo.getMediaType() == 0) {
                        String photPath = PhotoBitmapUtils.amendRotatePhoto(photo.getPath(), this);
                        mListPath.add(photPath);
                        compressImage();
                    }

                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {   //调用相机拍照
            // A capture counts only with RESULT_OK and a manager created by takePhotoByCamera; a
            // cancelled capture leaves the previous mListPath untouched.
            if (mImageCaptureManager != null && resultCode == RESULT_OK) {
                mListPath.clear();
                String currentPhotoPath = mImageCaptureManager.getCurrentPhotoPath();
                if (currentPhotoPath != null && !TextUtils.isEmpty(currentPhotoPath)) {
                    // The rotation-corrected path returned here is stored, not the raw capture
                    // path.
                    String photPath = PhotoBitmapUtils.amendRotatePhoto(currentPhotoPath, this);
                    mListPath.add(photPath);
                    compressImage();
                }
            }
        }
    }

    // 调用系统相机
    private void showSysCamera() {
        try {
            // If dispatchTakePictureIntent throws IOException, the camera is not launched and only
            // a stack trace is printed.
            Intent intent = mImageCaptureManager.dispatchTakePictureIntent();
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 调用图片选择器
    private void showPhotoPicker() {
        // One image at a time, with camera tile, GIFs and preview enabled; the result returns to
        // onActivityResult under PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    /**
     * 压缩图片
     */
    private void compressImage() {
        // Cleared first. An oversized file shows a toast and returns before selectedPicture,
        // leaving this list empty, so a later setFileData() uploads nothing.
        mListPathCompress.clear();
        if (mListPath.size() > 0) {
            long photoSize = FileUtil.getFileSize(mListPath.get(0));
            if (photoSize > PHOTO_SIZE_MAX) {
                Toast(FileUtil.getFileName(mListPath.get(0)) + "大于5MB，无法上传");
                return;
            }
            // Only files that FileUtil.isPicture accepts are compressed; for any other file, or an
            // empty compression result, selectedPicture receives an empty list.
            if (FileUtil.isPicture(mListPath.get(0))) {
                String picturePath = BitmapUtils.compressImage(this, mListPath.get(0));
                if (!TextUtils.isEmpty(picturePath))
                    mListPathCompress.add(picturePath);
            }
        }
        // Reached unless the size check returned early, so subclasses get the compressed paths
        // here and decide when to upload.
        selectedPicture(mListPathCompress);
    }

    /**
     * 上传单张图片，传入已经选择的路径
     */
    protected void setFileData() {
        // Builds the upload list from the compressed paths of the latest selection; if nothing was
        // compressed, uploadAvar returns without a request.
        mListFile.clear();
        for (int i = 0; i < mListPathCompress.size(); i++) {
            File file = new File(mListPathCompress.get(i));
            mListFile.add(file);
        }
        uploadAvar();
    }

    /**
     * 上传多张图片,如果需要上传多张图片,需要依赖此方法,并且手动实现未来上传后回调的方法,不需要依赖selectedPicture进行文件上传
     */
    protected void setFileData(List<String> file_paths) {
        // Uses the caller's paths directly, with no size check or compression, and reports through
        // the list hooks under the tag "imgs".
        mListFile.clear();
        for (int i = 0; i < file_paths.size(); i++) {
            File file = new File(file_paths.get(i));
            mListFile.add(file);
        }
        uploadAvars();
    }


    /**
     * 上传多张图片
     *
     * @param file_paths 路径
     * @param tag        标签
     */
    protected void setFileData(List<String> file_paths, String tag) {
        // The tag is both the field name passed to uploadFilesEx and the value echoed back to the
        // tagged success and failure hooks.
        mListFile.clear();
        for (int i = 0; i < file_paths.size(); i++) {
            File file = new File(file_paths.get(i));
            mListFile.add(file);
        }
        uploadAvars(tag);
    }

    private void uploadAvars() {
        // Default tag used by the one-argument setFileData.
        uploadAvars("imgs");
    }

    private void uploadAvars(final String tag) {
        // An empty list means no dialog, no request and no callback.
        if (mListFile == null || mListFile.size() < 1) {
            return;
        }
        showLoadingDialog("正在上传图片");
        Map<String, String> params = new FormatMap();
        // Per the comment, "public-read" asks the server to make the uploaded files publicly
        // readable.
        params.put("acl", "public-read");//public-read设置公开可读
        String url = Constant.UPLOAD_FILE_SERVER_IP + "/api/v1/fms/upload-batch";
        // On either outcome the dialog is dismissed first. Then the untagged hook runs, followed
        // by the tagged one, so a subclass may override either.
        FileUploadHelper.instance().uploadFilesEx(url, tag, params, mListFile,
                new FileUploadHelper.FileUploadListener() {
                    @Override
                    public void onFileUploadSuccess(List<String> urls) {
                        dismissLoadingDialog();
                        BaseSelectPictureActivity.this.onUploadFileSuccess(urls);
                        BaseSelectPictureActivity.this.onUploadFileSuccess(urls, tag);
                    }

                    @Override
                    public void onFileUploadFail() {
                        dismissLoadingDialog();
                        BaseSelectPictureActivity.this.onUploadFileFail();
                        BaseSelectPictureActivity.this.onUploadFileFail(tag);
                    }
                });
    }

    private void uploadAvar() {
        if (mListFile == null || mListFile.size() < 1) {
            return;
        }

        showLoadingDialog("正在上传");
        // Only the first file is sent, along with the stored user id, through NetUtils.
        NetUtils.uploadFile(UserSpXML.getUserId(this), mListFile.get(0), new RetrofitTask.ResponseListener() {

            @Override
            public void onNoPermission() {
                // Only dismisses the dialog; no hook or toast follows.
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Object head, Object body) {
                dismissLoadingDialog();
                // The body is cast to FileStorageInfoBody; a null body or a missing FileStorage
                // ends silently with no hook called.
                if (body != null) {
                    FileStorageInfoBody fileStorageInfo = (FileStorageInfoBody) body;
                    FileStorageVO fileStorage = fileStorageInfo.getFileStorage();
                    if (fileStorage == null)
                        return;
                    String url = fileStorage.getUrl();
                    // viewId stays 0 when no ImageView was stored, so subclasses see 0 for "no
                    // view".
                    int viewId = 0;
                    if (mImageView != null) {
                        viewId = mImageView.getId();
                    }
                    onUploadFileSuccess(viewId,url);
                }
            }

            @Override
            public void onFailure(Object head, ResultException exception) {
                dismissLoadingDialog();
                // Single-file failure shows a toast only; the onUploadFileFail hooks are used by
                // batch uploads alone.
                ErrorToast("上传失败");
            }
        });

    }

    /**
     * 显示地址选择器
     */
    protected void showAddressSelectBack() {
        hideSoftkeyboard();
        // A three-level chooser anchored to the bottom of mVgContent; it is not kept in
        // mCityChooser, so setAddressCode cannot preselect it.
        final CityChooseView cityChooser = new CityChooseView(this);
        cityChooser.showAtLocation(mVgContent, Gravity.BOTTOM, 0, 0);
        cityChooser.setAddressSeleteDataListener(new CityChooseView.AddressSelectDataListener() {
            @Override
            public void setAddressSelectData(
                    Province province,
                    City city,
                    County county) {

                // Incomplete selections are dropped. The street is not touched here, so a street
                // from an earlier four-level selection stays in mAddress and still appears in the
                // combined text.
                if (province == null || city == null || county == null)
                    return;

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
     * 设置地址显示的编码
     *
     * @param provinceCode
     * @param cityCode
     * @param countyCode
     * @param streetCode
     */
    protected void setAddressCode(String provinceCode, String cityCode, String countyCode, String streetCode) {
        // Takes effect only after showAddressSelect(View, int) has created the four-level chooser.
        if (mCityChooser == null) {
            return;
        }
        mCityChooser.setAddressCode(provinceCode, cityCode, countyCode, streetCode);
    }

    /**
     * 显示地址选择器
     */
    protected void showAddressSelect(View view, int gravity) {
        hideSoftkeyboard();
        // Each call makes a new chooser and replaces the earlier reference.
        mCityChooser = new CitySelectorView(this);
        mCityChooser.showAtLocation(view, gravity, 0, 0);
        mCityChooser.setAddressSeleteDataListener(new CitySelectorView.AddressSelectDataListener() {
            @Override
            public void setAddressSelectData(
                    Province province,
                    City city,
                    County county,
                    Street street) {

                // Unlike the three-level chooser, no level is checked for null;
                // updateAddressSelect skips any null level.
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

    protected void showAddressSelect() {
        // Default placement: the bottom of mVgContent.
        showAddressSelect(mVgContent, Gravity.BOTTOM);
    }

    //更新地址选择器上显示的地址
    private void updateAddressSelect() {
        // Joins trimmed names with "/", e.g. province " Guangdong ", city "Shenzhen", county
        // "Nanshan", no street gives "Guangdong/Shenzhen/Nanshan"; codes of missing levels stay
        // "".
        if (mAddress != null) {
            Province province = mAddress.getProvince();
            String provinceCode = "";
            String cityCode = "";
            String countyCode = "";
            String streetCode = "";
            String addressSelected = "";
            if (province != null) {
                provinceCode = province.getProvinceCode();
                String str = province.getProvinceName();
                if (str != null && str.length() > 0) {
                    addressSelected += str.trim();
                }
            }

            City city = mAddress.getCity();
            if (city != null) {
                cityCode = city.getCityCode();
                String str = city.getCityName();

                if (str != null && str.length() > 0) {
                    addressSelected += "/" + str.trim();
                }
            }

            County county = mAddress.getCounty();
            if (county != null) {
                countyCode = county.getCountyCode();
                String str = county.getCountyName();
                if (str != null && str.length() > 0) {
                    addressSelected += "/" + str.trim();
                }
            }

            Street street = mAddress.getStreet();
            if (street != null) {
                streetCode = street.getStreetCode();
                String str = street.getStreetName();
                if (str != null && str.length() > 0) {
                    addressSelected += "/" + str.trim();
                }
            }

            // Both hooks get the same joined text: the object form first, then the code form.
            onAddressSelected(province, city, county, street, addressSelected);
            onAddressSelected(provinceCode, cityCode, countyCode, streetCode, addressSelected);
        }
    }

    //隐藏键盘
    public void hideSoftkeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        //如果打开
        if (manager.isActive()) {
            //关闭
            manager.hideSoftInputFromWindow(mVgContent.getWindowToken(), 0);
        }
    }

    /**
     * 初始化时间选择器
     */
    protected void initTimePicker() {
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December: the range runs from 11 December 1900
        // to 12 December 2100, keeping the current time of day.
        startDate.set(1900, 11, 11);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 12);
        //时间选择器
        mPvTimeDay = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectDate = date;
                // The caller receives both the Date and its DateUtil.formatDateYMDHMS string,
                // along with the index stored by the last showTimePicker.
                String timeShow = DateUtil.formatDateYMDHMS(date);
                onTimePickerSelected(timePickerIndex, date, timeShow);

            }
        }).
                setType(new boolean[]{true, true, true, false, false, false}).// 只显示年月日
                setLabel("年", "月", "日", "", "", "").
                isCenterLabel(false).// 是否只显示中间选中项的label文字，false则每项item全部都带有label。

                setDividerColor(0xFF444444).// 分割线的颜色
                setContentSize(16).// 滚轮文字大小
                setLineSpacingMultiplier(10.0f).// 设置两横线之间的间隔倍数

                setCancelColor(getResources().getColor(R.color.color_error_tip)).// 取消按钮文字颜色
                setSubmitColor(getResources().getColor(R.color.color_text_black3)).// 确定按钮文字颜色
                setSubCalSize(16). // 确定和取消文字大小。

                setDate(currentDate). // 默认选中当前时间
                setRangDate(startDate, endDate).// 起始终止年月日设定
                setTextColorCenter(getResources().getColor(R.color.color_primar)). //设置选中item的字体颜色
                setDecorView(null).
                build();
    }

    /**
     * 显示时间选择器
     */
    protected void showTimePicker(int index) {
        hideSoftkeyboard();
        // Set before showing so the confirm callback reports the field that opened the picker.
        timePickerIndex = index;
        // Built lazily once and reused afterwards; calling initTimePicker again replaces the
        // picker.
        if (mPvTimeDay == null)
            initTimePicker();
        mPvTimeDay.show();
    }


    /**
     * 选择具体地址的回调
     *
     * @param province
     * @param city
     * @param county
     * @param street
     * @param addressSelected
     */
    protected void onAddressSelected(Province province, City city, County county, Street street, String addressSelected) {

    }

    /**
     * 选择具体地址的回调
     *
     * @param provinceCode
     * @param cityCode
     * @param countyCode
     * @param streetCode
     * @param address
     */
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    /**
     * 选择图片的回调
     *
     * @param mListPath
     */
    public void selectedPicture(List<String> mListPath) {

    }

    /**
     * 时间选择回调
     *
     * @param index       当前要设置的时间的标志
     * @param selectDate  选择的日期，返回Date类型
     * @param selectDateS 选择的日期，返回String类型
     */
    protected void onTimePickerSelected(int index, Date selectDate, String selectDateS) {

    }

    /**
     * 文件上传成功回调，上传多张图片时调用
     *
     * @param urls
     * @param tag
     */
    protected void onUploadFileSuccess(List<String> urls, String tag) {

    }

    /**
     * 文件上传失败回调，上传多张图片时调用
     *
     * @param tag
     */
    protected void onUploadFileFail(String tag) {

    }

    /**
     * 文件上传失败回调
     */
    protected void onUploadFileFail() {
    }

    /**
     * 文件上传成功回调，上传多张图片时调用
     *
     * @param urls 返回的图片地址
     */
    protected void onUploadFileSuccess(List<String> urls) {

    }

    /**
     * 文件上传回调
     *
     * @param viewId 选择图片View对应的ID
     * @param url    上传返回的URL
     */
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    /**
     * Picker permissions arrive through RxPermissionResult callbacks instead, so these base-class
     * permission hooks do nothing here.
     */
    @Override
    protected void onPermissionGranted(String permission) {

    }

    @Override
    protected void onPermissionDenied(String permission) {

    }

    @Override
    protected void onPermissionGranted(String[] permissions) {

    }

    @Override
    protected void onPermissionDenied(String[] permissions) {

    }

    @Override
    protected void onBack() {
        // The base class handles going back first, then the keyboard is hidden.
        super.onBack();
        hideSoftkeyboard();
    }

    @Override
    protected void onDestroy() {
        // The base class is torn down first, then the keyboard is hidden.
        super.onDestroy();
        hideSoftkeyboard();
    }
}
