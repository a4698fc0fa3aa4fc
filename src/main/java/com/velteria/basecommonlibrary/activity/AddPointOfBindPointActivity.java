/*
 * Screen for filling in an install point before submitting it. It receives an InstalleVO and a
 * project space id through ARouter, then lets the user pick a position type, a region, building
 * and floor, a GPS location and photos, and type a description and remark. Every edit is written
 * into installe.point, and updateUI copies the text fields in and rebinds installe to the layout.
 * Submission runs commitBefore, validityCheck and needUploadImgs; it then either commits at once
 * or uploads new photos first and commits from onUploadFileSuccess. After a successful commit, the
 * device type decides whether to open a link-device screen, open a link-gateway screen, or return
 * bindSuccess to the caller.
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddPointBindPointBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.DeviceTypeCode;
import com.velteria.basecommonlibrary.constant.InstalleStatus;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.BuildingVO;
import com.velteria.basecommonlibrary.vo.DictionaryVO;
import com.velteria.basecommonlibrary.vo.FloorVO;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.PointVo;
import com.velteria.basecommonlibrary.vo.RegionVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.views.banner.BannerView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;
import com.velteria.viewfactory.views.popwindow.TopSelectMutiListPopWindowHelper;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 添加安装点
 */
@Route(path = "/BaseCommon/AddPointOfBindPointActivity")
public class AddPointOfBindPointActivity extends V3CrudActivity {
    /**
     * Request codes for the screens opened from here, told apart in onActivityResult; 110 is also
     * used as the result code when bindSuccess is handed back to the caller.
     */
    private final int REQUEST_ADD_POINT_LINK_GU = 110;
    private final int REQUEST_ADD_POINT_GU_LINK_DEVICE = 111;
    private final int REQUEST_GPS_SELECT = 112;
    private final int REQUEST_ADD_REGION = 113;
    private final int REQUEST_ADD_BUILDING = 114;


    /**
     * The screen edits installe.point; initData assigns this field a new PointVo only when one has
     * to be created.
     */
    @Autowired
    public PointVo point;
    /**
     * If this is still null after injection, initData creates an empty one.
     */
    @Autowired
    public InstalleVO installe;
    @Autowired
    public String projectSpaceId;

    /**
     * Hands the injected project space id to the base class.
     */
    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    private CommonAddPointBindPointBinding mBinding;
    private boolean isInPatrolling = true;
    /**
     * Built lazily by initRegionPop. resetPositionType sets it back to null, so the next opening
     * rebuilds it with the current regionSelectLimit.
     */
    public TopSelectMutiListPopWindowHelper installeRegionSelector;
    /**
     * Built on the first click on the location type row and reused afterwards.
     */
    public MutiListPopWindowHelper installePositionTypeSelector;
    /**
     * 初始区域选择个数
     */
    private int regionSelectLimit = 3;

    /**
     * Injection runs first so installe and projectSpaceId are set before initData. initData must
     * precede initLayout, which reads installe.point, and listeners are registered only once the
     * binding exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
        registListener();

    }


    /**
     * Takes the created record as the new installe. Gateway and user-transfer devices (compared
     * case-insensitively) go to the link-device screen. Devices whose bindGateway equals
     * DEVICE_CAN_BIND_GATEWAY go to the link-gateway screen. All others end here, returning
     * bindSuccess=true with result code 110.
     */
    @Override
    protected void commitSuccess(Object result) {
        installe = (InstalleVO) result;
        //网关型和用户中转器跳转到关联设备界面
        if ("gateway".equalsIgnoreCase(installe.getDevice().getDeviceTypeCode()) || "usertransfer".equalsIgnoreCase(installe.getDevice().getDeviceTypeCode())) {
            this.navigateLinkDevice();
        } else {

            if (DeviceTypeCode.DEVICE_CAN_BIND_GATEWAY == installe.getDevice().bindGateway) {
                this.navigateLinkGU();
            } else {
                Intent intent = new Intent();
                intent.putExtra("bindSuccess", true);
                setResult(REQUEST_ADD_POINT_LINK_GU, intent);
                finish();
            }
        }
    }


    @Override
    protected void commitError(Object error) {

    }

