/*
 * Screen that builds a temporary inspection plan, optionally prefilled from a routed PlanVo, and
 * submits it. onCreate injects `planVo`, then initLayout creates the binding and row listener,
 * initData copies `planVo` into `creatPlanVo` and fills the labels, and registListener wires the
 * add-time button. Point, object and person pickers are separate routed screens whose results come
 * back in onActivityResult, which updates ids and labels. Times live in `selectTimeVoList` and are
 * redrawn by updataList after each change. commit joins them into planTime, validates, stamps
 * fixed fields and calls create; the outcome arrives in commitSuccess or commitError.
 */
package com.velteria.patrol.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.CrudError;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.velteria.datapicker.TimesPickerDialog;
import com.velteria.patrol.AddTaskBnding;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.CreatPlanVo;
import com.velteria.patrol.vo.PatrolMember;
import com.velteria.patrol.vo.PlanVo;
import com.velteria.patrol.vo.SelectTimeVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/AddTaskActivity")
public class AddTaskActivity extends V3CrudActivity {


    /**
     * Passed to every new adapter built by updataList; it routes row taps to delete or edit.
     */
    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;
    private AddTaskBnding binding;
    private Dialog dateDialog;

    public static final int REQUEST_ADD_POINT = 110;//添加点位
    public static final int REQUEST_ADD_OBJECT = 111;//添加对象
    public static final int REQUEST_ADD_PERSON = 112;//添加人员
    private PatrolMutiTypeRecyclerAdapter patrolMutiTypeRecyclerAdapter;
    /**
     * Time rows shown in the list; validityCheck turns them into the plan's comma-separated
     * planTime.
     */
    private List<SelectTimeVo> selectTimeVoList = new LinkedList<>();
    /**
     * Created in initData, changed by the pickers and time rows, and sent as the request body by
     * commit.
     */
    private CreatPlanVo creatPlanVo;


