/*
 * Shows people grouped under organisation headers so the user can check some of them and hand them
 * back to the caller. ARouter fills title, userId, code and groupId before the base list activity
 * is created. loadedAfter rebuilds each loaded page into header and person rows: it seeds
 * selectIdList from userId on the first load and checks matching people on every load while userId
 * is non-empty. Row clicks, the select-all box and the search box change check state or filters,
 * then refresh the adapter and the count on the confirm button. Confirming returns the checked
 * people under "selectUser".
 */
package com.velteria.basecommonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.PersonStickyVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/BaseCommon/AttendanceSelectPersonListActivity")
public class AttendanceSelectPersonListActivity extends CommonBaseSwipeMenuListActivity {

    private LinearLayout createLayout;
    private CheckBox selectAllCheckBox;
    /**
     * Request code passed with the add-person route when navigateAddPerson starts it for a result.
     */
    private final int REQUEST_ADD_PERSON = 111;
    /**
     * Number of checked person rows, headers excluded. updateSelectedItemCount recomputes it, and
     * AddGroupPerson reads it to refuse confirming with nobody selected.
     */
    private int selectedCount = 0;
    /**
     * Rebuilt by onFiltersChanged from topFilters, so it holds at most the one search filter.
     */
    protected Filter[] filters;
    private EditViewPfScL searchContentEv;
    /**
     * LIKE filter on userName for the current search text, or null while the search box is empty.
     */
    private Filter searchFilter;
    protected List<Filter> topFilters = new ArrayList<>();
    private StickyNestedScrollView stickyNestedScrollView;

    @Autowired
    public int title;
    @Autowired
    public String userId;

    @Autowired
    public String code;

    @Autowired
    public String groupId;

