/*
 * Screen for creating a patrol plan, or editing one when a `plan` with an id is passed in.
 * `onCreate` injects `plan`, builds the layout, then copies `plan` into `creatPlanVo` and the form
 * fields. Point, object, person and period are chosen on other routed screens. `onActivityResult`
 * writes their ids into `creatPlanVo` and their names into the form. Times live in
 * `selectTimeVoList`, which is edited through a time picker and a list adapter and joined into
 * `planTime` on submit. Submitting validates the form, fills the space ids, then sends a create or
 * update request, and on success returns a result and closes.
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
import com.velteria.datapicker.TimesPickerDialog;
import com.velteria.patrol.AddPlanConfigBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.constant.PlanWeek;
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

/**
 * ARouter opens this screen by this path, and the generated injector fills `plan` from the "plan"
 * extra.
 */
@Route(path = "/patrol/AddPlanConfigActivity")
public class AddPlanConfigActivity extends V3CrudActivity {
    /**
     * Request codes for the four selection screens, matched in `onActivityResult` to decide which
     * field the returned data fills.
     */
    public static final int REQUEST_ADD_POINT = 110;
    public static final int REQUEST_ADD_OBJECT = 111;
    public static final int REQUEST_ADD_PERSON = 112;
    public static final int REQUEST_ADD_PERIOD = 113;

    // 编辑
    @Autowired
    public
    PlanVo plan;

    /**
     * Request body that `initData`, `onActivityResult`, `validityCheck` and `commit` all write to
     * before it is sent.
     */
    private CreatPlanVo creatPlanVo;

    private PatrolMutiTypeRecyclerAdapter patrolMutiTypeRecyclerAdapter;

    /**
     * Created in `initLayout` and given to every new adapter in `updataList`, so it must exist
     * before the first `updataList` call.
     */
    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    /**
     * Backing list of the time rows. Each entry holds one time string, and the rows are joined
     * with commas into `planTime` on submit.
     */
    private List<SelectTimeVo> selectTimeVoList = new LinkedList<>();

