/*
 * Creates a new region or edits an existing one, optionally with its owner fixed in advance.
 * onCreate injects the routed extras and binds the layout to region. It then fills a default
 * region, copies any passed proprietor into it, and loads the proprietor list for the current
 * user. Address selection, the proprietor picker and updateUI all change the same region object
 * that the layout is bound to. Tapping the right title validates, then creates a region without an
 * id or updates one with an id, and on success returns its name and id to the caller.
 */
package com.velteria.basecommonlibrary.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddRegionBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.basecommonlibrary.vo.RegionVO;
import com.velteria.datapicker.RadioPickerDialog;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/BaseCommon/AddRegionActivity")
public class AddRegionActivity extends V3CrudActivity<RegionVO> {

    /**
     * Parsed from the "region" JSON extra. When absent it stays null, and initData replaces it
     * with an empty RegionVO, which puts the screen in create mode.
     */
    @Autowired
    public RegionVO region;

    /**
     * When passed in, the owner field becomes display-only and this proprietor's name, id and
     * space id are copied into region.
     */
    @Autowired
    public ProprietorVO proprietor;

    @Autowired
    public String projectSpaceId;

    private final int REQUEST_SELECT_PROPRIETOR = 110;
    private final int REQUEST_SELECT_DEVICE_TYPE = 111;

    /**
     * Replaced on each list emission. A picker position indexes this list while the picker shows
     * names from mList.
     */
    private List<ProprietorVO> proprietorVOS = new LinkedList<>();

    private List<String> mList = new LinkedList<>();

    private CommonAddRegionBinding mBinding;

    private CrudListViewModel mCrudListViewModel;

