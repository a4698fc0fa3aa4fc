/*
 * Screen for creating or editing a region; which one depends on whether the injected RegionVO
 * carries an id. onCreate injects region from the intent and builds the bound layout. In create
 * mode it then starts a fresh RegionVO and fills its owner-unit fields from the first proprietor
 * the server returns. The address picker and the name field both write into the same region
 * object. commit validates that object and sends it to the create or update endpoint, and on
 * success the name and id go back to the caller.
 */
package com.velteria.installlibrary.activity;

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
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.installlibrary.AddRegionBinding;
import com.velteria.installlibrary.BR;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.installlibrary.vo.RegionVO;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//新增区域
@Route(path = "/install/AddRegionActivity")
public class AddRegionActivity extends V3CrudActivity<RegionVO> {

    private AddRegionBinding mBinding;
    /**
     * Null after injection means create mode; a region with a non-empty id means edit mode (see
     * isEdit).
     */
    @Autowired
    public RegionVO region;//选中的区域

    /**
     * Replaced wholesale by each proprietor list result; only its first element is read.
     */
    private List<ProprietorVO> proprietorVOS;
    private CrudListViewModel mCrudListViewModel;


    public AddRegionActivity() {
        this.proprietorVOS = new LinkedList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that initLayout and initData below already see the region
        // passed in the intent.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        initData();
    }

    /**
     * Limits the proprietor query to records whose propSpaceId equals the current enterprise space
     * id stored in UserSpXML.
     */
    protected Filter[] getFilters() {
        return RequestHelper.requestFiltersEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
    }

    /**
     * Asks the server for the proprietor units linked to the current user and enterprise space. It
     * then copies the first unit's name, id and propSpaceId onto region, and a request error only
     * shows a toast.
     */
    private void showProprietor() {
        mCrudListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);

        mCrudListViewModel.error().observe(this, error -> {
            ErrorToast("无关联业主单位");
        });

        Map<String, String> params = new HashMap<>();
        params.put("bussProperty", "inspect");
        params.put("userId", UserSpXML.getUacId(this));
        params.put("servSpaceId", UserSpXML.getEnterpriseSpaceId(AddRegionActivity.this));
        // The lambda parameter shadows the field of the same name, hence the explicit
        // this.proprietorVOS inside.
        mCrudListViewModel.pullList(InstallNetApi.PROPRIETOR_LIST_BY_SERUSER, 999, params, getFilters(), false, new ProprietorVO()).observeForever(proprietorVOS -> {
            this.proprietorVOS = proprietorVOS;
            // A null or empty list leaves the three owner fields of region unset.
            if (this.proprietorVOS != null && !this.proprietorVOS.isEmpty()) {
                region.setPropSpaceName(this.proprietorVOS.get(0).name);
                region.setPropId(this.proprietorVOS.get(0).id);
                region.setPropSpaceId(this.proprietorVOS.get(0).propSpaceId);
            }
        });
        mCrudListViewModel.refresh();
    }

    @Override
    protected void commitSuccess(RegionVO result) {
        // The caller receives the saved region's name under "region" and its id under "regionId",
        // with result code 111.
        Intent i = new Intent();
        i.putExtra("region", result.name);
        i.putExtra("regionId", result.id);
        setResult(111, i);
        finish();
    }

    private void initData() {
        // Only create mode fetches a proprietor; an edited region keeps the owner it arrived with.
        if (region == null) {
            region = new RegionVO();
            showProprietor();
        }
    }

    private void initLayout() {
        mBinding = (AddRegionBinding) setView(R.layout.activity_add_region);

        initViews();
    }

    private void initViews() {
        mBinding.setVariable(BR.item, region);
    }

    /**
     * Copies the trimmed text of the name field into region and rebinds it, so values set by the
     * address picker also show up.
     */
    private void updateUI() {
        String name = mBinding.taskNameLayout.getEditText().trim();
        region.setName(name);
        mBinding.setVariable(BR.item, region);
    }

    //弹出区域选择页
    public void selectAddress(View v) {
        showAddressSelect();
    }

    @Override
    protected void onAddressSelected(Province province, City city, County county, Street street, String detailAddress) {
        Log.e("选择的区域", city.getCityCode() + "   " + county.getCountyCode() + "   " + street.getStreetCode());
        // Each code is padded with zeros before it is stored: province, city and county get six,
        // street gets three. For example, a county code "1101" becomes "1101000000".
        region.setProvince(province.getProvinceCode() + "000000");
        region.setProvinceName(province.getProvinceName());
        region.setCity(city.getCityCode() + "000000");
        region.setCityName(city.getCityName());
        region.setCounty(county.getCountyCode() + "000000");
        region.setCountyName(county.getCountyName());
        region.setStreet(street.getStreetCode() + "000");
        region.setStreetName(street.getStreetName());
        region.setAddress(detailAddress);

        updateUI();
    }

    @Override
    protected int getCenterTitle() {
        return isEdit() ? R.string.common_update_region : R.string.common_add_region;
    }

    /**
     * True only when region exists and has a non-empty id, that is, when an existing region was
     * passed in.
     */
    private boolean isEdit() {
        return region != null && !TextUtils.isEmpty(region.getId());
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
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getRightTitle() {
        // Building the title also wires the commit action onto the right-hand text view.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    /**
     * Stops at the first failed check. Otherwise it posts to REGION_CREATE, or to REGION_UPDATE
     * with the id appended when editing.
     */
    private void commit() {
        if (!validityCheck()) {
            return;
        }

        if (!isEdit()) {
            create(InstallNetApi.REGION_CREATE, region);
        } else {
            update(InstallNetApi.REGION_UPDATE + region.getId(), region);
        }
    }

    private boolean validityCheck() {
        // updateUI runs first so the name just typed is in region before it is checked.
        updateUI();
        if (TextUtils.isEmpty(region.getName())) {
            ErrorToast(R.string.name_not_empty);
            return false;
        } else if (TextUtils.isEmpty(region.address)) {
            ErrorToast(R.string.address_not_empty);
            return false;
        }
        return true;
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }
}
