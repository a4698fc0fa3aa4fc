/*
 * Lists users from an endpoint built by Constant.server, with no request filters, and returns the
 * tapped person to the caller. issPoint is injected from the intent before base setup. After each
 * load, loadedAfter sorts the items and passes grouping keys to updateGroupList.
 * navigateGuLinkDevice forwards issPoint as "device" to another screen, using the same code 110
 * that tapping a row returns as its result code.
 */
package com.velteria.basecommonlibrary.activity;

import com.solrelio.ecsp.uibase.contant.Constant;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.PointVo;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/SelectInstallerListActivity")
public class SelectInstallerListActivity extends CommonBaseSwipeMenuListActivity<PersonVO> {
    private final String TAG = "GULinkDevicesAct";
    /**
     * Used both as the result code in onRecycleViewItemClick and as the request code in
     * navigateGuLinkDevice.
     */
    private final int REQUEST_ADD_POINT_LINK_DEVICE = 110;

    @Autowired
    public PointVo issPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // ARouter fills issPoint from the intent extras before the base class's onCreate runs.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);

        initLayout();
    }



    @Override
    protected PersonVO getCrudResultClass() {

        return new PersonVO();
    }

    @Override
    protected void onUploadFileSuccess(final int viewId, String url) {
    }

    /**
     * Sorts the loaded items in place by org id, ignoring case, then builds one key per item from
     * its layout type. For example, three items with layout types 1, 1 and 2 give "1", "1", "2". A
     * null or empty list passes an empty key list.
     */
    @Override
    protected void loadedAfter(List items) {
        List<String> groupNames = new LinkedList<String>();
        if( items!= null && items.size() > 0 ) {
            Collections.sort(items, new Comparator<PersonVO>() {
                public int compare(PersonVO o1, PersonVO o2) {
                    return o1.getBaseOrgId().compareToIgnoreCase(o2.getBaseOrgId());
                }
            });

            for( Object item : items ) {
                PersonVO linkDeviceVO = (PersonVO)item;
                groupNames.add(linkDeviceVO.getLayoutType() + "");
            }
        }
        updateGroupList(groupNames);

    }

    @Override
    protected String requestApi() {
        return Constant.server("http://203.0.113.1:5460/api/v1/user");
    }

    @Override
    protected Filter[] getFilters() {
        return null;
    }


    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.select_device_filter_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_unit_owner;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {

        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRecycleViewItemClick(View v, final int position) {
        PersonVO item = (PersonVO) mItems.get(position);

        Intent intent = new Intent();
        // The PersonVO travels under "person"; putExtra requires it to be Parcelable or
        // Serializable.
        intent.putExtra("person", item);
        setResult(REQUEST_ADD_POINT_LINK_DEVICE, intent);
        finish();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    public void navigateGuLinkDevice() {
        // withObject sends issPoint through ARouter's SerializationService, the same service the
        // injector uses to read it.
        ARouter.getInstance().build("/BaseCommon/AddPointOfGULinkDeviceActivity").withObject("device", issPoint).navigation(SelectInstallerListActivity.this, REQUEST_ADD_POINT_LINK_DEVICE);
    }


    private void initLayout() {

    }



}
