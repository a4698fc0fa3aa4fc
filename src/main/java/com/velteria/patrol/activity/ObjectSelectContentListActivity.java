/*
 * Lists inspection content from INSPECT_CONTENT_LIST, sorted by "ct" and filtered to the user's
 * enterprise space plus an optional name search, so the user can tick items to hand back to the
 * calling screen. After each load, items whose id appears in the comma-separated selectId extra
 * are dropped, and the rest are marked editable. Every tap or select-all change updates the check
 * flags on mItems, then recounts selectedCount and the confirm title from mItems. Confirm returns
 * the checked items in a "select" extra with result code 0x70. The add button opens
 * AddContentActivity, and any returning result reloads the list.
 */
package com.velteria.patrol.activity;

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
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.PlanContentVo;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/ObjectSelectContentListActivity")
public class ObjectSelectContentListActivity extends PatrolBaseSwipeMenuListActivity {

    /**
     * Request code used when opening AddContentActivity; onActivityResult does not check it and
     * reloads on any result.
     */
    private final int REQUEST_ADD_PERSON = 0x6f;

    /**
     * Used as the result code, not a request code, when the chosen content is returned to the
     * caller.
     */
    private final int REQUEST_ADD_CONTENT = 0x70;

    /**
     * Count of checked items in mItems, recomputed from scratch by updateSelectedItemCount;
     * confirm is refused while it is zero.
     */
    private int selectedCount = 0;

    /**
     * Hidden in initLayout but still wired up; onItemClick clears it whenever an item is left
     * unchecked.
     */
    private CheckBox selectAllCheckBox;

    private TextViewPfScR selectAll;

    /**
     * Comma-separated ids of content the caller already holds; set by ARouter injection at the
     * start of onCreate.
     */
    @Autowired
    public String selectId;

    private EditViewPfScL searchContentEv;

    /**
     * Rebuilt on every filter change; filters holds its array copy, which is what gets passed to
     * the base class.
     */
    protected List<Filter> topFilters = new ArrayList<Filter>();

    protected Filter[] filters;

    private LinearLayout createLayout;

    /**
     * Null while the search box is empty, otherwise a LIKE filter on "name".
     */
    private Filter searchFilter;

