/*
 * Screen for creating or editing a building: name, region, address, GPS point, structure type,
 * floor range, excluded floors and photos are gathered into the shared building object and sent to
 * the create or update endpoint. Edit mode is chosen by whether the injected building has an id;
 * otherwise a new BuildingVO is prefilled from the injected installe or from proprietor and region
 * lists fetched from the server. Pickers write their results into building, and updateUI copies
 * the text fields in and rebinds. Submitting validates, uploads new photos first if there are any,
 * and commits once their URLs are merged.
 */
package com.velteria.installlibrary.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.solrelio.ecsp.uibase.view.optionview.BaseOptions1View;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.datapicker.RadioPickerDialog;
import com.velteria.installlibrary.AddBuildingBinding;
import com.velteria.installlibrary.BR;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.adapter.FloorPreviewAdapter;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.BuildingVO;
import com.velteria.installlibrary.vo.DictionaryVO;
import com.velteria.installlibrary.vo.FloorPreviewVo;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.installlibrary.vo.RegionVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.views.banner.BannerView;
import com.velteria.widget.IndicatorSeekBar;
import com.velteria.widget.OnSeekChangeListener;
import com.velteria.widget.SeekParams;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@Route(path = "/install/AddBuildingActivity")
public class AddBuildingActivity extends V3CrudActivity<BuildingVO> {

    /**
     * Distinct request codes that onActivityResult matches to tell which picker screen returned.
     */
    private final int REQUEST_SELECT_PROPRIETOR = 0x6e;
    private final int REQUEST_SELECT_REGION = 0x6f;
    private final int REQUEST_GPS_SELECT = 0x70;
    private final String TAG = "AddBuilding";

