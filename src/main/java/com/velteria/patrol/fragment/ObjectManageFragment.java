/*
 * Shows inspection objects in a swipe-menu list, narrowed by a name search box and by the user's
 * enterprise space. Each edit of the search text rebuilds the filter array and passes it to
 * filterChanged. Tapping a row opens the add-object screen with that item; any returning result
 * reloads the list. The right swipe-menu item asks for confirmation, then deletes the object
 * through a CRUD view model and reloads when that succeeds.
 */
package com.velteria.patrol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.List;

/**
 * 对象列表
 *
 */
@Route(path = "/patrol/ObjectManageFragment")
public class ObjectManageFragment extends PatrolBaseSwipeMenuListFragment<InspectManageVo> {
    /**
     * Search box from the inflated top layout; its text drives searchFilter.
     */
    private EditViewPfScL searchContentEv;
    /**
     * Name LIKE filter from the current search text, or null while the box is empty.
     */
    private Filter searchFilter;

    /**
     * Array form of topFilters, rebuilt by onFiltersChanged and returned by getFilters.
     */
    protected Filter[] filters;
    protected List<Filter> topFilters = new ArrayList<>();

    /**
     * A new view model is stored here on every delete.
     */
    private BaseViewModel removeModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // ARouter injection runs before the base setup.
        ARouter.getInstance().inject(this);
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initTopFilterLayoutViews();
        downloadData();
    }

    @Override
    protected int getTopLayout() {
        return com.velteria.patrol.R.layout.search_layout;
    }

    /**
     * Stores the activity in the static mContext that removeShow uses for its dialog.
     */
    public static ObjectManageFragment instance(AppCompatActivity context) {
        mContext = context;
        return new ObjectManageFragment();
    }

    private void initTopFilterLayoutViews() {
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(com.velteria.basecommonlibrary.R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = s.toString();
                if (TextUtils.isEmpty(search)) {
                    searchFilter = null;
                } else {
                    // Typing "pump" gives a LIKE filter on name with value "pump"; an empty box
                    // sets the filter back to null.
                    searchFilter = RequestHelper.requestFilterLIKE("name", search);
                }
                onFiltersChanged();
            }
        });
    }

    /**
     * Starts from an empty list on each call: the name filter when present, then the propSpaceId
     * filter for the user's enterprise space, which is always appended. So the array holds two
     * filters while searching and one otherwise.
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (searchFilter != null) {
            topFilters.add(searchFilter);
        }
        Filter filterUserId = RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(getActivity()));
        topFilters.add(filterUserId);
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Positions outside 0..size-1 are ignored; with two items, position 2 does nothing.
        if (position >= 0 && position < mItems.size()) {
            InspectManageVo inspectManageVo = mItems.get(position);
            navigateAddPerson(inspectManageVo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads regardless of request or result code, so returning from the add-object screen
        // always refreshes.
        downloadData();
    }

    @Override
    protected String requestApi() {
        // Reapplies the sort on ct whenever the endpoint is requested.
        sortChanged(new Sort[]{new Sort("ct", true)});
        return PatrolNetApi.INSPECT_OBJECT_LIST;
    }

    @Override
    protected InspectManageVo getCrudResultClass() {
        return new InspectManageVo();
    }

    @Override
    protected void loadedAfter(List<InspectManageVo> items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected int getRightIcon() {
        // The toolbar resources return 0; onViewCreated hides the toolbar.
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    @Override
    protected void onRightMenuItemClick(int position) {
        super.onRightMenuItemClick(position);
        // Bounds are checked after the base handler runs.
        if (position >= 0 && position < mItems.size()) {
            InspectManageVo inspectManageVo = mItems.get(position);
            removeShow(inspectManageVo);
        }
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilding here keeps the base's filters in step with the search box and also calls
        // filterChanged.
        onFiltersChanged();
        return filters;
    }

    public void navigateAddPerson(InspectManageVo inspectManageVo) {
        // Request code 110 is not checked; onActivityResult reloads for any code.
        ARouter.getInstance().build("/patrol/AddObjectActivity").withObject("inspectManageVo", inspectManageVo)
                .navigation(getActivity(), 110);
    }

    private void removeShow(final InspectManageVo inspectManageVo) {
        // Confirming dismisses the dialog before calling removeObject; the cancel button has no
        // listener set.
        new SweetAlertDialog(mContext, 3)
                .setContentText("您是否删除此对象")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        removeObject(inspectManageVo);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    /**
     * Registers the error observer, which closes the loading dialog and shows a failure toast, and
     * the success observer, which toasts and reloads. The URL is REMOVE_INSPECT_OBJECT with the
     * object id appended. refresh() comes after both observers are attached.
     */
    private void removeObject(InspectManageVo inspectManageVo) {
        removeModel = CrudViewModelHelper.getCrudViewModel(getContext());
        removeModel.error().observe(this, errorMsg -> {
            dismissLoadingDialog();
            ErrorToast("删除失败，请稍后重试");
        });
        removeModel.remove(PatrolNetApi.REMOVE_INSPECT_OBJECT + inspectManageVo.getId(), true).observe(this, value -> {
            SucceedToast("删除成功");
            downloadData();
        });
        removeModel.refresh();
    }

}