    private Dialog dateDialog;
    private AddPlanConfigBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so `plan` is already set when `initData` reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // `initLayout` must come before `initData`. It creates `binding` and `childClickListener`,
        // and `initData` uses both through `setEditText` and `updataList`.
        initLayout();
        initData();
        registListener();
    }

    /**
     * In edit mode, copies each `plan` field into `creatPlanVo` and shows readable text in the
     * form. When `plan` is null, `creatPlanVo` stays empty.
     */
    private void initData() {
        creatPlanVo = new CreatPlanVo();
        if (plan != null) {
            creatPlanVo.setName(plan.name);
            binding.planNameLayout.setEditText(creatPlanVo.getName());

            creatPlanVo.setDeviceId(plan.deviceId);
            if (plan.deviceList != null && plan.deviceList.size() > 0) {
                // Names are joined with commas and no leading comma. For example, points named A
                // and B show as "A,B". The same pattern is used for objects and users below.
                String setPointName = "";
                for (int i = 0; i < plan.deviceList.size(); i++) {
                    if (setPointName.equalsIgnoreCase("")) {
                        setPointName = plan.deviceList.get(i).point.name;
                    } else {
                        setPointName = setPointName + "," + plan.deviceList.get(i).point.name;
                    }

                }
                binding.inspectPointLayout.setEditText(setPointName);
            }


            if (plan.miObjectId != null) {
                creatPlanVo.setMiObjectId(plan.miObjectId);
            }
            if (plan.miObjectList != null && plan.miObjectList.size() > 0) {
                String setMiObjectName = "";
                for (int i = 0; i < plan.miObjectList.size(); i++) {
                    if (setMiObjectName.equalsIgnoreCase("")) {
                        setMiObjectName = plan.miObjectList.get(i).name;
                    } else {
                        setMiObjectName = setMiObjectName + "," + plan.miObjectList.get(i).name;
                    }

                }
                binding.objectLayout.setEditText(setMiObjectName);
            }

            creatPlanVo.setUserFlag(plan.userFlag);
            if (plan.userList != null && plan.userList.size() > 0) {
                String setUserName = "";
                for (int i = 0; i < plan.userList.size(); i++) {
                    // `userFlag` 1 shows each member's `username`, and any other flag shows
                    // `name`. This matches how `onActivityResult` fills members for selection type
                    // "1" and for other types.
                    if (plan.userFlag == 1) {
                        if (setUserName.equalsIgnoreCase("")) {
                            setUserName = plan.userList.get(i).username;
                        } else {
                            setUserName = setUserName + "," + plan.userList.get(i).username;
                        }

                    } else {
                        if (setUserName.equalsIgnoreCase("")) {
                            setUserName = plan.userList.get(i).name;
                        } else {
                            setUserName = setUserName + "," + plan.userList.get(i).name;
                        }
                    }

                }
                creatPlanVo.setUserList(plan.userList);
                creatPlanVo.setUserId(plan.userId);
                binding.personLayout.setEditText(setUserName);
            }

            // `planTime` is comma-separated, and each part becomes one time row. For example,
            // "08:00,14:30" gives two rows, and `updataList` then displays them.
            if (plan.planTime != null && !plan.planTime.equalsIgnoreCase("")) {
                creatPlanVo.setPlanTime(plan.planTime);
                List<String> list = new LinkedList<>();
                list = Arrays.asList(plan.planTime.split(","));
                for (int i = 0; i < list.size(); i++) {
                    SelectTimeVo selectTimeVo = new SelectTimeVo();
                    selectTimeVo.setSelectTime(list.get(i));
                    selectTimeVoList.add(selectTimeVo);
                }
                updataList();
            }

            if (plan.cycleType != null) {
                creatPlanVo.setCycleType(plan.cycleType);
            }

            if (plan.cycleTime != null) {
                creatPlanVo.setCycleTime(plan.cycleTime);
            }

            creatPlanVo.setPlanSwitch(plan.planSwitch);

            creatPlanVo.setRepeatUse(plan.repeatUse);
            binding.checkboxSwitch.setChecked(plan.repeatUse);
            // The period field is marked required only when repeat use is on, matching the
            // checkbox listener and the last check in `validityCheck`.
            if (plan.repeatUse == true) {
                binding.periodLayout.setRequire(true);
            } else {
                binding.periodLayout.setRequire(false);
            }
            // The period text depends on `cycleType`: 1 lists weekdays from `cycleTime`, 2 shows a
            // day of the month, and 4 shows an interval in days. Any other type leaves the period
            // text unset.
            if (creatPlanVo.cycleType == 1) {
                List<String> setWeekList = new LinkedList<>();
                String setWeekText = "";
                if (creatPlanVo != null && ! TextUtils.isEmpty(creatPlanVo.cycleTime)) {
                    setWeekList = Arrays.asList(creatPlanVo.cycleTime.split(","));
                }
                if (setWeekList.size() > 0) {
                    // Seven entries are shown as every day followed by `planTime`. Otherwise each
                    // numeric entry found in `PlanConfigWeekMap` is appended with a comma, and the
                    // last comma is cut. For example, "1,3" gives "每周" + map(1) + "," + map(3).
                    if (setWeekList.size() == 7) {
                        setWeekText = "每天" + creatPlanVo.planTime;
                    } else {

                        for (int i = 0; i < setWeekList.size(); i++) {
                            if (PlanWeek.isNumeric(setWeekList.get(i)) && ! TextUtils.isEmpty(PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(setWeekList.get(i))))) {
                                setWeekText = setWeekText + PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(setWeekList.get(i))) + ",";
                            }
                        }

                        setWeekText = "每周" + (TextUtils.isEmpty(setWeekText) ? "" : setWeekText.substring(0, setWeekText.length() - 1));
                    }

                    binding.periodLayout.setEditText(setWeekText);
                } else {
                    binding.periodLayout.setEditText("每周" + creatPlanVo.cycleTime);
                }

            } else if (creatPlanVo.cycleType == 2) {
                binding.periodLayout.setEditText("每月" + creatPlanVo.cycleTime + "日");
            } else if (creatPlanVo.cycleType == 4) {
                binding.periodLayout.setEditText("间隔" + creatPlanVo.cycleTime + "天");
            }

            // These copied space ids are replaced in `commit` by the enterprise space id from
            // `UserSpXML`.
            creatPlanVo.setServSpaceId(plan.servSpaceId);
            creatPlanVo.setPropSpaceId(plan.propSpaceId);
            creatPlanVo.setProjSpaceId(plan.projSpaceId);

        }

    }

    /**
     * Inflates the layout through `setView` and creates the listeners that depend on `binding` and
     * `selectTimeVoList`.
     */
    private void initLayout() {
        binding = (AddPlanConfigBinding) setView(R.layout.activity_add_config_layout);

        childClickListener = new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                // childPosition 0 deletes the row. Any other value reopens the time picker to replace
                // the time at that position.
                if (childPosition == 0) {
                    selectTimeVoList.remove(position);
                    updataList();
                } else {
                    showMunthDialog(position);
                }
            }
        };

        // Keeps `creatPlanVo.repeatUse` and the period field's required mark in step with the
        // checkbox. `validityCheck` reads the checkbox itself, not `repeatUse`.
        binding.checkboxSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.checkboxSwitch.isChecked()) {
                    creatPlanVo.setRepeatUse(true);
                    binding.periodLayout.setRequire(true);
                } else {
                    creatPlanVo.setRepeatUse(false);
                    binding.periodLayout.setRequire(false);
                }

            }
        });
    }


    /**
     * The add button opens the time picker with position -1, which appends a new row instead of
     * replacing one.
     */
    private void registListener() {
        binding.addTiem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMunthDialog(-1);
            }
        });
    }


    /**
     * Each call sets a new layout manager and a new adapter over the same `selectTimeVoList`. This
     * is how every add, edit or delete becomes visible.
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
        // Returns result code 110 to the caller, then closes the screen.
        setResult(110);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected int getCenterTitle() {
        // The title switches to the update text only when `isEdit` holds, that is, when `plan`
        // carries a non-empty id.
        return isEdit() ? R.string.update_plan_config : R.string.add_plan_config;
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

    @Override
    protected int getRightTitle() {

        // Besides returning the label, this attaches `commit` to the right toolbar text, so
        // submitting works only once the base class has called this method.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        return R.string.commit_common;
    }

    /**
     * A passed `plan` without an id counts as creating, so `commit` sends it to the add endpoint.
     */
    private boolean isEdit() {
        return plan != null && !TextUtils.isEmpty(plan.getId());
    }

    /**
     * Submits only when `validityCheck` passes. It then turns `planSwitch` off and sets all three
     * space ids to the enterprise space id before choosing update or create.
     */
    private void commit() {
        if (validityCheck()) {
            creatPlanVo.setPlanSwitch(false);
            creatPlanVo.setProjSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            creatPlanVo.setPropSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            creatPlanVo.setServSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            if (isEdit()) {
                // The update URL is the endpoint with the plan id appended.
                update(PatrolNetApi.UPDATE_INSPECT_PLAN + plan.getId(), creatPlanVo);
            } else {
                create(PatrolNetApi.ADD_INSPECT_PLAN, creatPlanVo);
            }

        }
    }

    /**
     * First copies the trimmed name and the joined times into `creatPlanVo`. It then checks, in
     * order, name, object, person, time, and the period when the switch is checked. Only the first
     * failure is shown as a toast.
     */
    private boolean validityCheck() {
        boolean result = true;
        creatPlanVo.setName(binding.planNameLayout.getEditText().trim());
        // Rows with a null or empty time are skipped. When the list is empty, `planTime` is left
        // as previously set, for example the value copied from `plan` in `initData`.
        if (selectTimeVoList.size() > 0) {
            String setTime = "";
            for (int i = 0; i < selectTimeVoList.size(); i++) {
                SelectTimeVo selectTimeVo = selectTimeVoList.get(i);
                if (selectTimeVo.getSelectTime()!= null && ! selectTimeVo.getSelectTime().equalsIgnoreCase("")) {
                    if(setTime.equalsIgnoreCase("")){
                        setTime = selectTimeVo.getSelectTime();
                    }else{
                        setTime = setTime+","+selectTimeVo.getSelectTime();
                    }
                }
            }
            creatPlanVo.setPlanTime(setTime);
        }
        if (TextUtils.isEmpty(creatPlanVo.getName())) {
            ErrorToast("请输入计划名称");
            result = false;
        } else if (TextUtils.isEmpty(creatPlanVo.getMiObjectId())) {
            ErrorToast("请选择巡检对象");
            result = false;
        } else if (TextUtils.isEmpty(creatPlanVo.getUserId())) {
            ErrorToast("请选择巡检人员");
            result = false;
        } else if ( TextUtils.isEmpty(creatPlanVo.getPlanTime())) {
            ErrorToast("请选择巡检时间");
            result = false;
        } else if (binding.checkboxSwitch.isChecked() && TextUtils.isEmpty(creatPlanVo.getCycleTime())) {
            ErrorToast("请选择计划周期");
            result = false;
        }
        return result;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    /**
     * Passes the current device id as "selectId". The chosen id and name come back under
     * `REQUEST_ADD_POINT`.
     */
    public void selectPoint(View view) {
        ARouter.getInstance().build("/patrol/SelectInspectPointActivity")
                .withString("selectId", creatPlanVo.getDeviceId())
                .navigation(this, REQUEST_ADD_POINT);
    }

    public void selectObject(View view) {
        ARouter.getInstance().build("/patrol/SelectInspectObjectActivity")
                .withString("selectId", creatPlanVo.getMiObjectId())
                .navigation(this, REQUEST_ADD_OBJECT);
    }

    /**
     * Also passes `userFlag` as "selectType", so the chooser receives which kind of selection was
     * made last.
     */
    public void selectPerson(View view) {
        ARouter.getInstance().build("/BaseCommon/SelectUserAndPostActivity")
                .withString("selectId", creatPlanVo.getUserId())
                .withInt("selectType", creatPlanVo.getUserFlag())
                .navigation(this, REQUEST_ADD_PERSON);
    }

    public void selectPeriod(View view) {
        ARouter.getInstance().build("/patrol/SelectPeriodActivity")
                .withString("selectId", creatPlanVo.getCycleTime())
                .withInt("selectType", creatPlanVo.getCycleType())
                .navigation(this, REQUEST_ADD_PERIOD);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // `resultCode` is not checked, so any returned Intent is applied. A null Intent changes
        // nothing.
        if (data != null) {
            if (requestCode == REQUEST_ADD_POINT) {
                String selectID = data.getStringExtra("selectPointId");
                String selectName = data.getStringExtra("selectPointName");

                creatPlanVo.setDeviceId(selectID);
                binding.inspectPointLayout.setEditText(selectName);
            } else if (requestCode == REQUEST_ADD_OBJECT) {
                String selectObjectID = data.getStringExtra("selectObjectId");
                String selectObjectName = data.getStringExtra("selectObjectName");

                creatPlanVo.setMiObjectId(selectObjectID);
                binding.objectLayout.setEditText(selectObjectName);
            } else if (requestCode == REQUEST_ADD_PERSON) {
                // Selection type "1" builds members with id, `username` and picture and sets
                // `userFlag` to 1. Any other type builds members with id and `name` and sets the
                // flag to 2.
                String selectUserType = data.getStringExtra("selectType");
                String selectUsetId = data.getStringExtra("selectUsetId");
                String selectUsetName = data.getStringExtra("selectUsetName");
                String selectUsetPic = data.getStringExtra("selectUsetPic");

                if (selectUserType.equalsIgnoreCase("1")) {
                    creatPlanVo.setUserFlag(1);
                    List<PatrolMember> setList = new LinkedList<>();
                    if(selectUsetId != null && ! selectUsetId.equalsIgnoreCase("")){
                        List<String> selectUser = new LinkedList<>();
                        // Ids, names and pictures arrive as parallel comma-separated strings
                        // matched by index. For example, ids "a,b" and names "A,B" give members
                        // a/A and b/B.
                        selectUser = Arrays.asList(selectUsetId.split(","));
                        List<String> selectUserName = new LinkedList<>();
                        selectUserName = Arrays.asList(selectUsetName.split(","));
                        List<String> selectUserPic = new LinkedList<>();
                        // The limit -1 keeps trailing empty strings. Pictures "p1," therefore
                        // split to ["p1",""], and index 1 still exists for the second id.
                        selectUserPic = Arrays.asList(selectUsetPic.split(",", -1));
                        for(int i = 0;i<selectUser.size();i++){
                            PatrolMember patrolMember = new PatrolMember();
                            patrolMember.id = selectUser.get(i);
                            patrolMember.username = selectUserName.get(i);
                            patrolMember.picture = selectUserPic.get(i);
                            setList.add(patrolMember);
                        }
                    }

                    creatPlanVo.setUserList(setList);
                } else {
                    creatPlanVo.setUserFlag(2);
                    List<PatrolMember> setList = new LinkedList<>();
                    if(selectUsetId != null && ! selectUsetId.equalsIgnoreCase("")){
                        List<String> selectUser = new LinkedList<>();
                        selectUser = Arrays.asList(selectUsetId.split(","));
                        List<String> selectUserName = new LinkedList<>();
                        selectUserName = Arrays.asList(selectUsetName.split(","));
                        for(int i = 0;i<selectUser.size();i++){
                            PatrolMember patrolMember = new PatrolMember();
                            patrolMember.id = selectUser.get(i);
                            patrolMember.name = selectUserName.get(i);
                            setList.add(patrolMember);
                        }
                    }

                    creatPlanVo.setUserList(setList);
                }
                // `userId` keeps the raw comma-joined id string that `validityCheck` tests and
                // `selectPerson` sends back as "selectId".
                creatPlanVo.setUserId(selectUsetId);
                binding.personLayout.setEditText(selectUsetName);
            } else if (requestCode == REQUEST_ADD_PERIOD) {

                // A missing "cycleType" reads as 0 and falls to the final else, which clears
                // `cycleTime`.
                int cycleType = data.getIntExtra("cycleType", 0);
                String selectPeriodName = data.getStringExtra("cycleTime");
                creatPlanVo.setCycleType(cycleType);
                creatPlanVo.setCycleTime(selectPeriodName);
                if(creatPlanVo.cycleType == 1){
                    List<String> setWeekList = new LinkedList<>();
                    String setWeekText = "";
                    if (creatPlanVo != null && ! TextUtils.isEmpty(creatPlanVo.cycleTime)) {
                        setWeekList = Arrays.asList(creatPlanVo.cycleTime.split(","));
                    }
                    if(setWeekList.size() > 0){
                        if(setWeekList.size() == 7){
                            // Here seven days show only "每天", while `initData` appends `planTime`
                            // to the same text.
                            setWeekText = "每天";
                        }else{

                            for(int i = 0;i<setWeekList.size();i++){
                                if (PlanWeek.isNumeric(setWeekList.get(i)) && ! TextUtils.isEmpty(PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(setWeekList.get(i))))) {
                                    setWeekText = setWeekText+ PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(setWeekList.get(i)))+",";
                                }
                            }

                            setWeekText = "每周"+setWeekText.substring(0,setWeekText.length()-1);
                        }

                        binding.periodLayout.setEditText(setWeekText);
                    }else{
                        binding.periodLayout.setEditText("每周"+creatPlanVo.cycleTime);
                    }

                }else if(creatPlanVo.cycleType == 2){
                    binding.periodLayout.setEditText("每月"+creatPlanVo.cycleTime+"日");
                }else if(creatPlanVo.cycleType == 4){
                    binding.periodLayout.setEditText("间隔"+creatPlanVo.cycleTime+"天");
                }else{
                    // Clearing `cycleTime` makes `validityCheck` report a missing period when
                    // repeat use is checked.
                    creatPlanVo.setCycleTime("");
                }


            }
        }
    }

    /*****
     * 弹出时间选择框，position 为 -1 时新增时间，否则修改该位置的时间
     */
    private void showMunthDialog(final int position) {
        // Joins the picker's first two values with ":" as the row text. Position -1 appends a row,
        // and any other position overwrites that row's time. The list is then rebuilt.
        TimesPickerDialog.Builder mBuilder = new TimesPickerDialog.Builder(this);
        mBuilder.setOnTimeSelectedListener(new TimesPickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String[] time) {
                if (position == -1) {
                    SelectTimeVo selectTimeVo = new SelectTimeVo();
                    selectTimeVo.setSelectTime(time[0] + ":" + time[1]);
                    selectTimeVoList.add(selectTimeVo);
                } else {
                    selectTimeVoList.get(position).setSelectTime(time[0] + ":" + time[1]);
                }
                updataList();
            }
        });
        // `dateDialog` holds only the most recently created picker.
        dateDialog = mBuilder.create();
        dateDialog.show();
    }

}
