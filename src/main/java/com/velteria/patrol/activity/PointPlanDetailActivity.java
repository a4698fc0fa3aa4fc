/*
 * Shows one inspection point plan passed in through ARouter: its title, who carries it out (a
 * single person or a post), a readable schedule line and, when the plan links inspection items, a
 * list of them fetched from the server. onCreate injects pointPlanVo, builds the views, fills them
 * in initData and then wires the click handlers. Tapping the person row opens that person's detail
 * page. Tapping the post row chains getBusiness and then getMember, and opens a page listing every
 * member of the post.
 */
package com.velteria.patrol.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.InspectBusinessVo;
import com.velteria.patrol.PlanDetailActivityBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.constant.PlanWeek;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.MemberByPost;
import com.velteria.patrol.vo.MemberByPostVo;
import com.velteria.patrol.vo.PlanDetailVo;
import com.velteria.patrol.vo.PointDetailRequest;
import com.velteria.patrol.vo.PointPlanVo;
import com.velteria.patrol.vo.memberObject;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip2LView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Registered under this route path; callers pass the plan as the "pointPlanVo" extra.
 */
@Route(path = "/patrol/PointPlanDetailActivity")
public class PointPlanDetailActivity extends V3CrudActivity {
    private PlanDetailActivityBinding binding;
    private Tip2LView personnelLayout;
    private TextViewPfScR inspectTime;
    private RelativeLayout postLayout;
    private TextViewPfScR postName;
    /**
     * Set by ARouter injection during onCreate; initData fills nothing when it stays null, for
     * example when no SerializationService is available.
     */
    @Autowired
    public PointPlanVo pointPlanVo;
    private CrudListViewModel mMemberListViewModel;
    private List<MemberByPost> memberByPostList=new LinkedList<>();
    private List<memberObject> memberObjectList=new LinkedList<>();
    private CrudListViewModel planCrudListVM;
    private List<PlanDetailVo> planDetailVoList=new LinkedList<>();
    private BaseViewModel inspectBusinessVM;
    private PatrolMutiTypeRecyclerAdapter patrolMutiTypeRecyclerAdapter;
    private InspectBusinessVo inspectBusinessVo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before initView and initData so that pointPlanVo is set by the time
        // the screen is filled.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initView();
        initData();
        registListener();
    }

    private void registListener() {
        //查看人员详情
        personnelLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Only the first user in the list is opened; an empty or null list makes the tap
                // do nothing.
                if (pointPlanVo.userList != null && !pointPlanVo.userList.isEmpty()) {
                    navigatePersonDetail(pointPlanVo.userList.get(0).userId);
                }
            }
        });
        //查看该岗位所有人
        postLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getMember reads the first list entry as the post id, so a missing or empty list
                // stops the chain here.
                if (pointPlanVo.userList == null || pointPlanVo.userList.isEmpty()) {
                    return;
                }
                getBusiness();
            }
        });
    }

    /**
     * 获取巡检组
     */
    private void getBusiness() {
        // Builds a new view model on each tap. Its error observer shows a failure toast, and its
        // result observer stores the inspection group and starts getMember, which needs the
        // group's id.
        inspectBusinessVM = CrudViewModelHelper.getCrudViewModel(this);
        inspectBusinessVM.error().observe(this, crudError -> {
            ErrorToast("获取巡检组失败");
        });
        inspectBusinessVM.show(CommonNetApi.SHOW_INSPECT, new InspectBusinessVo()).observe(this, crudBaseBo -> {
            inspectBusinessVo = (InspectBusinessVo) crudBaseBo;
            getMember();
        });
    }
    /**
     * 获取岗位成员
     */
    private void getMember() {
        // Queries the members of the post shown in initData, scoped to the inspection group found
        // by getBusiness and to the enterprise space saved in UserSpXML, so it must run only after
        // inspectBusinessVo is set.
        mMemberListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);
        mMemberListViewModel.error().observe(this, crudError -> {
        });
        Sort[] sorts = new Sort[]{new Sort("ct", true)};
        //加载列表
        mMemberListViewModel.refreshSort(sorts);
        MemberByPostVo memberByPostVo=new MemberByPostVo();
        memberByPostVo.setBaseOrgId(inspectBusinessVo.getId());
        memberByPostVo.setSpaceId(UserSpXML.getEnterpriseSpaceId(this));
        // When userFlag is 2 the first userList entry carries the post, so its id is sent as the
        // position filter.
        memberByPostVo.setPositionIds(pointPlanVo.userList.get(0).getId());
        mMemberListViewModel.pullList(PatrolNetApi.USER_BY_POST, 99,memberByPostVo,new MemberByPost())
                .observe(this, memberBys -> {
                    memberByPostList=memberBys;
                    // Cleared before refilling so that a repeat load does not add the members
                    // twice. Each MemberByPost contributes its userInfo, and the member page opens
                    // only when at least one member came back.
                    memberObjectList.clear();
                    if(memberByPostList!=null&&memberByPostList.size()>0){
                        for (MemberByPost memberByPost:memberByPostList) {
                            memberObjectList.add(memberByPost.userInfo);
                        }
                        allPersonDetail(memberObjectList);
                    }
                });
        mMemberListViewModel.refresh();
    }

    /**
     * 全部人员
     */
    private void allPersonDetail(List<memberObject> memberObjectList) {
        ARouter.getInstance().build("/mine/MemberPersonalActivity").withObject("memberList",memberObjectList).navigation(mContext);
    }

    /**
     * 单个人员
     * @param userId
     */
    private void navigatePersonDetail(String userId) {
        ARouter.getInstance().build("/mine/PersonalDetailActivity").withString("userId",userId).navigation(this);
    }

    /**
     * Inflates the top layout through the base activity and keeps the views that initData and the
     * click handlers use.
     */
    private void initView() {
        binding = (PlanDetailActivityBinding) setView(R.layout.activity_plan_detail_top_layout);
        personnelLayout=binding.personnelLayout;
        postLayout=binding.postLayout;
        postName=binding.postTitleTv;
        inspectTime=binding.inspectTime;
    }

    private void initData() {
        if(pointPlanVo!=null){
            setCenterTitle(pointPlanVo.name);
            //巡检人员、岗位
            if (pointPlanVo.userFlag==1){
                personnelLayout.setVisibility(View.VISIBLE);
                postLayout.setVisibility(View.GONE);
                if(pointPlanVo.userList!=null){
                    personnelLayout.setTitle(pointPlanVo.userList.get(0).username);
                    personnelLayout.setSubTitle(pointPlanVo.userList.get(0).phone);
                    personnelLayout.setLeftImg(Constant.GET_FILE_SERVER+pointPlanVo.userList.get(0).picture);
                }
            }else if(pointPlanVo.userFlag==2){
                personnelLayout.setVisibility(View.GONE);
                postLayout.setVisibility(View.VISIBLE);
                if(pointPlanVo.userList!=null&&!pointPlanVo.userList.isEmpty()){
                    postName.setText(pointPlanVo.userList.get(0).name);
                }
            }else {
                personnelLayout.setVisibility(View.GONE);
                postLayout.setVisibility(View.GONE);
            }
            // cycleType 1 is weekly, and cycleTime lists weekday numbers separated by commas.
            if (pointPlanVo.cycleType!=null&&pointPlanVo.cycleType==1){//每周
                List<String> cycleNumList = new LinkedList<>();
                if (pointPlanVo != null && !TextUtils.isEmpty(pointPlanVo.cycleTime)) {
                    cycleNumList = Arrays.asList(pointPlanVo.cycleTime.split(","));
                }
                if (cycleNumList.size() > 0) {
                    // When all seven days are selected the plan is shown as daily instead of
                    // listing each weekday.
                    if (cycleNumList.size() == 7) {//每天巡检
                        inspectTime.setText("每天" + pointPlanVo.planTime+" |" + " " + pointPlanVo.planNumber+"次");
                    } else {//按照星期几巡检
                        String weekStr = "";
                        // Each entry that is numeric and has a label in PlanConfigWeekMap adds
                        // that label and a comma; other entries are skipped. For "1,3" two labels
                        // are added, and the trailing comma is cut off below.
                        for (int i = 0; i < cycleNumList.size(); i++) {
                            if (PlanWeek.isNumeric(cycleNumList.get(i))
                                    && !TextUtils.isEmpty(PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(cycleNumList.get(i))))) {
                                weekStr += PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(cycleNumList.get(i))) + ",";
                            }
                        }
                        if (weekStr.length() > 0) {
                            weekStr = weekStr.substring(0, weekStr.length() - 1);
                        }
                        inspectTime.setText("每周" + weekStr + pointPlanVo.planTime+" |" + " " + pointPlanVo.planNumber+"次");
                    }
                }
            }else if(pointPlanVo.cycleType!=null&&pointPlanVo.cycleType==2){//按月重复
                // For monthly plans, cycleTime lists days of the month separated by commas.
                List<String> cycleNumList = new LinkedList<>();
                if (pointPlanVo != null && !TextUtils.isEmpty(pointPlanVo.cycleTime)) {
                    cycleNumList = Arrays.asList(pointPlanVo.cycleTime.split(","));
                }
                // More than 29 days counts as every day. Otherwise the raw list is shown, so
                // "1,15" reads as 每月1,15日 followed by the time and the count.
                if (cycleNumList.size() > 29) {
                    inspectTime.setText("每天" + pointPlanVo.planTime+" |" + " " + pointPlanVo.planNumber+"次");
                } else {
                    inspectTime.setText("每月" + pointPlanVo.cycleTime + "日"+pointPlanVo.planTime+" |" + " " + pointPlanVo.planNumber+"次");
                }

            }else if (pointPlanVo.cycleType!=null&&pointPlanVo.cycleType==4){//按天重复
                // cycleType 4 repeats every cycleTime days; any other or null type shows only the
                // plan time.
                inspectTime.setText("间隔" + pointPlanVo.cycleTime + "天"+pointPlanVo.planTime+" |" + " " + pointPlanVo.planNumber+"次");
            }else {
                inspectTime.setText(pointPlanVo.planTime);
            }

            // With no linked item ids, the content list is hidden and no request is made.
            if(TextUtils.isEmpty(pointPlanVo.miObjectId)){
                binding.contentList.setVisibility(View.GONE);
            }else {
                binding.contentList.setVisibility(View.VISIBLE);
                getPlanContent();
            }
        }
    }

    /**
     * 获取点检
     */
    private void getPlanContent() {
        // Fetches the plan's inspection items, whose ids come from miObjectId. Errors are ignored,
        // so the list stays as initData left it.
        planCrudListVM = CrudViewModelHelper.getCrudListViewModel(mContext);
        planCrudListVM.error().observe(this, crudError -> {
        });
        Sort[] sorts = new Sort[]{new Sort("ct", true)};
        //加载列表
        planCrudListVM.refreshSort(sorts);
        PointDetailRequest pointDetailRequest=new PointDetailRequest();
        pointDetailRequest.setIds(pointPlanVo.miObjectId);
        planCrudListVM.pullList(PatrolNetApi.POINT_PLAN_DETAIL, 999,pointDetailRequest,new PlanDetailVo())
                .observe(this, lists -> {
                    planDetailVoList=lists;
                    // An empty or null result hides the list that initData made visible.
                    if(planDetailVoList!=null&&planDetailVoList.size()>0){
                        binding.contentList.setVisibility(View.VISIBLE);
                        setContent();
                    }else {
                        binding.contentList.setVisibility(View.GONE);
                    }
                });
        planCrudListVM.refresh();
    }

    /**
     * 任务内容
     */
    private void setContent() {
        // Builds a fresh adapter from the latest result each time data arrives, rather than
        // updating an existing one.
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        patrolMutiTypeRecyclerAdapter=new PatrolMutiTypeRecyclerAdapter(planDetailVoList);
        if(patrolMutiTypeRecyclerAdapter!=null){
            binding.contentList.setAdapter(patrolMutiTypeRecyclerAdapter);
        }
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    /**
     * The center title text is set by setCenterTitle(pointPlanVo.name) in initData, so these
     * resource hooks return 0.
     */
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
}