    /**
     * Makes installe and installe.point non-null so the rest of the screen can dereference
     * installe.point freely; an injected installe that already carries a point is kept as it is.
     */
    private void initData() {
        if (installe == null) {
            installe = new InstalleVO();
            point = new PointVo();
            installe.setPoint(point);
        } else if (installe.getPoint() == null) {
            point = new PointVo();
            installe.setPoint(point);
        }
    }

    /**
     * Inflates the layout through the base class, then sets up the photo tile, status label and
     * banner before binding installe as the layout's item variable.
     */
    private void initLayout() {
        mBinding = (CommonAddPointBindPointBinding)
                setView(R.layout.activity_common_add_point_bind_point);
        initViews();
        updateDeviceStatus();
        initBannerView();
        mBinding.setVariable(BR.item, installe);

    }

    /**
     * Splits the stored comma-separated image string into one banner entry per URL. For example,
     * "/i/a.jpg,/i/b.jpg," gives two entries, since split drops the trailing empty piece. An empty
     * or null string adds nothing.
     */
    private void initBannerView() {
        String imgsStr = installe.point.getImage();
        if (!TextUtils.isEmpty(imgsStr)) {
            String[] urlArr = imgsStr.split(",");
            for (int i = 0; i < urlArr.length; i++) {
                mBinding.pointLayout.pictureLayout.addImage(urlArr[i]);
            }
        }
    }

    /**
     * Looks up both the status text and the colour resource in the InstalleStatus maps, keyed by
     * installe's status code.
     */
    private void updateDeviceStatus() {
        int status = installe.getStatus();
        mBinding.deviceInfoLayout.statusTv.setText(InstalleStatus.installeStatusStrMap.get(status));
        mBinding.deviceInfoLayout.statusTv.setTextColor(getColor(InstalleStatus.installeStatusColorMap.get(status)));
    }

    /**
     * Tapping the banner's add tile starts a camera capture; delivered pictures are added to the
     * banner in selectedPicture.
     */
    private void initViews() {
        mBinding.pointLayout.pictureLayout.preview(AddPointOfBindPointActivity.this)
                .addClickListener(new BannerView.AddClickListener() {
                    @Override
                    public String addClick() {
                        takePhotoByCamera(null);
                        return null;
                    }
                });
    }

    /**
     * Copies the description and remark text into installe.point and rebinds installe so the
     * layout shows every field set in code. It runs after each change and before validation.
     */
    private void updateUI() {
        updateDeviceStatus();
        String description = mBinding.pointLayout.locationDescriptionLayout.getEditText();
        installe.point.setName(description);
        String remark = mBinding.pointLayout.remarkLayout.getEditText();
        installe.point.setRemark(remark);
        mBinding.setVariable(BR.item, installe);
    }