    /**
     * Set by the injector from the "planVo" extra; stays null when the screen is opened without
     * one, and initData then prefills nothing.
     */
    @Autowired
    public PlanVo planVo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before initData, which reads `planVo`; initLayout must also precede initData
        // because initData writes into `binding`.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        initData();
        registListener();
    }

    private void initData() {
        creatPlanVo = new CreatPlanVo();
        creatPlanVo.setCheck(false);

        if(planVo != null){
            if(planVo.deviceList != null){
                // Names are joined with "、" after a count prefix, so points A and B give
                // "2个点位：A、B". The emptiness test means an empty first name is skipped without a
                // leading separator.
                creatPlanVo.setDeviceId(planVo.deviceId);
                String name = "";
                for(int i = 0;i < planVo.deviceList.size();i++){
                    if(name.equalsIgnoreCase("")){
                        name = planVo.deviceList.get(i).getPoint().name;
                    }else{
                        name = name + "、"+planVo.deviceList.get(i).getPoint().name;
                    }
                }
                binding.inspectPointLayout.setEditText(planVo.deviceList.size()+"个点位："+name);
            }
            if(planVo.miObjectList != null){
                // Unlike points, object names are shown without a count prefix.
                creatPlanVo.setMiObjectId(planVo.miObjectId);
                String name = "";
                for(int i = 0;i < planVo.miObjectList.size();i++){
                    if(name.equalsIgnoreCase("")){
                        name = planVo.miObjectList.get(i).name;
                    }else{
                        name = name + "、"+planVo.miObjectList.get(i).name;
                    }
                }
                binding.objectLayout.setEditText(name);
            }
            // User data is copied even when userList is null; only the label depends on the list.
            creatPlanVo.setUserFlag(planVo.userFlag);
            creatPlanVo.setUserList(planVo.userList);
            creatPlanVo.setUserId(planVo.userId);
            if(planVo.userList != null){
                String name = "";
                for(int i = 0;i < planVo.userList.size();i++){
                    if(name.equalsIgnoreCase("")){
                        // Flag 1 members are labelled by `username`, any other flag by `name`,
                        // matching how onActivityResult fills PatrolMember.
                        if(planVo.userFlag == 1){
                            name = planVo.userList.get(i).username;
                        }else{
                            name = planVo.userList.get(i).name;
                        }
                    }else{
                        if(planVo.userFlag == 1){
                            name = name + "、"+planVo.userList.get(i).username;
                        }else{
                            name = name + "、"+planVo.userList.get(i).name;
                        }
                    }
                }
                binding.personLayout.setEditText(name);
            }
            creatPlanVo.setPlanTime(planVo.planTime);
            creatPlanVo.setRepeatUse(false);
            // A planTime of "08:00,14:30" becomes two rows. The list is drawn only when planTime
            // is non-empty.
            if(planVo.planTime != null && !planVo.planTime.equalsIgnoreCase("")){
                List<String> mReverence = new LinkedList<>();
                mReverence = Arrays.asList(planVo.planTime.split(","));
                for(int i = 0;i < mReverence.size();i++){
                    SelectTimeVo selectTimeVo = new SelectTimeVo();
                    selectTimeVo.setSelectTime(mReverence.get(i));
                    selectTimeVoList.add(selectTimeVo);
                }
                updataList();
            }
        }
    }

    private void initLayout() {
        // setView inflates the layout and returns its binding, which every later view access goes
        // through.
        binding = (AddTaskBnding) setView(R.layout.activity_add_task_layout);
        childClickListener = new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {

                // Child 0 removes the row at `position` and redraws; any other child reopens the
                // picker to replace that row's time.
                if(childPosition == 0){
                    selectTimeVoList.remove(position);
                    updataList();
                }else{
                    showMunthDialog(position);
                }
            }
        };
    }
    /**
     * `position` -1 appends a new row; any other value overwrites the time of the row at that
     * index.
     */
    private void showMunthDialog(int position){
       TimesPickerDialog.Builder builder = new TimesPickerDialog.Builder(this);
        builder.setOnTimeSelectedListener(new TimesPickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String[] timeStrs) {
                // The picked hour and minute are combined with today's date title text and parsed
                // by DateUtil.cnDateStrLong. A time earlier than now is rejected with a toast and
                // the list is left unchanged, so only times later today are accepted.
                if (DateUtil.cnDateStrLong(new DateFormatTitleFormatter().format(CalendarDay.today()).toString() + " " + timeStrs[0] + ":" + timeStrs[1]) < System.currentTimeMillis()) {
                    ErrorToast("截止时间不能小于当前时间");
                } else {
                    if(position == -1){
                        SelectTimeVo selectTimeVo = new SelectTimeVo();
                        selectTimeVo.setSelectTime(timeStrs[0] + ":" + timeStrs[1]);
                        selectTimeVoList.add(selectTimeVo);
                    }else{
                        selectTimeVoList.get(position).setSelectTime(timeStrs[0] + ":" + timeStrs[1]);
                    }
                    updataList();
                }
            }
        });
        // `dateDialog` keeps only the most recently shown picker.
        dateDialog = builder.create();
        dateDialog.show();
    }

    private void registListener() {
        binding.addTiem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showMunthDialog(-1);
            }
        });
    }

    /**
     * Each call sets a new layout manager and a new adapter over the same list, so every change to
     * `selectTimeVoList` needs this call to appear on screen.
     */
    private void updataList() {
        binding.timeList.setLayoutManager(new LinearLayoutManager(this));
        patrolMutiTypeRecyclerAdapter = new PatrolMutiTypeRecyclerAdapter(selectTimeVoList, childClickListener);
        if (patrolMutiTypeRecyclerAdapter != null) {
            binding.timeList.setAdapter(patrolMutiTypeRecyclerAdapter);
        }
    }

    @Override
    protected void commitSuccess(Object result) {
        SucceedToast("添加成功");
        // Returns 110 as the result code to the caller before closing.
        setResult(REQUEST_ADD_POINT);
        finish();
    }

    @Override
    protected void commitError(Object error) {
        // The cast assumes the base class passes a CrudError here.
        CrudError crudError = (CrudError)error;
        // Only a 400 whose first business error is plan_executor_none gets the specific message.
        if(crudError.code != null && crudError.code == 400){
            if(crudError.getFirstErrorCode().equalsIgnoreCase("plan_executor_none")){
                ErrorToast("添加失败，该岗位下暂无巡检人员");
            }else{
                ErrorToast("添加失败");
            }
        }else{
            ErrorToast("添加失败");
        }
    }

    @Override
    protected int getCenterTitle() {
        return R.string.add_task;
    }

    @Override
    protected int getRightTitle() {
        // Registers the submit click handler on `mTvRight` as a side effect of supplying the title
        // resource.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    /**
     * Nothing is sent unless validityCheck passes. The three space ids all take the same
     * enterprise space id, and `ct` and `mt` are each read from the clock.
     */
    private void commit() {
        if(validityCheck()){
            creatPlanVo.setCreateModel("temporary_plan");
            creatPlanVo.setBusinessType("inspect");
            creatPlanVo.ct = System.currentTimeMillis();
            creatPlanVo.mt = System.currentTimeMillis();
            creatPlanVo.setProjSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            creatPlanVo.setPropSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            creatPlanVo.setServSpaceId(UserSpXML.getEnterpriseSpaceId(this));

            // Completion is reported through commitSuccess or commitError.
            create(PatrolNetApi.ADD_TASK_PLAN, creatPlanVo, true);
        }
    }

    /**
     * Rebuilds planTime from the rows on every call, skipping null or empty times: rows "09:00",
     * "", "18:00" give "09:00,18:00". Fields are checked in the order point, object, person, time,
     * and the first empty one shows a toast and returns false.
     */
    private boolean validityCheck() {
        boolean canCommit = false;
        String planTime = "";
        creatPlanVo.setRepeatUse(false);
        if(selectTimeVoList.size() > 0){
            for(int i = 0;i < selectTimeVoList.size();i++){
                SelectTimeVo selectTimeVo = selectTimeVoList.get(i);
                if(selectTimeVo.getSelectTime() != null && !selectTimeVo.getSelectTime().equalsIgnoreCase("")){
                    if(planTime.equalsIgnoreCase("")){
                        planTime = selectTimeVo.getSelectTime();
                    }else{
                        planTime = planTime + "," + selectTimeVo.getSelectTime();
                    }
                }
            }
        }
        creatPlanVo.setPlanTime(planTime);
        if (TextUtils.isEmpty(creatPlanVo.getDeviceId())) {
            ErrorToast("巡检点位不能为空");
        } else if (TextUtils.isEmpty(creatPlanVo.getMiObjectId())) {
            ErrorToast("巡检对象不能为空");
        } else if (TextUtils.isEmpty(creatPlanVo.getUserId())){
            ErrorToast("巡检人员不能为空");
        }  else if (TextUtils.isEmpty(creatPlanVo.getPlanTime())){
            ErrorToast("巡检时间不能为空");
        } else {
                // Every row is checked again against the clock, since a time valid when picked may
                // have passed by submission. Any past row makes the result false.
                canCommit = true;
                for (int i = 0; i < selectTimeVoList.size(); i++) {
                    SelectTimeVo selectTimeVo = selectTimeVoList.get(i);
                    if (DateUtil.cnDateStrLong(new DateFormatTitleFormatter().format(CalendarDay.today()).toString() + " " + selectTimeVo.getSelectTime()) < System.currentTimeMillis()) {
                        ErrorToast("截止时间不能小于当前时间");
                        canCommit = false;
                    }
                }
        }
        return canCommit;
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
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    public void selectPoint(View view) {
        // The current device id is sent as "selectId"; the picker's answer returns through
        // onActivityResult under REQUEST_ADD_POINT.
        ARouter.getInstance()
                .build("/patrol/SelectInspectPointActivity")
                .withString("selectId", creatPlanVo.getDeviceId())
                .navigation(this, REQUEST_ADD_POINT);
    }

    public void selectObject(View view) {
        ARouter.getInstance()
                .build("/patrol/SelectInspectObjectActivity")
                .withString("selectId", creatPlanVo.getMiObjectId())
                .navigation(this, REQUEST_ADD_OBJECT);
    }

    public void selectPerson(View view) {
        // Also passes the current user flag as "selectType" so the picker receives both the ids
        // and their kind.
        ARouter.getInstance()
                .build("/BaseCommon/SelectUserAndPostActivity")
                .withString("selectId", creatPlanVo.getUserId())
                .withInt("selectType", creatPlanVo.getUserFlag())
                .navigation(this, REQUEST_ADD_PERSON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent is ignored. resultCode is not checked, so any returned intent is applied.
        if (data != null) {
            if (requestCode == REQUEST_ADD_POINT) {
                String pointId = data.getStringExtra("selectPointId");
                String pointName = data.getStringExtra("selectPointName");
                creatPlanVo.setDeviceId(pointId);
                binding.inspectPointLayout.setEditText(pointName);
            } else if (requestCode == REQUEST_ADD_OBJECT) {
                String pointId = data.getStringExtra("selectObjectId");
                String pointName = data.getStringExtra("selectObjectName");
                creatPlanVo.setMiObjectId(pointId);
                binding.objectLayout.setEditText(pointName);
            } else if (requestCode == REQUEST_ADD_PERSON) {
                // Expects "selectType" to be present. "1" builds flag 1 members from parallel
                // comma lists of ids, usernames and pictures; anything else builds flag 2 members
                // with ids and names only.
                String selectType = data.getStringExtra("selectType");
                String id = data.getStringExtra("selectUsetId");
                String name = data.getStringExtra("selectUsetName");
                String pic = data.getStringExtra("selectUsetPic");
                if(selectType.equalsIgnoreCase("1")){

                    creatPlanVo.setUserFlag(1);
                    List<PatrolMember> mMemberlist = new LinkedList<>();
                    if(id != null && !id.equalsIgnoreCase("")){
                        List<String> mReverence = new LinkedList<>();
                        mReverence = Arrays.asList(id.split(","));
                        List<String> recordName = new LinkedList<>();
                        recordName = Arrays.asList(name.split(","));
                        List<String> pics = new LinkedList<>();
                        // The -1 limit keeps empty entries, so pictures ",p2" for ids "a,b" give
                        // "" for a and "p2" for b, keeping the indexes aligned with the ids.
                        pics = Arrays.asList(pic.split(",", -1));
                        for(int i = 0;i < mReverence.size();i++){
                            PatrolMember member = new PatrolMember();
                            member.id =  mReverence.get(i);
                            member.username =  recordName.get(i);
                            member.picture =  pics.get(i);;
                            mMemberlist.add(member);
                        }
                    }
                    // An empty or missing id string leaves an empty member list.
                    creatPlanVo.setUserList(mMemberlist);
                }else{
                    creatPlanVo.setUserFlag(2);
                    List<PatrolMember> mMemberlist = new LinkedList<>();
                    if(id != null && !id.equalsIgnoreCase("")){
                        List<String> mReverence = new LinkedList<>();
                        mReverence = Arrays.asList(id.split(","));
                        List<String> recordName = new LinkedList<>();
                        recordName = Arrays.asList(name.split(","));
                        for(int i = 0;i < mReverence.size();i++){
                            PatrolMember member = new PatrolMember();
                            member.id =  mReverence.get(i);
                            member.name =  recordName.get(i);
                            mMemberlist.add(member);
                        }
                    }
                    creatPlanVo.setUserList(mMemberlist);
                }
                // The raw comma-separated id string becomes userId, and the raw name list becomes
                // the label.
                creatPlanVo.setUserId(id);
                binding.personLayout.setEditText(name);
            }
        }
    }
}
