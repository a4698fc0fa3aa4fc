/*
 * Edits an attendance time rule: which weekdays it covers, plus the start, end and cut-off clock
 * times. The rule is injected by ARouter or starts empty. initData turns its comma-separated
 * period into seven day toggles, and updataList rebuilds the grid and shows the stored times.
 * Tapping a day flips it, and picking a time in TimesPickerDialog stores it and refreshes the
 * screen. Submitting rebuilds the period, checks that all four values are set, and returns them
 * with RESULT_OK.
 */
package com.velteria.attendance.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.R;
import com.velteria.attendance.SettingTimeBinding;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.attendance.vo.GroupTimeRuleVo;
import com.velteria.attendance.vo.SelectTimeVo;
import com.velteria.datapicker.TimesPickerDialog;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/attendance/SettingTimeActivity")
public class SettingTimeActivity extends V3CrudActivity {
    private SettingTimeBinding binding;
    @Autowired
    public GroupTimeRuleVo groupTimeRuleVo;
    private Dialog dateDialog;
    private List<SelectTimeVo> selectList=new LinkedList<>();
    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;
    /**
     * Period codes are index plus one, so the first label (周日) is code "1" and the last (周六) is
     * "7".
     */
    private String weekItem[] = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};//星期列表
    private AttendanceAdapter attendanceAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills groupTimeRuleVo from the intent before initLayout checks it for null.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        // Must run before initData, because updataList hands childClickListener to the adapter;
        // with the order reversed, the adapter would get a null listener.
        initListener();
        initData();
    }
    private void initLayout() {
        binding=(SettingTimeBinding)setView(R.layout.activity_setting_time);
        binding.attendanceTime.titleName.setText("上班打卡时间");
        binding.closingTime.titleName.setText("下班打卡时间");
        binding.cutOffTime.titleName.setText("下班打卡截止时间");
        // Without an injected rule, a blank one is used so the setters and getters later never
        // meet null.
        if(groupTimeRuleVo==null){
            groupTimeRuleVo=new GroupTimeRuleVo();
        }
    }
    private void initData() {
        selectList.clear();
        for (int day = 0; day < weekItem.length; day++) {
            SelectTimeVo selectTimeVo=new SelectTimeVo();
            selectTimeVo.setSelectTime(weekItem[day]);
            selectTimeVo.setCheck(false);
            selectList.add(selectTimeVo);
        }
        List<String> sign = new LinkedList<>();
        if(groupTimeRuleVo!=null&&!TextUtils.isEmpty(groupTimeRuleVo.getPeriod())){
            // Example: period "1,3" checks positions 0 and 2; matching is by exact string, so each
            // code must equal (i+1) as text.
            sign=Arrays.asList(groupTimeRuleVo.getPeriod().split(","));
        }
        for (int i = 0; i < selectList.size(); i++) {
           if(sign.size()>0){
               for(String s:sign){
                   if(s.equalsIgnoreCase((i+1)+"")){
                       selectList.get(i).setCheck(true);
                   }
               }
           }
        }
        updataList();
    }

    private void updataList(){
        // Seven grid columns put the whole week in one row; the manager and adapter are recreated
        // on every refresh.
        binding.timeList.setLayoutManager(new GridLayoutManager(this,7));
        attendanceAdapter=new AttendanceAdapter(selectList,childClickListener);
        if(attendanceAdapter!=null){
            binding.timeList.setAdapter(attendanceAdapter);
        }
        if(groupTimeRuleVo!=null&&!TextUtils.isEmpty(groupTimeRuleVo.getStartTime())){
            binding.attendanceTime.nameTv.setText( groupTimeRuleVo.getStartTime());
        }
        if(groupTimeRuleVo!=null&&!TextUtils.isEmpty(groupTimeRuleVo.getEndTime())){
            binding.closingTime.nameTv.setText( groupTimeRuleVo.getEndTime());
        }
        if(groupTimeRuleVo!=null&&!TextUtils.isEmpty(groupTimeRuleVo.getDeadline())){
            binding.cutOffTime.nameTv.setText(groupTimeRuleVo.getDeadline());
        }
    }

    private void initListener() {
        childClickListener=new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                // Days toggle on their own, so any number of them can be chosen, and the whole
                // grid is rebuilt after each tap.
                selectList.get(position).setCheck(!selectList.get(position).isCheck());
                updataList();
            }
        };

    }



    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.attendance_time;
    }

    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
               if(validityCheck()){
                   commit();
               }
            }
        });
        return R.string.commit_common;
    }

    /**
     * Rebuilds the period from checked days in order, writing it into the rule even when
     * validation fails; for example, checked positions 1, 2 and 5 give "2,3,6". Fields are then
     * checked in order, and only the first missing one is toasted.
     */
    private boolean validityCheck() {
        boolean isPass=false;
        String choice="";
        for(int i=0;i<selectList.size();i++){
             if(selectList.get(i).isCheck()){
                 if(choice.equalsIgnoreCase("")){
                     choice=(i+1)+"";
                 }else{
                     choice=choice+","+(i+1);
                 }
             }
        }
        groupTimeRuleVo.setPeriod(choice);

        if(TextUtils.isEmpty(groupTimeRuleVo.getPeriod())){
            ErrorToast("请选择打卡周期");
        }else if(TextUtils.isEmpty(groupTimeRuleVo.getStartTime())){
            ErrorToast("上班打卡时间不能为空");
        }else if(TextUtils.isEmpty(groupTimeRuleVo.getEndTime())){
            ErrorToast("下班打卡时间不能为空");
        }else if(TextUtils.isEmpty(groupTimeRuleVo.getDeadline())){
            ErrorToast("下班打卡截止时间不能为空");
        }else{
            isPass=true;
        }
        return isPass;
    }

    private void commit() {
        // Receivers must read these exact extra keys; period is the comma-separated day code
        // string.
        Intent data=new Intent();
        data.putExtra("startTime",groupTimeRuleVo.getStartTime());
        data.putExtra("endTime",groupTimeRuleVo.getEndTime());
        data.putExtra("deadline",groupTimeRuleVo.getDeadline());
        data.putExtra("period",groupTimeRuleVo.getPeriod());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    public void selectAttendanceTime(View view){
        showMunthDialog(0);
    }

    public void selectClosingTime(View view){
        showMunthDialog(1);
    }
    public void selectCutOffTime(View view){
        showMunthDialog(2);
    }



    /**
     * postion 0, 1 or 2 chooses start, end or cut-off time; any other value stores nothing but
     * still refreshes.
     */
    private void showMunthDialog(final int postion) {
        final TimesPickerDialog.Builder builder = new TimesPickerDialog.Builder(this);

        builder.setOnTimeSelectedListener(new TimesPickerDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String[] times) {
                if(postion==0){
                    // Stored as times[0] + ":" + times[1], so "09" and "30" give "09:30".
                    groupTimeRuleVo.setStartTime(times[0] +":"+times[1]);
                }else if(postion==1){
                    groupTimeRuleVo.setEndTime(times[0] +":"+times[1]);
                }else if(postion==2){
                    groupTimeRuleVo.setDeadline(times[0] +":"+times[1]);
                }
              updataList();
            }
        });

        dateDialog = builder.create();
        dateDialog.show();
    }

}
