/*
 * Shows one user's profile and today's inspection task counts, and opens that user's inspection
 * track. onCreate first injects the route arguments and builds the filter array. It then loads
 * task counts, either from the local sync store or through a view model request. Next it draws the
 * profile from the injected userInformation and, when a userId was passed, asks the server for
 * that profile; the reply reaches commitSuccess, which redraws it. The bottom button fetches the
 * map configuration using the filters, then routes to the track screen with userId, that
 * configuration and a title built from the last drawn name.
 */
package com.velteria.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.velteria.mine.PersonalDetailsBinding;
import com.velteria.mine.R;
import com.velteria.mine.entity.UserInformation;
import com.velteria.mine.network.MineApi;
import com.velteria.mine.util.SexHelper;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.offline.service.SyncHelper;
import com.velteria.patrol.vo.ShowMapSizeVo;
import com.velteria.patrol.vo.TaskCount;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.views.TextViewPfScL;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/PersonalDetailActivity")
public class PersonalDetailActivity extends V3CrudActivity {

    @Autowired
    public String userId;

    @Autowired
    public UserInformation userInformation;

    /**
     * Built once in onCreate by updateFilters and sent unchanged with each map configuration
     * request.
     */
    protected Filter[] filters; // 巡检轨迹过滤条件

    private BaseViewModel taskCountVM; // 任务数量 vm

    private BaseViewModel showMapType; // 地图配置 vm

    private PersonalDetailsBinding mBinding;

    /**
     * Holds today's date as text, refreshed on each getTaskCount call.
     */
    private String selectedDate;

    private TaskCount taskCount;

    private ShowMapSizeVo showMapSizeVo;

    /**
     * Starts empty and changes only when updatePersonInfo sees a non-null userInformation;
     * navigate builds its title from it.
     */
    private String name = ""; // 用户姓名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so userId and userInformation are set before initData and initView
        // read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = (PersonalDetailsBinding) setView(R.layout.activity_personal_detail_layout);

        // With null, the filters hold only the business-type filter.
        updateFilters(null);

