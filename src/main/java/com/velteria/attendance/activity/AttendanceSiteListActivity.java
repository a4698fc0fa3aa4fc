/*
 * Edits the attendance site list of one group and returns it to the caller. The list starts from
 * the site scope of the routed groupDetailVo. It grows by one site for each result from the
 * select-site screen, which is started for a result, and shrinks when a row's child view is
 * clicked; every change rebuilds the adapter. Commit hands the whole list back as the "siteList"
 * extra with RESULT_OK and finishes.
 */
package com.velteria.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.AttendanceExplainListBinding;
import com.velteria.attendance.R;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.attendance.vo.AttendanceSiteVo;
import com.velteria.attendance.vo.GroupDetailVo;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 考勤地点 点击进入显示地点列表，添加地点以列表形式显示
 */
@Route(path = "/attendance/AttendanceSiteListActivity")
public class AttendanceSiteListActivity extends V3CrudActivity {

    private AttendanceExplainListBinding binding;
    /**
     * Working copy edited only in memory; it leaves this screen solely through commit.
     */
    private List<AttendanceSiteVo> list = new LinkedList<>();
    /**
     * Request code that onActivityResult matches to recognise a picked site.
     */
    private static final int REQUEST_ADD_SITE = 220;
    private AttendanceAdapter attendanceAdapter;
    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    @Autowired
    public GroupDetailVo groupDetailVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection fills groupDetailVo before initData reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        initData();
    }

    //初始化布局
    private void initLayout() {
        binding = (AttendanceExplainListBinding) setView(R.layout.activity_attendance_explain);

        childClickListener = new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, int childPosition) {
                // Any child click removes the row at that position; childPosition is not checked.
                list.remove(position);
                updataList();
            }
        };

        binding.addExplain.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NavigateAdd();
            }
        });
    }

    //加载数据
    private void initData() {
        // Only a non-null, non-empty site scope is copied; otherwise the list starts empty.
        if (groupDetailVo!=null&&groupDetailVo.getSiteScope()!=null&&groupDetailVo.getSiteScope().size()>0){
            list.addAll(groupDetailVo.getSiteScope());
            updataList();
        }

    }

    private void updataList() {
        // Each change sets a new layout manager and a new adapter over the same list, instead of
        // notifying the existing adapter.
        binding.explainList.setLayoutManager(new LinearLayoutManager(this));
        attendanceAdapter = new AttendanceAdapter(list,childClickListener);
        if (attendanceAdapter != null) {
            binding.explainList.setAdapter(attendanceAdapter);
        }
    }

    //跳转选择考勤地点页面
    private void NavigateAdd() {
        ARouter.getInstance().build("/attendance/SelectAttendanceSiteActivity")
                .navigation(mContext,REQUEST_ADD_SITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent adds nothing, but the list is still rebuilt below.
        if (data!=null&&requestCode==REQUEST_ADD_SITE){
            AttendanceSiteVo vo = new AttendanceSiteVo();
            // An empty id marks a site added on this screen. Missing coordinate extras default to
            // 0, and the longitude is read from the extra named longtude.
            vo.setId("");
            vo.setName(data.getStringExtra("title"));
            vo.setLatitude(data.getDoubleExtra("latitude",0));
            vo.setLongitude(data.getDoubleExtra("longtude",0));
            // the group's radius, as the radius picker gives every site (0 would keep it out of range)
            if (groupDetailVo != null) vo.setScope(groupDetailVo.getScope());
            list.add(vo);
        }
        updataList();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.attendance_site;
    }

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

    private void commit() {
        Intent intent = new Intent();
        // The cast holds because the list is a LinkedList, which implements Serializable.
        intent.putExtra("siteList", (Serializable) list);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }
}