    private StickyNestedScrollView stickyNestedScrollView;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so selectId is set before super.onCreate and everything after it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // initLayout must run before registListener because it looks up the checkbox and add
        // layout that get the listeners.
        initLayout();
        initTopFilterLayoutViews();
        registListener();
    }

    private void initLayout() {
        stickyNestedScrollView = mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load more once scrolled to the bottom
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    dispatchLoadMore();
                }
            }
        });
        createLayout = (LinearLayout) mBinding.bottomLayout.findViewById(R.id.add_layout);
        selectAllCheckBox = (CheckBox) mBinding.bottomLayout.findViewById(R.id.checkbox_switch);
        selectAll = (TextViewPfScR) mBinding.bottomLayout.findViewById(R.id.select_all_tv);

        // Only the select-all controls are hidden; their click listener is still registered.
        selectAllCheckBox.setVisibility(View.GONE);
        selectAll.setVisibility(View.GONE);
    }

    private void registListener() {
        selectAllCheckBox.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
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

    private void onSelectAllClick(boolean isChecked) {
        // Applies the same check state to every loaded item, then refreshes the view and the
        // count.
        for (int i = 0; i < mItems.size(); i++) {
            PlanContentVo patrolPersonVo = (PlanContentVo) mItems.get(i);
            patrolPersonVo.setCheck(isChecked);
        }
        updateRecycleView();
        updateSelectedItemCount();
    }

    @Override
    protected PlanContentVo getCrudResultClass() {
        return new PlanContentVo();
    }

    @Override
    protected String requestApi() {
        // Each time the base class asks for the endpoint, a single sort on "ct" (flag true) is
        // also pushed.
        sortChanged(new Sort[]{
                new Sort("ct", true)
        });
        return PatrolNetApi.INSPECT_CONTENT_LIST;
    }

    @Override
    protected void loadedAfter(List items) {
        List<String> userIds = new LinkedList<>();
        // A null or empty selectId means nothing is excluded.
        if (null == selectId || TextUtils.isEmpty(selectId)) {
            userIds = new LinkedList<>();
        } else {
            // For example, "a,b" gives ["a","b"]. Ids are matched exactly without trimming, so "a,
            // b" would not exclude an item whose id is "b".
            userIds = Arrays.asList(selectId.split(","));
        }
        List<PlanContentVo> addList = new LinkedList<>();
        for (int i = 0; i < items.size(); i++) {
            PlanContentVo contentVo = (PlanContentVo) items.get(i);
            // Keeps only items the caller has not already chosen and marks each kept item
            // editable.
            if (!userIds.contains(contentVo.id)) {
                contentVo.setEditState(true);
                addList.add(contentVo);
            }
        }
        // The passed list is changed in place, so the caller of loadedAfter sees only the kept
        // items.
        items.clear();
        items.addAll(addList);

        // Counts over mItems rather than the just-filtered items list.
        updateSelectedItemCount();
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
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
    protected int getBottomLayout() {
        return R.layout.activity_person_manage_bottom_layout;
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        SwipeRecyclerView swipeRecyclerView = mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        swipeRecyclerView.setNestedScrollingEnabled(false);
        return swipeRecyclerView;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.select_inspect_content;
    }

    @Override
    protected int getRightTitle() {
        // The confirm listener is attached as a side effect when the base class asks for the
        // right-hand title.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showInspectBusiness();
            }
        });
        return R.string.confirm;
    }

    /**
     * 确定并传给上一页巡检内容
     */
    private void showInspectBusiness() {
        // Nothing is returned while no item is checked; a toast is shown instead.
        if (selectedCount == 0) {
            ErrorToast("请选择内容");
        } else {
            AddInspectContent();
        }
    }

    private void AddInspectContent() {
        List<PlanContentVo> selectPlanContentVo = new LinkedList<>();
        // Collects the checked items in list order.
        for (int i = 0; i < mItems.size(); i++) {
            PlanContentVo planContentVo = (PlanContentVo) mItems.get(i);
            if (planContentVo.isCheck()) {
                selectPlanContentVo.add(planContentVo);
            }
        }
        Intent intent = new Intent();
        // LinkedList is Serializable, but the extra can only be written if each PlanContentVo is
        // serializable too.
        intent.putExtra("select", (Serializable) selectPlanContentVo);
        // 0x70 (112) is passed as the result code to the caller.
        setResult(REQUEST_ADD_CONTENT, intent);
        finish();
    }

    private void updateSelectedItemCount() {
        selectedCount = 0;
        for (int i = 0; i < mItems.size(); i++) {
            PlanContentVo patrolPersonVo = (PlanContentVo) mItems.get(i);
            if (patrolPersonVo.isCheck()) {
                selectedCount = selectedCount + 1;
            }
        }
        if (selectedCount > 0) {
            // For example, three checked items give the confirm text followed by "（3）" in
            // full-width parentheses.
            mTvRight.setText(getString(R.string.confirm) + "（" + selectedCount + "）");
        } else {
            mTvRight.setText(getString(R.string.confirm));
        }
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilds the filters and notifies the base class through filterChanged each time the
        // filters are requested.
        onFiltersChanged();
        return filters;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // An out-of-range position skips the toggle, but the view and count are still refreshed.
        if (position >= 0 && position < mItems.size()) {
            onItemClick((PlanContentVo) mItems.get(position));
        }
        updateRecycleView();
        updateSelectedItemCount();
    }

    private void onItemClick(PlanContentVo item) {
        // Checking an item clears select-all if any item is still unchecked. If every item is now
        // checked, the box is left as it was rather than being set.
        if (!item.isCheck()) {
            item.setCheck(true);
            for (int i = 0; i < mItems.size(); i++) {
                PlanContentVo patrolContentVos = (PlanContentVo) mItems.get(i);
                if (!patrolContentVos.isCheck()) {
                    selectAllCheckBox.setChecked(false);
                    return;
                }
            }
        } else {
            // Unchecking any item always clears select-all.
            selectAllCheckBox.setChecked(false);
            item.setCheck(false);
        }
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    public void navigateAddPerson() {
        ARouter.getInstance().build("/patrol/AddContentActivity")
                .navigation(this, REQUEST_ADD_PERSON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, so content added in AddContentActivity
        // appears.
        downloadData();
    }

    private void initTopFilterLayoutViews() {
        // The search field's id comes from the shared base library's R, not this module's R.
        searchContentEv = (EditViewPfScL) mBinding.topLayout.findViewById(com.velteria.basecommonlibrary.R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                if (TextUtils.isEmpty(key)) {
                    searchFilter = null;
                } else {
                    // Each text change rebuilds the filter and passes it on through
                    // onFiltersChanged straight away.
                    searchFilter = RequestHelper.requestFilterLIKE("name", key);
                }
                onFiltersChanged();
            }
        });
    }

    /**
     * 顶部筛选控件值变化
     */
    private void onFiltersChanged() {
        topFilters.clear();
        if (null != searchFilter)
            topFilters.add(searchFilter);
        // The enterprise space filter is always added after the optional search filter, giving
        // [name LIKE, propSpaceId =] or just [propSpaceId =].
        Filter filter1 = RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this));
        topFilters.add(filter1);
        // Copies the list into a fresh array so the filters field matches topFilters exactly.
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        filterChanged(filters);
    }
}