    /**
     * Only the location type row gets a listener here; the submit action is wired in
     * getRightTitle.
     */
    private void registListener() {
        mBinding.pointLayout.locationTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPositionTypePop();
            }
        });


    }

    /**
     * Builds a create request from installe and adds the enterprise space id as servSpaceId plus
     * installe's propSpaceId. It then sends the request to the add/update point endpoint through
     * the base class create call.
     */
    private void commit() {
        RequestBody body = RequestHelper.requestCreate(installe);
        RequestHelper.addCommonInfo(body, "servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        RequestHelper.addCommonInfo(body, "propSpaceId", installe.getPropSpaceId());
        create(CommonNetApi.INSTALLE_ADD_UPDATE_POINT, body, installe);
    }

    /**
     * Submits at once only when validation passes and no photo needs uploading. Otherwise the
     * local files go to setFileData, and commit is called from onUploadFileSuccess.
     */
    private void commitBefore() {
        if (validityCheck()) {
            if (!needUploadImgs())
                commit();
        }
    }

    /**
     * True for a null or empty photo list; validation requires at least one photo.
     */
    private boolean imgsIsEmpty() {
        List<String> imgs = mBinding.pointLayout.pictureLayout.getImages();
        return imgs == null || imgs.size() <= 0;
    }

    /**
     * Paths starting with "/i" count as already uploaded, all others as local files. With
     * ["/i/a.jpg", "/sdcard/b.jpg"], the second path is handed to setFileData and true is
     * returned, leaving the image string for onUploadFileSuccess. With ["/i/a.jpg", "/i/b.jpg"],
     * nothing is uploaded and the image becomes "/i/a.jpg,/i/b.jpg,". No photos sets it to an
     * empty string.
     */
    private boolean needUploadImgs() {
        boolean needUpload = false;
        List<String> imgs = mBinding.pointLayout.pictureLayout.getImages();
        if (imgs != null && imgs.size() > 0) {
            List<String> needUploadImgs = new LinkedList<>();
            String uploadedImg = "";
            for (int i = 0; i < imgs.size(); i++) {
                String imgUrl = imgs.get(i);
                if (!imgUrl.startsWith("/i")) {
                    needUploadImgs.add(imgUrl);
                } else {
                    uploadedImg += imgUrl + ",";
                }
            }
            if (needUploadImgs.size() > 0) {
                setFileData(needUploadImgs);
                needUpload = true;
            } else
                installe.point.setImage(uploadedImg);
        } else
            installe.point.setImage("");
        return needUpload;
    }

    /**
     * 必填项是否可以上传校验
     */
    private boolean validityCheck() {
        // Pulls the typed description and remark into installe.point first, so the checks see the
        // current text.
        updateUI();
        String positionTypeCode = installe.point.getApplySceneCode();
        String parent_positionTypeCode = installe.point.getPositionName();
        String description = installe.point.getName();
        String region = installe.point.getRegionId();
        boolean commit = false;
        // Checks run in order and only the first failure is shown: position type, description,
        // region, GPS, then photos. A latitude or longitude of exactly 0 counts as unset.
        if (TextUtils.isEmpty(positionTypeCode)) {
            ErrorToast(R.string.position_type_not_empty);
        } else if (TextUtils.isEmpty(description)) {
            ErrorToast(R.string.position_description_not_empty);
        } else if (TextUtils.isEmpty(region)) {
            ErrorToast(R.string.install_region_not_empty);
        } else if (installe.point.getLatitude() == 0 || installe.point.getLongitude() == 0) {
            ErrorToast(R.string.gps_location_not_empty);
        } else if (imgsIsEmpty()) {
            ErrorToast(R.string.live_picture_not_empty);
        } else {
            commit = true;
        }
        return commit;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires a non-null data Intent; results without data are ignored,
        // including the UI refresh below.
        if (data != null) {
            // A picked map point overwrites both coordinates of installe.point.
            if (requestCode == REQUEST_GPS_SELECT) {
                LatLng selectLatLng = data.getParcelableExtra("latLng");
                if (selectLatLng != null) {
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumFractionDigits(14);
                    installe.point.setLatitude(selectLatLng.latitude);
                    installe.point.setLongitude(selectLatLng.longitude);
                }
            } else if (requestCode == REQUEST_ADD_POINT_LINK_GU || requestCode == REQUEST_ADD_POINT_GU_LINK_DEVICE) {
                // A child screen reporting bindSuccess=true makes this screen finish too, passing
                // the same data up with result code 110, so success travels back along the chain
                // of screens.
                boolean deviceInstallSuccess = data.getBooleanExtra("bindSuccess", false);
                if (deviceInstallSuccess) {
                    setResult(REQUEST_ADD_POINT_LINK_GU, data);
                    finish();
                }

            } else if (requestCode == REQUEST_ADD_REGION) {
                //处理区域
                String regionName = data.getStringExtra("region");
                String regionId = data.getStringExtra("regionId");
                Log.e("添加的区域", regionName + "    " + regionId);
                // A newly added region becomes the selected region directly, without reopening the
                // selector.
                installe.point.setRegionId(regionId);
                installe.point.setRegionName(regionName);
            } else if (requestCode == REQUEST_ADD_BUILDING) {
                // A newly added building is only logged; installe.point is left unchanged.
                String building = data.getStringExtra("building");
                String buildingId = data.getStringExtra("buildingId");
                Log.e("添加的楼宇", building + "    " + buildingId);
            }
            // Rebinds after any result with data so the new values show.
            updateUI();
        }
    }

    /**
     * Only the first path of a delivered selection is added to the banner.
     */
    @Override
    public void selectedPicture(List<String> imgs) {
        if (imgs != null && imgs.size() > 0)
            mBinding.pointLayout.pictureLayout.addImage(imgs.get(0));
    }

    @Override
    protected void onUploadFileSuccess(List<String> urls) {
        // urls holds the paths just uploaded. Previously uploaded "/i" entries are appended after
        // them, so the new uploads come first in the saved string.
        if (urls != null && !urls.isEmpty()) {
            // For urls ["/i/n.jpg"] and banner ["/i/a.jpg", "/sdcard/b.jpg"], the stored string
            // becomes "/i/n.jpg,/i/a.jpg,". Only "/i" banner entries are appended, and the urls
            // list passed in is itself extended.
            List<String> uploadImgs = mBinding.pointLayout.pictureLayout.getImages();
            if (uploadImgs != null && uploadImgs.size() > 0) {
                for (int i = 0; i < uploadImgs.size(); i++) {
                    String imgUrl = uploadImgs.get(i);
                    if (imgUrl.startsWith("/i")) {
                        urls.add(imgUrl);
                    }
                }
            }
            String ids = "";
            for (String string : urls) {
                ids = ids + string + ",";
            }
            installe.point.setImage(ids);
        }
        // Commits even when urls is null or empty, in which case installe.point's image string is
        // not changed here.
        commit();
    }

    @Override
    protected int getLeftTitle() {
        return R.string.pre_step_viewfactory;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.local_info_common;
    }

    /**
     * Besides returning the label, it installs the click listener that starts submission through
     * commitBefore.
     */
    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitBefore();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    /**
     * Asks an existing region selector to refresh each time the screen returns to the foreground,
     * for example after the add-region or add-building screens it launches.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (installeRegionSelector != null) {
            installeRegionSelector.refreshData();
        }
    }


    /**
     * 位置区域选择
     */
    private void initRegionPop() {
        // The tab cap is the regionSelectLimit in force when the selector is built. A changed
        // position type therefore takes effect only after resetPositionType has nulled the
        // selector.
        if (installeRegionSelector == null) {
            installeRegionSelector = new TopSelectMutiListPopWindowHelper().showConfig(mVgContent, 4, 1, 0, 0).createListPop(mContext, null).enableRefresh(true).setTabMaxLimit(regionSelectLimit).setAddPoint(true).setNeedAll(false);
            // The first tab lists regions of installe's propSpaceId; loaded regions are numbered
            // from 1 and shown by their name.
            installeRegionSelector.requestData(CommonNetApi.REGION_LIST, new RegionVO(), RequestHelper.requestFiltersEquals("propSpaceId", installe.propSpaceId))
                    .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                @Override
                public void loadAfter(List result) {
                    if (result != null && result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            RegionVO itemVO = (RegionVO) result.get(i);
                            itemVO.setPos(i + 1);
                            itemVO.setShowName(itemVO.name);
                            itemVO.setTextColorId(R.color.color_text_5);
                        }
                    }
                }
            });
            installeRegionSelector.setItemClickListener(new TopSelectMutiListPopWindowHelper.PopListItemClickListener() {
                @Override
                public void onPopListItemClick(View anchor, int tabIndex, int position, Object itemData) {
                    if (installeRegionSelector != null) {
                        // Tab 0 holds regions and tab 1 buildings; in both, position 0 opens an
                        // add screen instead of selecting an item.
                        if (tabIndex == 0) {//区域
                            if (position == 0) {
                                //跳转到添加区域的界面
                                ARouter.getInstance().build("/BaseCommon/AddRegionActivity")
                                        .withObject("proprietor", installe.proprietor)
                                        .navigation(mContext, REQUEST_ADD_REGION);
                                // Only the region branch closes the popup before navigating; the
                                // new region comes back through REQUEST_ADD_REGION.
                                installeRegionSelector.dismiss();
                            } else {
                                // Picking a region stores it at once and loads that region's
                                // non-default buildings into the next tab, numbered from 0.
                                RegionVO regionVO = (RegionVO) itemData;
                                installe.point.setRegionId(regionVO.getId());
                                installe.point.setRegionName(regionVO.getShowName());
                                String requestRegionId = regionVO == null ? "" : regionVO.getId();
                                installeRegionSelector.requestData(CommonNetApi.BUILDING_LIST, new BuildingVO(),
                                        new Filter[]{RequestHelper.requestFilterEquals("regionId", requestRegionId),
                                                RequestHelper.requestFilterEquals("isDefault", false)})
                                        .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                                    @Override
                                    public void loadAfter(List itemData) {
                                        if (itemData != null && itemData.size() > 0) {
                                            for (int i = 0; i < itemData.size(); i++) {
                                                BuildingVO itemVO = (BuildingVO) itemData.get(i);
                                                itemVO.setPos(i);
                                                itemVO.setShowName(itemVO.getName());
                                                itemVO.setTextColorId(R.color.color_text_5);
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (tabIndex == 1) {
                            if (position == 0) {
                                //跳转到添加楼宇界面
                                ARouter.getInstance().build("/BaseCommon/AddBuildingActivity")
                                        .withObject("installe", installe)
                                        .navigation(mContext, REQUEST_ADD_BUILDING);
                            } else {
                                // Floors are built locally from the building's floor range rather
                                // than requested from the server.
                                BuildingVO buildingVO = (BuildingVO) itemData;
                                List<FloorVO> floorsData = updateFloorsData(buildingVO);
                                installeRegionSelector.addTabData(floorsData, false);
                            }
                        }
                    }
                }


                @Override
                public void onSelectFinish(final Map result) {
                    int size = result.size();
                    resetRegionSelect();
                    if (size == 3 && regionSelectLimit == 3) {
                        TabDataListVo regionVO = (TabDataListVo) result.get(0);
                        installe.point.setRegionId((regionVO).getId());
                        installe.point.setRegionName(regionVO.getShowName());

                        TabDataListVo buildingVO = (TabDataListVo) result.get(1);
                        installe.point.setBuildingId(buildingVO.getId());
                        installe.point.setBuildingName(buildingVO.getShowName());


                        FloorVO floorVO = (FloorVO) result.get(2);
                        installe.point.setFloorName(floorVO.getName());


                    } else if (size == 2 && regionSelectLimit == 2) {
                        TabDataListVo regionVO = (TabDataListVo) result.get(0);
                        installe.point.setRegionId((regionVO).getId());
                        installe.point.setRegionName(regionVO.getShowName());

                        TabDataListVo buildingVO = (TabDataListVo) result.get(1);
                        installe.point.setBuildingId(buildingVO.getId());
                        installe.point.setBuildingName(buildingVO.getShowName());
                    } else if (size == 1 && regionSelectLimit == 1) {
                        TabDataListVo regionVO = (TabDataListVo) result.get(0);
                        installe.point.setRegionId((regionVO).getId());
                        installe.point.setRegionName(regionVO.getShowName());
                    }
                    updateUI();
                }
            });
            installeRegionSelector.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {


                }
            });
        }
        installeRegionSelector.show();


    }

    /**
     * Clears every region, building and floor field so no stale part of an earlier choice
     * survives.
     */
    private void resetRegionSelect() {
        installe.point.setRegionId("");
        installe.point.setRegionName("");
        installe.point.setBuildingId("");
        installe.point.setBuildingName("");
        installe.point.setFloorName("");
    }

    /**
     * Case-insensitive test for the "outdoors" apply-scene code, which limits region selection to
     * one level.
     */
    private boolean isOutDoorPoint() {
        return "outdoors".equalsIgnoreCase(installe.point.getApplySceneCode());
    }

    /**
     * 位置类型选择界面
     */
    private void initPositionTypePop() {

        // The first tab lists dictionary entries with pdCode "position". Choosing an entry in tab
        // 0 or tab 1 loads, into the next tab, the entries whose pdCode equals the chosen item's
        // code.
        if (installePositionTypeSelector == null) {
            installePositionTypeSelector = new MutiListPopWindowHelper().
                    showConfig(mVgContent, 4, 1, 0, 0)
                    .enableRefresh(true).setTabMaxLimit(regionSelectLimit)
                    .setNeedAll(false).setConfirmBtnVisibility(View.VISIBLE)
                    .createListPop(mContext, null);
            String pdcode = "position";
            installePositionTypeSelector
                    .requestData(CommonNetApi.DICTIONARY_LIST, new DictionaryVO(), RequestHelper.requestFiltersEquals("pdCode", pdcode))
                    .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                @Override
                public void loadAfter(List result) {
                    // Each loaded entry gets its list index as pos and its name as display text.
                    if (result != null && result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            DictionaryVO itemVO = (DictionaryVO) result.get(i);
                            itemVO.setPos(i);
                            itemVO.setShowName(itemVO.getName());
                        }
                    }
                }
            });
            installePositionTypeSelector.setItemClickListener(new MutiListPopWindowHelper.PopListItemClickListener() {
                @Override
                public void onPopListItemClick(View view, int tab, int position, Object data) {
                    if (installePositionTypeSelector != null) {
                        if (tab == 0) {
                            DictionaryVO dictionaryVO = (DictionaryVO) data;
                            // A null item leads to a request with an empty pdCode.
                            String requestPdCode = dictionaryVO == null ? "" : dictionaryVO.getCode();
                            installePositionTypeSelector.requestData(CommonNetApi.DICTIONARY_LIST,
                                            new DictionaryVO(), RequestHelper.requestFiltersEquals("pdCode", requestPdCode))
                                    .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                                @Override
                                public void loadAfter(List data) {
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            DictionaryVO itemVO = (DictionaryVO) data.get(i);
                                            itemVO.setPos(i);
                                            itemVO.setShowName(itemVO.getName());
                                        }
                                    }
                                }
                            });
                        } else if (tab == 1) {
                            DictionaryVO dictionaryVO = (DictionaryVO) data;
                            String requestPdCode = dictionaryVO == null ? "" : dictionaryVO.getCode();
                            installePositionTypeSelector.requestData(CommonNetApi.DICTIONARY_LIST,
                                            new DictionaryVO(), RequestHelper.requestFiltersEquals("pdCode", requestPdCode))
                                    .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                                @Override
                                public void loadAfter(List data) {
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            DictionaryVO itemVO = (DictionaryVO) data.get(i);
                                            itemVO.setPos(i);
                                            itemVO.setShowName(itemVO.getName());
                                        }
                                    }
                                }
                            });
                        }
                    }
                }


                @Override
                public void onSelectFinish(Map result) {
                    int size = result.size();
                    resetPositionType();
                    if (size > 0) {
                        DictionaryVO dictionaryVO = (DictionaryVO) result.get(0);
                        installe.point.setApplySceneId(dictionaryVO.id);
                        installe.point.setApplySceneCode(dictionaryVO.getCode());
                        installe.point.setApplySceneName(dictionaryVO.getShowName());

                    }
                    if (size > 1) {

                        DictionaryVO dictionaryVO = (DictionaryVO) result.get(1);
                        installe.point.setPositionParenId(dictionaryVO.getId());
                        installe.point.setPositionParenCode(dictionaryVO.getCode());
                        installe.point.setPositionParenName(dictionaryVO.getShowName());
                    }
                    if (size > 2) {
                        DictionaryVO dictionaryVO = (DictionaryVO) result.get(2);
                        installe.point.setPositionId(dictionaryVO.getId());
                        installe.point.setPositionCode(dictionaryVO.getCode());
                        installe.point.setPositionName(dictionaryVO.getShowName());
                    }
                    // A new position type can change the region cap, so any region picked earlier
                    // is discarded.
                    resetRegionSelect();
                    if (isOutDoorPoint()) {
                        regionSelectLimit = 1;
                    } else {
                        regionSelectLimit = 3;
                    }
                    updateUI();

                }
            });
            installePositionTypeSelector.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {


                }
            });
        }
        installePositionTypeSelector.show();

    }

    /**
     * Besides clearing the nine position fields, it drops the region selector so that
     * initRegionPop rebuilds it with the updated cap.
     */
    private void resetPositionType() {
        installe.point.setApplySceneId("");
        installe.point.setApplySceneCode("");
        installe.point.setApplySceneName("");
        installe.point.setPositionParenId("");
        installe.point.setPositionParenCode("");
        installe.point.setPositionParenName("");
        installe.point.setPositionId("");
        installe.point.setPositionCode("");
        installe.point.setPositionName("");
        installeRegionSelector = null;
    }


    /**
     * Builds the floor list from bottomFloor up to -1 and then from 1 up to topFloor, skipping 0,
     * and removes levels named in the building's floorsStr. For bottom -2 and top 3 the list is
     * -2, -1, 1, 2, 3; with floorsStr "-1，2" the result is -2, 1, 3. A null building yields an
     * empty list.
     */
    private List<FloorVO> updateFloorsData(BuildingVO selecBuild) {
        List<FloorVO> floorsData = new LinkedList<>();
        if (selecBuild == null) {
            return floorsData;
        }
        int maxDown = selecBuild.getBottomFloor();//负数
        int maxUp = selecBuild.getTopFloor();//正数
        // Runs no times when bottomFloor is 0 or positive.
        for (int i = maxDown; i < 0; i++) {
            FloorVO floorVO = new FloorVO();
            floorVO.setPos(i);
            floorVO.setName(i + "");
            floorVO.setLevel(i);
            floorVO.setShowName(i + "层");
            floorsData.add(floorVO);
        }
        for (int i = 1; i <= maxUp; i++) {
            FloorVO floorVO = new FloorVO();
            floorVO.setPos(i);
            floorVO.setName(i + "");
            floorVO.setLevel(i);
            floorVO.setShowName(i + "层");
            floorsData.add(floorVO);
        }
        //过滤层级

        Pattern pattern = Pattern.compile("0|([-]?[1-9][0-9]*)");

        // Entries are separated by the full-width comma "，". Only plain integers (an optional
        // leading minus, no leading zeros) are compared, as text, against each floor's level.
        if (selecBuild.getFloorsStr() != null) {
            String[] unitFloorArray = selecBuild.getFloorsStr().split("，");
            for (int i = 0; i < unitFloorArray.length; i++) {
                if (pattern.matcher(unitFloorArray[i]).matches()) {
                    for (int j = 0; j < floorsData.size(); j++) {
                        if (String.valueOf(floorsData.get(j).getLevel()).equals(unitFloorArray[i])) {
                            floorsData.remove(j);
                        }
                    }
                }
            }
        }
        return floorsData;
    }

    /**
     * 安装区域选择
     */
    public void selectInstallePosition(View v) {
        // A position type must be chosen first, because it sets how many region levels the region
        // selector allows.
        if (TextUtils.isEmpty(installe.point.getApplySceneCode())) {
            ErrorToast("请选择位置类型");
        } else {
            initRegionPop();
        }
    }

    /**
     * GPS定位选择
     */
    public void selectGps(View v) {
        // Current coordinates, when present, are sent both as a LatLng and as separate lat/longit
        // doubles; the picked point comes back through REQUEST_GPS_SELECT.
        LatLng latLng = null;
        Double lat = null;
        Double longit = null;
        if (installe.point != null) {
            lat = installe.point.getLatitude();
            longit = installe.point.getLongitude();
            if (lat != null && longit != null) {
                latLng = new LatLng(lat, longit);
            }
        }
        Postcard postcard = ARouter.getInstance().build("/amap/AMapSelectPointActivity")
                .withParcelable("newLatLng", latLng)
                .withString(PROJECT_SPACEID_KEY, projectSpaceId);
        if (lat != null && longit != null) postcard.withDouble("lat", lat).withDouble("longit", longit);
        postcard.navigation(mContext, REQUEST_GPS_SELECT);
    }

    /**
     * Hands the committed installe and the project space id to the gateway-link screen; its answer
     * comes back as REQUEST_ADD_POINT_LINK_GU.
     */
    public void navigateLinkGU() {
        ARouter.getInstance().build("/BaseCommon/AddPointOfLinkGUActivity")
                .withObject("installe", installe)
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_ADD_POINT_LINK_GU);
    }

    /**
     * Like navigateLinkGU, but for gateway and user-transfer devices; the answer comes back as
     * REQUEST_ADD_POINT_GU_LINK_DEVICE.
     */
    public void navigateLinkDevice() {
        ARouter.getInstance().build("/BaseCommon/AddPointGULinkDeviceListActivity")
                .withObject("installe", installe)
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_ADD_POINT_GU_LINK_DEVICE);

    }


}
