/*
 * Lists the attendance groups of the current enterprise space and lets the user edit one or create
 * a new one. The base list activity drives loading. This class supplies the API, a filter on
 * propSpaceId taken from the stored enterprise space id, and the result type, and receives the
 * items in loadedAfter, where each is flagged as editable. Data is fetched again on every
 * onResume, so returning from the group setting screen shows the changes. Tapping a row opens the
 * group setting route with the row's id; the add icon opens the same route without one.
 */
package com.velteria.attendance.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.attendance.R;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.AttendanceGroupListVo;
import com.velteria.storage.xml.UserSpXML;

import java.util.List;

/**
 * 考勤管理设置页面
 */
@Route(path = "/attendance/AttendanceSettingActivity")
public class AttendanceSettingActivity extends AttendanceBaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }
    @Override
    protected Filter[] getFilters() {
        // Only groups whose propSpaceId equals the stored enterprise space id are requested.
        return new Filter[]{RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(this))};
    }

    @Override
    protected String requestApi() {
        return AttendanceNetApi.ATTENDANCE_GROUP_LIST;
    }

    @Override
    protected AttendanceGroupListVo getCrudResultClass() {
        return new AttendanceGroupListVo();
    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void loadedAfter(List items) {
        // Sets the edit state of every loaded item to true; the cast expects each item to be an
        // AttendanceGroupListVo.
        for (int i = 0; i < items.size(); i++) {
            AttendanceGroupListVo attendanceGroupListVo = (AttendanceGroupListVo) items.get(i);
            attendanceGroupListVo.setEditState(true);
        }
    }

    @Override
    protected void onRecycleViewItemClick(View parent, int position) {
        // Positions outside the range 0 to size minus one are ignored.
        if (position< mItems.size() && position>-1) {
            AttendanceGroupListVo myMemberGroupVo = (AttendanceGroupListVo) mItems.get(position);
            NavigateEdit(myMemberGroupVo);
        }
    }
    @Override
    protected int getCenterTitle() {
        return R.string.attendance_setting;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NavigateAdd();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    //创建新的分组
    private void NavigateAdd() {
        ARouter.getInstance().build("/attendance/AttendanceGroupSettingActivity")
                .navigation();
    }

    //分组设置，编辑
    private void NavigateEdit(AttendanceGroupListVo myMemberGroupVo) {
        // The group id is the only argument, so the setting screen starts from the id alone.
        ARouter.getInstance().build("/attendance/AttendanceGroupSettingActivity")
                .withString("id", myMemberGroupVo.getId())
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, after onCreate.
        downloadData();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