    private Dialog chooseDialog;

    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so projectSpaceId, returned by getProjectSpaceId, and the
        // other routed fields are set while the base class initialises.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        // initData must follow initLayout because it touches mBinding.ownerLayout and calls
        // updateUI, which reads and rebinds through mBinding.
        initData();
        showProprietor();
    }

    /**
     * Restricts the proprietor query to records whose propSpaceId equals the enterprise space id
     * kept in the user's stored preferences.
     */
    protected Filter[] getFilters() {
        return RequestHelper.requestFiltersEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
    }

    private void showProprietor() {
        mCrudListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);
        mCrudListViewModel.error().observe(this, errorMessage -> {

        });
        // Extra query parameters sent alongside the filters: a fixed business property plus the
        // current user id and enterprise space id.
        Map map = new HashMap();
        map.put("bussProperty", "inspect");
        map.put("userId", UserSpXML.getUacId(this));
        map.put("servSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        // observeForever receives every emission regardless of this activity's lifecycle. Each
        // emission replaces proprietorVOS and appends its names to mList.
        mCrudListViewModel.pullList(CommonNetApi.PROPRIETOR_LIST_BY_SERUSER, getFilters(), 20, map, new ProprietorVO()).observeForever(list -> {
            proprietorVOS = (List<ProprietorVO>) list;
            if (proprietorVOS != null && proprietorVOS.size() > 0) {
                for (int i = 0; i < proprietorVOS.size(); i++) {
                    mList.add(proprietorVOS.get(i).name);
                }
            }
        });
        mCrudListViewModel.refresh();
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    /**
     * Hands the saved region's name and id back under "region" and "regionId", with
     * REQUEST_SELECT_DEVICE_TYPE (111) as the result code.
     */
    @Override
    protected void commitSuccess(RegionVO result) {
        Intent intent = new Intent();
        intent.putExtra("region", result.name);
        intent.putExtra("regionId", result.id);
        setResult(REQUEST_SELECT_DEVICE_TYPE, intent);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    private void initData() {
        if (region == null) {
            region = new RegionVO();
        }
        if (proprietor != null) {
            mBinding.ownerLayout.setOnlyShow(true);
            mBinding.ownerLayout.setSelected(false);
            region.setPropSpaceName(proprietor.name);
            region.setPropId(proprietor.id);
            region.setPropSpaceId(proprietor.propSpaceId);
            updateUI();
        }
    }

    private void initLayout() {
        mBinding = (CommonAddRegionBinding) setView(R.layout.activity_common_add_region);
        initViews();
    }

    private void initViews() {
        mBinding.setVariable(BR.item, region);
    }

    /**
     * Copies the text typed in the name field into region before rebinding, so the rebind shows
     * the typed name instead of a stale one and validation sees it.
     */
    private void updateUI() {
        String s1 = mBinding.taskNameLayout.getEditText();
        region.setName(s1);
        mBinding.setVariable(BR.item, region);
    }

    public void selectOwner(View view) {

    }

    public void selectAddress(View view) {

        showAddressSelect();
    }

    @Override
    public void selectedPicture(List<String> pictures) {

        if (pictures != null) {

            pictures.size();
        }
    }

    /**
     * Pads each code with zeros before storing it: the province, city and county codes get six and
     * the street code gets three, so a county code "12" is stored as "12000000". Names and the
     * free-text address are stored as given, then updateUI rebinds.
     */
    @Override
    protected void onAddressSelected(Province province, City city, County county, Street street, String address) {
        Log.e("选择的区域", city.getCityCode() + "   " + county.getCountyCode() + "   " + street.getStreetCode());
        region.setProvince(province.getProvinceCode() + "000000");
        region.setProvinceName(province.getProvinceName());
        region.setCity(city.getCityCode() + "000000");
        region.setCityName(city.getCityName());
        region.setCounty(county.getCountyCode() + "000000");
        region.setCountyName(county.getCountyName());
        region.setStreet(street.getStreetCode() + "000");
        region.setStreetName(street.getStreetName());

        region.setAddress(address);
        updateUI();
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    /**
     * A region with a non-empty id gets the update title; otherwise it gets the add title.
     */
    @Override
    protected int getCenterTitle() {
        int resId = R.string.common_update_region;
        if (!isEdit()) {
            resId = R.string.common_add_region;
        }
        return resId;
    }

    @Override
    protected int getRightTitle() {
        // Fetching the right title also attaches the commit handler to the right text view, so
        // tapping it is what submits the form.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    private boolean isEdit() {
        boolean b = false;
        if (region != null && !TextUtils.isEmpty(region.getId())) {
            b = true;
        }
        return b;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    private void commit() {
        if (validityCheck()) {
            if (!isEdit()) {
                create(CommonNetApi.REGION_CREATE, region);
            } else {
                // An update addresses the record by appending its id to the REGION_UPDATE path.
                update(CommonNetApi.REGION_UPDATE + region.getId(), region);
            }
        }
    }

    /**
     * Syncs the name field first, then checks name, address and owner name in that order. The
     * first empty one shows its own error toast, and the method returns false.
     */
    private boolean validityCheck() {
        boolean b = false;
        updateUI();
        String s = region.getName();
        String s1 = region.getPropSpaceName();
        if (TextUtils.isEmpty(s)) {
            ErrorToast(R.string.name_not_empty);
        } else if (TextUtils.isEmpty(region.address)) {
            ErrorToast(R.string.address_not_empty);
        } else if (TextUtils.isEmpty(s1)) {
            ErrorToast(R.string.proprietor_not_empty);
        } else {
            b = true;
        }
        return b;
    }

    private void showChooseDialog(List<String> list) {
        chooseDialog = new RadioPickerDialog.Builder(this)
                .setData(list)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String item, int position) {
                        // The picked position indexes proprietorVOS directly. The chosen owner's
                        // name, id and space id are copied into region before the rebind.
                        proprietor = proprietorVOS.get(position);
                        if (proprietor != null) {
                            region.setPropSpaceName(proprietor.getName());
                            region.setPropId(proprietor.getId());
                            region.setPropSpaceId(proprietor.getPropSpaceId());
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

}
