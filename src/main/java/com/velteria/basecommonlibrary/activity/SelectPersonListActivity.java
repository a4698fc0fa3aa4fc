/*
 * Lets the user pick people from the enterprise space's member list, shown grouped under
 * organization header rows with checkboxes. onCreate injects the route extras, then finds the
 * views and registers the click listeners. The overrides supply the list endpoint, page size and
 * filters. loadedAfter sorts the rows, pre-checks the users named in userId and inserts header
 * rows. Row clicks and select-all change check states, and each change recounts selectedCount,
 * which drives the confirm label. On confirm, the selection is either handed back to the caller or
 * added to an inspection group fetched from the server; userId decides which path is taken.
 */
package com.velteria.basecommonlibrary.activity;

import android.app.Activity;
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
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.AddInspectPersonVo;
import com.velteria.basecommonlibrary.vo.InspectBusinessVo;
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
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/SelectPersonListActivity")
public class SelectPersonListActivity extends CommonBaseSwipeMenuListActivity<PersonVO> {
    /**
     * Comma-separated user IDs to pre-check after loading. Any non-null value, even an empty one,
     * also makes confirm return the selection instead of adding it to an inspection group.
     */
    @Autowired
    public String userId;
    /**
     * String resource id shown as the page title through getCenterTitle; it stays 0 when the
     * caller passes no "title" extra.
     */
    @Autowired
    public int title;

    private final int REQUEST_ADD_PERSON = 111;
    //选中个数
    private int selectedCount = 0;

    private LinearLayout createLayout;//新增布局
    private CheckBox selectAllCheckBox;

    private EditViewPfScL searchContentEv;  //搜索内容
    /**
     * Null while the search box is empty, otherwise a LIKE filter on userName; onFiltersChanged
     * puts it first in the filter list.
     */
    private Filter searchFilter;

    /**
     * Cleared and rebuilt on every onFiltersChanged, then copied into the filters array that
     * getFilters returns.
     */
    protected List<Filter> topFilters = new ArrayList<Filter>();
    protected Filter[] filters;

    private StickyNestedScrollView stickyNestedScrollView;
    private BaseViewModel inspectBusinessVM;//巡检组
    private BaseViewModel inspectAddVM;//加入
    private InspectBusinessVo inspectBusinessVo;//巡检组

    @Override
    protected int getTopLayout() {
        return R.layout.search_layout;
    }

