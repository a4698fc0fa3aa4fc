/*
 * Screen for creating or editing a building; one BuildingVO, building, is shared and changed by
 * every step. onCreate injects the fields, binds the layout, fills in region and owner from
 * installe, and sets up the picture banner, the floor seekbars and the structure dictionary fetch.
 * The two seekbars rebuild the floor preview list, and the excluded-floors text removes entries
 * from it. Picker screens return owner, region or GPS results through onActivityResult. The
 * toolbar's right button runs validityCheck, then either uploads new pictures and commits in
 * onUploadFileSuccess, or commits at once. commitSuccess returns the saved name and id to the
 * caller.
 */
package com.velteria.basecommonlibrary.activity;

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
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.solrelio.ecsp.uibase.view.optionview.BaseOptions1View;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddBuildingBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.adapter.FloorPreviewAdapter;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.BuildingVO;
import com.velteria.basecommonlibrary.vo.DictionaryVO;
import com.velteria.basecommonlibrary.vo.FloorPreviewVo;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.basecommonlibrary.vo.RegionVO;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.views.banner.BannerView;
import com.velteria.widget.IndicatorSeekBar;
import com.velteria.widget.OnSeekChangeListener;
import com.velteria.widget.SeekParams;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 新增建筑
 */
@Route(path = "/BaseCommon/AddBuildingActivity")
@SuppressWarnings("unused")
public class AddBuildingActivity extends V3CrudActivity<BuildingVO> {
  /**
   * Request codes matched in onActivityResult; selectGps launches the map picker with
   * REQUEST_GPS_SELECT.
   */
  private final int REQUEST_SELECT_PROPRIETOR = 0x6E;
  private final int REQUEST_SELECT_REGION = 0x6F;
  private final int REQUEST_GPS_SELECT = 0x70;
  /**
   * Null when a new building is being added, and initData then creates an empty one. A non-empty
   * id on it switches the screen to edit mode (isEdit).
   */
  @Autowired
  public BuildingVO building;
  @Autowired
  public ProprietorVO proprietor;
  /**
   * When this carries a point or a proprietor, initData copies those values into building and
   * makes the matching layout display-only.
   */
  @Autowired
  public InstalleVO installe;
  /**
   * Returned by getProjectSpaceId and forwarded to the map picker in selectGps.
   */
  @Autowired
  public String projectSpaceId;

  private final String TAG = "AddBuilding";

  private CommonAddBuildingBinding mBinding;

  private GridView gvFilterPreview;
  /**
   * Cache of structure-type dictionary entries; while it is empty, showStructureSelector fetches
   * them instead of opening the picker.
   */
  private List<DictionaryVO> structureList = new LinkedList<DictionaryVO>();
  private CrudListViewModel structureViewModel;
  private FloorPreviewAdapter previewAdapter;

