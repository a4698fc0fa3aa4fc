/*
 * Lists inspection tasks and lets a manager transfer or cancel them. Filter and sort choices from
 * PatrolSearchFilterHelper are merged with role, enterprise-space, business and status filters
 * into one cached array, and each change reloads the list through resetSwipeMenuList. Only rows
 * whose task_status is 150 get the swipe menu. A swipe click stores the task and a view model in
 * operationTask and operationTaskVM, which the later dialog, picker result, transfer and cancel
 * steps all read. The flow runs: swipe, confirm dialog, person picker, onActivityResult,
 * shiftTask; or swipe, dialog, cancelTask.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.GroupHeaderSpaceItemDecoration;
import com.norvonor.base.network.crud.http.CrudError;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.velteria.basecommonlibrary.vo.ShiftTaskVo;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.viewmodel.PatrolTaskEsListViewModel;
import com.velteria.patrol.utils.PatrolSearchFilterHelper;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.recyclerview.SwipeMenuCreator;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/TaskManageListActivity")
public class TaskManageListActivity extends PatrolBaseSwipeMenuListActivity {

    private SnapViewPopHelper snapViewPopHelper;
    private SnapView regionSnapView;
    private SnapView deviceTypeSnapView;
    private SnapView sortSnapView;
    private SnapView userSnapView;
    private EditViewPfScL searchEv;
    /**
     * Protected so subclasses can point the status filter built in selfFilters at another field.
     */
    protected String taskStatusKey = "task_status";

    private Sort mtSort;

    private Filter searchFilter;
    private Filter proprietorFilter;//物业过滤
    private Filter regionFilter;//区域过滤
    private Filter buildingFilter;//楼栋过滤
    private Filter deviceTypeFilter;//设备类型过滤
    private Filter userFilter;//人员过滤
    /**
     * Null until the first updateFilters call; getFilters hands this cached array to the base
     * list.
     */
    protected Filter[] filters;

    protected PatrolSearchFilterHelper patrolSearchFilterHelper;


    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // The bounds check drops clicks whose position no longer fits the current items, for
        // example after a reload.
        if (mItems.size() > position && position >= 0) {
            navigatePatrolTaskDetail((TaskEs) mItems.get(position));
        }
    }

    @Override
    protected int getTopLayout() {
        return R.layout.search_filter_list_top_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.installe_manage_task;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        // Each call to getRightIcon also installs the click handler that opens the add-task
        // screen.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onNavigate();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    @Override
    protected void loadedAfter(List items) {
        // Tags are the row indexes as strings ("0", "1", …), so every row is its own group.
        List<String> tags = new LinkedList<>();
        //只有状态为150的任务开启侧滑菜单
        for (int i = 0; i < items.size(); i++) {
            tags.add(i + "");
            TaskEs taskEs = (TaskEs) items.get(i);
            // Both branches set the flag because row indexes are reused across reloads; an index
            // left enabled by an earlier status-150 task must be turned off again.
            if (taskEs.task_status != 150) {
                getSwipeRecyclerView().setSwipeItemMenuEnabled(i, false);
            } else {
                getSwipeRecyclerView().setSwipeItemMenuEnabled(i, true);
            }
        }
        //添加分组，供解决item 顶部突出样式
        updateGroupList(tags);
    }

    @Override
    protected TaskEs getCrudResultClass() {
        return new TaskEs();
    }

    @Override
    protected String requestApi() {
        // Every request for the API path also resets the sort to task_planExeTime.
        sortChanged(new Sort[]{new Sort("task_planExeTime", true)});
        return PatrolNetApi.PATROL_TASK_ES_LIST;
    }

    @Override
    protected CrudListViewModel getListViewModel() {
        return new PatrolTaskEsListViewModel(CrudRepository.getInstance(this));
    }


    private void onNavigate() {
        ARouter.getInstance().build("/patrol/AddTaskActivity")
                .navigation();
    }


    @Override
    protected int getToolBarBg() {
        return 0;
    }


    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // The helper is created before super.onCreate, and the filter views are wired after it,
        // once mBinding.topLayout is in use.
        initData();
        super.onCreate(savedInstanceState);
        initTopFilterLayoutViews();
    }

    private void initData() {
        patrolSearchFilterHelper = new PatrolSearchFilterHelper();
    }

    private void initTopFilterLayoutViews() {
        snapViewPopHelper = new SnapViewPopHelper(mContext, mBinding.topLayout);
        regionSnapView = mBinding.topLayout.findViewById(R.id.filter_layout1);
        deviceTypeSnapView = mBinding.topLayout.findViewById(R.id.filter_layout2);
        sortSnapView = mBinding.topLayout.findViewById(R.id.filter_layout3);
        userSnapView = mBinding.topLayout.findViewById(R.id.filter_layout4);

        // Only administrators get the person filter; other users are restricted to their own tasks
        // in updateFilters.
        if (UserSpXML.isAdministrator(this)) {
            userSnapView.setVisibility(View.VISIBLE);
        } else {
            userSnapView.setVisibility(View.GONE);
        }


        searchEv = mBinding.topLayout.findViewById(R.id.search_content_ev);
        initSearchFilters();
    }

    @Override
    protected boolean isField() {
        return false;
    }

    private void initSearchFilters() {
        // The helper fills the four filter views and the search box and reports changes back here;
        // status changes are ignored.
        patrolSearchFilterHelper.withSnapViewPopHelper(snapViewPopHelper)
                .updateSearchFilterViews(regionSnapView, deviceTypeSnapView, sortSnapView, userSnapView, searchEv)
                .registSearchFilterChangeListener(new PatrolSearchFilterHelper.SearchFilterChangeListener() {
                    @Override
                    public void onSearchFilterChanged(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFilter, Filter userFilter) {
                        updateSearchFilters(searchFilter, proprietorFilter, regionFilter, buildingFilter, deviceTypeFilter, userFilter);
                    }

                    @Override
                    public void onSortChanged(Sort sort) {
                        updateSorts(sort);
                    }

                    @Override
                    public void onStatusChanged(int status) {
                    }
                });
    }

    private void updateSearchFilters(Filter searchFilter, Filter proprietorFilter, Filter regionFilter, Filter buildingFilter, Filter deviceTypeFitler, Filter userFilter) {
        // All six fields are replaced together, so a null argument removes that filter from the
        // next rebuild.
        this.searchFilter = searchFilter;
        this.proprietorFilter = proprietorFilter;
        this.regionFilter = regionFilter;
        this.buildingFilter = buildingFilter;
        this.deviceTypeFilter = deviceTypeFitler;
        this.userFilter = userFilter;
        // Null means no extra filters from the caller, only the stored ones plus the fixed and
        // status filters.
        updateFilters(null);
    }


    private Sort[] updateSorts(Sort sort) {
        mtSort = sort;

        int size = 1;
        // Holds at most the one chosen sort, which is then used to reload the list.
        Sort[] sortsArray = new Sort[size];
        int i = 0;
        if (mtSort != null) {
            sortsArray[i] = mtSort;
            i++;
        }
        resetSwipeMenuList(sortsArray);
        return sortsArray;
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }


    private Filter[] updateFilters(List<Filter> filters) {

        List<Filter> filterList = new LinkedList<>();
        if (searchFilter != null) {
            filterList.add(searchFilter);
        }
        if (proprietorFilter != null) {
            filterList.add(proprietorFilter);
        }
        if (regionFilter != null) {
            filterList.add(regionFilter);
        }
        // When a non-administrator has no chosen user, a filter on task_planExeUserId equal to
        // their own id is built and stored in userFilter, so later rebuilds reuse it. An
        // administrator with no choice gets no user restriction.
        if (userFilter != null) {
            filterList.add(userFilter);
        } else {//如果是查询全部任务，不加这个过滤条件
            if (!UserSpXML.isAdministrator(this)) {//如果用户不是管理员，那么就要附加上自己的过滤条件
                userFilter = RequestHelper.requestFilterEquals("task_planExeUserId", UserSpXML.getUacId(this));
                filterList.add(userFilter);
            }
        }

        // Every query is limited to the user's enterprise space and to tasks whose business
        // property is "inspect".
        filterList.add(RequestHelper.requestFilterEquals("prop_propSpaceId", UserSpXML.getEnterpriseSpaceId(this)));
        //添加业务过滤，只查询巡检任务
        filterList.add(RequestHelper.requestFilterEquals("task_bussProperty", "inspect"));
        if (buildingFilter != null) {
            filterList.add(buildingFilter);
        }
        if (deviceTypeFilter != null) {
            filterList.add(deviceTypeFilter);
        }
        // Caller filters come after the stored ones, and status filters from selfFilters are
        // always added last.
        if (filters != null && filters.size() > 0) {
            filterList.addAll(filters);
        }

        if (selfFilters() != null && selfFilters().size() > 0) {
            filterList.addAll(selfFilters());
        }

        int size = filterList.size();
        // The list is copied into a fresh array, cached for getFilters, and the list is reloaded
        // with it.
        this.filters = new Filter[size];
        filterList.toArray(this.filters);

        resetSwipeMenuList(this.filters);

        return this.filters;
    }

    protected List<Filter> selfFilters() {
        List<Filter> filters = new LinkedList<>();

        // Keeps only tasks that are abnormal, done or undone, as an IN filter on taskStatusKey.
        Integer[] taskStatusArr = new Integer[]{PatrolStatus.PATROL_TASK_ABNORMAL, PatrolStatus.PATROL_TASK_DONE, PatrolStatus.PATROL_TASK_UNDONE};
        Filter[] taskStatusArrFilter = RequestHelper.requestFiltersIN(taskStatusKey, taskStatusArr);
        // Arrays.asList gives a fixed-size view, so a caller that tries to add to the returned
        // list gets an exception.
        List<Filter> fs = Arrays.asList(taskStatusArrFilter);

        return fs;
    }

    public void navigatePatrolTaskDetail(TaskEs item) {
        // The return from the detail screen is not REQUEST_ADD_PERSON, so onActivityResult reloads
        // the list.
        ARouter.getInstance().build("/patrol/PatrolTaskDetailActivity")
                .withString("taskId", item.task_taskId)
                .navigation(this, REQUEST_SHOW_TASK_DETAIL);
    }

    private final int REQUEST_SHOW_TASK_DETAIL = 110;

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, so tasks added on the add-task screen appear on
        // return.
        downloadData();
    }

    @Override
    protected RecyclerView.ItemDecoration getDecoration() {
        // Uses the per-row tags from loadedAfter to draw a 1-high header gap above every row.
        mGroupHeaderItemDecoration = new GroupHeaderSpaceItemDecoration(TaskManageListActivity.this)
                .setTags(mGroupList)
                .setGroupHeaderHeight(1)
                .setGroupHeaderLeftPadding(20);

        mGroupHeaderItemDecoration.setTags(mGroupList);
        return mGroupHeaderItemDecoration;
    }

    private TaskEs operationTask;//要被操作的任务
    private BaseViewModel operationTaskVM;

    @Override
    protected SwipeMenuCreator getSwipeMenuCreator() {
        // The left item transfers the task and the right item cancels it, as handled in
        // onRightMenuItemClick.
        menuLeft = "将任务\n转给...";
        menuRight = "取消\n任务";
        return swipeMenuCreatorTwo;
    }

    @Override
    protected void onRightMenuItemClick(int position, int menuPosition) {
        super.onRightMenuItemClick(position, menuPosition);
        if (mItems.size() > position && position >= 0) {

            // Transfer and cancel read this task and view model later, so both must be set before
            // either dialog opens.
            operationTask = (TaskEs) mItems.get(position);
            operationTaskVM = CrudViewModelHelper.getCrudViewModel(mContext);
            // An error observer is added on each swipe click. A 400 whose first error code is
            // task_is_already_executed or task_executor_none gets its own message, and any other
            // failure gets a generic one. It also closes the loading dialog shown by shiftTask.
            operationTaskVM.error().observe(this, o -> {
                dismissLoadingDialog();
                CrudError crudError = (CrudError) o;
                if (crudError.code != null && crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("task_is_already_executed")) {
                    ErrorToast("任务已被执行");
                } else if (crudError.code != null && crudError.code == 400 && crudError.getFirstErrorCode().equalsIgnoreCase("task_executor_none")) {
                    ErrorToast("转移失败，该岗位下暂无巡检人员");
                } else {
                    ErrorToast("操作失败");
                }

            });
            // Menu position 0 is transfer; any other position cancels.
            if (menuPosition == 0) {
                executionSelect(operationTask);
            } else {
                removeShow(operationTask);
            }
        }
    }

    private void executionSelect(TaskEs taskEs) {
        new SweetAlertDialog(this, 3)
                .setContentText("您是否要将此任务转移给他人")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The dialog closes before the picker opens; the cancel button only closes
                        // it.
                        sweetAlertDialog.dismiss();
                        selectPerson(taskEs);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void removeShow(TaskEs operationTask) {
        new SweetAlertDialog(this, 3)
                .setContentText("您是否要取消此任务")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        cancelTask(operationTask);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private final static int REQUEST_ADD_PERSON = 120;

    private void selectPerson(TaskEs taskEs) {

        // Teamwork tasks open the picker with type 2 and others with type 1, and the current
        // executor is preselected.
        int selType = taskEs.task_teamwork ? 2 : 1;

        ARouter.getInstance().build("/BaseCommon/SelectUserAndPostActivity")
                .withString("selectId", taskEs.task_planExeUserId)
                .withInt("selectType", selType)
                .navigation(this, REQUEST_ADD_PERSON);
    }

    private void cancelTask(TaskEs item) {

        // On success the user sees a toast and the list reloads; failures go to the error observer
        // set in onRightMenuItemClick.
        operationTaskVM.show(PatrolNetApi.PATROL_TASK_CANCEL + item.task_taskId, false)
                .observe(this, o -> {
                    SucceedToast("任务已取消");
                    downloadData();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a picker result that carries data starts a transfer; every other return, including
        // a picker closed without data, reloads the list.
        if (data != null && requestCode == REQUEST_ADD_PERSON) {
            String selectType = data.getStringExtra("selectType");
            String selectUserId = data.getStringExtra("selectUsetId");//键名拼写为selectUsetId
            shiftTask(selectType, selectUserId);
        } else {
            downloadData();
        }
    }

    private void shiftTask(String selectType, String selectUserId) {

        showLoadingDialog("正在提交");
        ShiftTaskVo shiftTaskVo = new ShiftTaskVo();
        shiftTaskVo.setPlanExeUserId(selectUserId);
        // "1" means a single executor and any other value means teamwork, matching the 1/2 types
        // sent in selectPerson.
        if (selectType.equalsIgnoreCase("1")) {
            shiftTaskVo.setTeamwork(false);
        } else {
            shiftTaskVo.setTeamwork(true);
        }
        // Transfers the task stored at swipe time, not a parameter, so onRightMenuItemClick must
        // have run first; success closes the loading dialog and reloads.
        operationTaskVM.update(PatrolNetApi.PATROL_TASK_SHIFT + operationTask.task_taskId, shiftTaskVo)
                .observe(this, o -> {
                    dismissLoadingDialog();
                    downloadData();
                    SucceedToast("任务已转移给他人");
                });
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {

    }
}