    @Override
    protected int getRecyclerViewLayout() {
        return R.layout.activity_person_manage_list_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getBottomLayout() {
        return R.layout.activity_person_manage_bottom_layout;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so userId and title already hold the extras by the time
        // super.onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        registListener();
    }

    @Override
    protected SwipeRecyclerView getSwipeRecyclerView() {
        SwipeRecyclerView view = mBinding.recycleviewFramelayout.findViewById(R.id.recycler_view);
        // The list sits inside the sticky scroll view found in initLayout, so the list's own
        // nested scrolling is off and paging is triggered from that scroll view.
        view.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        View view = mBinding.recycleviewFramelayout.findViewById(R.id.refresh_layout);
        return (SwipeRefreshLayout) view;
    }

    private void initLayout() {
        stickyNestedScrollView = mBinding.recycleviewFramelayout.findViewById(R.id.scroll_view);
        stickyNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Loads more only when the offset exactly equals content height minus viewport
                // height, e.g. content 2000 and viewport 800 trigger at scrollY 1200 and not at
                // 1199.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    dispatchLoadMore();
                }
            }
        });
        createLayout = mBinding.bottomLayout.findViewById(R.id.add_layout);

        selectAllCheckBox = mBinding.bottomLayout.findViewById(R.id.checkbox_switch);
        initTopFilterLayoutViews();
    }


    private void registListener() {
        //全选/全不选
        selectAllCheckBox.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onSelectAllClick(selectAllCheckBox.isChecked());
            }
        });

        createLayout.setOnClickListener((new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigateAddPerson();   //新增
            }
        }));
    }

    /**
     * 全选/全不选
     */
    private void onSelectAllClick(boolean isSelectAll) {
        // Sets the flag on every row, header rows included; updateSelectedItemCount skips headers
        // when counting.
        for (int i = 0; i < mItems.size(); i++) {
            ((PersonVO) mItems.get(i)).setCheck(isSelectAll);
        }
        updateRecycleView();
        updateSelectedItemCount();
    }

    @Override
    protected PersonVO getCrudResultClass() {
        return new PersonVO();
    }

    @Override
    protected Integer getPs() {
        // A page size of 999 lets up to 999 members arrive in one request, so the list is meant to
        // load in a single page.
        return 999;//全部数据即可
    }

    @Override
    protected String requestApi() {
        return CommonNetApi.MEMBER_LIST;
    }

    @Override
    protected void loadedAfter(List items) {
        if (items != null && items.size() > 0) {
            //对用户列表数据排序
            Collections.sort(items, new Comparator<PersonVO>() {
                @Override
                public int compare(PersonVO o1, PersonVO o2) {
                    return o2.getBaseOrgId().compareToIgnoreCase(o1.getBaseOrgId());
                }
            });
            List<Object> newList = new LinkedList<>();
            // lastVO tracks the previous person row; a header is added whenever the organization
            // id differs from it, e.g. org ids B, B, A give header B, p1, p2, header A, p3.
            PersonVO lastVO = new PersonVO();
            for (PersonVO tVO : (List<PersonVO>) mItems) {
                //1.设置选中状态
                if (!TextUtils.isEmpty(userId)) {
                    // "u1,u2" splits into two ids, and a row is checked if its userId matches
                    // either one, ignoring case; rows that are already checked are never unchecked
                    // here.
                    String[] strings = userId.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        if (tVO.getUserId().equalsIgnoreCase(strings[i])) {
                            tVO.setCheck(true);
                        }
                    }
                }

                //2.增加分组
                if (!tVO.getBaseOrgId().equalsIgnoreCase(lastVO.getBaseOrgId())) {
                    PersonStickyVO vo = new PersonStickyVO();
                    vo.setBaseOrgName(tVO.getBaseOrgName());
                    newList.add(vo);
                }
                newList.add(tVO);
                tVO.setEditState(true);
                lastVO = tVO;
            }
            // Replaces the contents of the passed list in place, so the caller sees the grouped
            // list with headers.
            items.clear();
            items.addAll(newList);
            // Recounts after pre-checking so the confirm label shows the pre-selected count as
            // soon as the list loads.
            updateSelectedItemCount();
        }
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
        return title;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getRightTitle() {
        // Besides returning the label resource, this wires the right toolbar text as the confirm
        // button.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showInspectBusiness();
            }
        });
        return R.string.confirm;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    /**
     * 生成巡检组
     */
    private void showInspectBusiness() {
        // selectedCount is only refreshed by updateSelectedItemCount, so it reflects the last
        // load, click or select-all.
        if (selectedCount == 0) {
            ErrorToast("请选择人员");
        } else {
            // A non-null userId means a caller passed a preselection, so the checked people go
            // back to it in the "selectUser" extra with RESULT_OK.
            if (userId != null) {
                List<PersonVO> selectUserList = new LinkedList();
                for (int i = 0; i < mItems.size(); i++) {
                    PersonVO personVO = (PersonVO) mItems.get(i);
                    // Header rows may be checked by select-all, so they are filtered out by layout
                    // type.
                    if (personVO.isCheck() && personVO.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                        selectUserList.add(personVO);
                    }
                }
                Intent intent = new Intent();
                // LinkedList implements Serializable, which lets the list be stored as a single
                // extra.
                intent.putExtra("selectUser", (Serializable) selectUserList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // Fetches the inspection group first; AddInspectPerson reads inspectBusinessVo, so
                // it is called only from the success observer after that field is set.
                inspectBusinessVM = CrudViewModelHelper.getCrudViewModel(this);
                inspectBusinessVM.error().observe(this, object -> {
                    ErrorToast("获取巡检组失败");
                });
                inspectBusinessVM.show(CommonNetApi.SHOW_INSPECT, new InspectBusinessVo()).observe(this, object -> {
                    inspectBusinessVo = (InspectBusinessVo) object;
                    AddInspectPerson();
                });
            }
        }
    }

    /**
     * 向巡检组中添加人员
     */
    private void AddInspectPerson() {
        // Builds the add request from the fetched group's id and name and the stored enterprise
        // space id, then sends it and finishes with result code 110 on success.
        AddInspectPersonVo addInspectPersonVo = new AddInspectPersonVo();
        addInspectPersonVo.setBussProperty("inspect");
        addInspectPersonVo.setSpaceId(UserSpXML.getEnterpriseSpaceId(this));
        addInspectPersonVo.setBaseOrgId(inspectBusinessVo.getId());
        addInspectPersonVo.setBaseOrgName(inspectBusinessVo.getName());
        String personIds = "";
        // Joins the checked user ids with commas, skipping header rows, e.g. "a,b," for two picks.
        for (int i = 0; i < mItems.size(); i++) {
            PersonVO personVO = (PersonVO) mItems.get(i);
            if (personVO.isCheck() && personVO.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                personIds += personVO.getUserId() + ",";
            }
        }
        if (!personIds.equalsIgnoreCase("")) {
            // Drops the trailing comma, e.g. "a,b," becomes "a,b"; when nothing is checked, no
            // request is sent.
            addInspectPersonVo.setUserIds(personIds.substring(0, personIds.length() - 1));
            inspectAddVM = CrudViewModelHelper.getCrudViewModel(this);
            inspectAddVM.error().observe(this, object -> {
                ErrorToast("人员添加失败");
            });
            inspectAddVM.show(CommonNetApi.ADD_INSPECT_MEMBER, addInspectPersonVo).observe(this, object -> {
                SucceedToast("人员添加成功");
                setResult(110);
                finish();
            });
        }
    }

    /**
     * Recounts checked person rows, skipping headers, and shows the count in the confirm label,
     * e.g. 3 picks give the confirm text followed by "（3）", while 0 shows the plain text.
     */
    private void updateSelectedItemCount() {
        selectedCount = 0;
        for (int i = 0; i < mItems.size(); i++) {
            PersonVO personVO = (PersonVO) mItems.get(i);
            if (personVO.isCheck() && personVO.getLayoutType() != BaseCommonRecylerViewItemType.PERSON_STICKY_ITEM) {
                selectedCount++;
            }
        }
        if (selectedCount > 0) {
            mTvRight.setText(getString(R.string.confirm) + "（" + selectedCount + "）");
        } else {
            mTvRight.setText(getString(R.string.confirm));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Filter[] getFilters() {
        // Rebuilds the filters on every call, and onFiltersChanged also passes them to
        // filterChanged.
        onFiltersChanged();
        return filters;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // The bounds check only guards the toggle; the refresh and recount still run for an
        // out-of-range position.
        if (position >= 0 && position < mItems.size()) {
            PersonVO vo = (PersonVO) mItems.get(position);
            onItemClick(vo);
        }
        updateRecycleView();
        updateSelectedItemCount();
    }

    private void onItemClick(PersonVO vo) {
        // Checking a row clears select-all if any row is still unchecked, header rows included,
        // but never sets it. Unchecking a row always clears select-all.
        if (!vo.isCheck()) {
            vo.setCheck(true);
            for (int i = 0; i < mItems.size(); i++) {
                if (!((PersonVO) mItems.get(i)).isCheck()) {
                    selectAllCheckBox.setChecked(false);
                    return;
                }
            }
        } else {
            selectAllCheckBox.setChecked(false);
            vo.setCheck(false);
        }
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {
    }

    public void navigateAddPerson() {
        // Opens the add-person screen through ARouter with request code 111.
        ARouter.getInstance().build("/BaseCommon/AddPersonActivity").navigation(this, REQUEST_ADD_PERSON);
    }

    private void initTopFilterLayoutViews() {
        searchContentEv = mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    private void initSearchFilters() {
        searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String val = s.toString();;
                // An empty search box removes the name filter, so the list falls back to the space
                // and project filters alone.
                if (TextUtils.isEmpty(val)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("userName", val);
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

    private void onFiltersChanged() {
        topFilters.clear();
        if (searchFilter != null) {
            topFilters.add(searchFilter);
        }

        // Every request is limited to the current enterprise space and to members whose spaceOrgId
        // is null.
        Filter spaceFilter = RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(this));
        topFilters.add(spaceFilter);
        Filter selfProjectFilter = RequestHelper.requestFilterIsNull("spaceOrgId");
        topFilters.add(selfProjectFilter);

        // Copies the list into a new array sized to it (2 or 3 filters) and passes it to
        // filterChanged.
        filters = new Filter[topFilters.size()];
        topFilters.toArray(filters);
        this.filterChanged(filters);
    }

}
