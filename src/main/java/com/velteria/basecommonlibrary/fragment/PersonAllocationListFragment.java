/*
 * Lists the members of the stored enterprise space, with a search box, load-more on scroll and
 * swipe-to-delete. onFiltersChanged rebuilds the request filters from the current keyword plus
 * fixed space conditions and passes them to filterChanged. It runs from the search box, from
 * getFilters and after any returned activity. loadedAfter regroups each loaded page into a
 * principal section and a member section by comparing user ids with the stored principal. Tapping
 * a row opens the allocation detail screen; a swipe menu action asks for confirmation before the
 * remove request, which reloads the list on success.
 */
package com.velteria.basecommonlibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.velteria.basecommonlibrary.vo.PersonStickyVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import network.NetApi;

@Route(path = "/BaseCommon/PersonAllocationListFragment")
public class PersonAllocationListFragment extends CommonBaseSwipeMenuListFragment<PersonVO> {

    private StickyNestedScrollView stickyNestedScrollView;

    private EditViewPfScL searchContentEv;
    /**
     * Keyword filter on userName, or null while the search box is empty.
     */
    private Filter searchFilter;
    /**
     * Working list that is cleared and refilled on each onFiltersChanged call; filters holds its
     * array copy, which is handed to the base class.
     */
    protected List<Filter> topFilters = new ArrayList<>();
    protected Filter[] filters;
    /**
     * Replaced with a new view model on each removal.
     */
    private BaseViewModel removeModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection runs before the base class sets up its views.
        ARouter.getInstance().inject(this);
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initLayout();
        // Runs after initLayout so the search box and scroll listener exist before the first load.
        downloadData();
    }

    @Override
    protected Filter[] getFilters() {
        // Asking for filters also rebuilds them and calls filterChanged, so this getter has side
        // effects.
        onFiltersChanged();
        return filters;
    }

    private void initLayout() {
        stickyNestedScrollView = mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom: for a child 2000 px tall in an 800 px view,
                // scrollY must reach exactly 1200 to load more.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    dispatchLoadMore();
                }
            }
        });

        initTopFilterLayoutViews();
    }


    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    @Override
    protected PersonVO getCrudResultClass() {
        return new PersonVO();
    }

    @Override
    protected String requestApi() {
        // Also sets the sort to field ct each time the base class asks for the endpoint.
        sortChanged(new Sort[]{new Sort("ct", true)});
        return NetApi.INSPERCT_MEMBER_LIST;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned result, including one from the detail screen opened with code 110, rebuilds
        // the filters and so starts a new query; super is not called.
        onFiltersChanged();
    }

    @Override
    protected void loadedAfter(List items) {
        // Regroups the page into a "负责人" header with the principal's rows, then "成员(n)" with
        // everyone else. The source is mItems, not items.
        if (items != null && items.size() > 0) {
            List linePersonVos = new LinkedList<>();
            PersonVO persoinVO;
            // Every row must have userInfo, since getUserId is called without a null check. Each
            // row whose id equals the stored principal, ignoring case, gets its own 负责人 header, so
            // two matches give two headers.
            for (PersonVO pvo : mItems) {
                if (pvo.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getPrincipal(getContext()))) {
                    persoinVO = pvo;
                    PersonStickyVO leaderVO = new PersonStickyVO();
                    leaderVO.setBaseOrgName("负责人");
                    leaderVO.setFixation(true);
                    linePersonVos.add(leaderVO);
                    pvo.setFixation(true);
                    linePersonVos.add(persoinVO);
                }
            }
            // Example: four rows with one principal become 负责人, the principal, 成员(3), then the
            // three others; with no principal match, the result is only 成员(4) and all four rows.
            int personCount = 0;
            List memberPersonVos = new LinkedList<>();
            for (PersonVO vo : mItems) {
                if (!vo.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getPrincipal(getContext()))) {
                    personCount = personCount + 1;
                    vo.setFixation(true);
                    memberPersonVos.add(vo);
                }
            }
            // The member header is added even when the count is zero, for example 成员(0) when the
            // principal is the only row.
            PersonStickyVO memberVO = new PersonStickyVO();
            memberVO.setBaseOrgName("成员(" + personCount + ")");
            memberVO.setFixation(true);
            linePersonVos.add(memberVO);
            linePersonVos.addAll(memberPersonVos);

            // items is replaced in place so the caller sees the grouped rows. It is left
            // untouched when it is null or empty.
            items.clear();
            items.addAll(linePersonVos);
        }
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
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
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        SwipeRecyclerView swipeRecyclerView = mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        // 关闭嵌套滑动
        swipeRecyclerView.setNestedScrollingEnabled(false);
        return swipeRecyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
    }

    @Override
    protected void onRecycleViewItemClick(View itemView, int position) {
        // Only positions inside mItems open the detail screen.
        if (position >= 0 && position < mItems.size()) {
            PersonVO vo = mItems.get(position);

            navigateAddPerson(vo);
        }
    }

    public void navigateAddPerson(PersonVO vo) {

        ARouter.getInstance().build("/BaseCommon/PersonAllocationDetailActivity").withObject("person", vo).
                navigation(getActivity(), 110);
    }


    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    public static PersonAllocationListFragment instance(AppCompatActivity context) {

        // Sets the base class's static mContext, which removeShow later uses to build its dialog.
        mContext = context;
        return new PersonAllocationListFragment();

    }

    private void initTopFilterLayoutViews() {
        searchContentEv = mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {

            @Override
            public void onTextChanged(CharSequence text, int start, int count, int before) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                String keyword = edit.toString();
                // Clearing the box drops the keyword filter, and any text becomes a LIKE match on
                // userName; the list is queried again on each edit.
                if (TextUtils.isEmpty(keyword)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("userName", keyword);
                }
                onFiltersChanged();
            }
        });
    }

    private void onFiltersChanged() {
        // The keyword filter goes first, then the space and org conditions, so the array holds
        // three filters with a keyword and two without.
        topFilters.clear();
        if (searchFilter != null) {
            topFilters.add(searchFilter);
        }
        // Limits results to the stored enterprise space and to people with no spaceOrgId.
        Filter filter = RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(getActivity()));
        topFilters.add(filter);
        Filter filter2 = RequestHelper.requestFilterIsNull("spaceOrgId");
        topFilters.add(filter2);
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }

    @Override
    protected void onRightMenuItemClick(int adapterPosition) {
        super.onRightMenuItemClick(adapterPosition);
        // The base handler runs first; an out-of-range position shows no dialog.
        if (adapterPosition >= 0 && adapterPosition < mItems.size()) {
            PersonVO vo = mItems.get(adapterPosition);
            removeShow(vo);
        }
    }

    private void removeShow(final PersonVO personVO) {
        new SweetAlertDialog(mContext, 3)
                .setContentText("您是否删除此巡检人员")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The dialog closes before the request starts; cancelling does nothing
                        // further.
                        sDialog.dismiss();
                        removePerson(personVO);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void removePerson(final PersonVO vo) {

        removeModel = CrudViewModelHelper.getCrudViewModel(getContext());
        removeModel.error().observe(this, o -> {
            dismissLoadingDialog();
            CrudError crudError = (CrudError) o;
            // A 400 whose first error code is exist_user_inspection_task gets the unfinished-task
            // message; every other failure gets the generic retry message.
            if (crudError.code != null && crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("exist_user_inspection_task")) {
                ErrorToast("此用户存在未完成的巡检任务，不能删除");
                return;
            }
            ErrorToast("移除失败，请稍后重试");
        });
        // The person's id is appended to the remove endpoint; on success the list is downloaded
        // again so the removed row disappears.
        removeModel.remove(NetApi.INSPERCT_MEMBER_REMOVW + vo.getId(), true).observe(this, o -> {
            SucceedToast("删除成功");
            downloadData();
        });
    }
}
