/*
 * Lists inspection records from the record list endpoint for one property space and the current
 * user. Injection fills propSpaceId before the base activity is created, and getFilters uses it. A
 * row tap reads the item's layout type and opens either the abnormal detail or the record detail
 * screen, passing a request code. A child tap opens a chooser of installed map apps for
 * navigation, or a tip dialog when none is installed.
 */
package com.velteria.patrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectionEs;
import com.velteria.patrol.vo.Task;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.utils.ThirdAppHelper;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/PatrolRecordListActivity")
public class PatrolRecordListActivity extends PatrolBaseSwipeMenuListActivity<InspectionEs> {

    @Autowired
    public Task patrolTask;
    /**
     * Used in the prop_propSpaceId filter; it is null if the launching Intent carried no such
     * extra.
     */
    @Autowired
    public String propSpaceId;

    private final String TAG = "PatrolRecordList";

    /**
     * Request codes for the two detail screens; onActivityResult here only hands results to the
     * base class.
     */
    private final int REQUEST_OP_PATROL_ALARM = 110;
    private final int REQUEST_PATROL_RECORD = 111;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so propSpaceId is set before filters are
        // requested.
        ARouter.getInstance().inject(this);
        initData();

        super.onCreate(savedInstanceState);

        initLayout();
        registListener();
    }

    /**
     * 初始化
     */
    private void initData() {

    }
    //布局初始化
    private void initLayout() {

    }

    private void registListener() {
    }

    /**
     * 请求数据实体对象(保证接口返回json与对象属性匹配)
     */
    @Override
    protected InspectionEs getCrudResultClass() {
        return new InspectionEs();
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected int getBottomLayout() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {
    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_RECORD_ES_LIST;
    }



    @Override
    protected boolean showButtomOperateLayout() {
        return false;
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
    protected int getCenterTitle() {
        return R.string.patrol_log;
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Positions outside mItems, such as -1 for a detached row, are ignored instead of
        // throwing.
        if (position < 0 || position >= mItems.size()) {
            return;
        }

        // The item is read as TabDataListVo because routing depends only on its layout type.
        TabDataListVo item = (TabDataListVo) mItems.get(position);
        onItemClick(item);
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Filter[] getFilters() {
        // Two equality filters: the record's property space must equal propSpaceId and its user
        // must be the signed-in UAC id.
        return new Filter[]{RequestHelper.requestFilterEquals("prop_propSpaceId", propSpaceId), RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(this))};
    }

    private void onItemClick(TabDataListVo vo) {
        // Layout types other than these two do nothing on tap.
        if (vo.getLayoutType() == PatrolRecylerViewItemType.PATROL_ALARM) {
            // 巡检告警
            navigatePatrolAbnormalDetail(vo);
        } else if (vo.getLayoutType() == PatrolRecylerViewItemType.PATROL_RECORD_ES) {
            // 巡检历史
            navigatePatrolRecordDetail(vo);
        }
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        final InspectionEs record = (InspectionEs) mItems.get(position);
        showScanDialog(33.908027, 109.872123);
    }


    /**
     * 导航对话框
     */
    private void showScanDialog(final double dlat, final double dlon) {
        // The chooser shows only map apps found installed, in a fixed order. The same labels are
        // matched again in the click handler, so they must stay identical.
        final List<String> list = new LinkedList<>();

        if (ThirdAppHelper.isAMapAvilible(this)) {
            list.add("高德地图");
        }
        if (ThirdAppHelper.isBdMapAvilible(this)) {
            list.add("百度地图");
        }

        // With no supported map app installed, the chooser is skipped and a tip asks the user to
        // install one.
        if(list.isEmpty()){
            tipDialog("请下载高德地图或百度地图进行导航");
            return;
        }

         new SingleChoiceDialog.Builder(this)
                 .addList(list)
                .setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        // The chosen label decides which app is launched with the captured
                        // latitude and longitude.
                        if("高德地图".equals(item)){
                            ThirdAppHelper.invokingAMap(PatrolRecordListActivity.this, dlat, dlon);
                        }else if("百度地图".equals(item)){
                            ThirdAppHelper.invokingBDMap(PatrolRecordListActivity.this, dlat, dlon);
                        }
                    }
                }).show();
    }

    /**
     * 提示框
     */
    public void tipDialog(String content) {
        // Shows the message with a single confirm button; the dialog closes on confirm.
        new SweetAlertDialog(this, 3).setContentText(content).setConfirmText("好的").show();
    }


    public void navigatePatrolAbnormalDetail(TabDataListVo vo) {
        // Items with the alarm layout type are cast to InspectionEs. withObject passes the record
        // through ARouter's SerializationService to the abnormal detail screen.
        InspectionEs patrolAbnormal = (InspectionEs)vo;
        ARouter.getInstance()
                .build("/patrol/PatrolAbnormalOpListActivity")
                .withObject("patrolAbnormal", patrolAbnormal)
                .navigation(this, REQUEST_OP_PATROL_ALARM);
    }

    public void navigatePatrolRecordDetail(TabDataListVo vo) {
        InspectionEs es = (InspectionEs)vo;
        // The detail title is the record's execution time formatted by DateUtil.formatDateYMDCN.
        // The record id and task id are passed along so the detail screen can load them.
        String titleDate = DateUtil.formatDateYMDCN(es.insp_executionTime);
        ARouter.getInstance().build("/patrol/PatrollingRecordDetailActivity")
                .withString("recordId", es.insp_id)
                .withString("taskId", es.task_taskId)
                .withString("title", titleDate)
                .navigation(this, REQUEST_PATROL_RECORD);
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }
}
