/*
 * Runs the screen that creates or edits an attendance group, with the injected id choosing the
 * mode: with an id it loads the group detail from the server, without one it starts from an empty
 * GroupDetailVo with a 100 scope. Each row opens a picker screen through ARouter under its own
 * request code. onActivityResult writes the returned extras into the shared groupDetailVo and
 * calls updateUI to redraw every row. The commit button runs validateCheck and then sends
 * groupDetailVo to the create path. In edit mode a delete button confirms first and then removes
 * the group by id.
 */
package com.velteria.attendance.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.bumptech.glide.Glide;
import com.velteria.attendance.AttendanceGroupSettingBinding;
import com.velteria.attendance.R;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.AttUserVo;
import com.velteria.attendance.vo.AttendanceSiteVo;
import com.velteria.attendance.vo.GroupDescriptionVo;
import com.velteria.attendance.vo.GroupDetailVo;
import com.velteria.attendance.vo.GroupTimeRuleVo;
import com.velteria.attendance.vo.UserInfoVo;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.datapicker.RadioPickerDialog;
import com.velteria.patrol.constant.PlanWeek;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/attendance/AttendanceGroupSettingActivity")
public class AttendanceGroupSettingActivity extends V3CrudActivity {
    /**
     * Request codes sent with each picker navigation and matched in onActivityResult to decide
     * which field of groupDetailVo the returned extras fill, so they must stay distinct.
     */
    private static final int REQUEST_GROUP_NAME = 161;
    private static final int REQUEST_GROUP_ATTUSER = 162;
    private static final int REQUEST_GROUP_CHARGE = 163;
    private static final int REQUEST_GROUP_TIME = 164;
    private static final int REQUEST_GROUP_SITE = 165;
    private static final int REQUEST_GROUP_EXPLAIN = 166;

    private AttendanceGroupSettingBinding binding;
    private Dialog chooseDialog;
    /**
     * Radii offered by the scope picker. Each entry goes through Integer.parseInt, so each must
     * stay an integer string. Index 1 ("100") is the default for a new group, and updateUI shows
     * it with the 米 suffix.
     */
    private String[] scopeStr = {"50", "100", "200", "300", "400", "500", "1000"};