        initData();
        initView();
        hideToolBar();
        registListener();
    }

    @Override
    protected void commitSuccess(Object result) {
        // The cast relies on show having been given a UserInformation as its result prototype in
        // initView.
        userInformation = (UserInformation) result;
        updatePersonInfo();
        return;
    }

    @Override
    protected void commitError(Object error) {
        return;
    }


    private void initData() {
        initTaskCountVM();
    }

    private void initTaskCountVM() {
        taskCountVM = CrudViewModelHelper.getCrudViewModel(mContext);

        taskCountVM.error().observe(this, result -> {
        });

        getTaskCount();
    }

    /**
     * Rebuilds the header and email from userInformation, falling back to defaults: empty name,
     * empty sex-and-phone text and "暂无" for email.
     */
    private void updatePersonInfo() {
        String portrailUrl = "";
        String sexPhone = "";
        String email = "暂无";

        if (userInformation != null) {
            if (!TextUtils.isEmpty(userInformation.email)) {
                email = userInformation.email;
            }

            // When userInformation is null this line is skipped, so name keeps whatever it held
            // before.
            name = userInformation.username == null ? "" : userInformation.username;

            portrailUrl = userInformation.getPicture();
            String sex = SexHelper.sexMap.get(userInformation.sex);
            String phone = userInformation.phone;
            // Sex text and phone are joined by one space, e.g. sex "S" and phone "P" give "S P";
            // with no sex text the result starts with a space, " P".
            if (!TextUtils.isEmpty(sex)) {
                sexPhone = sex;
            }

            if (!TextUtils.isEmpty(phone)) {
                sexPhone += (" " + phone);
            }
        }

        mBinding.includeMineTopLayout.nameTv.setText(name);

        // With no user the path is empty, so the load uses only the file-server prefix; the
        // default portrait is set both as placeholder and as error image.
        Glide
                .with(this)
                .load(Constant.GET_FILE_SERVER + portrailUrl)
                .placeholder(R.mipmap.ic_v3_default_portrail)
                .error(R.mipmap.ic_v3_default_portrail)
                .fitCenter()
                .into(mBinding.includeMineTopLayout.portraitImgview);

        mBinding.includeMineTopLayout.sexPhoneTv.setText(sexPhone);
        mBinding.emailTv.setText(email);
    }


    private void registListener() {
        mBinding.imageviewBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mBinding.buttomButton.allNormalBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                loadShowMapType();
            }
        });
    }

    private void initView() {
        mBinding.titleTv.setText("个人详情");
        mBinding.titleTv.setVisibility(View.INVISIBLE);
        mBinding.buttomButton.allNormalBtn.setText("查看巡检轨迹");

        mBinding.includeMineTopLayout.ivSettingInfo.setVisibility(View.GONE);

        // Without a userId no request is made, and only the injected userInformation (or the
        // defaults) is shown.
        if (!TextUtils.isEmpty(userId)) {
            UserInformation targetUserInformation = new UserInformation();
            RequestBody<UserInformation> requestBody = RequestHelper.requestShow(targetUserInformation); //将对象转换为RequestBody对象
            requestBody.getD().idField = "userId"; //接口定义使用userId作为id，这里需要使用新的id字段

            // 按 userId 查询用户信息
            show(MineApi.GET_PERSON_INFO + userId, requestBody, new UserInformation()); //执行接口请求
        }

        // Draws at once with what was injected; commitSuccess draws again once the server reply
        // arrives.
        updatePersonInfo();
    }

    private void getTaskCount() {
        Long beginDate = null;
        Long endDate = null;

        // Today's date is formatted by the calendar title formatter and then parsed back by
        // cnDateStr2Long, so both must use the same text format.
        selectedDate = new DateFormatTitleFormatter().format(CalendarDay.today()).toString();

        if (!TextUtils.isEmpty(selectedDate)) {
            beginDate = DateUtil.cnDateStr2Long(selectedDate);
            // The range runs from beginDate to beginDate plus DateUtil.DAY_LONG_TIEM; if
            // selectedDate were empty, both bounds would stay null.
            endDate = beginDate + DateUtil.DAY_LONG_TIEM;
        }

        // The local store is queried with an empty id for administrators and with the signed-in
        // account's uac id otherwise, not with the userId of the profile shown.
        if (SyncHelper.Instance().shouldFetchFromDb()) {
            if (UserSpXML.isAdministrator(this)) {
                taskCount = SyncHelper.Instance().getTaskCount(beginDate, endDate, "");
            } else {
                taskCount = SyncHelper.Instance().getTaskCount(beginDate, endDate, UserSpXML.getUacId(this));
            }
            updateTaskCount(taskCount);
        } else {
            // The network request filters by the shown userId and the "inspect" business type; the
            // day keys are added only when both bounds exist.
            Map<String, Object> param = new HashMap<>();
            param.put("userId", userId);
            param.put("businessType", "inspect");
            if (null != beginDate && null != endDate) {
                param.put("beginOfDay", beginDate);
                param.put("endOfDay", endDate);
            }

            // initTaskCountVM sets taskCountVM before calling here, so the network branch runs
            // when entered that way; the counts arrive later through the observer.
            if (null != taskCountVM) {
                taskCountVM.createNoField(PatrolNetApi.PATROL_TASK_COUNT, param, new TaskCount()).observe(this, deTaskCountVM -> {
                    taskCount = (TaskCount) deTaskCountVM;
                    updateTaskCount(taskCount);
                });
            }
        }
    }

    /**
     * Each of the four included layouts reuses the same ids, number and all, so each lookup is
     * scoped to its own layout.
     */
    private void updateTaskCount(TaskCount taskCount) {
        TextViewPfScL allTask = mBinding.allLayout.findViewById(R.id.number);
        TextViewPfScL allLalel = mBinding.allLayout.findViewById(R.id.all);

        TextViewPfScL finishTask = mBinding.finishLayout.findViewById(R.id.number);
        TextViewPfScL finishLalel = mBinding.finishLayout.findViewById(R.id.all);

        TextViewPfScL noTask = mBinding.noLayout.findViewById(R.id.number);
        TextViewPfScL noLalel = mBinding.noLayout.findViewById(R.id.all);

        TextViewPfScL errorTask = mBinding.errorLayout.findViewById(R.id.number);
        TextViewPfScL errorLalel = mBinding.errorLayout.findViewById(R.id.all);

        allTask.setText(taskCount.getAllCount() + "");
        allLalel.setText("全部任务");

        // "已巡检" counts finished plus exception tasks, e.g. 5 finished and 2 exceptions shows 7,
        // while "异常" alone shows 2.
        finishTask.setText((taskCount.getFinishedCount() + taskCount.getExceptionCount()) + "");
        finishLalel.setText("已巡检");

        noTask.setText(taskCount.getUnfinishedCount() + "");
        noLalel.setText("未完成");

        errorTask.setText(taskCount.getExceptionCount() + "");
        errorLalel.setText("异常");
    }

    /**
     * Each button tap creates a new view model and new observers, so each tap sends its own
     * request.
     */
    private void loadShowMapType() {
        showMapType = CrudViewModelHelper.getCrudViewModel(mContext);

        showMapType.error().observe(this, result -> {
        });

        showMapType.show(PatrolNetApi.PATROL_MAP_SIZE, filters, new ShowMapSizeVo()).observe(this, (deData) -> {
            // Navigation happens only when the response yields data; a null result leaves the
            // screen as it is.
            if (null != deData) {
                showMapSizeVo = (ShowMapSizeVo) deData;

                navigate(showMapSizeVo);
            }
        });
    }

    @Override
    public void selectedPicture(List<String> srcPaths) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    /**
     * The business-type filter "task_bussProperty" equals "inspect" always comes first, and any
     * given filters follow it; e.g. two extra filters give an array of three. The array is stored
     * in filters and also returned.
     */
    private Filter[] updateFilters(List<Filter> filterList) {
        List<Filter> list = new LinkedList<Filter>();
        // 业务类型
        Filter bussFilter = RequestHelper.requestFilterEquals("task_bussProperty", "inspect");
        list.add(bussFilter);

        if (filterList != null && filterList.size() > 0) {
            list.addAll(filterList);
        }
        filters = new Filter[list.size()];
        list.toArray(filters);
        return filters;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    /**
     * The title is the current name followed by "巡检轨迹", so with no name it is just the suffix.
     */
    public void navigate(ShowMapSizeVo showMapSize) {
        ARouter.getInstance().build("/mine/TrackInspectionActivity")
                .withString("userId", userId)
                .withObject("showMapSizeVo", showMapSize)
                .withString("title", name + "巡检轨迹")
                .navigation();
    }
}