    /**
     * User ids treated as selected. The comma-separated userId seeds it on the first load, row and
     * select-all clicks add and remove ids afterwards, and each later page is matched against it
     * while userId is non-empty.
     */
    protected List<String> selectIdList = new ArrayList<>();
    /**
     * True until loadedAfter has run once; it gates the reseeding of selectIdList from userId.
     */
    private boolean isFrist =true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //控件注入
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // initLayout must run before registListener, because the listeners are attached to
        // createLayout and selectAllCheckBox, which initLayout looks up.
        initLayout();
        registListener();
    }

    private void initLayout() {
        stickyNestedScrollView = mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll view is at its bottom when scrollY equals the content height minus
                // the viewport height. For example, content 2400 and viewport 1600 load more at
                // scrollY 800; the RecyclerView's own nested scrolling is turned off in
                // getSwipeRecyclerView.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    dispatchLoadMore();
                }
            }
        });

        createLayout = (LinearLayout) mBinding.bottomLayout.findViewById(R.id.add_layout);
        selectAllCheckBox = (CheckBox) mBinding.bottomLayout.findViewById(R.id.checkbox_switch);
        initTopFilterLayoutViews();
    }

    @Override
    protected Map<String, Object> getObj() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }

        if (!TextUtils.isEmpty(groupId)) {
            params.put("groupId", groupId);
        }

        params.put("spaceId", UserSpXML.getEnterpriseSpaceId(this));
        return params;
    }

    @Override
    protected PersonVO getCrudResultClass() {
        return new PersonVO();
    }

    @Override
    protected Integer getPs() {
        return -1;
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.ATTENDANCE_USER;
    }

    @Override
    protected void loadedAfter(List items) {
        //分组排序，组装StickY VO
        if (items!=null&&items.size()>0) {
            Collections.sort(items, new Comparator<PersonVO>() {
                //降序排列
                @Override
                public int compare(PersonVO o1, PersonVO o2) {
                    return o2.getBaseOrgId().compareToIgnoreCase(o1.getBaseOrgId());
                }
            });
            List<Object> newDatas = new LinkedList<>();
            PersonVO prePersonVO = new PersonVO();
            for (PersonVO personVO : (List<PersonVO>) mItems) {
                if (!TextUtils.isEmpty(userId)) {
                    // When userId was passed, it is split on commas. Only on the first load do the
                    // pieces replace selectIdList, so "u1,u2" gives [u1, u2]; later loads keep
                    // whatever clicks have made of the list.
                    String[] userList = userId.split(",");
                    if(isFrist) {
                        selectIdList.clear();
                        for (int i = 0; i < userList.length; i++) {
                            selectIdList.add(userList[i]);
                        }
                    }
                    // Ids match case-insensitively, and this loop only sets checks; it never
                    // clears one.
                    for (int i = 0; i < selectIdList.size(); i++) {
                        if (personVO.getUserId().equalsIgnoreCase(selectIdList.get(i))) {
                            personVO.setCheck(true);
                        }
                    }
                }

                // The first comparison is against a fresh PersonVO, which prePersonVO starts as.
                if (!personVO.getBaseOrgId().equalsIgnoreCase(prePersonVO.getBaseOrgId())) {
                    PersonStickyVO personStickyVO = new PersonStickyVO();
                    personStickyVO.setBaseOrgName(personVO.getBaseOrgName());
                    newDatas.add(personStickyVO);
                }
                personVO.setEditState(true);
                newDatas.add(personVO);
                prePersonVO = personVO;
            }
            // items is refilled in place rather than reassigned, because only the mutated list
            // reaches the caller.
            items.clear();
            items.addAll(newDatas);
            // Recounts against the rebuilt rows so the confirm label and select-all box match the
            // new page.
            updateSelectedItemCount();
        }
        // Cleared after every load, even an empty one, so userId seeds selectIdList at most once.
        isFrist=false;
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        SwipeRecyclerView swipeRecyclerView = mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        //禁止滑动
        swipeRecyclerView.setNestedScrollingEnabled(false);
        return swipeRecyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected int getBottomLayout() {
        return R.layout.activity_person_manage_bottom_layout;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return title;
    }

    @Override
    protected int getRightTitle() {
        // Besides returning the label, this attaches the confirm handler to mTvRight, so mTvRight
        // must already exist whenever this is called.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AddGroupPerson();
            }
        });
        return R.string.confirm;
    }

    /**
     * With nothing checked, shows an error toast and stays open. Otherwise it collects the checked
     * non-header rows in list order, returns them with RESULT_OK and finishes.
     */
    private void AddGroupPerson() {

        if (selectedCount==0) {
            ErrorToast("请选择人员");
            return;
        }

        List<PersonVO> userList = new LinkedList<>();
        for (int i = 0; i < mItems.size(); i++) {
            PersonVO t = (PersonVO) mItems.get(i);
            // layout type 9 is the sticky group header
            if (t.isCheck() && t.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                userList.add(t);
            }
        }

        Intent intent = new Intent();
        // The list is passed as a Serializable extra, so each PersonVO in it must itself be
        // serializable for the result to be delivered.
        intent.putExtra("selectUser", (Serializable) userList);
        setResult(RESULT_OK, intent);
        finish();
    }


    //人员选择事件监听
    private void registListener() {
        selectAllCheckBox.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A CheckBox has already toggled by the time its click fires, so isChecked gives
                // the new state.
                onSelectAllClick(selectAllCheckBox.isChecked());
            }
        });

        createLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAddPerson();
            }
        });
    }

    //全选点击
    private void onSelectAllClick(boolean ckecked) {
        //全选
        selectIdList.clear();
        for (int i = 0; i < mItems.size(); i++) {
            PersonVO t = (PersonVO) mItems.get(i);
            if (ckecked) {
                selectIdList.add(t.getUserId());
            }
            t.setCheck(ckecked);
        }
        updateRecycleView();
        updateSelectedItemCount();
    }

    //更新title check数量
    private void updateSelectedItemCount() {
        // Counts all non-header rows (totalSelectedCount) and the checked ones among them. For 5
        // people with 2 checked the label reads confirm（2） and select-all is left as it was, while
        // 5 of 5 checks it. With no person rows, 0 equals 0, so select-all is checked too; this
        // method never unchecks it.
        selectedCount = 0;
        int totalSelectedCount = 0;
        for (int i = 0; i < mItems.size(); i++) {
            PersonVO t = (PersonVO) mItems.get(i);
            if (t.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM)
                totalSelectedCount++;
            if (t.isCheck() && t.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                selectedCount++;
            }
        }

        if (selectedCount > 0) {
            mTvRight.setText(getString(R.string.confirm) + "（" + selectedCount + "）");
        } else {
            mTvRight.setText(getString(R.string.confirm));
        }

        if (selectedCount == totalSelectedCount) {
            selectAllCheckBox.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Filter[] getFilters() {
        onFiltersChanged();
        return filters;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        if (position >= 0 && position < mItems.size()) {
            onItemClick((PersonVO) mItems.get(position));
        }
        updateRecycleView();
        updateSelectedItemCount();
    }

    private void onItemClick(PersonVO personVO) {
         if(!personVO.isCheck()){

             selectIdList.add(personVO.getUserId());

             personVO.setCheck(true);
             // After checking this row, select-all is cleared if any row in mItems is still
             // unchecked; if none is, it is left for updateSelectedItemCount to set.
             for(int i = 0; i < mItems.size(); i++){
                 PersonVO v3TaskPhaseVO = (PersonVO) mItems.get(i);
                 if(!v3TaskPhaseVO.isCheck()) {
                     selectAllCheckBox.setChecked(false);
                     break;
                 }
             }
         }else{
             if (selectIdList != null && selectIdList.size() > 0) {
                 for (int i = 0; i < selectIdList.size(); i++) {
                     // Removes every case-insensitive match of the id. The i-- keeps the index on
                     // the element that slid into the removed slot, so adjacent duplicates are not
                     // skipped.
                     if (personVO.getUserId() != null && personVO.getUserId().equalsIgnoreCase(selectIdList.get(i))) {
                         selectIdList.remove(i);
                         i--;
                     }
                 }
             }
             selectAllCheckBox.setChecked(false);
             personVO.setCheck(false);
         }
    }

    public void navigateAddPerson() {
        ARouter.getInstance().build("/BaseCommon/AddPersonActivity").navigation(this, REQUEST_ADD_PERSON);
    }

    private void initTopFilterLayoutViews() {
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();

    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence index, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence index, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable index) {
                // Each edit replaces the search filter, then re-filters the list at once: empty
                // text drops the filter, and any other text becomes a LIKE match on userName.
                String filter = index.toString();
                if (TextUtils.isEmpty(filter)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("userName", filter);
                }
                onFiltersChanged();
            }
        });

    }

    /**
     * topFilters is rebuilt from scratch so a cleared search leaves no stale filter behind. It is
     * then copied into an array of exactly its size, an empty array when there is no search text,
     * and handed to filterChanged.
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (searchFilter != null) {
            topFilters.add(searchFilter);
        }

        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }

}