    /**
     * Filled by ARouter injection from the "id" extra. A non-empty value means edit mode (see
     * isEdit), and it is appended to both the detail path and the remove path.
     */
    @Autowired
    public String id;
    private BaseViewModel groupDetailVM;
    /**
     * The single working copy that every row edits. It is set from the server in edit mode or
     * created empty in add mode, changed by picker results and the scope dialog, and sent whole on
     * commit.
     */
    private GroupDetailVo groupDetailVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so id is already set before anything on this screen
        // reads isEdit.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        if (isEdit()) {
            // In edit mode groupDetailVo stays null until the detail load delivers. This is the
            // only branch that shows the remove button.
            downloadGroupDetailVM();
            binding.removeGroup.setVisibility(View.VISIBLE);
        } else {
            groupDetailVo = new GroupDetailVo();
            // A new group starts with scopeStr[1], 100, so the scope row is filled and the scope
            // check in validateCheck passes before the user touches it.
            groupDetailVo.setScope(Integer.parseInt(scopeStr[1]));
            binding.removeGroup.setVisibility(View.GONE);
            updateUI();
        }
    }

    private void downloadGroupDetailVM() {
        groupDetailVM = new BaseViewModel(CrudRepository.getInstance(this));
        // Any load error shows a toast and closes the screen, since there is nothing to edit
        // without the detail.
        groupDetailVM.error().observe(this, error -> {
            ErrorToast("加载失败，请稍后重试");
            finish();
        });
        // The detail path has id appended, e.g. path + "g1". A null result is ignored, so the
        // previous UI stays.
        groupDetailVM.showNoFild(AttendanceNetApi.ATTENDANCE_GROUP_DETAIL + id, new GroupDetailVo()).observe(this, vo -> {
            if (vo != null) {
                groupDetailVo = (GroupDetailVo) vo;
                updateUI();
            }
        });

    }


    private void initLayout() {
        binding = (AttendanceGroupSettingBinding) setView(R.layout.activity_attendance_group_setting);
        // Only row titles are set here; values arrive in updateUI. The explain row hides its
        // ifNeed marker, matching validateCheck, which never requires a description.
        binding.groupNameLayout.titleName.setText("考勤组名称");
        binding.participantLayout.titleName.setText("参与考勤人员");
        binding.principalLayout.titleName.setText("考勤负责人");
        binding.timeLayout.titleName.setText("考勤时间");
        binding.siteLayout.titleName.setText("考勤地点");
        binding.scopeLayout.titleName.setText("允许打卡范围");
        binding.explainLayout.titleName.setText("考勤说明");
        binding.explainLayout.ifNeed.setVisibility(View.GONE);
    }

    private void updateUI() {
        // Rows are written only from the fields that are present. The name and member rows are not
        // cleared when their data is empty, while the time, site and explain rows are reset to ""
        // when their data is missing.
        if (!TextUtils.isEmpty(groupDetailVo.getName())) {
            binding.groupNameLayout.nameTv.setText(groupDetailVo.getName());
        }
        if (groupDetailVo.getAttUser() != null && groupDetailVo.getAttUser().size() > 0) {
            // For example, 5 participants show "共5人", and setUserHead draws only the first three
            // of them.
            binding.participantLayout.nameTv.setText("共" + groupDetailVo.getAttUser().size() + "人");
            setUserHead(groupDetailVo.getAttUser(), 1);
        }
        if (groupDetailVo.getChargeUser() != null && groupDetailVo.getChargeUser().size() > 0) {
            binding.principalLayout.nameTv.setText("共" + groupDetailVo.getChargeUser().size() + "人");

            setUserHead(groupDetailVo.getChargeUser(), 2);
        }
        if (groupDetailVo.getTimeRule() != null && groupDetailVo.getTimeRule().getPeriod() != null) {
            List<String> weekStrList = new LinkedList<>();
            List<String> weekList = Arrays.asList(groupDetailVo.getTimeRule().getPeriod().split(","));
            // Seven period entries count as every day. Otherwise the numeric entries are turned
            // into day labels through PlanWeek.PlanConfigWeekMap.
            if (weekList.size() == 7) {
                binding.timeLayout.nameTv.setText("每天" + groupDetailVo.getTimeRule().getStartTime() + "-" + groupDetailVo.getTimeRule().getEndTime());
            } else {
                String weekStr = "";
                for (int i = 0; i < weekList.size(); i++) {
                    // Non-numeric entries and numbers with no label are skipped, and each kept
                    // label gets a trailing comma. For example, if only 1 has a label, "1,x,9"
                    // keeps just that one label.
                    if (PlanWeek.isNumeric(weekList.get(i))) {
                        if (!TextUtils.isEmpty(PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(weekList.get(i))))) {
                            weekStr = weekStr + PlanWeek.PlanConfigWeekMap.get(Integer.parseInt(weekList.get(i))) + ",";
                        }
                    }
                }
                // The last comma is cut. An empty weekStr stays empty, so substring is never
                // called with -1.
                binding.timeLayout.nameTv.setText("每周" + (weekStr.isEmpty() ? "" : weekStr.substring(0, weekStr.length() - 1)) + groupDetailVo.getTimeRule().getStartTime() + "-" + groupDetailVo.getTimeRule().getEndTime());
            }
        }else{
            binding.timeLayout.nameTv.setText("");
        }

        if (groupDetailVo.getSiteScope() != null && groupDetailVo.getSiteScope().size() > 0) {
            if (!TextUtils.isEmpty(groupDetailVo.getSiteScope().get(0).getName())) {
                binding.siteLayout.nameTv.setText(groupDetailVo.getSiteScope().get(0).getName());
            }
            // A non-zero scope on the first site replaces the group scope, so after a site pick
            // the scope row follows that site's radius. A zero site scope keeps the current value.
            if(groupDetailVo.getSiteScope().get(0).getScope() != 0){
                groupDetailVo.setScope(groupDetailVo.getSiteScope().get(0).getScope());
            }
        }else{
            binding.siteLayout.nameTv.setText("");
        }

        // Only the first description's title is shown on the row.
        if (groupDetailVo.getDescription() != null && groupDetailVo.getDescription().size() > 0) {
            if (!TextUtils.isEmpty((groupDetailVo.getDescription().get(0).getTitle()))) {
                binding.explainLayout.nameTv.setText(groupDetailVo.getDescription().get(0).getTitle());
            }else{
                binding.explainLayout.nameTv.setText("");
            }
        }else{
            binding.explainLayout.nameTv.setText("");
        }

        // Zero means no scope has been chosen, and in that case the row keeps its previous text.
        if (groupDetailVo.getScope() != 0) {
            binding.scopeLayout.nameTv.setText(groupDetailVo.getScope() + "米");
        }
    }


    /**
     * Draws up to three avatars into a row's guide bar: type 1 targets the participant row, and
     * any other type targets the principal row.
     */
    private void setUserHead(List<AttUserVo> dataList, int type) {
        int count;
        if (type == 1) {
            // The bar is emptied first so that repeated updateUI calls do not stack duplicate
            // views.
            binding.participantLayout.llGuideBar.removeAllViews();
        } else {
            binding.principalLayout.llGuideBar.removeAllViews();
        }

        if (dataList.size() <= 3) {
            count = dataList.size();
        } else {
            count = 3;
        }
        for (int i = 0; i < count; i++) {
            View view;
            // A user with a picture gets an image view loaded from Constant.GET_FILE_SERVER plus
            // the picture path, showing the default portrait while loading and on error. Every
            // other user gets a text view instead.
            if (dataList.get(i).getUserInfo() != null && !TextUtils.isEmpty(dataList.get(i).getUserInfo().getPicture())) {
                view = View.inflate(mContext, R.layout.item_people_head_view, null);
                RoundImageView imageView = view.findViewById(R.id.head_imgview);
                Glide.with(mContext).load(Constant.GET_FILE_SERVER + dataList.get(i).getUserInfo().getPicture())
                        .placeholder(R.mipmap.ic_v3_default_portrail)
                        .error(R.mipmap.ic_v3_default_portrail)
                        .fitCenter()
                        .into(imageView);
                if (type == 1) {
                    binding.participantLayout.llGuideBar.addView(view);
                } else {
                    binding.principalLayout.llGuideBar.addView(view);
                }
            } else {
                view = View.inflate(mContext, R.layout.item_text_people_head_view, null);
                TextView textView = view.findViewById(R.id.head_imgview);
                if (dataList.get(i).getUserInfo() != null && !TextUtils.isEmpty(dataList.get(i).getUserInfo().getUsername())) {
                    // Shows the first character of the username. With no username, the text view
                    // keeps its layout's default.
                    textView.setText(dataList.get(i).getUserInfo().getUsername().substring(0, 1));
                }
                if (type == 1) {
                    binding.participantLayout.llGuideBar.addView(view);
                } else {
                    binding.principalLayout.llGuideBar.addView(view);
                }
            }
        }
    }

    @Override
    protected void commitSuccess(Object result) {
        SucceedToast("添加成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void commitError(Object error) {
        ErrorToast("添加失败");
    }

    @Override
    protected int getCenterTitle() {
        return isEdit() ? R.string.edit_attendance_group : R.string.add_attendance_group;
    }

    @Override
    protected int getRightTitle() {
        // Fetching the right title also wires the commit button. A click runs validateCheck and
        // submits only when it returns true.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (validateCheck()) {
                    commit();
                }
            }
        });
        return R.string.commit_common;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown. The
     * description is never checked.
     */
    private boolean validateCheck() {
        boolean ifCanCommit = false;
        if (TextUtils.isEmpty(groupDetailVo.getName())) {
            ErrorToast("名称不能为空");
        } else if (groupDetailVo.getAttUser() == null || groupDetailVo.getAttUser().size() == 0) {
            ErrorToast("请选择参与考勤人员");
        } else if (groupDetailVo.getChargeUser() == null || groupDetailVo.getChargeUser().size() == 0) {
            ErrorToast("请选择考勤负责人");
        } else if (groupDetailVo.getTimeRule() == null) {
            ErrorToast("请选择考勤时间");
        } else if (groupDetailVo.getSiteScope() == null || groupDetailVo.getSiteScope().size() == 0) {
            ErrorToast("请选择考勤地点");
        } else if (groupDetailVo.getScope() == 0) {
            ErrorToast("请选择打卡范围");
        } else {
            ifCanCommit = true;
        }
        return ifCanCommit;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    private void commit() {
        // Sends the whole groupDetailVo to the create path through the base class; commitSuccess
        // or commitError then reports the outcome.
        create(AttendanceNetApi.ATTENDANCE_GROUP_GREATE, groupDetailVo);
    }

    public void selectGroupName(View view) {
        if (isEdit()) {
            // In edit mode the current name is passed so the name screen can start from it.
            ARouter.getInstance().build("/attendance/AddAttendanceGroupActivity")
                    .withString("name", groupDetailVo.getName())
                    .navigation(mContext, REQUEST_GROUP_NAME);
        } else {
            ARouter.getInstance().build("/attendance/AddAttendanceGroupActivity")
                    .navigation(mContext, REQUEST_GROUP_NAME);
        }
    }

    public void selectParticipant(View view) {
        // Joins the current member ids with commas, e.g. ids "a" and "b" give "a,b", so the
        // selection screen receives the existing picks. With no members the string stays "".
        String userId = "";
        if (groupDetailVo.getAttUser() != null && groupDetailVo.getAttUser().size() > 0) {
            for (AttUserVo vo : groupDetailVo.getAttUser()) {
                if (userId.equalsIgnoreCase("")) {
                    userId = vo.getUserId();
                } else {
                    userId += "," + vo.getUserId();
                }
            }
        }
        if (isEdit()) {
            ARouter.getInstance().build("/BaseCommon/AttendanceSelectPersonListActivity")
                    .withInt("title", R.string.attendance_user)
                    .withString("userId", userId)
                    .withString("code", "attendance")
                    .withString("groupId", groupDetailVo.id)
                    .navigation(mContext, REQUEST_GROUP_ATTUSER);
        } else {

            ARouter.getInstance().build("/BaseCommon/AttendanceSelectPersonListActivity")
                    .withInt("title", R.string.attendance_user)
                    .withString("userId", userId)
                    .withString("code", "attendance")
                    .navigation(mContext, REQUEST_GROUP_ATTUSER);
        }

    }

    public void selectPrincipal(View view) {
        // Uses the same id joining as selectParticipant, but over chargeUser, and returns under
        // REQUEST_GROUP_CHARGE.
        String userId = "";
        if (groupDetailVo.getChargeUser() != null && groupDetailVo.getChargeUser().size() > 0) {
            for (AttUserVo vo : groupDetailVo.getChargeUser()) {
                if (userId.equalsIgnoreCase("")) {
                    userId = vo.getUserId();
                } else {
                    userId += "," + vo.getUserId();
                }
            }
        }
        if (isEdit()) {
            ARouter.getInstance().build("/BaseCommon/AttendanceSelectPersonListActivity")
                    .withInt("title", R.string.attendance_charge)
                    .withString("userId", userId)
                    .withString("code", "charge")
                    .withString("groupId", groupDetailVo.id)
                    .navigation(mContext, REQUEST_GROUP_CHARGE);
        } else {
            ARouter.getInstance().build("/BaseCommon/AttendanceSelectPersonListActivity")
                    .withInt("title", R.string.attendance_charge)
                    .withString("userId", userId)
                    .withString("code", "charge")
                    .navigation(mContext, REQUEST_GROUP_CHARGE);
        }

    }

    public void selectTime(View view) {
        // Passes the current rule, or null when the group has none, so the time screen can start
        // from it.
        GroupTimeRuleVo groupTimeRuleVo = null;
        if (groupDetailVo.getTimeRule() != null) {
            groupTimeRuleVo = groupDetailVo.getTimeRule();
        }
        ARouter.getInstance().build("/attendance/SettingTimeActivity")
                .withObject("groupTimeRuleVo", groupTimeRuleVo)
                .navigation(mContext, REQUEST_GROUP_TIME);
    }

    public void selectSite(View view) {
        // The site and explain screens receive the whole groupDetailVo and return only their
        // lists.
        ARouter.getInstance().build("/attendance/AttendanceSiteListActivity")
                .withObject("groupDetailVo", groupDetailVo)
                .navigation(mContext, REQUEST_GROUP_SITE);
    }

    public void selectScope(View view) {
        // The scope dialog lists every entry of scopeStr in order.
        List<String> list = new LinkedList<>();
        for (int i = 0; i < scopeStr.length; i++) {
            list.add(scopeStr[i]);
        }
        showChooseDialog(list);
    }

    public void selectExplain(View view) {
        ARouter.getInstance().build("/attendance/AttendanceExplainListActivity")
                .withObject("groupDetailVo", groupDetailVo)
                .navigation(mContext, REQUEST_GROUP_EXPLAIN);
    }

    private void showChooseDialog(List<String> list) {
        chooseDialog = new RadioPickerDialog.Builder(this)
                .setData(list)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String item, int position) {
                        // item always comes from scopeStr, so parseInt gets an integer string.
                        groupDetailVo.setScope(Integer.parseInt(item));
                        // Every chosen site gets the same radius. This keeps site scopes in step
                        // with the group scope, which updateUI copies back from the first site.
                        if (groupDetailVo.getSiteScope() != null && groupDetailVo.getSiteScope().size() > 0) {
                            for (AttendanceSiteVo vo : groupDetailVo.getSiteScope()) {
                                vo.setScope(Integer.parseInt(item));
                            }
                        }
                        updateUI();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        chooseDialog.show();
    }

    private boolean isEdit() {
        // An empty or null id means add mode.
        return !TextUtils.isEmpty(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回数据
        if (data != null) {
            if (requestCode == REQUEST_GROUP_NAME) {
                groupDetailVo.setName(data.getStringExtra("name"));
            } else if (requestCode == REQUEST_GROUP_ATTUSER) {
                // The selection replaces the whole participant list. Each PersonVO becomes an
                // AttUserVo whose userId, username and picture are copied only when non-empty, so
                // a person without userInfo becomes an entry with an empty UserInfoVo.
                List<PersonVO> selectUser = (List<PersonVO>) data.getSerializableExtra("selectUser");
                List<AttUserVo> attUserVos = new LinkedList<>();
                for (int i = 0; i < selectUser.size(); i++) {
                    AttUserVo attUserVo = new AttUserVo();
                    UserInfoVo UserInfo = new UserInfoVo();

                    if (selectUser.get(i).getUserInfo() != null && !TextUtils.isEmpty(selectUser.get(i).getUserInfo().userId)) {//userId
                        attUserVo.setUserId(selectUser.get(i).getUserInfo().getUserId());
                        UserInfo.setUserId(selectUser.get(i).getUserInfo().getUserId());
                    }

                    if (selectUser.get(i).getUserInfo() != null && !TextUtils.isEmpty(selectUser.get(i).getUserInfo().username)) {//username
                        UserInfo.setUsername(selectUser.get(i).getUserInfo().username);
                    }
                    if (selectUser.get(i).getUserInfo() != null && !TextUtils.isEmpty(selectUser.get(i).getUserInfo().picture)) {//picture
                        UserInfo.setPicture(selectUser.get(i).getUserInfo().picture);
                    }
                    attUserVo.setUserInfo(UserInfo);
                    attUserVos.add(attUserVo);
                }
                groupDetailVo.setAttUser(attUserVos);
            } else if (requestCode == REQUEST_GROUP_CHARGE) {
                // Uses the same conversion as for participants, but the result is stored as
                // chargeUser.
                List<PersonVO> selectUser = (List<PersonVO>) data.getSerializableExtra("selectUser");
                List<AttUserVo> attUserVos = new LinkedList<>();
                for (int i = 0; i < selectUser.size(); i++) {
                    AttUserVo attUserVo = new AttUserVo();
                    UserInfoVo UserInfo = new UserInfoVo();

                    if (selectUser.get(i).getUserInfo() != null && !TextUtils.isEmpty(selectUser.get(i).getUserInfo().userId)) {//userId
                        attUserVo.setUserId(selectUser.get(i).getUserInfo().getUserId());
                        UserInfo.setUserId(selectUser.get(i).getUserInfo().getUserId());
                    }

                    if (selectUser.get(i).getUserInfo() != null && !TextUtils.isEmpty(selectUser.get(i).getUserInfo().username)) {//username
                        UserInfo.setUsername(selectUser.get(i).getUserInfo().username);
                    }
                    if (selectUser.get(i).getUserInfo() != null && !TextUtils.isEmpty(selectUser.get(i).getUserInfo().picture)) {//picture
                        UserInfo.setPicture(selectUser.get(i).getUserInfo().picture);
                    }
                    attUserVo.setUserInfo(UserInfo);
                    attUserVos.add(attUserVo);
                }
                groupDetailVo.setChargeUser(attUserVos);
            } else if (requestCode == REQUEST_GROUP_TIME) {
                String startTime = data.getStringExtra("startTime");
                String endTime = data.getStringExtra("endTime");
                String deadline = data.getStringExtra("deadline");
                String period = data.getStringExtra("period");
                // Without a rule, a new one is created with an empty id. Otherwise the existing
                // rule is updated in place and keeps its id.
                if (groupDetailVo.getTimeRule() == null) {
                    GroupTimeRuleVo groupTimeRuleVo = new GroupTimeRuleVo();
                    groupTimeRuleVo.setId("");
                    groupTimeRuleVo.setPeriod(period);
                    groupTimeRuleVo.setStartTime(startTime);
                    groupTimeRuleVo.setEndTime(endTime);
                    groupTimeRuleVo.setDeadline(deadline);
                    groupDetailVo.setTimeRule(groupTimeRuleVo);
                } else {
                    groupDetailVo.getTimeRule().setPeriod(period);
                    groupDetailVo.getTimeRule().setStartTime(startTime);
                    groupDetailVo.getTimeRule().setEndTime(endTime);
                    groupDetailVo.getTimeRule().setDeadline(deadline);
                }
            } else if (requestCode == REQUEST_GROUP_SITE) {
                List<AttendanceSiteVo> siteList = (List<AttendanceSiteVo>) data.getSerializableExtra("siteList");
                // The returned site and description lists replace the current ones outright.
                groupDetailVo.setSiteScope(siteList);
            } else if (requestCode == REQUEST_GROUP_EXPLAIN) {
                List<GroupDescriptionVo> descriptionList = (List<GroupDescriptionVo>) data.getSerializableExtra("descriptionList");
                groupDetailVo.setDescription(descriptionList);
            }
            // Redraws after every handled result so the rows show the new values.
            updateUI();
        }
    }


    private BaseViewModel removeModel;

    public void removeGroup(View view) {
        // Asks for confirmation first. Only the confirm button dismisses the dialog and starts
        // removal.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 3)
                .setContentText("您是否删除此考勤组")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        removeItem();
                    }
                })
                .setCancelText("取消");
        sweetAlertDialog.show();
    }

    private void removeItem() {
        // A new crud view model is made on each removal.
        removeModel = CrudViewModelHelper.getCrudViewModel(mContext);

        removeModel.error().observe(this, error -> {
            // On failure the loading dialog is closed and the screen stays open, so the user can
            // try again.
            dismissLoadingDialog();
            ErrorToast("删除失败，请稍后重试");
        });

        // The remove path has the group id appended. On success the screen closes.
        removeModel.remove(AttendanceNetApi.ATTENDANCE_GROUP_REMOVE + id, true).observe(this, done -> {
            SucceedToast("删除成功");
            finish();
        });
        // refresh is called last, after both observers are attached.
        removeModel.refresh();
    }
}
