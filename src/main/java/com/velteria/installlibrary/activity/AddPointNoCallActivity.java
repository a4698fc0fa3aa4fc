/*
 * A form screen for creating or editing an installation point that has no card, held in
 * installe.point. The user picks a position type from dictionary-driven popups, and that choice
 * sets how deep the region/building/floor popup goes. The user also picks GPS through the map
 * screen, takes photos and types text fields. On commit, the form's text is first copied into the
 * point and the required fields are checked. Any new local photos are uploaded, and
 * onUploadFileSuccess merges their ids with the existing "/i" URLs. Then add or update is sent,
 * depending on whether installe has an id.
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
import com.velteria.installlibrary.AddPointNoCallBinding;
import com.velteria.installlibrary.BR;
import com.velteria.installlibrary.R;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/install/AddPointNoCallActivity")
public class AddPointNoCallActivity extends V3CrudActivity {

    /**
     * Request codes for the screens started from here: bind/link (110, 111), map point picking
     * (112), add region (113) and add building (114). Code 110 is also the result code this screen
     * returns to its caller.
     */
    private final int REQUEST_ADD_POINT_LINK_GU = 110;
    private final int REQUEST_ADD_POINT_GU_LINK_DEVICE = 111;
    private final int REQUEST_GPS_SELECT = 112;
    private final int REQUEST_ADD_REGION = 113;
    private final int REQUEST_ADD_BUILDING = 114;

    /**
     * Number of tabs the region popup allows: 3 (region, building, floor) by default, and 1 after
     * an outdoor position type is chosen in the position popup.
     */
    private int regionSelectLimit = 3;


    private AddPointNoCallBinding mBinding;
    public TopSelectMutiListPopWindowHelper installeRegionSelector;
    public MutiListPopWindowHelper installePositionTypeSelector;

    /**
     * Filled by the generated injector from the "installe" extra, and null when no usable extra
     * was passed.
     */
    @Autowired
    public InstalleVO installe;

    /**
     * Only assigned when initData has to create a new point; all other code reaches the point
     * through installe.point.
     */
    public PointVo point;

    /**
     * inject runs before super.onCreate and initData so that installe is already parsed when
     * initData decides between the create and edit cases. initLayout needs the object from
     * initData, and registListener needs the binding from initLayout.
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
     * The caller receives result code 110 with the saved record's deveUi as an extra, and this
     * screen then closes.
     */
    @Override
    protected void commitSuccess(Object result) {
        this.installe = (InstalleVO) result;
        Intent intent = new Intent();
        intent.putExtra("deveUi", installe.deveUi);
        setResult(this.REQUEST_ADD_POINT_LINK_GU, intent);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    /**
     * Besides returning the commit label, this wires the right toolbar text to commitBefore, so
     * the commit button works only once this getter has been called.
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
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }


    /**
     * Three cases: with no installe, a new record and point are created under the create title.
     * With installe but no point, only a point is added and no title is set. With both, the edit
     * title is shown.
     */
    private void initData() {
        if (installe == null) {
            setCenterTitle("安装无卡点位");
            installe = new InstalleVO();
            point = new PointVo();
            installe.setPoint(point);
        } else {
            if (installe.getPoint() == null) {
                point = new PointVo();
                installe.setPoint(point);
            } else {
                setCenterTitle("修改位置信息");
            }

        }

    }

    /**
     * The binding is created before the views that use it. The item variable is bound last, so the
     * layout shows the object initData prepared.
     */
    private void initLayout() {
        mBinding = (AddPointNoCallBinding) setView(R.layout.activity_add_point_no_cal);
        initViews();
        initBannerView();
        mBinding.setVariable(BR.item, installe);
    }

    /**
     * Stored images are a comma-separated string. For example "/i/a,/i/b," yields two entries,
     * because String.split drops trailing empty strings.
     */
    private void initBannerView() {
        String images = installe.point.getImage();
        if (!TextUtils.isEmpty(images)) {
            String[] imgs = images.split(",");
            for (int i = 0; i < imgs.length; i++) {
                mBinding.pictureLayout.addImage(imgs[i]);
            }
        }
    }

    /**
     * Tapping the add tile in the picture strip starts a camera capture. The null return value is
     * not used here.
     */
    private void initViews() {
        mBinding.pictureLayout.preview(this).addClickListener(new BannerView.AddClickListener() {
            @Override
            public String addClick() {
                takePhotoByCamera(null);
                return null;
            }
        });
    }

    /**
     * The two edit boxes are not written into the point as they change, so this copies their text
     * in and rebinds. validityCheck and the popup callbacks rely on this before they read or show
     * the point.
     */
    private void updateUI() {
        String name = mBinding.locationDescriptionLayout.getEditText();
        installe.point.setName(name);
        String remark = mBinding.remarkLayout.getEditText();
        installe.point.setRemark(remark);
        mBinding.setVariable(BR.item, installe);
    }

    private void registListener() {
        mBinding.locationTypeLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                initPositionTypePop();
            }
        });
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    /**
     * The request carries the whole installe object, with the enterprise space id sent as both
     * servSpaceId and propSpaceId. An empty or null id means a new record and goes to the add
     * endpoint; otherwise the point-update endpoint is used. Either way the response is parsed
     * into an InstalleVO, which commitSuccess casts back.
     */
    private void commit() {
        RequestBody body = RequestHelper.requestCreate(installe);
        RequestHelper.addCommonInfo(body, "servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        RequestHelper.addCommonInfo(body, "propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        if (TextUtils.isEmpty(installe.id)) {
            create(InstallNetApi.INSTALLE_ADD_NO_CALL, body, new InstalleVO());
        } else {
            create(InstallNetApi.INSTALLE_ADD_UPDATE_POINT, body, new InstalleVO());
        }

    }


    /**
     * When needUploadImgs starts an upload it returns true, and commit is not called here. In that
     * case commit runs later from onUploadFileSuccess.
     */
    private void commitBefore() {
        if (validityCheck()) {
            if (!needUploadImgs()) {   // 不需要上传文件就直接提交
                commit();
            }
        }

    }

    private boolean imgsIsEmpty() {
        List<String> imgs = mBinding.pictureLayout.getImages();
        return (imgs == null || imgs.size() <= 0);
    }

    /**
     * Paths starting with "/i" count as already stored, and anything else as a local file to
     * upload. If any local files exist, they are handed to setFileData and true is returned. If
     * all are stored, the image field becomes them joined with a trailing comma, e.g.
     * "/i/a,/i/b,", and false lets the caller commit at once. With no images, the field is set to
     * "".
     */
    private boolean needUploadImgs() {
        List<String> imgs = mBinding.pictureLayout.getImages();
        boolean status = false;
        if (imgs != null && imgs.size() > 0) {
            List<String> stringList = new LinkedList<String>();
            String oldImgs = "";
            for (int i = 0; i < imgs.size(); i++) {
                String fileUrl = imgs.get(i);
                if (!fileUrl.startsWith("/i")) {
                    stringList.add(fileUrl);
                } else {
                    oldImgs = oldImgs + fileUrl + ",";
                }
            }
            if (stringList.size() > 0) {
                setFileData(stringList);
                status = true;
            } else {
                installe.point.setImage(oldImgs);
            }
        } else {
            installe.point.setImage("");
        }
        return status;
    }


    /**
     * updateUI runs first so that the typed description is checked, not a stale value. Checks go
     * in a fixed order: position type, description, region, GPS, photos. Only the first failure is
     * toasted, and true is returned only when all pass.
     */
    private boolean validityCheck() {
        boolean validity = false;
        updateUI();
        String positionType = installe.point.getApplySceneCode();
        String positionPart = installe.point.getPositionName();
        String pointDescription = installe.point.getName();
        String regionType = installe.point.getRegionId();

        if (TextUtils.isEmpty(positionType)) {
            ErrorToast(R.string.position_type_not_empty);
        } else if (TextUtils.isEmpty(pointDescription)) {
            ErrorToast(R.string.position_description_not_empty);
        } else if (TextUtils.isEmpty(regionType)) {
            ErrorToast(R.string.install_region_not_empty);
        } else if ((installe.point.getLatitude() == null) || (installe.point.getLongitude() == null)) {
            ErrorToast(R.string.gps_location_not_empty);
        } else if (imgsIsEmpty()) {
            ErrorToast(R.string.live_picture_not_empty);
        } else {
            validity = true;
        }
        return validity;
    }

    /**
     * Only the first returned path is added to the picture strip; null or empty lists are ignored.
     */
    @Override
    public void selectedPicture(List<String> path) {
        if (path != null && path.size() > 0) {
            mBinding.pictureLayout.addImage(path.get(0));
        }
    }

    @Override
    protected void onUploadFileSuccess(List<String> urls) {
        // Uploaded ids come first, then the existing "/i" URLs, joined with no trailing comma. For
        // example, ["u1"] plus "/i/a" gives "u1,/i/a". The urls list passed in is extended in
        // place. A null or empty urls list leaves the image field unchanged, and commit still runs.
        if (urls != null && !urls.isEmpty()) {
            List<String> imgs = mBinding.pictureLayout.getImages();
            if (imgs != null && imgs.size() > 0) {
                for (int i = 0; i < imgs.size(); i++) {
                    String fileUrl = imgs.get(i);
                    if (fileUrl.startsWith("/i")) {
                        urls.add(fileUrl);
                    }
                }
            }
            String result = "";
            for (String item : urls) {
                if (result.equalsIgnoreCase("")) {
                    result = item;
                } else {
                    result = result + "," + item;
                }
            }
            installe.point.setImage(result);
        }
        commit();
    }

    /**
     * A new selector is built on each call, with the tab limit read from regionSelectLimit at that
     * moment. The first tab lists regions of the enterprise space, numbered from 1, so three
     * regions get positions 1, 2 and 3. Position 0 in the click handler is treated as the
     * add-region entry.
     */
    private void initRegionPop() {

        installeRegionSelector = new TopSelectMutiListPopWindowHelper().showConfig(mVgContent, 4, 1, 0, 0).createListPop(mContext, null).enableRefresh(true).setTabMaxLimit(regionSelectLimit).setAddPoint(true).setNeedAll(false);
        installeRegionSelector.requestData(InstallNetApi.REGION_LIST, new RegionVO(),
                RequestHelper.requestFiltersEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this)))
                .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List dataList) {
                        if (dataList != null && dataList.size() > 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                RegionVO regionVO = (RegionVO) dataList.get(i);
                                regionVO.setPos(i + 1);
                                regionVO.setShowName(regionVO.name);
                                regionVO.setTextColorId(R.color.color_text_5);
                            }
                        }
                    }
                });

        installeRegionSelector.setItemClickListener(new TopSelectMutiListPopWindowHelper.PopListItemClickListener() {
            @Override
            public void onPopListItemClick(View anchor, int tabIndex, int position, Object itemData) {
                if (installeRegionSelector != null) {
                    // tabIndex is the tab (0 region, 1 building), and position 0 in each tab
                    // opens the matching add screen. Picking a region writes it into the point
                    // right away, before onSelectFinish, and then loads that region's non-default
                    // buildings.
                    if (tabIndex == 0) {
                        if (position == 0) {
                            //添加区域
                            ARouter.getInstance().build("/install/AddRegionActivity").withObject("proprietor", installe.proprietor).navigation(mContext, REQUEST_ADD_REGION);
                        } else {
                            RegionVO regionVO = (RegionVO) itemData;
                            installe.point.setRegionId(regionVO.getId());
                            installe.point.setRegionName(regionVO.getShowName());
                            // regionVO was already dereferenced above, so this null check never
                            // changes the id used in the building query.
                            String _regionId = (regionVO == null ? "" : regionVO.getId());
                            // Only non-default buildings of the picked region are loaded into the
                            // next tab, numbered from 0.
                            installeRegionSelector.requestData(InstallNetApi.BUILDING_LIST, new BuildingVO(),
                                    RequestHelper.requestFilterEquals("regionId", _regionId),
                                    RequestHelper.requestFilterEquals("isDefault", false))
                                    .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                                        @Override
                                        public void loadAfter(List dataList) {
                                            if (dataList != null && dataList.size() > 0) {
                                                for (int i = 0; i < dataList.size(); i++) {
                                                    BuildingVO buildingVO = (BuildingVO) dataList.get(i);
                                                    buildingVO.setPos(i);
                                                    buildingVO.setShowName(buildingVO.getName());
                                                    buildingVO.setTextColorId(R.color.color_text_5);
                                                }
                                            }
                                        }
                                    });
                        }
                    } else if (tabIndex == 1) {
                        // The add-building screen receives the whole installe object, and its
                        // result is handled under REQUEST_ADD_BUILDING.
                        if (position == 0) {
                            //添加楼宇
                            ARouter.getInstance().build("/install/AddBuildingActivity").withObject("installe", installe).navigation(mContext, REQUEST_ADD_BUILDING);
                        } else {
                            BuildingVO buildingVO = (BuildingVO) itemData;
                            // The floor tab is built locally from the building's floor range; no
                            // request is made for it.
                            installeRegionSelector.addTabData(updateFloorsData(buildingVO), false);
                        }
                    }
                }
            }

            // map is keyed by tab index. All region fields are cleared first and refilled only
            // when the number of tabs picked equals regionSelectLimit. For example, with limit 3
            // and only region and building picked (size 2), everything stays empty and
            // validityCheck then rejects the missing region. Only the floor's name is stored, not
            // an id.
            @Override
            public void onSelectFinish(Map map) {
                int selectSize = map.size();
                resetRegionSelect();
                if (selectSize == 3 && regionSelectLimit == 3) {//必须选中了楼层
                    TabDataListVo regionVo = (TabDataListVo) map.get(0);
                    installe.point.setRegionId(regionVo.getId());
                    installe.point.setRegionName(regionVo.getShowName());

                    TabDataListVo buildingVo = (TabDataListVo) map.get(1);
                    installe.point.setBuildingId(buildingVo.getId());
                    installe.point.setBuildingName(buildingVo.getShowName());

                    FloorVO floorVO = (FloorVO) map.get(2);
                    installe.point.setFloorName(floorVO.getName());
                } else if (selectSize == 2 && regionSelectLimit == 2) {//必须选中了楼宇
                    TabDataListVo regionVo = (TabDataListVo) map.get(0);
                    installe.point.setRegionId(regionVo.getId());
                    installe.point.setRegionName(regionVo.getShowName());

                    TabDataListVo buildingVo = (TabDataListVo) map.get(1);
                    installe.point.setBuildingId(buildingVo.getId());
                    installe.point.setBuildingName(buildingVo.getShowName());
                } else if (selectSize == 1 && regionSelectLimit == 1) {//必须选中了区域
                    TabDataListVo regionVo = (TabDataListVo) map.get(0);
                    installe.point.setRegionId(regionVo.getId());
                    installe.point.setRegionName(regionVo.getShowName());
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

    /**
     * Results without an Intent are ignored entirely, including the final updateUI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The map screen returns the picked point as a LatLng; coordinates are stored only
            // when it is present.
            if (requestCode == REQUEST_GPS_SELECT) {
                LatLng newLatLng = data.getParcelableExtra("latLng");
                if (newLatLng != null) {
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setMinimumFractionDigits(14);

                    installe.point.setLatitude(Double.valueOf(newLatLng.latitude));
                    installe.point.setLongitude(Double.valueOf(newLatLng.longitude));
                }
            } else if (requestCode == REQUEST_ADD_POINT_LINK_GU || requestCode == REQUEST_ADD_POINT_GU_LINK_DEVICE) {
                // A bind screen's result is passed on to this screen's caller, under code 110,
                // only when it reports bindSuccess.
                boolean commitSuccess = data.getBooleanExtra("bindSuccess", false);
                if (commitSuccess) {
                    setResult(REQUEST_ADD_POINT_LINK_GU, data);
                    finish();
                }
            } else if (requestCode == REQUEST_ADD_REGION) {
                String regioinId = data.getStringExtra("regionId");
                String regioinStr = data.getStringExtra("region");
                // For an outdoor point only the region is needed, so the popup is closed.
                // Otherwise the region list is refreshed, and when the refresh reports success the
                // building tab is opened and loaded for the new region id.
                if (isOutDoorPoint()) {//如果是在户外
                    installe.point.setRegionId(regioinId);
                    installe.point.setRegionName(regioinStr);
                    installeRegionSelector.dismiss();
                    updateUI();
                } else {
                    installe.point.setRegionId(regioinId);
                    installe.point.setRegionName(regioinStr);
                    installeRegionSelector.isRefreshing = true;
                    installeRegionSelector.setRefreshFinish(new TopSelectMutiListPopWindowHelper.RefreshFinish() {
                        @Override
                        public void onFinishRefresh(boolean isRefresh, List data) {
                            if (isRefresh) {
                                installeRegionSelector.onTabDataListItemClick(1);
                                initBinding(regioinId);
                            }
                        }
                    });
                    installeRegionSelector.refreshData();
                }
            } else if (requestCode == REQUEST_ADD_BUILDING) {
                // buildingId is read but not used. After the refresh, the first item in the
                // refreshed list is taken as the building whose floors fill the next tab.
                String buildingId = data.getStringExtra("buildingId");
                installeRegionSelector.isRefreshing = true;
                installeRegionSelector.setRefreshFinish(new TopSelectMutiListPopWindowHelper.RefreshFinish() {
                    @Override
                    public void onFinishRefresh(boolean isRefresh, List data) {
                        if (isRefresh && data.size() > 0) {
                            installeRegionSelector.onTabDataListItemClick(1);
                            BuildingVO buildingVO = (BuildingVO) data.get(0);
                            installeRegionSelector.addTabData(updateFloorsData(buildingVO), false);
                        }
                    }
                });
                installeRegionSelector.refreshData();
            }
            updateUI();
        }
    }

    /**
     * Loads the non-default buildings of regionId into the region selector, numbered from 0. The
     * same query and labelling run when a region is tapped.
     */
    private void initBinding(String regionId) {
        installeRegionSelector.requestData(InstallNetApi.BUILDING_LIST, new BuildingVO(),
                RequestHelper.requestFilterEquals("regionId", regionId),
                RequestHelper.requestFilterEquals("isDefault", false))
                .setDownLoadListener(new TopSelectMutiListPopWindowHelper.DownLoadListener() {
                    @Override
                    public void loadAfter(List dataList) {
                        if (dataList != null && dataList.size() > 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                BuildingVO buildingVO = (BuildingVO) dataList.get(i);
                                buildingVO.setPos(i);
                                buildingVO.setShowName(buildingVO.getName());
                                buildingVO.setTextColorId(R.color.color_text_5);
                            }
                        }
                    }
                });
    }

    /**
     * Fields are set to "" rather than null; TextUtils.isEmpty treats both as missing, so
     * validityCheck still catches them.
     */
    private void resetRegionSelect() {
        installe.point.setRegionId("");
        installe.point.setRegionName("");
        installe.point.setBuildingId("");
        installe.point.setBuildingName("");
        installe.point.setFloorName("");
    }

    /**
     * Case-insensitive match on the apply-scene code; a null or empty code counts as not outdoors.
     */
    private boolean isOutDoorPoint() {
        return ("outdoors".equalsIgnoreCase(installe.point.getApplySceneCode()));
    }

    /**
     * The selector is built once and reused on later taps, so its listeners are attached only on
     * the first call. Its tab limit starts at regionSelectLimit, and tab-0 picks then change it.
     * The first tab is the dictionary children of pdCode "position".
     */
    private void initPositionTypePop() {
        if (installePositionTypeSelector == null) {
            installePositionTypeSelector = new MutiListPopWindowHelper().showConfig(mVgContent, 4, 1, 0, 0, null, 1000).enableRefresh(true).setTabMaxLimit(regionSelectLimit).setNeedAll(false).setConfirmBtnVisibility(
                    View.VISIBLE).createListPop(mContext, null);
            installePositionTypeSelector.requestData(InstallNetApi.DICTIONARY_LIST, new DictionaryVO(), RequestHelper.requestFiltersEquals("pdCode", "position"))
                    .setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                        @Override
                        public void loadAfter(List dataList) {
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    DictionaryVO dictionaryVO = (DictionaryVO) dataList.get(i);
                                    dictionaryVO.setPos(i);
                                    dictionaryVO.setShowName(dictionaryVO.getName());
                                }
                            }
                        }
                    });
            installePositionTypeSelector.setItemClickListener(new MutiListPopWindowHelper.PopListItemClickListener() {
                @Override
                public void onPopListItemClick(View view, int tab, int position, Object data) {
                    if (installePositionTypeSelector != null) {
                        // The code of a first-tab item selects the children to load next.
                        // "outdoors" allows 2 tabs and anything else 3, so outdoor positions stop
                        // one level earlier.
                        if (tab == 0) {
                            String pdCode;
                            DictionaryVO dictionaryVO = (DictionaryVO) data;
                            if (dictionaryVO != null) {
                                pdCode = dictionaryVO.getCode();
                            } else {
                                pdCode = "";
                            }
                            if (!TextUtils.isEmpty(pdCode) && pdCode.equalsIgnoreCase("outdoors")) {
                                installePositionTypeSelector.setTabMaxLimit(2);
                            } else {
                                installePositionTypeSelector.setTabMaxLimit(3);
                            }
                            installePositionTypeSelector.requestData(InstallNetApi.DICTIONARY_LIST, new DictionaryVO(), RequestHelper.requestFiltersEquals("pdCode", pdCode)).setDownLoadListener(
                                    new MutiListPopWindowHelper.DownLoadListener() {
                                        @Override
                                        public void loadAfter(List dataList) {
                                            if (dataList != null && dataList.size() > 0) {
                                                for (int i = 0; i < dataList.size(); i++) {
                                                    DictionaryVO dictionaryVO = (DictionaryVO) dataList.get(i);
                                                    dictionaryVO.setPos(i);
                                                    dictionaryVO.setShowName(dictionaryVO.getName());
                                                }
                                            }
                                        }
                                    });
                        } else if (tab == 1) {
                            DictionaryVO dictionaryVO = (DictionaryVO) data;
                            String pdCode = (dictionaryVO != null ? dictionaryVO.getCode() : "");
                            installePositionTypeSelector.requestData(InstallNetApi.DICTIONARY_LIST, new DictionaryVO(),
                                    RequestHelper.requestFiltersEquals("pdCode", pdCode)).setDownLoadListener(new MutiListPopWindowHelper.DownLoadListener() {
                                @Override
                                public void loadAfter(List dataList) {
                                    if (dataList != null && dataList.size() > 0) {
                                        for (int i = 0; i < dataList.size(); i++) {
                                            DictionaryVO dictionaryVO = (DictionaryVO) dataList.get(i);
                                            dictionaryVO.setPos(i);
                                            dictionaryVO.setShowName(dictionaryVO.getName());
                                        }
                                    }
                                }
                            });
                        }
                    }
                }

                // map is keyed by tab index. Item 0 is the apply scene, the last item is the
                // position and the one before it is the parent. With three picks the parent is
                // item 1. With two, item 0 serves as both scene and parent. With one, item 0 is
                // both scene and position. A new type invalidates any earlier region, so the
                // region fields are cleared and the region depth is set to 1 for outdoors or 3
                // otherwise.
                @Override
                public void onSelectFinish(Map map) {
                    int selectSize = map.size();
                    resetPositionType();
                    if (selectSize > 0) {
                        DictionaryVO applyScenceDvo = (DictionaryVO) map.get(0); //应用场景父节点
                        installe.point.setApplySceneId(applyScenceDvo.id);
                        installe.point.setApplySceneCode(applyScenceDvo.getCode());
                        installe.point.setApplySceneName(applyScenceDvo.getShowName());

                        DictionaryVO postionVo = (DictionaryVO) map.get(selectSize - 1); //最后一条才是位置数
                        installe.point.setPositionId(postionVo.getId());
                        installe.point.setPositionCode(postionVo.getCode());
                        installe.point.setPositionName(postionVo.getShowName());
                    }

                    if (selectSize > 1) {
                        DictionaryVO useTypevo = (DictionaryVO) map.get(selectSize - 2); //最于第二条有可能是使用类型，如果没有就是空
                        installe.point.setPositionParenId(useTypevo.getId());
                        installe.point.setPositionParenCode(useTypevo.getCode());
                        installe.point.setPositionParenName(useTypevo.getShowName());
                    }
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
     * Clears all nine scene, parent and position fields, so a smaller selection leaves no values
     * from an earlier one. It also drops the region popup reference; initRegionPop builds a new
     * one on the next region tap.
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
     * Floors run from bottomFloor up to -1, then 1 up to topFloor, with no floor 0. For bottom -2
     * and top 3 this gives -2, -1, 1, 2, 3. floorsStr is split on the full-width comma. Each piece
     * that is a plain integer (0, or non-zero with no leading zero, with an optional minus)
     * removes floors of that level, so "2，-1" leaves -2, 1, 3. Pieces like "02" or "+3" are
     * ignored, and a null building gives an empty list.
     */
    private List<FloorVO> updateFloorsData(BuildingVO data) {
        List<FloorVO> floorVOS = new LinkedList<FloorVO>();
        if (data == null) {
            return floorVOS;
        }
        int minFloor = data.getBottomFloor();
        int maxFloor = data.getTopFloor();
        for (int i = minFloor; i < 0; i++) {
            FloorVO item = new FloorVO();
            item.setPos(i);
            item.setName("" + i);
            item.setLevel(i);
            item.setShowName(i + "层");
            floorVOS.add(item);
        }
        for (int j = 1; j <= maxFloor; j++) {
            FloorVO item = new FloorVO();
            item.setPos(j);
            item.setName("" + j);
            item.setLevel(j);
            item.setShowName(j + "层");
            floorVOS.add(item);
        }

        Pattern pattern = Pattern.compile("0|([-]?[1-9][0-9]*)");

        if (data.getFloorsStr() != null) {
            String[] strArrys = data.getFloorsStr().split("，");
            for (int i = 0; i < strArrys.length; i++) {
                Matcher isNum = pattern.matcher(strArrys[i]);
                if (isNum.matches()) {
                    for (int j = 0; j < floorVOS.size(); j++) {
                        FloorVO floor = floorVOS.get(j);
                        if (floor.getLevel() == Integer.parseInt(strArrys[i])) {
                            floorVOS.remove(j);
                        }
                    }
                }

            }
        }
        return floorVOS;
    }

    /**
     * The region popup's depth depends on the position type, so a type must be chosen before it
     * can open.
     */
    public void selectInstallePosition(View view) {
        if (TextUtils.isEmpty(installe.point.getApplySceneCode())) {
            ErrorToast("请选择位置类型");
        } else {
            initRegionPop();
        }
    }

    /**
     * The stored coordinates, when both are set, go to the map screen both as a LatLng and as two
     * doubles. Otherwise a null LatLng is sent and the doubles are left out. The pick comes back
     * in onActivityResult under REQUEST_GPS_SELECT.
     */
    public void selectGps(View v) {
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
        Postcard postcard = ARouter.getInstance().build("/amap/AMapSelectPointActivity").withParcelable("newLatLng", newLatLng);
        if (lat != null && longit != null) postcard.withDouble("lat", lat).withDouble("longit", longit);
        postcard.navigation(mContext,
                REQUEST_GPS_SELECT);
    }


}