    /**
     * Shared by showProprietor and getRegion; each call replaces it, so the field holds whichever
     * list model was set up last.
     */
    private CrudListViewModel mCrudListViewModel;
    private CrudListViewModel structureViewModel;

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        // The title follows isEdit, so it reflects whether building arrived with an id before this
        // is read.
        return !isEdit() ? R.string.common_add_building : R.string.common_update_building;
    }


    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(List<String> urls) {
        // An empty or null URL list leaves the image field as needUploadImgs set it, but commit
        // still runs.
        if (urls != null && !urls.isEmpty()) {
            List<String> imgList = mBinding.buildingPictureLayout.getImages();
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    String str = imgList.get(i);
                    // Paths starting with "/i" were not uploaded, so they are appended after the
                    // new URLs. For example, uploaded ["a","b"] plus a kept "/i1" gives "a,b,/i1".
                    if (str.startsWith("/i")) {
                        urls.add(str);
                    }
                }
            }

            String str = "";
            for (String s : urls) {
                // The first URL starts the string and every later one is joined with a comma, so
                // there is no leading or trailing comma.
                if (str.equalsIgnoreCase("")) {
                    str = s;
                } else {
                    str = str + "," + s;
                }
            }
            building.setImage(str);
        }
        commit();
    }

    @Override
    protected void onUploadFileFail() {

    }

    @Override
    protected int getRightTitle() {
        // The submit listener is attached here, as a side effect of supplying the right-hand
        // title.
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

    private void commitBefore() {
        // Validation runs first. If new photos must be uploaded, the commit waits for
        // onUploadFileSuccess to call commit after the upload returns.
        if (validityCheck() && !needUploadImgs()) {
            commit();
        }
    }

    private void commit() {
        if (!isEdit()) {
            create(InstallNetApi.BUILDING_CREATE, building);
        } else {
            // The update URL is the endpoint prefix with the building id appended; isEdit
            // guarantees the id is not empty here.
            update(InstallNetApi.BUILDING_UPDATE + building.getId(), building, false);
        }
    }

    private boolean isEdit() {
        // A building with a non-empty id came from an existing record, so it is updated instead of
        // created.
        return building != null && !TextUtils.isEmpty(building.getId());
    }

    /**
     * Returns true when at least one photo still needs uploading and hands those paths to
     * setFileData. Otherwise it writes the image field directly: only "/i" paths, each followed by
     * a comma (for example "/i1,/i2,"), or an empty string when there are no photos.
     */
    private boolean needUploadImgs() {
        List<String> imgList = mBinding.buildingPictureLayout.getImages();
        if (imgList != null && imgList.size() > 0) {
            List<String> needUploadImgs = new LinkedList<>();
            String str = "";
            for (int i = 0; i < imgList.size(); i++) {
                String url = imgList.get(i);
                if (!url.startsWith("/i")) {
                    needUploadImgs.add(url);
                } else {
                    str = str + url + ",";
                }
            }

            if (needUploadImgs != null && needUploadImgs.size() > 0) {
                setFileData(needUploadImgs);
                return true;
            } else {
                building.setImage(str);
            }
        } else {
            building.setImage("");
        }
        return false;
    }

    private boolean validityCheck() {
        // Pulls the current text inputs into building first, so the checks see what the user
        // typed.
        updateUI();
        String name = building.getName();
        String address = building.getAddress();
        String regionName = building.getRegionName();
        boolean result = true;
        // Checks stop at the first failure, so only one error toast appears per attempt, in the
        // order name, region, address, GPS, floors.
        if (TextUtils.isEmpty(name)) {
            ErrorToast(R.string.name_not_empty);
            result = false;
        } else if (TextUtils.isEmpty(regionName)) {
            ErrorToast(R.string.region_not_empty);
            result = false;
        } else if (TextUtils.isEmpty(address)) {
            ErrorToast(R.string.address_detail_not_empty);
            result = false;
        } else if (building.getLatitude() == null || building.getLongitude() == null) {
            ErrorToast(R.string.gps_not_empty);
            result = false;
        } else if (!"flat".equalsIgnoreCase(building.getTypeCode())) {
            // Floors are stored with signs, so absolute values are summed. For example, bottom -2
            // and top 0 gives 2 and passes, while 0 and 0 fails. A null typeCode also reaches this
            // check because only "flat" skips it.
            int num = Math.abs(building.bottomFloor) + Math.abs(building.topFloor);

            if (num <= 0) {
                ErrorToast(R.string.floor_not_empty);
                result = false;
            }
        }

        return result;
    }

    /**
     * Structure-type dictionary entries; the selector's position index points into this list.
     */
    private List<DictionaryVO> structureList = new LinkedList<>();

    @Override
    protected void commitSuccess(BuildingVO result) {
        Intent intent = new Intent();
        intent.putExtra("building", result.name);
        intent.putExtra("buildingId", result.id);
        // The caller receives the saved building's name and id under result code 111.
        setResult(111, intent);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    /**
     * Filled by ARouter from the "installe" extra; when present it supplies the region and
     * proprietor for a new building.
     */
    @Autowired
    public InstalleVO installe;

    private FloorPreviewAdapter previewAdapter;


    /**
     * Floor numbers shown in the preview grid, rebuilt whenever either seek bar moves.
     */
    private List<FloorPreviewVo> mData = new LinkedList<>();
    private GridView gvFilterPreview;

    public ProprietorVO proprietor;

    /**
     * Filled from the "building" extra when editing; initData replaces a null value with a new
     * object before any other code reads it.
     */
    @Autowired
    public BuildingVO building;

    private AddBuildingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 注入ARouter
        ARouter.getInstance().inject(this);
        // inject must run before initLayout, which reads building and installe.
        super.onCreate(savedInstanceState);
        initLayout();
    }

    private void initData() {
        if (building == null) {
            building = new BuildingVO();
            if (installe != null) {
                // A point with a region id fixes the region and makes the region field
                // display-only; otherwise the region list is fetched so the user can pick one.
                if (installe.point != null && installe.point.getRegionId() != null && !installe.point.getRegionId().equalsIgnoreCase("")) {
                    building.setRegionId(installe.point.getRegionId());
                    building.setRegionName(installe.point.getRegionName());
                    mBinding.regionLayout.setOnlyShow(true);
                } else {
                    getRegion();
                }
                if (installe.proprietor != null) {
                    building.setPropSpaceName(installe.proprietor.getName());
                    building.setPropId(installe.proprietor.getId());
                    building.setPropSpaceId(installe.proprietor.getPropSpaceId());
                } else {
                    // With no proprietor on installe, the first proprietor returned by the server
                    // is used.
                    showProprietor();
                }
            } else {
                showProprietor();
                getRegion();
            }
        } else {
            // In edit mode, only the "layers" type shows the floor settings, prefilled with the
            // stored excluded-floor text.
            if (building.typeCode.equalsIgnoreCase("layers")) {
                mBinding.llFloorSetLayout.setVisibility(View.VISIBLE);
                mBinding.filterFloorLayout.setText(building.getFloorsStr());
            } else {
                mBinding.llFloorSetLayout.setVisibility(View.GONE);
            }
        }
    }

    private List<ProprietorVO> proprietorVOS = new LinkedList<>();
    private RegionVO regionVO;
    private List<RegionVO> regionVOS = new LinkedList<>();
    private Dialog chooseDialog;

    private void showProprietor() {
        mCrudListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);
        mCrudListViewModel.error().observe(this, baseVO -> {
            ErrorToast("无关联业主单位");
        });
        Map<String, String> filterMap = new HashMap<>();
        filterMap.put("bussProperty", "inspect");
        filterMap.put("userId", UserSpXML.getUacId(this));
        filterMap.put("servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        // Requests up to 999 proprietors with the filter map and propSpaceId filter. Every
        // delivered list replaces proprietorVOS, and its first entry, if any, becomes the
        // building's proprietor.
        mCrudListViewModel.pullList(InstallNetApi.PROPRIETOR_LIST_BY_SERUSER, 999, filterMap, getFilters(), false, new ProprietorVO())
                .observeForever(proprietorVOS -> {
                    AddBuildingActivity.this.proprietorVOS = proprietorVOS;
                    if (AddBuildingActivity.this.proprietorVOS != null && !AddBuildingActivity.this.proprietorVOS.isEmpty()) {
                        building.setPropSpaceName(AddBuildingActivity.this.proprietorVOS.get(0).name);
                        building.setPropId(AddBuildingActivity.this.proprietorVOS.get(0).id);
                        building.setPropSpaceId(AddBuildingActivity.this.proprietorVOS.get(0).propSpaceId);
                    }
                });

        // The request is only sent by refresh, after the observer is in place.
        mCrudListViewModel.refresh();
    }

    protected Filter[] getFilters() {
        return RequestHelper.requestFiltersEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
    }

    private void initLayout() {
        // The binding must exist before initData and initViews touch its views. initData must also
        // run before initViews, which reads floor values from building.
        mBinding = (AddBuildingBinding) setView(R.layout.activity_add_building);

        initData();

        initViews();

        initStructureData();

        initBannerView();

        // Binds building only after initData has made sure it is not null.
        mBinding.setVariable(BR.item, building);
    }

    private void initBannerView() {
        String images = building.getImage();
        if (!TextUtils.isEmpty(images)) {
            // The stored image field is a comma-separated list; each part is added as its own
            // picture.
            String[] imgs = images.split(",");
            for (int i = 0; i < imgs.length; i++) {
                mBinding.buildingPictureLayout.addImage(imgs[i]);
            }
        }
    }

    private void initStructureData() {
        structureViewModel = CrudViewModelHelper.getCrudListViewModel(this);
        // Loads the "structureType" dictionary. Every delivered list replaces structureList and
        // opens the selector when the list is not empty.
        structureViewModel.pullList(InstallNetApi.DICTIONARY_LIST, RequestHelper.requestFiltersEquals("pdCode", "structureType"), 999, new DictionaryVO())
                .observe(this, dictionaryVOS -> {
                    structureList.clear();
                    structureList.addAll(dictionaryVOS);
                    if (!structureList.isEmpty()) {
                        showStructureSelector();
                    }
                });
        structureViewModel.error().observe(this, baseVO -> {
            ErrorToast("无建筑结构");
        });
    }

    private void downloadStructure() {
        structureViewModel.refresh();
    }

    private void initViews() {

        LayoutInflater mInflater = getLayoutInflater();
        gvFilterPreview = mBinding.filterPreview;
        previewAdapter = new FloorPreviewAdapter(mContext, mInflater, mData);
        gvFilterPreview.setAdapter(previewAdapter);

        mBinding.buildingPictureLayout.preview(this).addClickListener(new BannerView.AddClickListener() {
            @Override
            public String addClick() {
                // Adding a picture opens the camera; the result arrives through selectedPicture.
                takePhotoByCamera(null);
                return null;
            }
        });

        mBinding.underGroundFloorSeekbar.setProgress(building.bottomFloor);
        mBinding.underGroundFloorSeekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                Log.e(TAG, "== underGroundFloorSeekbar ==seekParams.progress:" + seekParams.progress);
                // The bottom floor is stored as the (negative) progress; the floor check in
                // validityCheck uses absolute values.
                building.setBottomFloor(seekParams.progress);
                mData.clear();

                // Lists floors from the new bottom to topFloor inclusive, skipping 0. For example,
                // bottom -2 and top 3 gives -2, -1, 1, 2, 3.
                for (int i = seekParams.progress; i < building.topFloor + 1; i++) {
                    if (i == 0) {
                        continue;
                    } else {
                        FloorPreviewVo floorPreviewVo = new FloorPreviewVo();
                        floorPreviewVo.setPreview(i);
                        mData.add(floorPreviewVo);
                    }
                }

                // The grid's height is set by hand to fit all rows for the new item count.
                setGridViewHeight(gvFilterPreview);
                previewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });

        mBinding.aboveGroundFloorSeekbar.setProgress(building.topFloor);
        mBinding.aboveGroundFloorSeekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                Log.e(TAG, "=====aboveGroundFloorSeekbar ===seekParams.progress:" + seekParams.progress);
                building.setTopFloor(seekParams.progress);
                mData.clear();

                // Same range rule as the lower bar, with the new progress as the top floor.
                for (int i = building.bottomFloor; i < seekParams.progress + 1; i++) {
                    if (i == 0) {
                        continue;
                    } else {
                        FloorPreviewVo floorPreviewVo = new FloorPreviewVo();
                        floorPreviewVo.setPreview(i);
                        mData.add(floorPreviewVo);
                    }
                }
                setGridViewHeight(gvFilterPreview);
                previewAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        // Matches "0" or a whole number without leading zeros, optionally negative: "-3" and "12"
        // match, "01" does not.
        final Pattern PATTERN = Pattern.compile("0|([-]?[1-9][0-9]*)");
        mBinding.filterFloorLayout.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (!TextUtils.isEmpty(text)) {
                    // Floors are separated by the full-width comma, so ASCII commas do not split
                    // the text.
                    String[] keys = text.split("，");
                    for (int i = 0; i < keys.length; i++) {
                        if (PATTERN.matcher(keys[i]).matches()) {
                            for (int j = 0; j < mData.size(); j++) {
                                // Matching entries are removed from the preview; removed floors
                                // return only when a seek bar rebuilds mData.
                                if (String.valueOf(mData.get(j).getPreview()).equals(keys[i])) {
                                    mData.remove(j);
                                }
                            }
                        }
                    }

                    // The raw text is stored whether or not any part matched; empty text keeps the
                    // previous value.
                    building.setFloorsStr(text);
                    setGridViewHeight(gvFilterPreview);
                    previewAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void updateUI() {
        // Text fields are trimmed before storing, so whitespace-only input counts as empty in
        // validityCheck.
        String name = mBinding.taskNameLayout.getEditText().trim();
        building.setName(name);

        String remark = mBinding.remarkLayout.getEditText().trim();
        building.setRemark(remark);

        String addr = mBinding.addrDetailLayout.getEditText().trim();
        building.setAddress(addr);

        mBinding.setVariable(BR.item, building);

    }

    //--------------------------------------选择拍照图片
    @Override
    public void selectedPicture(List<String> datas) {
        if (datas != null && datas.size() > 0) {
            // Only the first picture of a selection is added.
            mBinding.buildingPictureLayout.addImage(datas.get(0));
        }
    }


    public void selectStructure(View view) {
        showStructureSelector();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker with no result data changes nothing.
        if (data != null) {
            if (requestCode == REQUEST_SELECT_PROPRIETOR) {
                proprietor = (ProprietorVO) data.getSerializableExtra("proprietor");
                if (proprietor != null) {
                    building.setPropSpaceName(proprietor.getName());
                    building.setPropId(proprietor.getId());
                    building.setPropSpaceId(proprietor.getPropSpaceId());
                }
            } else if (requestCode == REQUEST_GPS_SELECT) {
                LatLng latLng = data.getParcelableExtra("latLng");
                if (latLng != null) {
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    numberFormat.setMinimumFractionDigits(14);
                    numberFormat.format(latLng.latitude);
                    numberFormat.format(latLng.longitude);
                    // The coordinates are stored as delivered; the formatted strings are not kept.
                    building.setLatitude(latLng.latitude);
                    building.setLongitude(latLng.longitude);
                }
            } else if (requestCode == REQUEST_SELECT_REGION) {
                RegionVO regionVO = (RegionVO) data.getSerializableExtra("region");
                if (regionVO != null) {
                    building.setRegionId(regionVO.getId());
                    building.setRegionName(regionVO.getName());
                }
            }

            // Rebinds after any picker result so the chosen proprietor, point or region appears on
            // screen.
            updateUI();
        }
    }

    public void selectGps(View view) {
        Double lat = null;
        Double longt = null;
        LatLng latLng = null;
        if(building != null){
            lat = building.getLatitude();
            longt = building.getLongitude();
            if(lat != null && longt != null){
                latLng = new LatLng(lat, longt);
            }
        }

        Postcard postcard = ARouter.getInstance().build("/amap/AMapSelectPointActivity")
                .withParcelable("newLatLng", latLng);
        // Current coordinates go to the map screen both as a LatLng and as separate doubles, but
        // only when both are set.
        if (lat != null && longt != null) postcard.withDouble("lat", lat).withDouble("longit", longt);
        postcard.navigation(mContext, REQUEST_GPS_SELECT);
    }

    private void showStructureSelector() {
        // With no structure types loaded, this starts the download; the observer in
        // initStructureData opens the selector once a non-empty list arrives.
        if (structureList == null || structureList.isEmpty()) {
            downloadStructure();
            return;
        }

        List<TabDataListVo> datas = new LinkedList<>();

        for (DictionaryVO dictionaryVO : structureList) {
            // The selector shows showName, so each entry's name is copied into it before display.
            dictionaryVO.setShowName(dictionaryVO.getName());
        }
        datas.addAll(structureList);

        BaseOptions1View mPopSelectCity = new BaseOptions1View(this, datas);
        mPopSelectCity.showAtLocation(mVgContent, Gravity.BOTTOM, 0, 0);
        mPopSelectCity.setSeleteDataListener(new BaseOptions1View.SelectDataListener() {
            @Override
            public void setAddressSelectData(TabDataListVo item, int position) {
                // position is an index into structureList, and anything outside 0..size-1 is
                // ignored.
                if (position >= structureList.size() || position <= -1) {
                    return;
                }
                DictionaryVO dictionaryVO = structureList.get(position);
                building.setTypeCode(dictionaryVO.getCode());
                building.setTypeName(dictionaryVO.getName());

                // Choosing "flat" hides the floor settings and zeroes both floors, matching
                // validityCheck, which skips the floor check for flat.
                if (dictionaryVO.getCode().equalsIgnoreCase("flat")) {
                    mBinding.llFloorSetLayout.setVisibility(View.GONE);
                    building.setBottomFloor(0);
                    building.setTopFloor(0);
                } else {
                    mBinding.llFloorSetLayout.setVisibility(View.VISIBLE);
                }

                updateUI();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (structureViewModel != null) {
            structureViewModel.onDestroy();
        }
    }

    public void setGridViewHeight(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // 获取gridView的列数
        int column = gridView.getNumColumns();
        // Measures only the first item of each row and adds 10 px per row. For example, 7 items in
        // 4 columns measure indices 0 and 4, giving 2 × (height + 10).
        for (int i = 0; i < listAdapter.getCount(); i += column) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight() + 10;
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }


    /**
     * Region names in the same order as regionVOS, so a picker position also indexes regionVOS.
     */
    private List<String> mList = new LinkedList<>();

    public void selectRegion(View view) {
        // The picker opens only after region names have loaded; otherwise an error toast is shown.
        if (mList.size() > 0) {
            showChooseDialog(mList);
        } else {
            ErrorToast("无安装区域");
        }
    }

    private void showChooseDialog(List<String> mList) {
        chooseDialog =
                new RadioPickerDialog.Builder(this)
                        .setData(mList)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String item, int position) {
                                // position comes from a list built in step with regionVOS, so it
                                // selects the matching RegionVO.
                                regionVO = regionVOS.get(position);
                                if (regionVO != null) {
                                    building.setRegionId(regionVO.getId());
                                    building.setRegionName(regionVO.getName());
                                }

                                updateUI();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .create();
        chooseDialog.show();
    }

    private void getRegion() {
        mCrudListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);
        mCrudListViewModel.error().observe(this, baseVO -> {
        });
        Sort[] sorts = new Sort[]{
                new Sort("ct", true)
        };
        // The sort is applied to the model before the list request is made.
        mCrudListViewModel.refreshSort(sorts);
        Filter[] filters = new Filter[]{RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this))};
        mCrudListViewModel.pullList(InstallNetApi.REGION_LIST, filters, 999, new RegionVO())
                .observeForever(regionVOS -> {
                    AddBuildingActivity.this.regionVOS = regionVOS;
                    if (AddBuildingActivity.this.regionVOS != null && AddBuildingActivity.this.regionVOS.size() > 0) {
                        for (int i = 0; i < AddBuildingActivity.this.regionVOS.size(); i++) {
                            // Each delivered list appends its names to mList in regionVOS order.
                            mList.add(AddBuildingActivity.this.regionVOS.get(i).name);
                        }
                    }
                });

        mCrudListViewModel.refresh();
    }
}
