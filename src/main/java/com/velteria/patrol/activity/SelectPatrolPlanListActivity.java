/*
 * Shows a filterable list of patrol plans from which the user checks one or more and binds them to
 * the device named by devEUI. The filter views in the top layout report changes through
 * ConfiigSearchFilterHelper into updateSearchFilters, which stores them and has updateFilters
 * rebuild the filter array and reset the list. Each load then passes through loadedAfter, which
 * pre-checks plans listed in selectId. The right toolbar title runs validity and then commit,
 * which posts the checked ids and, on success, finishes with result code 110. Failures reach the
 * error observer set up in initViewModel.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.utils.ConfiigSearchFilterHelper;
import com.velteria.patrol.vo.PointPlanVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/patrol/SelectPatrolPlanListActivity")
public class SelectPatrolPlanListActivity extends PatrolBaseSwipeMenuListActivity<PointPlanVo> {

    /**
     * Appended directly to the bind API path in commit, so it must be set by the route extra of
     * the same name.
     */
    @Autowired
    public String devEUI;
    /**
     * Comma-separated plan ids to pre-check, for example "p1,p2"; null or empty pre-checks
     * nothing.
     */
    @Autowired
    public String selectId;
    private ConfiigSearchFilterHelper confiigSearchFilterHelper;
    private SnapViewPopHelper snapViewPopHelper;

    private SnapView objectSnapView;
    private SnapView postSnapView;
    private SnapView userSnapView;
    private SnapView numSnapView;
    private EditViewPfScL searchEv;

    /**
     * Latest filters reported by the filter helper; updateFilters skips any that is null.
     */
    private Filter searchFilter;
    private Filter objectFilter;
    private Filter postFilter;
    private Filter userFilter;
    private Filter numFilter;

    //系统初始化使用的
    protected Filter[] filters;

    /**
     * Serves only the bind request in commit; its error stream is observed once in initViewModel.
     */
    private BaseViewModel bindPlanVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so devEUI and selectId hold the route extras before any later step
        // of onCreate.
        ARouter.getInstance().inject(SelectPatrolPlanListActivity.this);
        super.onCreate(savedInstanceState);

        // The view model must exist before any commit, and the filter views must be found before
        // updateFilters builds the first request, which at that point carries only the space
        // filter.
        initViewModel();
        initTopFilterLayoutViews();
        updateFilters();
    }

    private void initViewModel() {
        bindPlanVM = CrudViewModelHelper.getCrudViewModel(SelectPatrolPlanListActivity.this);
        // Shared error handler for requests made through bindPlanVM: it closes the loading dialog
        // that commit opened and shows an error toast. The success path is observed per call in
        // commit.
        bindPlanVM.error().observe(this, result -> {
            dismissLoadingDialog();
            ErrorToast("提交失败");
        });
    }


    private void initTopFilterLayoutViews() {
        confiigSearchFilterHelper = new ConfiigSearchFilterHelper();

        // The pop helper is anchored on the top layout and handed to the filter helper in
        // initSearchFilters, so it must be built first.
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        objectSnapView = mBinding.topLayout.findViewById(R.id.filter_layout1);
        postSnapView = mBinding.topLayout.findViewById(R.id.filter_layout2);
        userSnapView = mBinding.topLayout.findViewById(R.id.filter_layout3);
        numSnapView = mBinding.topLayout.findViewById(R.id.filter_layout4);
        searchEv = mBinding.topLayout.findViewById(R.id.search_content_ev);

        initSearchFilters();
    }

    private void initSearchFilters() {
        // Wires the four selector views and the search field into the helper; each change reports
        // all five filters at once.
        confiigSearchFilterHelper.withSnapViewPopHelper(snapViewPopHelper).updateSearchFilterViews(objectSnapView, postSnapView, userSnapView, numSnapView, searchEv).registSearchFilterChangeListener(new ConfiigSearchFilterHelper.ConfigFilterChangeListener() {
            @Override
            public void onSearchFilterChanged(Filter searchFilter, Filter objectFilter, Filter postFilter, Filter userFilter, Filter numFilter) {
                updateSearchFilters(searchFilter, objectFilter, postFilter, userFilter, numFilter);
            }
        });
    }

    /**
     * Overwrites all five fields rather than merging, so a filter the helper reports as null is
     * dropped from the next request.
     */
    private void updateSearchFilters(Filter searchFilter, Filter objectFilter, Filter postFilter, Filter userFilter, Filter numFilter) {
        this.searchFilter = searchFilter;
        this.objectFilter = objectFilter;
        this.postFilter = postFilter;
        this.userFilter = userFilter;
        this.numFilter = numFilter;


        updateFilters();
    }

    @Override
    protected PointPlanVo getCrudResultClass() {
        return new PointPlanVo();
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    /**
     * Besides naming the endpoint, this sets a sort on field ct with flag true each time the base
     * class asks for the API.
     */
    @Override
    protected String requestApi() {
        sortChanged(new Sort[]{new Sort("ct", true)});
        return PatrolNetApi.PATROL_PLAN_LIST;
    }

    /**
     * Runs on each loaded list: every item is put into edit state, and an item whose id equals one
     * of the selectId entries, ignoring case, is checked. With selectId "a1,b2" and items a1 and
     * c3, only a1 starts checked.
     */
    @Override
    protected void loadedAfter(List<PointPlanVo> items) {
        // Stays empty when selectId is null or empty, so the inner loop never runs and nothing is
        // pre-checked.
        List<String> selectIDList = new LinkedList<>();
        if (!TextUtils.isEmpty(selectId)) {
            selectIDList = Arrays.asList(selectId.split(","));
        }

        for (int i = 0; i < items.size(); i++) {
            PointPlanVo handingVo = items.get(i);
            for (String id : selectIDList) {
                if (id.equalsIgnoreCase(handingVo.getId())) {
                    handingVo.setCheck(true);
                }
            }
            handingVo.setEditState(true);
        }
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_filter_list_top_layout;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.patrol_config;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    /**
     * Calling this also installs the click handler on the right title view that starts commit.
     */
    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns the array last built by updateFilters.
     */
    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    /**
     * Builds planIds from every checked item in list order and posts it to the bind endpoint for
     * devEUI; the loading dialog is closed by whichever observer fires.
     */
    private void commit() {
        if (validity()) {
            showLoadingDialog("正在提交");
            String planId = "";
            for (int i = 0; i < mItems.size(); i++) {
                PointPlanVo vo = (PointPlanVo) mItems.get(i);
                if (vo.isCheck()) {
                    // Each checked id is prefixed with a comma, so checked ids 7 and 9 give
                    // ",7,9", and the replaceFirst below turns that into "7,9".
                    planId = planId + "," + vo.id;
                }
            }
            if (!TextUtils.isEmpty(planId)) {
                planId = planId.replaceFirst("\\,", "");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("planIds", planId);
            bindPlanVM.create(PatrolNetApi.POINT_BIND_PATROL_PLAN + devEUI, map, new String()).observe(this, res -> {
                dismissLoadingDialog();
                SucceedToast("巡检配置成功");
                Intent intent = new Intent();
                // Code 110 is set only here, after the create call reports a result, and the
                // intent carries no extras.
                setResult(110, intent);
                finish();
            });
        } else {
            ErrorToast("请选择计划");
        }

    }


    /**
     * True as soon as any item in mItems is checked; an empty list gives false, so commit shows an
     * error toast instead of posting.
     */
    private boolean validity() {
        boolean validity = false;
        for (int i = 0; i < mItems.size(); i++) {
            PointPlanVo vo = (PointPlanVo) mItems.get(i);
            if (vo.isCheck()) {
                validity = true;
                break;
            }
        }

        return validity;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside mItems before the lookup and cast.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        navigationMainten((PointPlanVo) mItems.get(position));
    }

    /**
     * Opens the plan detail page with the whole item passed as an object extra under the key
     * pointPlanVo.
     */
    public void navigationMainten(PointPlanVo vo) {
        ARouter.getInstance().build("/patrol/PointPlanDetailActivity")
                .withObject("pointPlanVo", vo)
                .navigation();
    }

    /**
     * Collects the non-null filters in a fixed order, always appends an equality filter on
     * servSpaceId with the stored enterprise space id, stores the array for getFilters and resets
     * the list with it. With only a search filter set, the array holds two entries: the search
     * filter, then the space filter.
     */
    protected void updateFilters() {
        List<Filter> filterList = new LinkedList<>();
        if (searchFilter != null) {
            filterList.add(searchFilter);
        }
        if (objectFilter != null) {
            filterList.add(objectFilter);
        }
        if (postFilter != null) {
            filterList.add(postFilter);
        }
        if (userFilter != null) {
            filterList.add(userFilter);
        }
        if (numFilter != null) {
            filterList.add(numFilter);
        }
        filterList.add(RequestHelper.requestFilterEquals("servSpaceId", UserSpXML.getEnterpriseSpaceId(SelectPatrolPlanListActivity.this)));
        filters = new Filter[filterList.size()];
        filterList.toArray(filters);
        resetSwipeMenuList(filters);
    }
}
