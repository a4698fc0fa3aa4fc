/*
 * Screen for entering an installation point: the user picks a position type, then a region,
 * building and floor, a GPS location, a description, a remark and photos, all stored on
 * installe.point. Submitting runs validityCheck, uploads any local photos first, then sends
 * installe to INSTALLE_ADD_UPDATE_POINT; the saved result decides whether the user goes on to
 * gateway linking or device linking, or whether the screen returns. The two popup pickers share
 * regionSelectLimit: the chosen position type sets how many region tabs apply (1 outdoors, 3
 * otherwise), and picking a type clears any earlier region choice. Sub-screens report back through
 * onActivityResult using the request codes below.
 */
package com.velteria.installlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.installlibrary.AddPointBindAddress;
import com.velteria.installlibrary.BR;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.constant.DeviceTypeCode;
import com.velteria.installlibrary.constant.InstalleStatus;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.BuildingVO;
import com.velteria.installlibrary.vo.DictionaryVO;
import com.velteria.installlibrary.vo.FloorVO;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.PointVo;
import com.velteria.installlibrary.vo.RegionVO;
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

@Route(path = "/install/AddPointOfBindPointActivity")
public class AddPointOfBindPointActivity extends V3CrudActivity {

    /**
     * Request codes passed to navigation() and matched in onActivityResult;
     * REQUEST_ADD_POINT_LINK_GU is also the result code this screen returns to its own caller.
     */
    private final int REQUEST_ADD_POINT_LINK_GU = 110;
    private final int REQUEST_ADD_POINT_GU_LINK_DEVICE = 111;
    private final int REQUEST_GPS_SELECT = 112;
    private final int REQUEST_ADD_REGION = 113;
    private final int REQUEST_ADD_BUILDING = 114;
    /**
     * Position type picker; it is created on the first open and then reused, so its starting tab
     * limit is whatever regionSelectLimit held at that moment.
     */
    public MutiListPopWindowHelper installePositionTypeSelector;
    /**
     * Region/building/floor picker; each initRegionPop call builds a new one, and onActivityResult
     * uses it to refresh after a region or building is added.
     */
    public TopSelectMutiListPopWindowHelper installeRegionSelector;
    /**
     * Filled from the launching Intent by the generated injector; it may be absent, in which case
     * initData creates an empty one.
     */
    @Autowired
    public InstalleVO installe;
    @Autowired
    public PointVo point;
    private AddPointBindAddress mBinding;
    /**
     * Tab count for the region picker: 3 for region, building and floor, 1 when the position type
     * is outdoors; onSelectFinish also compares the selection size against it.
     */
    private int regionSelectLimit = 3;//区域选择行数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before initData, so installe and point already hold the Intent values
        // when they are checked.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
        registListener();
    }

    /**
     * Makes sure installe and installe.point are non-null, since most methods below dereference
     * installe.point without checking.
     */
    private void initData() {
        if (installe == null) {
            installe = new InstalleVO();
            point = new PointVo();
            installe.setPoint(point);
        } else {
            if (installe.getPoint() == null) {
                point = new PointVo();
                installe.setPoint(point);
            }
        }
    }


    private void initLayout() {
        // The binding must exist before initViews, updateDeviceStatus and initBannerView, which
        // all reach views through mBinding; the item variable is set last so the layout shows the
        // prepared installe.
        mBinding = (AddPointBindAddress) setView(R.layout.activity_add_point_bind_point);
        initViews();
        updateDeviceStatus();
        initBannerView();
        mBinding.setVariable(BR.item, installe);
    }


    private void initBannerView() {
        // The image field holds comma-separated paths; for example "/ia.jpg,/ib.jpg" becomes two
        // banner images, and an empty or null value shows none.
        String imageStr = installe.point.getImage();
        if (!TextUtils.isEmpty(imageStr)) {
            String[] imgs = imageStr.split(",");
            for (int i = 0; i < imgs.length; i++) {
                mBinding.pointLayout.pictureLayout.addImage(imgs[i]);
            }
        }
    }

    private void updateDeviceStatus() {
        // Status text and colour both come from InstalleStatus maps keyed by the numeric status.
        int status = installe.getStatus();
        mBinding.deviceInfoLayout.statusTv.setText(InstalleStatus.installeStatusStrMap.get(status));
        mBinding.deviceInfoLayout.statusTv.setTextColor(getColor(InstalleStatus.installeStatusColorMap.get(status)));

    }

    private void initViews() {

        // Tapping the add slot opens the camera; the chosen picture comes back through
        // selectedPicture.
        mBinding.pointLayout.pictureLayout.preview(this).addClickListener(new BannerView.AddClickListener() {
            @Override
            public String addClick() {
                takePhotoByCamera(null);
                return null;
            }
        });
    }

    /**
     * Pulls the typed description and remark into installe.point and rebinds, so the screen
     * reflects both the text fields and the values the pickers set. validityCheck relies on this
     * copy before it reads the name.
     */
    private void updateUI() {
        updateDeviceStatus();
        String pointName = mBinding.pointLayout.locationDescriptionLayout.getEditText().trim();
        installe.point.setName(pointName);
        String remark = mBinding.pointLayout.remarkLayout.getEditText().trim();
        installe.point.setRemark(remark);
        mBinding.setVariable(BR.item, installe);
    }

    private void registListener() {
        mBinding.pointLayout.locationTypeLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Resetting the limit to 3 only matters on the first open, when
                // initPositionTypePop builds the picker with this limit.
                regionSelectLimit = 3;
                initPositionTypePop();
            }
        });
    }

    private void commit() {
        // The request body carries the enterprise space id from stored user data and the property
        // space id of the installation.
        RequestBody body = RequestHelper.requestCreate(installe);
        RequestHelper.addCommonInfo(body, "servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        RequestHelper.addCommonInfo(body, "propSpaceId", installe.getPropSpaceId());
        if (this.installe.point == null) {
            PointVo point = new PointVo();
            point.deviceId = this.installe.deviceId;
            this.installe.point = this.point;
        } else {
            // The point is tagged with the installation's device id before the request is sent.
            this.installe.point.deviceId = this.installe.deviceId;
        }
        create(InstallNetApi.INSTALLE_ADD_UPDATE_POINT, body, installe);
    }

    @Override
    protected void commitSuccess(Object result) {
        // The server's saved installe replaces the local one, so later navigation passes the saved
        // copy. Gateway and user-transfer devices go to the linked-device list; other devices
        // whose bindGateway equals DEVICE_CAN_BIND_GATEWAY go to gateway linking; all others end
        // here and return deveUi with result code REQUEST_ADD_POINT_LINK_GU.
        this.installe = (InstalleVO) result;
        if ("gateway".equalsIgnoreCase(installe.getDevice().getDeviceTypeCode())
                || "usertransfer".equalsIgnoreCase(installe.getDevice().getDeviceTypeCode())) {
            navigateLinkDevice();
        } else {
            if (DeviceTypeCode.DEVICE_CAN_BIND_GATEWAY == installe.getDevice().bindGateway) {
                navigateLinkGU();
            } else {
                Intent intent = new Intent();
                intent.putExtra("deveUi", installe.deveUi);
                setResult(REQUEST_ADD_POINT_LINK_GU, intent);
                finish();
            }
        }
    }

    @Override
    protected void commitError(Object error) {

    }

    /**
     * commit runs directly only when validation passes and no local image needs uploading;
     * otherwise committing is left to onUploadFileSuccess.
     */
    private void commitBefore() {
        if (validityCheck()) {
            if (!needUploadImgs()) {//先验证图片是否需要上传
                commit();
            }
        }

    }

    /**
     * True when the picture layout has no images; a null list counts as empty.
     */
    private boolean imgsIsEmpty() {
        List<String> imgsList = mBinding.pointLayout.pictureLayout.getImages();
        return imgsList == null || imgsList.size() <= 0;
    }

    /**
     * Paths starting with "/i" count as already stored; any other path is local. Example:
     * ["/ia.jpg", "local.jpg"] sends local.jpg to setFileData and returns true. With only stored
     * paths, for example ["/ia.jpg", "/ib.jpg"], image becomes "/ia.jpg,/ib.jpg," and false is
     * returned, so the caller commits at once. With no images the image field is cleared.
     */
    private boolean needUploadImgs() {
        boolean flag = false;


        List<String> imgsList = mBinding.pointLayout.pictureLayout.getImages();
        if (imgsList != null && imgsList.size() > 0) {

            List<String> needUpdateImgsLsit = new LinkedList<>();
            String imgsPathStr = "";
            for (int j = 0; j < imgsList.size(); j++) {
                String imageStr = imgsList.get(j);
                if (!imageStr.startsWith("/i")) {
                    needUpdateImgsLsit.add(imageStr);
                } else {
                    imgsPathStr = imgsPathStr + imageStr + ",";
                }
            }
            if (needUpdateImgsLsit.size() > 0) {
                setFileData(needUpdateImgsLsit);
                flag = true;
            } else {
                installe.point.setImage(imgsPathStr);
            }
        } else {
            installe.point.setImage("");
        }
        return flag;
    }


    @Override
    protected int getCenterTitle() {
        return R.string.local_info_common;
    }

    @Override
    protected int getRightTitle() {
        // Besides giving the title, this attaches the commit handler to the right toolbar text, so
        // submitting depends on this method being called.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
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
    protected int getLeftTitle() {
        return R.string.pre_step_viewfactory;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void selectedPicture(List<String> list) {
        // Only the first returned picture is added.
        if (list != null && list.size() > 0) {
            mBinding.pointLayout.pictureLayout.addImage(list.get(0));
        }
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(List<String> urls) {
        // Builds the final image value from the newly uploaded URLs first, then the layout's
        // stored "/i" paths, joined by commas. Example: urls [u1] with images ["/ia.jpg",
        // "local.jpg"] gives "u1,/ia.jpg". The passed urls list itself is appended to. Null or
        // empty urls leave the image unchanged, and commit runs either way.
        if (urls != null && !urls.isEmpty()) {
            List<String> pathList = mBinding.pointLayout.pictureLayout.getImages();
            if (pathList != null && pathList.size() > 0) {
                for (int j = 0; j < pathList.size(); j++) {
                    String imageStr = pathList.get(j);
                    if (imageStr.startsWith("/i")) {
                        urls.add(imageStr);
                    }
                }
            }

            String pathStr = "";
            for (String path : urls) {
                if (pathStr.equalsIgnoreCase("")) {
                    pathStr = path;
                } else {
                    pathStr = pathStr + "," + path;
                }
            }
            installe.point.setImage(pathStr);
        }
        commit();
    }

    private void initRegionPop() {
        // Builds a new region picker each time, with its tab count taken from regionSelectLimit;
        // the first tab lists the regions of the installation's property space.
        installeRegionSelector = new TopSelectMutiListPopWindowHelper()
                .showConfig(mVgContent, 4, 1, 0, 0)
                .createListPop(mContext, null)
                .enableRefresh(true)
                .setTabMaxLimit(regionSelectLimit)
                .setAddPoint(true)
                .setNeedAll(false);
        installeRegionSelector.requestData(InstallNetApi.REGION_LIST, new RegionVO()
                , RequestHelper.requestFiltersEquals("propSpaceId", installe.propSpaceId))
                .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List list) {
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                RegionVO item = (RegionVO) list.get(i);
                                // Region positions here start at 1, while building positions
                                // loaded later start at 0.
                                item.setPos(i + 1);
                                item.setShowName(item.name);
                                item.setTextColorId(R.color.color_text_5);
                            }
                        }
                    }
                });
        installeRegionSelector.setItemClickListener(new TopSelectMutiListPopWindowHelper.PopListItemClickListener() {

            @Override
            public void onPopListItemClick(View anchor, int tabIndex, int position, Object itemData) {
                if (installeRegionSelector != null) {
                    // tabIndex is the tab (0 region, 1 building) and position is the row. Row 0
                    // opens the add screen for that level.
                    if (tabIndex == 0) {
                        if (position == 0) {
                            //新增区域
                            ARouter.getInstance()
                                    .build("/install/AddRegionActivity")
                                    .navigation(mContext, REQUEST_ADD_REGION);
                        } else {
                            // Picking a region stores it right away and loads that region's
                            // non-default buildings into the next tab.
                            RegionVO regionItem = (RegionVO) itemData;
                            installe.point.setRegionId(regionItem.getId());
                            installe.point.setRegionName(regionItem.getShowName());
                            String regionId = regionItem == null ? "" : regionItem.getId();
                            installeRegionSelector.requestData(InstallNetApi.BUILDING_LIST, new BuildingVO(),
                                    RequestHelper.requestFilterEquals("regionId", regionId),
                                    RequestHelper.requestFilterEquals("isDefault", false))
                                    .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                                        @Override
                                        public void loadAfter(List list) {
                                            if (list != null && list.size() > 0) {
                                                for (int i = 0; i < list.size(); i++) {
                                                    BuildingVO item = (BuildingVO) list.get(i);
                                                    item.setPos(i);
                                                    item.setShowName(item.getName());
                                                    item.setTextColorId(R.color.color_text_5);
                                                }
                                            }
                                        }
                                    });
                        }

                    } else if (tabIndex == 1) {
                        if (position == 0) {
                            //新增楼栋
                            ARouter.getInstance()
                                    .build("/install/AddBuildingActivity")
                                    .withObject("installe", installe)
                                    .navigation(mContext, REQUEST_ADD_BUILDING);
                        } else {
                            // Picking a building adds a floor tab that is computed locally from
                            // the building's floor range, not fetched.
                            BuildingVO buildingItem = (BuildingVO) itemData;
                            installeRegionSelector.addTabData((List) updateFloorsData(buildingItem), false);
                        }
                    }

                }
            }

            @Override
            public void onSelectFinish(Map selectMaps) {
                // All region fields are cleared first and refilled only when the number of chosen
                // tabs matches regionSelectLimit. A partial choice, such as region and building
                // with limit 3, leaves them empty, so validityCheck reports the missing region.
                // With 3 tabs the third entry is a FloorVO, and only its name is kept.
                int size = selectMaps.size();
                resetRegionSelect();
                if (size == 3 && regionSelectLimit == 3) {
                    TabDataListVo tabDataListVo = (TabDataListVo) selectMaps.get(0);
                    installe.point.setRegionId(tabDataListVo.getId());
                    installe.point.setRegionName(tabDataListVo.getShowName());
                    tabDataListVo = (TabDataListVo) selectMaps.get(1);
                    installe.point.setBuildingId(tabDataListVo.getId());
                    installe.point.setBuildingName(tabDataListVo.getShowName());
                    FloorVO floorVO = (FloorVO) selectMaps.get(2);
                    installe.point.setFloorName(floorVO.getName());
                } else if (size == 2 && regionSelectLimit == 2) {
                    TabDataListVo tabDataListVo = (TabDataListVo) selectMaps.get(0);
                    installe.point.setRegionId(tabDataListVo.getId());
                    installe.point.setRegionName(tabDataListVo.getShowName());
                    tabDataListVo = (TabDataListVo) selectMaps.get(1);
                    installe.point.setBuildingId(tabDataListVo.getId());
                    installe.point.setBuildingName(tabDataListVo.getShowName());
                } else if (size == 1 && regionSelectLimit == 1) {
                    TabDataListVo tabDataListVo = (TabDataListVo) selectMaps.get(0);
                    installe.point.setRegionId(tabDataListVo.getId());
                    installe.point.setRegionName(tabDataListVo.getShowName());
                }
                updateUI();

            }
        });
        installeRegionSelector.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        installeRegionSelector.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs returned data, so a sub-screen that closes without an Intent changes
        // nothing; the updateUI at the end rebinds after any returned result.
        if (data != null) {
            if (requestCode == REQUEST_GPS_SELECT) {
                LatLng latLng = data.getParcelableExtra("latLng");
                if (latLng != null) {
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    numberFormat.setMinimumFractionDigits(14);
                    installe.point.setLatitude((latLng.latitude));
                    installe.point.setLongitude((latLng.longitude));

                }
            } else if (requestCode == REQUEST_ADD_POINT_LINK_GU || requestCode == REQUEST_ADD_POINT_GU_LINK_DEVICE) {
                // A successful gateway or device link passes the child's data straight up and
                // closes this screen too; a false or missing flag keeps the user here.
                boolean bindSuccess = data.getBooleanExtra("bindSuccess", false);
                if (bindSuccess) {
                    setResult(REQUEST_ADD_POINT_LINK_GU, data);
                    finish();
                }
            } else if (requestCode == REQUEST_ADD_REGION) {
                //初始化楼栋数据
                String regionId = data.getStringExtra("regionId");
                String region = data.getStringExtra("region");
                // Outdoor points use only the region level, so the new region is final and the
                // picker closes. Otherwise the picker refreshes and, once done, switches to tab 1
                // and loads the new region's buildings.
                if (isOutDoorPoint()) {
                    installe.point.setRegionId(regionId);
                    installe.point.setRegionName(region);
                    installeRegionSelector.dismiss();
                    updateUI();
                } else {
                    installe.point.setRegionId(regionId);
                    installe.point.setRegionName(region);
                    installeRegionSelector.isRefreshing = true;
                    installeRegionSelector.setRefreshFinish(new TopSelectMutiListPopWindowHelper.RefreshFinish() {
                        @Override
                        public void onFinishRefresh(boolean isRefresh, List data) {
                            if (isRefresh) {
                                installeRegionSelector.onTabDataListItemClick(1);
                                initBinding(regionId);
                            }
                        }
                    });
                    installeRegionSelector.refreshData();
                }
            } else if (requestCode == REQUEST_ADD_BUILDING) {
                String id = data.getStringExtra("buildingId");
                // After a building is added, the picker refreshes and the first item of the
                // refreshed list becomes the building whose floors form the next tab; an empty
                // refresh adds nothing.
                installeRegionSelector.isRefreshing = true;
                installeRegionSelector.setRefreshFinish(new TopSelectMutiListPopWindowHelper.RefreshFinish() {
                    @Override
                    public void onFinishRefresh(boolean isRefresh, List data) {
                        if (isRefresh && data.size() > 0) {
                            installeRegionSelector.onTabDataListItemClick(1);
                            BuildingVO buildingItem = (BuildingVO) data.get(0);
                            installeRegionSelector.addTabData((List) updateFloorsData(buildingItem), false);
                        }
                    }
                });
                installeRegionSelector.refreshData();
            }

            updateUI();
        }
    }

    /**
     * Loads the non-default buildings of regionId into the region picker with rows numbered from
     * 0, the same request a region click makes.
     */
    private void initBinding(final String regionId) {
        installeRegionSelector.requestData(InstallNetApi.BUILDING_LIST, new BuildingVO(),
                RequestHelper.requestFilterEquals("regionId", regionId),
                RequestHelper.requestFilterEquals("isDefault", false))
                .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List list) {
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                BuildingVO item = (BuildingVO) list.get(i);
                                item.setPos(i);
                                item.setShowName(item.getName());
                                item.setTextColorId(R.color.color_text_5);
                            }
                        }
                    }
                });
    }



    /**
     * Clears every region-level field, so a stale building or floor cannot outlive a new region or
     * position type choice.
     */
    private void resetRegionSelect() {
        installe.point.setRegionId("");
        installe.point.setRegionName("");
        installe.point.setBuildingId("");
        installe.point.setBuildingName("");
        installe.point.setFloorName("");
    }

    private boolean isOutDoorPoint() {
        return "outdoors".equalsIgnoreCase(installe.point.getApplySceneCode());
    }

    /**
     * 检测安装点位的合法性
     */
    private boolean validityCheck() {
        // updateUI runs first so the name checked below is the text currently typed. The checks
        // run in the order position type, description, region, coordinates, photos; the first
        // failure shows its message and stops.
        updateUI();
        String pointTypeStr = installe.point.getApplySceneCode();
        installe.point.getPositionName();
        String poistionDescStr = installe.point.getName();
        String regionStr = installe.point.getRegionId();
        if (TextUtils.isEmpty(pointTypeStr)) {
            ErrorToast(R.string.position_type_not_empty);
            return false;
        }
        if (TextUtils.isEmpty(poistionDescStr)) {
            ErrorToast(R.string.position_description_not_empty);
            return false;
        }
        if (TextUtils.isEmpty(regionStr)) {
            ErrorToast(R.string.install_region_not_empty);
            return false;
        }
        if (installe.point.getLatitude() == null || installe.point.getLongitude() == null) {
            ErrorToast(R.string.gps_location_not_empty);
            return false;
        }
        if (imgsIsEmpty()) {
            ErrorToast(R.string.live_picture_not_empty);
            return false;
        }

        return true;
    }

    private void initPositionTypePop() {
        // The picker and its listeners are created once; later calls only show it again, keeping
        // the tabs loaded earlier.
        if (installePositionTypeSelector == null) {
            installePositionTypeSelector = new MutiListPopWindowHelper()
                    .showConfig(mVgContent, 4, 1, 0, 0, null, 1000)
                    .setTabMaxLimit(regionSelectLimit)
                    .setNeedAll(false)
                    .setConfirmBtnVisibility(View.VISIBLE)
                    .createListPop(mContext, null);
            installePositionTypeSelector.requestData(InstallNetApi.DICTIONARY_LIST, new DictionaryVO()
                    , RequestHelper.requestFiltersEquals("pdCode", "position"))
                    .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                        @Override
                        public void loadAfter(List list) {
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    DictionaryVO item = (DictionaryVO) list.get(i);
                                    item.setPos(i);
                                    item.setShowName(item.getName());
                                }
                            }
                        }
                    });
            installePositionTypeSelector.setItemClickListener(new MutiListPopWindowHelper.PopListItemClickListener() {

                @Override
                public void onPopListItemClick(View view, int tab, int position, Object data) {
                    if (installePositionTypeSelector != null) {
                        // Each click loads the children of the clicked entry, using its code as
                        // the parent filter, while the root tab uses the code "position". Choosing
                        // the outdoors code limits the picker to 2 tabs; any other code allows 3.
                        String pdCode = "";
                        if (tab == 0) {
                            DictionaryVO dicVo = (DictionaryVO) data;
                            pdCode = dicVo == null ? "" : dicVo.getCode();
                            if (!TextUtils.isEmpty(pdCode)&&pdCode.equalsIgnoreCase("outdoors")){
                                installePositionTypeSelector.setTabMaxLimit(2);
                            }else{
                                installePositionTypeSelector.setTabMaxLimit(3);
                            }
                            installePositionTypeSelector.requestData(InstallNetApi.DICTIONARY_LIST, new DictionaryVO()
                                    , RequestHelper.requestFiltersEquals("pdCode", pdCode))
                                    .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                                        @Override
                                        public void loadAfter(List list) {
                                            if (list != null && list.size() > 0) {
                                                for (int i = 0; i < list.size(); i++) {
                                                    DictionaryVO item = (DictionaryVO) list.get(i);
                                                    item.setPos(i);
                                                    item.setShowName(item.getName());
                                                }
                                            }
                                        }
                                    });
                        } else if (tab == 1) {
                            DictionaryVO dicVo = (DictionaryVO) data;
                            pdCode = dicVo == null ? "" : dicVo.getCode();
                            installePositionTypeSelector.requestData(InstallNetApi.DICTIONARY_LIST, new DictionaryVO()
                                    , RequestHelper.requestFiltersEquals("pdCode", pdCode))
                                    .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                                        @Override
                                        public void loadAfter(List list) {
                                            if (list != null && list.size() > 0) {
                                                for (int i = 0; i < list.size(); i++) {
                                                    DictionaryVO item = (DictionaryVO) list.get(i);
                                                    item.setPos(i);
                                                    item.setShowName(item.getName());
                                                }
                                            }
                                        }
                                    });
                        }

                    }
                }

                @Override
                public void onSelectFinish(Map selectMaps) {
                    // Entry 0 is the apply scene and the last entry is the position; when there is
                    // more than one entry, the one before last is the parent. Example: 3 entries
                    // [scene, group, spot] give parent group and position spot; 2 entries [scene,
                    // spot] make scene both the apply scene and the parent.
                    int size = selectMaps.size();
                    resetPositionType();
                    if (size > 0) {
                        DictionaryVO tabDataListVo = (DictionaryVO) selectMaps.get(0);
                        installe.point.setApplySceneId(((tabDataListVo.id)));
                        installe.point.setApplySceneCode(tabDataListVo.getCode());
                        installe.point.setApplySceneName(tabDataListVo.getShowName());
                        tabDataListVo = (DictionaryVO) selectMaps.get(size - 1);
                        installe.point.setPositionId(tabDataListVo.getId());
                        installe.point.setPositionCode(tabDataListVo.getCode());
                        installe.point.setPositionName(tabDataListVo.getShowName());
                    }
                    if (size > 1) {
                        DictionaryVO tabDataListVo = (DictionaryVO) selectMaps.get(size - 2);
                        installe.point.setPositionParenId(tabDataListVo.getId());
                        installe.point.setPositionParenCode(tabDataListVo.getCode());
                        installe.point.setPositionParenName(tabDataListVo.getShowName());
                    }

                    // A new position type invalidates the earlier region choice, and the region
                    // tab count follows from whether the scene is outdoors.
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
     * Clears the position type fields before they are refilled, and drops the region picker
     * reference.
     */
    private void resetPositionType() {
        installe.point.setApplySceneCode("");
        installe.point.setApplySceneName("");
        installe.point.setPositionParenId("");
        installe.point.setPositionParenCode("");
        installe.point.setPositionParenName("");
        installe.point.setPositionCode("");
        installe.point.setPositionName("");
        installeRegionSelector = null;

    }

    /**
     * Builds floor entries for a building: basement levels from bottomFloor up to -1, then 1 to
     * topFloor, skipping 0. Levels listed in floorsStr, split on the full-width comma and kept
     * only if they are whole numbers, are removed. Example: bottom -2, top 3 and floorsStr "-1，2"
     * give -2, 1, 3. A null building gives an empty list.
     */
    private List<FloorVO> updateFloorsData(BuildingVO buildingItem) {
        List<FloorVO> floorDatas = new LinkedList<>();
        if (buildingItem == null) {
            return floorDatas;
        }
        int bottomFloor = buildingItem.getBottomFloor();
        int topFloor = buildingItem.getTopFloor();
        for (int i = bottomFloor; i < 0; i++) {
            FloorVO item = new FloorVO();
            item.setPos(i);
            item.setName(i + "");
            item.setLevel(i);
            item.setShowName(i + "层");
            floorDatas.add(item);
        }
        for (int i = 1; i <= topFloor; i++) {
            FloorVO item = new FloorVO();
            item.setPos(i);
            item.setName(i + "");
            item.setLevel(i);
            item.setShowName(i + "层");
            floorDatas.add(item);
        }

        // Accepts 0 or a signed integer without leading zeros, so entries like "01" or "B1" are
        // ignored before parseInt.
        Pattern pattern = Pattern.compile("0|([-]?[1-9][0-9]*)");

        if (buildingItem.getFloorsStr() != null) {
            String[] floorslevelArr = buildingItem.getFloorsStr().split("，");
            for (int i = 0; i < floorslevelArr.length; i++) {
                if (pattern.matcher(floorslevelArr[i]).matches()) {
                    for (int j = 0; j < floorDatas.size(); j++) {
                        if (floorDatas.get(j).getLevel() == Integer.parseInt(floorslevelArr[i])) {
                            floorDatas.remove(j);
                        }
                    }
                }
            }
        }

        return floorDatas;
    }

    public void selectInstallePosition(View view) {
        // A position type must be chosen first, because it sets how many region tabs the picker
        // offers: 1 outdoors, 3 otherwise.
        if (TextUtils.isEmpty(installe.point.getApplySceneCode())) {
            ErrorToast("请选择位置类型");
            return;
        }
        if (isOutDoorPoint()) {
            regionSelectLimit = 1;
        } else {
            regionSelectLimit = 3;
        }
        initRegionPop();
    }

    public void selectGps(View view) {
        // Sends the current coordinates to the map picker when both are known, as a LatLng and as
        // separate doubles; if either is missing, the LatLng extra is null and the doubles are
        // left out. The chosen point comes back under REQUEST_GPS_SELECT.
        LatLng newLatLng = null;
        Double lat = null;
        Double longit = null;
        if (installe.point != null) {
            lat = installe.point.getLatitude();
            longit = installe.point.getLongitude();
            if (lat != null && longit != null) {
                newLatLng = new LatLng(lat, longit);
            }
        }
        Postcard postcard = ARouter.getInstance()
                .build("/amap/AMapSelectPointActivity")
                .withParcelable("newLatLng", newLatLng);
        if (lat != null && longit != null) postcard.withDouble("lat", lat).withDouble("longit", longit);
        postcard.navigation(mContext, REQUEST_GPS_SELECT);

    }

    /**
     * Passes the saved installe; a result with bindSuccess true closes this screen as well.
     */
    public void navigateLinkGU() {
        //进入添加点位绑定GU
        ARouter.getInstance()
                .build("/install/AddPointOfLinkGUActivity")
                .withObject("installe", installe)
                .navigation(this, REQUEST_ADD_POINT_LINK_GU);
    }

    /**
     * Used for gateway and user-transfer devices; its result is handled the same way as gateway
     * linking.
     */
    public void navigateLinkDevice() {
        //进入GU关联设备列表
        ARouter.getInstance()
                .build("/install/AddPointGULinkDeviceListActivity")
                .withObject("installe", installe)
                .navigation(this, REQUEST_ADD_POINT_GU_LINK_DEVICE);
    }


}
