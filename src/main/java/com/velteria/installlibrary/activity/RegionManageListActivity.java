/*
 * Shows the enterprise's regions as a swipe-menu list, with a search box on top, an add icon in
 * the toolbar and a swipe action that deletes a region after confirmation. Each filter rebuild
 * combines an equality filter on the enterprise space id read from user preferences with an
 * optional name LIKE filter, which is rebuilt on every text change, and requestApi sets a sort on
 * "ct". Tapping a row returns it to the caller with result code 111 when launched with select set,
 * and otherwise opens the add/edit screen. Coming back from that screen with an intent reloads the
 * list. Deleting posts a remove request and reloads on success, with its own message when the
 * server reports buildings still bound to the region.
 */
package com.velteria.installlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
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
import com.velteria.installlibrary.vo.RegionVO;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/install/RegionManageListActivity")
public class RegionManageListActivity extends InstallBaseSwipeMenuListActivity<RegionVO> {

    /**
     * Shared by the add and edit launches, so onActivityResult reloads the list after either one.
     */
    private final int REQUEST_ADD_REGION = 110;
    /**
     * Reassigned on every removeRegion call to the view model that carries that delete request.
     */
    private BaseViewModel removeModel;

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onAddressSelected(Province province, City city, County county, Street street, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    /**
     * Filled from the "select" extra by ARouter injection in onCreate. When true, a row tap hands
     * the region back to the caller instead of opening the editor.
     */
    @Autowired
    public boolean select = false;

    @Override
    protected RegionVO getCrudResultClass() {
        return new RegionVO();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected String requestApi() {
        // Registering the sort here means it is set again each time the base class asks for the
        // endpoint.
        sortChanged(new Sort[]{new Sort("ct", true)});
        return InstallNetApi.REGION_LIST;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected boolean isField() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so select already holds the caller's value during
        // any base-class setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it looks up the search field inside
        // mBinding.topLayout.
        initLayout();

    }

    private void initLayout() {
        initTopFilterLayoutViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that carries no intent leaves the list as it is, whatever the request code.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_REGION:
                downloadData();
                break;
        }
    }

    @Override
    protected void loadedAfter(List items) {

        // Adds one group name per item, taken from its layout type, so the group list lines up
        // index for index with the items. A null or empty result passes an empty list.
        List<String> groupNameList = new LinkedList();
        if (null != items && items.size() > 0) {
            for (Object t : items) {
                groupNameList.add("" + ((RegionVO) t).getLayoutType());
            }
        }
        updateGroupList(groupNameList);
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.installe_manage_region;
    }

    @Override
    protected int getRightIcon() {
        // The add-screen listener is attached as a side effect of the base class asking for the
        // right icon.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAddRegion();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onRightMenuItemClick(int position, int menuPosition) {
        // Out-of-range positions are ignored, so a swipe on an index that mItems no longer holds
        // does nothing.
        if (position < mItems.size() && position >= 0) {
            RegionVO regionVO = (RegionVO) mItems.get(position);
            removeShow(regionVO);
        }
    }

    private void removeShow(RegionVO regionVO) {
        // Only the confirm button dismisses the dialog and calls removeRegion, so cancelling sends
        // no request.
        new SweetAlertDialog(mContext, 3)
                .setContentText("您是否删除此区域")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        removeRegion(regionVO);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void removeRegion(RegionVO regionVO) {
        // Both observers are attached before refresh() is called at the end.
        removeModel = CrudViewModelHelper.getCrudViewModel(this);
        removeModel.error().observe(this, error -> {
            dismissLoadingDialog();
            CrudError crudError = (CrudError) error;
            // Status 400 with the first error code "exist_bind_building" shows the message about
            // deleting the buildings first. Any other error shows the generic failure toast, and
            // the loading dialog is dismissed in both cases.
            if (crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("exist_bind_building")) {
                ErrorToast("该区域包含楼宇信息，请先删除楼宇后再继续操作");
            } else {
                ErrorToast("删除失败，请稍后重试");
            }

        });
        // The region id is appended directly to the remove path. On success the list is downloaded
        // again so the deleted row disappears.
        removeModel.remove(InstallNetApi.REGION_REMOVE + regionVO.getId(), true).observe(this, result -> {
            SucceedToast("删除成功");
            downloadData();
        });
        removeModel.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The array last built by onFiltersChanged, which getFilters returns.
     */
    protected Filter[] filters;
    /**
     * A reused list that onFiltersChanged clears and refills on every rebuild.
     */
    protected List<Filter> topFilters = new ArrayList<>();

    @Override
    protected Filter[] getFilters() {
        // Rebuilding here also calls filterChanged, so each request for filters notifies the base
        // class as well.
        onFiltersChanged();
        return filters;
    }

    @Override
    protected void onRecycleViewItemClick(View v, int position) {
        if (position >= 0 && position < mItems.size()) {
            RegionVO region = (RegionVO) mItems.get(position);
            // In select mode the region goes back to the caller under "region" with result code
            // 111, and this screen closes.
            if (select) {
                Intent intent = new Intent();
                intent.putExtra("region", region);
                setResult(111, intent);
                finish();
            } else {
                navigateUpdateRegion(region);
            }
        }
    }

    public void navigateAddRegion() {
        ARouter.getInstance().build("/install/AddRegionActivity")
                .navigation(this, REQUEST_ADD_REGION);
    }

    public void navigateUpdateRegion(RegionVO region) {
        // Uses the same request code as adding and passes the tapped region as the object extra
        // "region".
        ARouter.getInstance().build("/install/AddRegionActivity")
                .withObject("region", region)
                .navigation(this, REQUEST_ADD_REGION);
    }

    private EditViewPfScL searchContentEv;

    private void initTopFilterLayoutViews() {
        // The search field must exist before initSearchFilters attaches its text listener.
        searchContentEv = mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private Filter searchFilter;

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Clearing the box drops the name filter instead of searching for an empty string.
                if (TextUtils.isEmpty(name)) {
                    searchFilter = null;
                } else {
                    // Builds a LIKE condition on name from the full current text, rebuilt after
                    // every edit.
                    searchFilter = RequestHelper.requestFilterLIKE("name", name);
                }
                onFiltersChanged();
            }

        });
    }

    /**
     * Puts the search filter first, then the space filter. For example, text "A" gives [name LIKE
     * "A", propSpaceId = space id], while an empty box gives only [propSpaceId = space id].
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (null != searchFilter) {
            topFilters.add(searchFilter);
        }
        // The space id is read from user preferences on every rebuild, so a changed space is used
        // from the next rebuild onward.
        Filter eq = RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        topFilters.add(eq);
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }
}