  /**
   * Shared by reference with previewAdapter, so every clear, add or remove here changes what the
   * grid shows after notifyDataSetChanged.
   */
  private List<FloorPreviewVo> mData = new LinkedList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so that building, installe and projectSpaceId are set before
    // initLayout reads them.
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
    initLayout();
  }

  @Override
  protected String getProjectSpaceId() {
    return projectSpaceId;
  }

  /**
   * After this runs, building is never null, which initViews, initBannerView and the data binding
   * rely on.
   */
  private void initData() {
    if (building == null) {
      building = new BuildingVO();
    }
    if (installe != null) {
      if (installe.point != null) {
        mBinding.regionLayout.setOnlyShow(true);
        building.setRegionId(installe.point.getRegionId());
        building.setRegionName(installe.point.getRegionName());
      }
      if (installe.proprietor != null) {
        mBinding.ownerUnitLayout.setOnlyShow(true);
        building.setPropSpaceName(installe.proprietor.getName());
        building.setPropId(installe.proprietor.getId());
        building.setPropSpaceId(installe.proprietor.getPropSpaceId());
      }
    }
  }

  private void initLayout() {
    // The binding must exist before initData, because initData changes the region and owner
    // layouts through it.
    mBinding = (CommonAddBuildingBinding) setView(R.layout.activity_common_add_building);
    // initData must precede initViews and initBannerView, because they read building's floors and
    // image. The building is bound to the layout last, once it is fully prepared.
    initData();
    initViews();
    initStructureData();
    initBannerView();
    mBinding.setVariable(BR.item, building);
  }

  private void initBannerView() {
    // image is a comma-separated list. split drops the trailing empty entry, so "a,b," adds two
    // images.
    String images = building.getImage();
    if (!TextUtils.isEmpty(images)) {
      String[] imgArray = images.split(",");
      for (int i = 0; i < imgArray.length; i++) {
        mBinding.buildingPictureLayout.addImage(imgArray[i]);
      }
    }
  }

  /**
   * pullList asks for every dictionary entry whose pdCode equals structureType, with
   * Integer.MAX_VALUE as the size so that all of them come in one call. Each delivery replaces
   * structureList and opens the selector.
   */
  private void initStructureData() {
    structureViewModel = CrudViewModelHelper.getCrudListViewModel(this);
    structureViewModel.pullList(
        CommonNetApi.DICTIONARY_LIST,
        RequestHelper.requestFiltersEquals("pdCode", "structureType"),
        Integer.MAX_VALUE
        , new DictionaryVO()).observe(this, dictionaries -> {
      structureList.clear();
      structureList.addAll(dictionaries);
      showStructureSelector();
    });
    structureViewModel.error().observe(this, t -> ErrorToast("无建筑结构"));
  }

  private void downloadStructure() {
    // Runs the pullList query again; the results reach the observer registered in
    // initStructureData.
    structureViewModel.refresh();
  }

  private void initViews() {
    LayoutInflater inflater = getLayoutInflater();
    gvFilterPreview = mBinding.filterPreview;
    // The adapter receives mData itself, not a copy, so later edits to mData are picked up on
    // notifyDataSetChanged.
    previewAdapter = new FloorPreviewAdapter(mContext, inflater, mData);
    gvFilterPreview.setAdapter(previewAdapter);

    mBinding.buildingPictureLayout.preview(this).addClickListener(new BannerView.AddClickListener() {
      @Override
      public String addClick() {
        takePhotoByCamera(null);
        return null;
      }
    });
    mBinding.underGroundFloorSeekbar.setProgress(building.bottomFloor);
    mBinding.underGroundFloorSeekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
      @Override
      public void onSeeking(SeekParams seekParams) {
        Log.e(TAG, "== underGroundFloorSeekbar ==seekParams.progress:" + seekParams.progress);
        building.setBottomFloor(seekParams.progress);
        mData.clear();
        // Lists every floor from bottom to top inclusive and skips 0. For example, bottom -2 and
        // top 3 gives -2, -1, 1, 2, 3.
        for (int i = seekParams.progress; i < building.topFloor + 1; i++) {
          if (i != 0) {
            FloorPreviewVo floorPreviewVo = new FloorPreviewVo();
            floorPreviewVo.setPreview(i);
            mData.add(floorPreviewVo);
          }
        }
        // The grid is resized to fit the new item count before the adapter is notified.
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
        // Same range as the other seekbar, except that the new progress is the top floor and the
        // stored bottomFloor is the start.
        for (int i = building.bottomFloor; i < seekParams.progress + 1; i++) {
          if (i != 0) {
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


    // Accepts "0" or an optional minus followed by a number without a leading zero: "-3" and "12"
    // match, while "03", "+2" and "-0" do not.
    Pattern PATTERN = Pattern.compile("0|([-]?[1-9][0-9]*)");
    mBinding.filterFloorLayout.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String inputStr = s.toString();
        if (!TextUtils.isEmpty(inputStr)) {
          // Tokens are split only on the full-width comma "，". "1,2" with an ASCII comma stays one
          // token, fails the pattern and is ignored.
          String[] filtersArray = inputStr.split("，");
          for (int i = 0; i < filtersArray.length; i++) {
            // 过滤掉不是数字的字符串
            String floor = filtersArray[i];
            if (PATTERN.matcher(floor).matches()) {
              int floorNum;
              try {
                // A token can match the pattern and still be out of int range, such as
                // "99999999999"; it is skipped.
                floorNum = Integer.parseInt(floor);
              } catch (NumberFormatException e) {
                continue;
              }
              // Removes matching floors only from the list as it stands now. The seekbar handlers
              // rebuild mData without reading floorsStr.
              for (int j = 0; j < mData.size(); j++) {
                if (mData.get(j).getPreview() == floorNum) {
                  mData.remove(j);
                }
              }
            }
          }
          // The whole raw text is stored, including tokens that were ignored. When the text is
          // cleared, this branch is skipped, so floorsStr keeps its old value.
          building.setFloorsStr(inputStr);
          setGridViewHeight(gvFilterPreview);
          previewAdapter.notifyDataSetChanged();
        }
      }
    });


  }


  /**
   * Copies the typed name, remark and address into building before it is rebound. This keeps the
   * field text in step with the object that validation and commit use.
   */
  private void updateUI() {
    String name = mBinding.taskNameLayout.getEditText();
    building.setName(name);
    String remark = mBinding.remarkLayout.getEditText();
    building.setRemark(remark);
    String addr = mBinding.addrDetailLayout.getEditText();
    building.setAddress(addr);
    mBinding.setVariable(BR.item, building);
  }

  @Override
  public void selectedPicture(List<String> paths) {
    // Only the first selected path is added to the banner.
    if (paths == null || paths.size() <= 0) {
      return;
    }
    mBinding.buildingPictureLayout.addImage(paths.get(0));
  }

  public void selectStructure(View view) {
    showStructureSelector();
  }

  @Override
  protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

  }

  @Override
  protected void onUploadFileSuccess(List<String> urls) {
    if (urls == null || urls.isEmpty()) {

    } else {
      // Already-uploaded "/i" paths are appended after the newly returned ones. All are joined
      // with a trailing comma, e.g. ["a", "b"] becomes "a,b,". An empty urls list still commits
      // with the image field unchanged.
      List<String> existImages = mBinding.buildingPictureLayout.getImages();
      if (existImages != null && existImages.size() > 0) {
        for (int i = 0; i < existImages.size(); i++) {
          String imgPath = existImages.get(i);
          if (imgPath.startsWith("/i")) {
            urls.add(imgPath);
          }
        }
      }

      String images = "";
      for (String imgPath : urls) {
        images += imgPath + ",";
      }
      building.setImage(images);
    }
    // Commit happens whether or not urls was empty.
    commit();
  }

  @Override
  protected void onUploadFileFail() {

  }


  @Override
  protected int getCenterTitle() {
    int editTitle = R.string.common_update_building;
    return !isEdit() ? R.string.common_add_building : editTitle;
  }

  @Override
  protected int getRightTitle() {
    // Attaching the click listener here means the right button is wired up whenever the base class
    // asks for its title.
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
   * If validation fails, a toast was already shown and nothing else happens. When pictures need
   * uploading, setFileData starts the upload and commit waits for onUploadFileSuccess.
   * onUploadFileFail does nothing, so a failed upload does not commit.
   */
  private void commitBefore() {
    if (validityCheck()) { //  参数校验
      if (needUploadImgs()) { // 上传图片

      } else {
        commit();
      }
    }
  }

  private void commit() {
    // In edit mode the id is appended to the update endpoint, so an id of "42" gives
    // BUILDING_UPDATE followed by "42".
    if (!isEdit()) {
      create(CommonNetApi.BUILDING_CREATE, building);
    } else {
      update(CommonNetApi.BUILDING_UPDATE + building.getId(), building);
    }
  }


  @Override
  protected void commitSuccess(BuildingVO result) {
    Intent intent = new Intent();
    // The caller receives result code 111 with the building name under "building" and its id under
    // "buildingId".
    intent.putExtra("building", result.name);
    intent.putExtra("buildingId", result.id);
    setResult(111, intent);
    finish();
  }

  @Override
  protected void commitError(Object error) {

  }

  /**
   * Edit mode holds only when building exists and its id is non-empty.
   */
  private boolean isEdit() {
    return building != null && !TextUtils.isEmpty(building.getId());
  }


  // 检查是否没有图片
  private boolean imgsIsEmpty() {
    List<String> images = mBinding.buildingPictureLayout.getImages();
    if (images != null && images.size() > 0) {
      return false;
    }
    return true;
  }

  // 检查是否有需要上传的图片
  private boolean needUploadImgs() {
    // Paths starting with "/i" count as already uploaded; any other path is queued for upload. For
    // ["/i/a.jpg", "local.jpg"], local.jpg is uploaded and this returns true, and the "/i" path is
    // added back in onUploadFileSuccess. If every path starts with "/i", image becomes "/i/a.jpg,"
    // and this returns false. With no images, image becomes "" and this returns false.
    List<String> images = mBinding.buildingPictureLayout.getImages();
    if (images == null || images.size() <= 0) {
      building.setImage("");
    }
    else {
      List<String> noUploadImgs = new LinkedList();
      String oldImgPaths = "";
      for (int i = 0; i < images.size(); i++) {
        String imgPath = images.get(i);
        if (!imgPath.startsWith("/i")) {
          noUploadImgs.add(imgPath);
        } else {
          oldImgPaths += imgPath + ",";
        }
      }
      if (noUploadImgs.size() > 0) {
        setFileData(noUploadImgs); //上传图片
        return true;
      }
      building.setImage(oldImgPaths);
    }
    return false;
  }


  private boolean validityCheck() {
    // Checks run in order, and only the first failure gets a toast. A latitude or longitude of
    // exactly 0 counts as unset. The floor check is skipped for type code "flat". Otherwise bottom
    // 0 with top 0 fails, while bottom -1 with top 0 passes.
    boolean validity = false;
    updateUI();
    String name = building.getName();
    String proprietor = building.getPropSpaceName();
    String addr = building.getAddress();
    String region = building.getRegionName();
    if (TextUtils.isEmpty(name)) {
      ErrorToast(R.string.name_not_empty);
    } else if (TextUtils.isEmpty(proprietor)) {
      ErrorToast(R.string.proprietor_not_empty);
    } else if (TextUtils.isEmpty(region)) {
      ErrorToast(R.string.region_not_empty);
    } else if (TextUtils.isEmpty(addr)) {
      ErrorToast(R.string.address_detail_not_empty);
    } else if (building.getLatitude() == 0 || building.getLongitude() == 0) {
      ErrorToast(R.string.gps_not_empty);
    } else if (!"flat".equalsIgnoreCase(building.getTypeCode())
        && (Math.abs(building.bottomFloor) + Math.abs(building.topFloor)) <= 0) {
      ErrorToast(R.string.floor_not_empty);
    } else {
      validity = true;
    }
    return validity;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is not checked; a non-null data Intent is enough. Each branch updates building,
    // and updateUI then rebinds it.
    if (data != null) {
      if (requestCode == REQUEST_SELECT_PROPRIETOR) {
        proprietor = (ProprietorVO) data.getSerializableExtra("proprietor");
        if (proprietor != null) {
          building.setPropSpaceName(proprietor.getName());
          building.setPropId(proprietor.getId());
          building.setPropSpaceId(proprietor.getPropSpaceId());
        }
      } else if (requestCode == REQUEST_GPS_SELECT) {
        LatLng newLatLng = data.getParcelableExtra("latLng");
        if (newLatLng != null) {
          NumberFormat numberFormat = NumberFormat.getInstance();
          numberFormat.setMinimumFractionDigits(14);
          numberFormat.format(newLatLng.latitude);
          numberFormat.format(newLatLng.longitude);
          building.setLatitude((newLatLng.latitude));
          building.setLongitude((newLatLng.longitude));
        }
      } else if (requestCode == REQUEST_SELECT_REGION) {
        RegionVO region = (RegionVO) data.getSerializableExtra("region");
        if (region != null) {
          building.setRegionId(region.getId());
          building.setRegionName(region.getName());
        }
      }
      updateUI();
    }

  }

  public void selectGps(View view) {
    final LatLng newLatLng;
    // The current coordinates are sent as a LatLng parcelable. They are also sent as separate
    // "lat" and "longit" doubles, but only when both are non-null.
    Double lat = null;
    Double longit = null;
    if (building != null) {
      lat = building.getLatitude();
      longit = building.getLongitude();
      if (lat == null || longit == null) {
        newLatLng = null;
      } else {
        newLatLng = new LatLng(lat, longit);
      }
    } else {
      newLatLng = null;
    }
    Postcard postcard = ARouter.getInstance().build("/amap/AMapSelectPointActivity")
        .withParcelable("newLatLng", newLatLng)
        .withString(PROJECT_SPACEID_KEY, projectSpaceId);
    if (lat != null && longit != null) postcard.withDouble("lat", lat).withDouble("longit", longit);
    postcard.navigation(mContext, REQUEST_GPS_SELECT);
  }


  private void showStructureSelector() {
    // When the list is empty, a fetch starts, and the observer in initStructureData calls this
    // method again once entries arrive.
    if (structureList == null || structureList.isEmpty()) {
      downloadStructure();
    } else {
      List<TabDataListVo> tabDataListVos = new LinkedList<>();
      // showName is set from name so that the selector displays the dictionary names.
      for (DictionaryVO item : this.structureList) {
        item.setShowName(item.getName());
      }
      tabDataListVos.addAll(structureList);
      BaseOptions1View service = new BaseOptions1View(this, tabDataListVos);
      service.showAtLocation(mVgContent, Gravity.BOTTOM, 0, 0);
      service.setSeleteDataListener(new BaseOptions1View.SelectDataListener() {
        @Override
        public void setAddressSelectData(TabDataListVo item, int position) {
          // The position is checked against structureList before indexing. Choosing "flat" hides
          // the floor settings, which matches validityCheck skipping the floor check for that
          // type.
          if (position < structureList.size() && position > -1) {
            DictionaryVO type = structureList.get(position);
            building.setTypeCode(type.getCode());
            building.setTypeName(type.getName());
            //平层
            if (type.getCode().equalsIgnoreCase("flat")) {
              mBinding.llFloorSetLayout.setVisibility(View.GONE);
            } else {
              // 楼层设置
              mBinding.llFloorSetLayout.setVisibility(View.VISIBLE);
            }
            updateUI();
          }
        }


      });
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // onDestroy on the view model runs only if initStructureData has created it.
    if (structureViewModel != null) {
      structureViewModel.onDestroy();
    }
  }


  /**
   * Adds up the measured height of the first item in each row, plus 10 px per row. For example, 7
   * items in 4 columns measures items 0 and 4, giving a height of 2 rows. measure(0, 0) asks for
   * each item's natural size.
   */
  public void setGridViewHeight(GridView listView) {
    // 获取gridview对应的Adapter
    ListAdapter listAdapter = listView.getAdapter();
    if (listAdapter == null) {
      return;
    }

    int totalHeight = 0;
    int columnNum = listView.getNumColumns();
    for (int i = 0; i < listAdapter.getCount(); i += columnNum) {
      // 获取gridview的每一个item
      View listItem = listAdapter.getView(i, null, listView);

      listItem.measure(0, 0);
      // 获取item的高度和相加
      totalHeight += (listItem.getMeasuredHeight() + 10);
    }
    // 获取gridview的布局参数
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    params.height = totalHeight;
    // 为gridview设置参数
    listView.setLayoutParams(params);
  }


}
