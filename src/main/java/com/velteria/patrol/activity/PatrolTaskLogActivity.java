/*
 * Shows the inspection records of one patrol task as a list and opens a detail screen for the
 * tapped record. The task arrives through router injection in onCreate, and getFilters then limits
 * the record list request to that task's id. A row tap picks a detail screen by the item's layout
 * type. A child tap offers navigation to the task's point in whichever supported map app is
 * installed.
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
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.patrol.vo.Task;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.utils.ThirdAppHelper;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/patrol/PatrolTaskLogActivity")
public class PatrolTaskLogActivity extends PatrolBaseSwipeMenuListActivity<InspectionRecord> {

    private final String TAG = "SelectPersonListActivity";

    @Autowired
    public Task patrolTask;
    private final int REQUEST_OP_PATROL_ALARM = 110;
    private final int REQUEST_PATROL_RECORD = 111;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that patrolTask is already set if the base
        // class requests data, and therefore reads getFilters, during its own onCreate.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        initLayout();
        registListener();
    }

    @Override
    protected InspectionRecord getCrudResultClass() {
        return new InspectionRecord();
    }

    @Override
    protected String requestApi() {
        // This is the record list endpoint; getFilters narrows its rows to the current task.
        return PatrolNetApi.PATROL_RECORD_LIST;
    }

    @Override
    protected void downloadData() {
        super.downloadData();
    }

    @Override
    protected void onUploadFileSuccess(final int viewId, final String url) {

    }

    @Override
    protected int getCenterTitle() {
        return com.velteria.patrol.R.string.patrol_log;
    }

    @Override
    protected void loadedAfter(final List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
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
    protected boolean showButtomOperateLayout() {
        return false;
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
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onAddressSelected(final String provinceCode, final String cityCode, final String countyCode, final String streetCode, final String address) {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRecycleViewItemClick(View view, int viewType) {
        // viewType is used as a row index here. With three items, only 0 to 2 pass, and anything
        // else is ignored instead of throwing.
        if (viewType < 0 || viewType >= mItems.size()) {
            return;
        }
        // Each row is cast to TabDataListVo, and onItemClick uses its layout type to choose the
        // screen.
        TabDataListVo tabDataListVo = (TabDataListVo) mItems.get(viewType);
        onItemClick(tabDataListVo);
    }

    private void onItemClick(TabDataListVo tabDataListVo) {

        // 2006: abnormal operation item, 2009: patrol record item
        if (tabDataListVo.getLayoutType() == PatrolRecylerViewItemType.PATROL_ALARM) {
            navigatePatrolAbnormalDetail(tabDataListVo);
        } else if (tabDataListVo.getLayoutType() == PatrolRecylerViewItemType.PATROL_RECORD) {
            navigatePatrolRecordDetail(tabDataListVo);
        }

    }


    @Override
    public void onItemChildClick(int position, int childPosition) {
        // The row index is only range-checked. The destination always comes from patrolTask, not
        // from the tapped row.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        // Navigation goes to the task's own point, and does nothing unless both coordinates are known.
        if (null != patrolTask && null != patrolTask.point && null != patrolTask.point.latitude && null != patrolTask.point.longitude) {
            // The boxed coordinates are unboxed to doubles by this call, which is why the null
            // checks above are needed.
            showScanDialog(patrolTask.point.latitude, patrolTask.point.longitude);
        }
    }

    private void showScanDialog(double dlat, double dlon) {
        // Options are added in a fixed order, one per installed map app, so the chooser lists only
        // apps that can open.
        List<String> list = new LinkedList<>();
        if (ThirdAppHelper.isAMapAvilible(this)) {
            list.add("高德地图");
        }
        if (ThirdAppHelper.isBdMapAvilible(this)) {
            list.add("百度地图");
        }
        // With neither app installed, the user gets a hint dialog instead of an empty chooser.
        if (list.isEmpty()) {
            tipDialog("请下载高德地图或百度地图进行导航");
            return;
        }
        // Final copies let the anonymous listener capture the coordinates.
        final double dlat1 = dlat;
        final double dlon1 = dlon;
        new SingleChoiceDialog.Builder(this)
                .addList(list)
                .setOnItemClickListener(new SingleChoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        double lat = dlat1;
                        double lon = dlon1;
                        // The choice is matched by its label text, so these strings must stay
                        // identical to the ones added to the list above.
                        if ("高德地图".equals(item)) {
                            ThirdAppHelper.invokingAMap(PatrolTaskLogActivity.this, lat, lon);
                        } else if ("百度地图".equals(item)) {
                            ThirdAppHelper.invokingBDMap(PatrolTaskLogActivity.this, lat, lon);
                        }
                    }
                })
                .show();
    }


    /**
     * Shows a single-button alert with the given text. It is used here when no map app is
     * installed.
     */
    public void tipDialog(String content) {
        new SweetAlertDialog(this, 3)
                .setContentText(content)
                .setConfirmText("好的")
                .show();
    }


    public void navigatePatrolAbnormalDetail(TabDataListVo tabDataListVo) {
        // The cast assumes every alarm row is an InspectionRecord; any other TabDataListVo subtype
        // would throw ClassCastException.
        InspectionRecord patrolAbnormalBean = (InspectionRecord) tabDataListVo;
        // withObject serializes through the router's SerializationService, the same service the
        // injector relies on. The result comes back under REQUEST_OP_PATROL_ALARM.
        ARouter.getInstance().build("/patrol/PatrolAbnormalOpListActivity")
                .withObject("patrolAbnormal", patrolAbnormalBean)
                .navigation(PatrolTaskLogActivity.this, REQUEST_OP_PATROL_ALARM);
    }

    public void navigatePatrolRecordDetail(TabDataListVo tabDataListVo) {
        InspectionRecord inspectionRecord = (InspectionRecord) tabDataListVo;
        // The record's mt value, formatted as a date, becomes the detail screen's title.
        String date = DateUtil.formatDateYMDCN(inspectionRecord.mt);
        ARouter.getInstance().build("/patrol/PatrollingRecordDetailActivity")
                .withString("title", date)
                .withObject("inspectionRecord", inspectionRecord)
                .navigation(PatrolTaskLogActivity.this, REQUEST_PATROL_RECORD);
    }


    private void downloadTaskDetailVM() {

    }

    /**
     * For a patrolTask with id 42, the request carries an equality filter taskId = 42.
     */
    @Override
    protected Filter[] getFilters() {
        // Records are limited to the task passed in. Without a task, no filter is sent.
        return patrolTask != null ? RequestHelper.requestFiltersEquals("taskId", patrolTask.id) : null;
    }

    private void initData() {

    }

    private void initLayout() {
    }

    private void registListener() {

    }
}
