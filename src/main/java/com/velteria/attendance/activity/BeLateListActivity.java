/*
 * Shows the people behind one attendance statistic and lets the user step through time periods.
 * The injected title, groupId, isAll and chartModel arguments decide the request: getObj sends the
 * period type, a code matched from the title and an optional group, and requestApi picks one of
 * four endpoints. count4Chart holds the current period. Its start and end times become the "ct"
 * range in getFilters. Each arrow tap moves the period, updates the label and arrow state, and
 * reloads through updateChartData. Tapping a row opens that person's single attendance page with
 * the same chartModel.
 */
package com.velteria.attendance.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.attendance.R;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.attendance.vo.TeamStatsPunchVo;
import com.velteria.patrol.vo.PatrolTaskCount4Chart;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/attendance/BeLateListActivity")
public class BeLateListActivity extends AttendanceBaseListActivity {


    @Autowired
    public String title;

    //groupId 为空，就是全公司的 否则为团队的
    @Autowired
    public String groupId;


    //true 请求全部统计接口  false 请求团队统计接口
    @Autowired
    public boolean isAll;

    /**
     * Period type, such as a week or month, passed to PatrolTaskCount4Chart and sent as "dateType"
     * in the request body.
     */
    @Autowired
    public String chartModel;

    /**
     * Found in the top layout but hidden in initLayout, so only the time selector shows above the
     * list.
     */
    private SwipeRecyclerView recyclerView;
    private RelativeLayout timeSelect;
    private ImageView leftImg;
    private TextViewPfScM timeTv;
    private ImageView rigthImg;


    /**
     * Holds the selected period's start and end times and its label. It is built from chartModel
     * in onCreate.
     */
    private PatrolTaskCount4Chart count4Chart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come first so chartModel is set before count4Chart is built from it.
        // Both exist before super.onCreate runs.
        ARouter.getInstance().inject(this);
        count4Chart = new PatrolTaskCount4Chart(chartModel);
        super.onCreate(savedInstanceState);

        setCenterTitle(title);

        initLayout();
        initListener();
    }

    private void initLayout() {
        // These views come from mBinding.topLayout, the layout returned by getTopLayout, so the
        // ids must exist in work_hours_top_layout.
        recyclerView = mBinding.topLayout.findViewById(R.id.statisitc_gridview);
        timeSelect = mBinding.topLayout.findViewById(R.id.time_select);
        leftImg = mBinding.topLayout.findViewById(R.id.left_arrow_imgview);
        timeTv = mBinding.topLayout.findViewById(R.id.time_tv);
        rigthImg = mBinding.topLayout.findViewById(R.id.right_arrow_imgview);
        timeSelect.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // Sets the first period label and arrow state, and starts the first download.
        updateChartData();
    }

    private void initListener() {
        leftImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onClickPrevious();

            }
        });
        rigthImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onClickNext();
            }
        });
    }


    /**
     * Going back has no bound check. Going forward stops once canNext is false.
     */
    private void onClickPrevious() {
        if (count4Chart != null) {
            count4Chart.onClickPrevious();
            updateChartData();
        }
    }

    private void onClickNext() {
        if (count4Chart != null && count4Chart.canNext()) {
            count4Chart.onClickNext();
            updateChartData();
        }
    }


    /**
     * Runs on first layout and after every arrow step. The right arrow is disabled and gets the
     * "not next" icon when no later period exists, and the list is downloaded again for the new
     * range.
     */
    private void updateChartData() {
        if (count4Chart != null) {
            timeTv.setText(count4Chart.getSummaryWeek());
            if (count4Chart.canNext() == false) {
                rigthImg.setEnabled(false);
                rigthImg.setImageResource(R.mipmap.ic_v3_not_next);
            } else {
                rigthImg.setEnabled(true);
                rigthImg.setImageResource(R.mipmap.ic_v3_can_next);
            }

        }
        // Runs even when count4Chart is null. The filters then fall back to a 0 to 0 range.
        downloadData();

    }


    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }


    @Override
    protected int getTopLayout() {
        return R.layout.work_hours_top_layout;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected void loadedAfter(List items) {
    }

    /**
     * Builds the request body. The title must equal one of the five labels, ignoring case, to add
     * a "code". Any other title sends only dateType and, if present, groupId.
     */
    @Override
    protected Map<String, Object> getObj() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("dateType", chartModel);
        if ("应出勤人数".equalsIgnoreCase(title)) {
            mMap.put("code", "attendance");
        } else if ("实际出勤人数".equalsIgnoreCase(title)) {
            mMap.put("code", "actual");
        } else if ("迟到人数".equalsIgnoreCase(title)) {
            mMap.put("code", "Late");
        } else if ("早退人数".equalsIgnoreCase(title)) {
            mMap.put("code", "LeaveEarly");
        } else if ("缺卡人数".equalsIgnoreCase(title)) {
            mMap.put("code", "LackCard");
        }
        // An empty or null groupId leaves the key out entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(groupId))
            mMap.put("groupId", groupId);
        return mMap;
    }

    @Override
    protected Filter[] getFilters() {
        // Both bounds stay 0 when count4Chart is missing, giving a "ct" range from 0 to 0.
        long start = 0, end = 0;
        if (count4Chart != null) {
            start = count4Chart.startTime;
            end = count4Chart.endTime;
        }
        return new Filter[]{RequestHelper.requestFilterBetween("ct", start, end)};
    }

    @Override
    protected Integer getPs() {
        return -1;
    }

    /**
     * The two attendance-count titles use punch-card statistics and every other title uses work
     * statistics. isAll picks the company-wide (COMB) or team endpoint, so four endpoints are
     * possible.
     */
    @Override
    protected String requestApi() {
        if (isAll) {
            if ("应出勤人数".equalsIgnoreCase(title) || "实际出勤人数".equalsIgnoreCase(title)) {
                return AttendanceNetApi.COMB_PUNCHCARD_STATS;
            } else {
                return AttendanceNetApi.COMB_WORK_STATS;
            }
        } else {
            if ("应出勤人数".equalsIgnoreCase(title) || "实际出勤人数".equalsIgnoreCase(title)) {
                return AttendanceNetApi.TEAM_PUNCHCARD_STATS;
            } else {
                return AttendanceNetApi.WORK_STATS;
            }
        }

    }

    @Override
    protected TeamStatsPunchVo getCrudResultClass() {
        return new TeamStatsPunchVo();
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
    protected boolean isField() {
        return false;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Ignores positions outside the loaded items, such as a tap that arrives after the list
        // shrank.
        if (position < 0 || position >= mItems.size())
            return;

        TeamStatsPunchVo teamStatsPunchVo = (TeamStatsPunchVo) mItems.get(position);
        NavigateSingle(teamStatsPunchVo);

    }

    /**
     * Passes the row's user id, name and picture plus the current chartModel, so the single page
     * opens with the same period type. It relies on getData() being non-null for the clicked row.
     */
    private void NavigateSingle(TeamStatsPunchVo teamStatsPunchVo) {
        ARouter.getInstance().build("/attendance/SingleAttendanceActivity")
                .withString("userId",teamStatsPunchVo.getData().getUserId())
                .withString("userName",teamStatsPunchVo.getData().getUsername())
                .withString("userPic",teamStatsPunchVo.getData().getPicture())
                .withString("chartModel",chartModel)
                .navigation();
    }
}
