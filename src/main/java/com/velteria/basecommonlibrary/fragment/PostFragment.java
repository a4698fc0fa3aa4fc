/*
 * Lists the posts of the current enterprise space whose property equals "2", with a name search
 * box at the top and a swipe menu for deleting. Each fetch calls getFilters, which rebuilds the
 * filters from the optional name search plus the fixed space and property conditions, and
 * requestApi, which also sets a sort on ct. Tapping a row opens the post editor, and any return
 * from it reloads the list. A right swipe-menu click asks for confirmation and then deletes
 * through a view model, reloading on success and showing an error toast on failure.
 */
package com.velteria.basecommonlibrary.fragment;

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
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/BaseCommon/PostFragment")
public class PostFragment extends CommonBaseSwipeMenuListFragment<PostVo> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first because the search box is looked up in mBinding.topLayout, which holds
        // the search_layout returned by getTopLayout.
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initTopFilterLayoutViews();
        downloadData();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }
    @Override
    protected PostVo getCrudResultClass() {
        return new PostVo();
    }

    @Override
    protected void loadedAfter(List items) {
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected String requestApi() {
        // Besides naming the endpoint, this sets the sort on ct whenever the base class asks for
        // the API.
        sortChanged(new Sort[]{
                new Sort("ct", true)
        });
        return CommonNetApi.POST_LIST;
    }

    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        // Clicks on this inherited menu arrive in onRightMenuItemClick.
        return swipeMenuCreator;
    }

    /**
     * Request code for the editor opened by navigateAddPost; onActivityResult does not check it.
     */
    private final int REQUEST_UPDATE_DEPARTMENT = 111;


    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        if (position < mItems.size() && position > -1) {
            // Only positions inside mItems open the editor.
            PostVo postVo = mItems.get(position);
            navigateAddPost(postVo);
        }
    }

    public void navigateAddPost(PostVo postVo) {
        ARouter.getInstance()
                .build("/BaseCommon/AddPostActivity")
                .withObject("postVo", postVo)
                .navigation(getActivity(), REQUEST_UPDATE_DEPARTMENT);
    }

    protected List<Filter> topFilters = new ArrayList<>();
    /**
     * 过滤条件
     **/
    protected Filter[] filters;

    @Override
    protected Filter[] getFilters() {
        // Rebuilt before each request so the current search text and the stored space id apply.
        onFiltersChanged();
        return filters;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads after any return from a launched screen, whatever the request or result code.
        downloadData();
    }

    public static PostFragment instance(AppCompatActivity context) {
        // The activity is stored in the shared mContext, which removeShow later uses to build its
        // dialog.
        mContext = context;
        return new PostFragment();
    }

    private EditViewPfScL searchContentEv;

    private void initTopFilterLayoutViews() {
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    /**
     * 根据topFilter的变化，重新设置filter
     */
    private void onFiltersChanged() {
        // Cleared first so conditions do not pile up across calls. The order is the optional name
        // LIKE, then spaceId equal to the stored enterprise space id, then property equal to "2":
        // 3 entries while searching, 2 otherwise.
        topFilters.clear();

        if (null != searchFilter) {
            topFilters.add(searchFilter);
        }

        Filter m1 = RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(this.getActivity()));
        topFilters.add(m1);

        Filter m2 = RequestHelper.requestFilterEquals("property", "2");
        topFilters.add(m2);

        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);

        filterChanged(filters);
    }

    private Filter searchFilter;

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
                String name = s.toString();
                // Empty text removes the search condition; other text becomes a LIKE filter on
                // name, applied by rebuilding the filters after every edit.
                if (TextUtils.isEmpty(name)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("name", name);
                }
                onFiltersChanged();
            }
        });
    }

    @Override
    protected void onRightMenuItemClick(int position) {
        // Base handling runs first; deletion is only offered for positions inside mItems.
        super.onRightMenuItemClick(position);
        if (position >= 0 && position < mItems.size()) {
            PostVo postVo = mItems.get(position);
            removeShow(postVo);
        }
    }

    private void removeShow(PostVo postVo) {

        // Only the confirm button leads to removePost, after the dialog is dismissed.
        new SweetAlertDialog(mContext, 3)
                .setContentText("您是否删除此岗位")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        removePost(postVo);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private BaseViewModel removeModel;

    private void removePost(PostVo postVo) {
        removeModel = CrudViewModelHelper.getCrudViewModel(getContext());

        // On failure the loading dialog is hidden and a message is chosen. A 400 whose first error
        // code is exist_position_inspection_task gets the toast about the post's unfinished tasks;
        // any other error gets the generic delete-failed toast.
        removeModel.error().observe(this, e -> {
            dismissLoadingDialog();
            CrudError error = (CrudError) e;
            if(error.code != null && error.code.intValue()==400 && error.getFirstErrorCode().equalsIgnoreCase("exist_position_inspection_task")){
                ErrorToast("该岗位有未完成任务，请完成任务后再继续操作");
            }else{
                ErrorToast("删除失败，请稍后重试");
            }
        });
        // The delete URL is POST_REMOVE with the post id appended; success shows a toast and
        // reloads the list.
        removeModel.remove(CommonNetApi.POST_REMOVE + postVo.getId(), true).observe(this, o -> {
            SucceedToast("删除成功");
            downloadData();
        });

        removeModel.refresh();
    }
}
