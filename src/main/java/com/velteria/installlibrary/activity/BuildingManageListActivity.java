/*
 * Lists the buildings of the current enterprise space, with name search, tap-to-edit and
 * swipe-to-delete. Every query carries the filters rebuilt by onFiltersChanged. The search box
 * triggers that rebuild on each text change, and getFilters triggers it when the base class asks
 * for filters. Adding and editing both open AddBuildingActivity with request code 110, and any
 * result that returns data reloads the list. Deleting asks for confirmation, then calls the remove
 * endpoint and reloads on success.
 */
package com.velteria.installlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.network.InstallNetApi;
import com.velteria.installlibrary.vo.BuildingVO;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/install/BuildingManageListActivity")
public class BuildingManageListActivity
        extends InstallBaseSwipeMenuListActivity<BuildingVO> {


    /**
     * Shared by the add and the edit navigation, so onActivityResult cannot tell them apart.
     */
    private final int REQUEST_ADD_BUILDING = 110;
    private EditViewPfScL searchContentEv;
    /**
     * Cleared and refilled on every filter change; filters holds the array last sent to
     * filterChanged.
     */
    protected List<Filter> topFilters = new ArrayList<>();
    protected Filter[] filters;
    /**
     * Null while the search box is empty, so no name condition is sent.
     */
    private Filter searchFilter;
    private BaseViewModel removeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
    }

    private void initLayout() {
        initTopFilterLayoutViews();
    }

    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    @Override
    protected BuildingVO getCrudResultClass() {
        return new BuildingVO();
    }

    @Override
    protected String requestApi() {
        // Besides naming the endpoint, each call re-applies a sort on the ct field through
        // sortChanged.
        Sort sort = new Sort("ct", true);
        sortChanged(new Sort[]{sort});
        return InstallNetApi.BUILDING_LIST;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for request code 110 and only when the finished screen returned an intent;
        // the result code itself is not checked.
        if (data != null) {
            if (requestCode == REQUEST_ADD_BUILDING) {
                downloadData();
            }
        }
    }

    @Override
    protected void loadedAfter(List items) {
        // Builds one group name per loaded item, in list order, from its layout type as text; for
        // example, layout type 2 gives "2". A null or empty list yields an empty group list.
        List<String> groupNames = new LinkedList<>();
        if (items != null && items.size() > 0) {
            for (BuildingVO vo : (List<BuildingVO>) items) {
                groupNames.add(vo.getLayoutType() + "");
            }
        }
        updateGroupList(groupNames);
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.installe_manage_building;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAddBuilding();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilds the filters on each call, which also pushes them through filterChanged, before
        // returning the new array.
        onFiltersChanged();
        return filters;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Positions outside mItems are ignored rather than indexed.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        navigateUpdateBuilding((BuildingVO) mItems.get(position));
    }

    @Override
    protected void onRightMenuItemClick(int position, int menuPosition) {
        if (position >= mItems.size() || position < 0) {
            return;
        }
        BuildingVO vo = (BuildingVO) mItems.get(position);

        removeShow(vo);
    }

    /**
     * Deletion happens only after the user confirms. The dialog is dismissed before the request
     * starts, and cancelling does nothing else.
     */
    private void removeShow(BuildingVO vo) {
        new SweetAlertDialog(mContext, 3)
                .setContentText("您是否删除此楼宇")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        removeBuilding(vo);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void removeBuilding(BuildingVO vo) {
        // A fresh view model with fresh observers is created for each delete.
        removeModel = CrudViewModelHelper.getCrudViewModel(this);
        removeModel.error().observe(this, p -> {
            dismissLoadingDialog();
            CrudError crudError = (CrudError) p;
            // A 400 whose first error code is exist_bind_device, ignoring case, means the building
            // still has bound points and gets its own message. Every other error gets a generic
            // failure toast.
            if (crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("exist_bind_device")) {
                ErrorToast("该楼宇包含点位信息，请先删除点位后再继续操作");
            } else {
                ErrorToast("删除失败，请稍后重试");
            }
        });
        // On success the list is downloaded again so the deleted building disappears.
        removeModel.remove(InstallNetApi.BUILDING_REMOVE + vo.getId(), true).observe(this, p -> {
            SucceedToast("删除成功");
            downloadData();
        });
        removeModel.refresh();
    }

    public void navigateAddBuilding() {
        // Adding passes no extras; editing below passes the tapped building as the "building"
        // object extra.
        ARouter.getInstance().build("/install/AddBuildingActivity").navigation(this, REQUEST_ADD_BUILDING);
    }

    public void navigateUpdateBuilding(BuildingVO data) {
        ARouter.getInstance().build("/install/AddBuildingActivity").withObject("building", data).navigation(this, REQUEST_ADD_BUILDING);
    }

    private void initTopFilterLayoutViews() {
        // The search box lives inside the top layout supplied by getTopLayout.
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);

        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box clears the name condition; otherwise the text becomes a LIKE filter
                // on name.
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("name", content);
                }
                onFiltersChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Filters are sent in a fixed order: the optional name search, then propSpaceId equal to the
     * current enterprise space id, then ifExistBuild equal to false. With "A" typed the array has
     * three entries; with an empty box it has two.
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (searchFilter != null) {
            topFilters.add(searchFilter);
        }

        Filter propSpaceId = RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        topFilters.add(propSpaceId);

        Filter ifExistBuild = RequestHelper.requestFilterEquals("ifExistBuild", false);
        topFilters.add(ifExistBuild);
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }
}
