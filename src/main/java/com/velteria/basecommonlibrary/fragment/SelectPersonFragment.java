/*
 * Shows a searchable, pageable list of people in the current enterprise space and returns the
 * checked ones to the hosting activity. onViewCreated fills selectId and selectType from the
 * routing arguments, hides the toolbar, wires bottom-of-scroll paging and the search box, then
 * loads data. Every filter request rebuilds the filter array from the search text plus fixed space
 * conditions through onFiltersChanged. loadedAfter regroups loaded rows under a principal header
 * and a member header, pre-checking ids listed in selectId when selectType is 1, and setResult
 * hands the checked people back and finishes the activity.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.vo.PersonStickyVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import network.NetApi;

@Route(path = "/BaseCommon/SelectPersonFragment")
public class SelectPersonFragment extends CommonBaseSwipeMenuListFragment<PersonVO> {

    private final int REQUEST_ADD_PERSON = 111;

    /**
     * Stores the activity in the static mContext, which every instance of this fragment therefore
     * shares.
     */
    public static SelectPersonFragment instance(AppCompatActivity mContext) {
        SelectPersonFragment.mContext = mContext;
        return new SelectPersonFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs first so selectId and selectType hold their routed values before loading starts and
        // loadedAfter reads them.
        ARouter.getInstance().inject(this);
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        initLayout();
        downloadData();
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilding on each call makes every request use the current search text and the space id
        // stored at that moment.
        onFiltersChanged();
        return filters;
    }

    private StickyNestedScrollView stickyNestedScrollView;

    // 初始化布局
    private void initLayout() {
        // The scroll view and the list both live inside the recycler frame layout supplied by
        // getRecyclerViewLayout.
        stickyNestedScrollView = (StickyNestedScrollView) mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once scrolled to the bottom
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    dispatchLoadMore();
                }
            }
        });
        initTopFilterLayoutViews();
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        SwipeRecyclerView recyclerView = (SwipeRecyclerView) mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        // With nested scrolling off, the list scrolls along with the enclosing sticky scroll view,
        // which is why paging is driven from that view's listener in initLayout.
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the list for any request and result code, including the return from
        // navigateAddPerson.
        downloadData();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void loadedAfter(List<PersonVO> items) {

        // Ids to pre-check; stays empty unless selectType is 1 and selectId is non-empty, so
        // "u1,u2" becomes ["u1", "u2"].
        List names = new LinkedList();
        if (selectType == 1) {
            if (selectId != null && !TextUtils.isEmpty(selectId)) {
                names = Arrays.asList(selectId.split(","));
            }
        }

        // Output order is each principal row behind its own header, then one member header
        // followed by all other rows.
        List<PersonVO> item = new LinkedList<>();
        // The regrouped rows are taken from mItems, and nothing is rearranged when items is null
        // or empty.
        if (items != null && items.size() > 0) {
            // the current principal goes first, under its own header
            for (PersonVO person : mItems) {
                // User ids are matched against the stored principal ignoring case; every matching
                // row gets its own header row.
                if (person.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getPrincipal(getContext()))) {
                    PersonStickyVO stickyVO = new PersonStickyVO();
                    stickyVO.setBaseOrgName("负责人");
                    stickyVO.setFixation(true);
                    item.add(stickyVO);
                    person.setFixation(true);
                    person.setEditState(true);
                    if (names.size() > 0) {
                        for (int i = 0; i < names.size(); i++) {
                            // A row is checked when any listed id equals its user id, ignoring
                            // case; rows not listed keep their current check state.
                            if (((String) names.get(i)).equalsIgnoreCase(person.getUserId())) {
                                person.setCheck(true);
                            }
                        }
                    }
                    item.add(person);
                }
            }
            // Counts the non-principal rows for the member header, so five members give the label
            // "成员(5)".
            int count = 0;
            List<PersonVO> data = new LinkedList<>();
            for (PersonVO person : mItems) {
                if (!person.userInfo.getUserId().equalsIgnoreCase(UserSpXML.getPrincipal(getContext()))) {
                    count++;
                    person.setFixation(true);
                    person.setEditState(true);
                    if (names.size() > 0) {
                        for (int i = 0; i < names.size(); i++) {
                            if (((String) names.get(i)).equalsIgnoreCase(person.getUserId())) {
                                person.setCheck(true);
                            }
                        }
                    }
                    data.add(person);
                }
            }
            // The member header is added even when count is 0.
            PersonStickyVO stickyVO = new PersonStickyVO();
            stickyVO.setBaseOrgName("成员(" + count + ")");
            stickyVO.setFixation(true);
            item.add(stickyVO);
            item.addAll(data);
            // Replaces the contents of items in place, so the caller's list must be mutable.
            items.clear();
            items.addAll(item);
        }
    }

    @Override
    protected void loadedError() {

    }

    /**
     * Joins the user id, name and picture of each checked non-header row in list order with commas
     * and strips the trailing comma; checked rows u1 and u2 give "u1,u2", and no checked rows give
     * empty strings.
     */
    public void setResult() {
        String idList = "", nameList = "", picList = "";
        PersonVO vo;
        for (int i = 0; i < mItems.size(); i++) {
            vo = mItems.get(i);
            if (vo.isCheck() && vo.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                idList += vo.userInfo.getUserId() + ",";
                nameList += vo.userInfo.getUsername() + ",";
                picList += vo.userInfo.getPicture() + ",";
            }
        }
        Intent intent = new Intent();
        // The caller receives selectType "1" as a String, while the routed selectType arrives as
        // an int.
        intent.putExtra("selectType", "1");
        intent.putExtra("selectUsetId", idList.isEmpty() ? idList : idList.substring(0, idList.length() - 1));
        intent.putExtra("selectUsetName", nameList.isEmpty() ? nameList : nameList.substring(0, nameList.length() - 1));
        intent.putExtra("selectUsetPic", picList.isEmpty() ? picList : picList.substring(0, picList.length() - 1));
        // Result code 111 goes back to the hosting activity, which then closes.
        getActivity().setResult(111, intent);
        getActivity().finish();
    }

    @Override
    protected PersonVO getCrudResultClass() {
        // Besides supplying the result instance, this sets the list sort to field "ct" each time
        // it is called.
        sortChanged(new Sort[]{new Sort("ct", true)});
        return new PersonVO();
    }

    @Override
    protected String requestApi() {
        return NetApi.INSPERCT_MEMBER_LIST;
    }

    @Override
    protected void onRecycleViewItemClick(View view, final int position) {
        // Single selection: every check, including ones restored from selectId, is cleared before
        // the clicked row is checked; an out-of-range position changes nothing but still refreshes
        // the list.
        if (position >= 0 && position < mItems.size()) {
            for (int i = 0; i < mItems.size(); i++) {
                mItems.get(i).setCheck(false);
            }
            mItems.get(position).setCheck(true);
        }
        updateRecycleView();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    public void navigateAddPerson(PersonVO vo) {
        // Opens the person detail screen with the given person and request code 110; its return
        // triggers onActivityResult, which reloads.
        ARouter.getInstance().build("/BaseCommon/PersonAllocationDetailActivity")
                .withObject("person", vo)
                .navigation(getActivity(), 110);
    }

    @Autowired
    public String selectId;

    @Autowired
    public int selectType;

    private EditViewPfScL searchContentEv;

    /**
     * Holds the search condition, or null when the search box is empty.
     */
    private Filter searchFilter;
    protected Filter[] filters;
    protected List<Filter> topFilters = new ArrayList<>();

    private void initTopFilterLayoutViews() {
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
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
                String v = s.toString();
                if (TextUtils.isEmpty(v)) {
                    searchFilter = null;
                } else {
                    // Non-empty text becomes a LIKE condition on userName and is applied at once
                    // through onFiltersChanged.
                    searchFilter = RequestHelper.requestFilterLIKE("userName", v);
                }
                onFiltersChanged();
            }
        });
    }

    /**
     * Builds the filter array in order: optional search filter, spaceId equal to the stored
     * enterprise space id, and spaceOrgId null; it then hands the array to filterChanged and keeps
     * it in filters for getFilters.
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (null != searchFilter) {
            topFilters.add(searchFilter);
        }

        topFilters.add(RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(getActivity())));
        topFilters.add(RequestHelper.requestFilterIsNull("spaceOrgId"));

        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }
}
