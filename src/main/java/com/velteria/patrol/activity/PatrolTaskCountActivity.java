/*
 * Shows the patrol counts and the latest patrol record for one property space and the current
 * user. onCreate injects the routed extras first, so propSpaceId is already set for the count
 * request, the list filters and the onward navigation. downloadData runs the base list fetch built
 * from requestApi and getFilters, then requests the count summary, whose result fills the header
 * counters. loadedAfter cuts the loaded list down to the first record, plus a divider entry when
 * there are more. A tap opens a detail screen that depends on the item's layout type, and an
 * ALL_DATAS item opens the full record list.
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
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.solrelio.ecsp.uibase.view.dialog.SingleChoiceDialog;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.constant.BaseCommonRecylerViewItemType;
import com.velteria.basecommonlibrary.vo.CommonAllDatasVO;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolRecylerViewItemType;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectionEs;
import com.velteria.patrol.vo.PatrolRecordCount;
import com.velteria.patrol.vo.Task;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.viewfactory.utils.ThirdAppHelper;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Callers reach this screen by this path and pass "patrolTask" and "propSpaceId" as extras.
 */
@Route(path = "/patrol/PatrolTaskCountActivity")
public class PatrolTaskCountActivity extends PatrolBaseSwipeMenuListActivity<InspectionEs> {


    private TextViewPfScM patrolTimesTv;
    private TextViewPfScL patrolDateTipTv;
    /**
     * Counter views inside the header blocks are assigned in initTopLayout, so updateTopCountUI
     * with real data must not run before that.
     */
    private TextViewPfScM abnormalCountTv;
    /**
     * Despite its name, this view shows patrolRecordCount.normal, in the block labelled as normal.
     */
    private TextViewPfScM missingCountTv;
    private TextViewPfScM accuratyCountTv;
    private PatrolRecordCount patrolRecordCount;
    private final String TAG = "SelectPersonListActivity";
    private BaseViewModel patrolCountVM;
    /**
     * Filled from the "propSpaceId" extra; it goes into the count request parameters, the list
     * filter and the route to the record list.
     */
    @Autowired
    public String propSpaceId;

    /**
     * Request codes for navigation that expects a result; the record detail and the record list
     * both use 111.
     */
    private final int REQUEST_OP_PATROL_ALARM = 110;
    private final int REQUEST_PATROL_RECORD = 111;
    /**
     * Rebuilt from a serialized string extra only when a SerializationService exists; otherwise it
     * stays null.
     */
    @Autowired
    public Task patrolTask;

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected void loadedError() {
    }

    /**
     * Scratch list reused by loadedAfter and cleared at the start of each call.
     */
    private List<TabDataListVo> allItemList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so the routed fields are set before any base
        // setup that reads them.
        ARouter.getInstance().inject(this);
        initData();
        super.onCreate(savedInstanceState);
        // initLayout and registListener look up views in mBinding.topLayout, so they run after
        // super.onCreate.
        hideToolBar();
        initLayout();
        registListener();
    }

    /**
     * 数据初始化
     */
    private void initData() {
    }

    /**
     * 数据请求
     */
    private void downloadPatrolCountVM() {
        // A view model is fetched on every call. The error observer is empty, so a failed request
        // just leaves the header as it was.
        patrolCountVM = CrudViewModelHelper.getCrudViewModel(this);
        patrolCountVM.error().observe(this, value -> {
        });
        // The parameters identify the space and the signed-in user, whose id comes from UserSpXML.
        Map paramMap = new HashMap();
        paramMap.put("propSpaceId", propSpaceId);
        paramMap.put("userId", UserSpXML.getUacId(this));
        // The empty PatrolRecordCount tells create which result type to build. A null result is
        // ignored, and any other result is cast and shown in the header.
        patrolCountVM.create(PatrolNetApi.PATROL_RECORD_COUNT, paramMap, new PatrolRecordCount()).observe(this, value -> {
            if (value != null)
                updateTopCountUI((PatrolRecordCount) value);
        });

    }


    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    //当前绑定的布局
    @Override
    protected int getTopLayout() {
        // This top layout supplies the header counters, the tip views and the back button that are
        // used below.
        return R.layout.activity_patrol_task_log_top_layout;
    }

    @Override
    protected int getBottomLayout() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    private void initLayout() {
        initTopLayout();
    }

    private void initTopLayout() {
        // Lookups go through the top layout, not the activity root, because the header views live
        // inside it.
        patrolTimesTv = mBinding.topLayout.findViewById(R.id.patrol_count_tv);
        patrolDateTipTv = mBinding.topLayout.findViewById(R.id.count_time_tip_tv);

        // All three count blocks reuse the same child ids (icon_imgview, count_tv, tip_tv), so
        // each lookup first finds the block container and then the child.
        RoundImageView keypoint_icon_1 = mBinding.topLayout.findViewById(R.id.count_abnormal_layout).findViewById(R.id.icon_imgview);
        keypoint_icon_1.setImageResource(R.mipmap.ic_v3_tip_error);
        abnormalCountTv = mBinding.topLayout.findViewById(R.id.count_abnormal_layout).findViewById(R.id.count_tv);
        TextViewPfScR countLevel_1 = mBinding.topLayout.findViewById(R.id.count_abnormal_layout).findViewById(R.id.tip_tv);
        countLevel_1.setText("发现异常");

        RoundImageView keypoint_icon_2 = mBinding.topLayout.findViewById(R.id.count_missing_layout).findViewById(R.id.icon_imgview);
        keypoint_icon_2.setImageResource(R.mipmap.ic_v3_normal);
        missingCountTv = mBinding.topLayout.findViewById(R.id.count_missing_layout).findViewById(R.id.count_tv);
        TextViewPfScR countLevel_2 = mBinding.topLayout.findViewById(R.id.count_missing_layout).findViewById(R.id.tip_tv);
        countLevel_2.setText("正常");

        RoundImageView keypoint_icon_3 = mBinding.topLayout.findViewById(R.id.count_accuracy_rates_layout).findViewById(R.id.icon_imgview);
        keypoint_icon_3.setImageResource(R.mipmap.ic_v3_time);
        // The third block gets an icon but is hidden, and no counter view is kept for it.
        mBinding.topLayout.findViewById(R.id.count_accuracy_rates_layout).setVisibility(View.GONE);


        // Passing null is a no-op, so the layout's default texts stay until the count request
        // returns.
        updateTopCountUI(null);
    }


    /**
     * 事件监听
     */
    private void registListener() {

        // The back image in the header closes this screen.
        mBinding.topLayout.findViewById(R.id.imageview_back).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    /**
     * Does nothing on null. Otherwise it writes allCount, abnormal and normal as text, for example
     * allCount 12 shows "12", and stamps the tip view with the current time from DateUtil. That
     * stamp is the moment of display, not a time taken from the record.
     */
    private void updateTopCountUI(PatrolRecordCount patrolRecordCount) {
        if (patrolRecordCount != null) {
            patrolTimesTv.setText(patrolRecordCount.allCount + "");
            String date = DateUtil.getCurrentYMDHM();
            patrolDateTipTv.setText(date);
            abnormalCountTv.setText(patrolRecordCount.abnormal + "");
            missingCountTv.setText(patrolRecordCount.normal + "");
        }
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        // The string resource shown as the centre title.
        return R.string.patrol_task_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected InspectionEs getCrudResultClass() {
        // A fresh instance tells the base list which result type to parse.
        return new InspectionEs();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected String requestApi() {
        return PatrolNetApi.PATROL_RECORD_ES_LIST;
    }

    @Override
    protected Filter[] getFilters() {
        // Two equality filters limit the list to this space and to the current user's id.
        return new Filter[]{RequestHelper.requestFilterEquals("prop_propSpaceId", propSpaceId),
                RequestHelper.requestFilterEquals("user_userId", UserSpXML.getUacId(this))
        };
    }

    /**
     * Rewrites items in place. With 5 records the result is [first record, divider], with 1 it is
     * [first record], and with 0 it stays empty. The divider is a CommonAllDatasVO.
     */
    @Override
    protected void loadedAfter(List items) {
        allItemList.clear();
        if (items.size() > 0) {
            allItemList.add((TabDataListVo) items.get(0));
            if (items.size() > 1) {
                CommonAllDatasVO divider = new CommonAllDatasVO();
                allItemList.add(divider);
            }
        }
        // The caller's list is cleared and refilled, so it must be mutable and the caller sees the
        // trimmed list.
        items.clear();
        items.addAll(allItemList);
    }

    @Override
    protected void downloadData() {
        super.downloadData();

        // The count request follows the base download, so each reload refreshes both the list and
        // the header.
        downloadPatrolCountVM();
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Guards against positions outside the current list.
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        // The cast relies on every item in the list being a TabDataListVo.
        TabDataListVo tab = (TabDataListVo) mItems.get(position);
        if (tab.getLayoutType() == BaseCommonRecylerViewItemType.ALL_DATAS) {
            navigatePatrolRecordList();
        } else {
            onItemClick(tab);
        }
    }

    private void onItemClick(TabDataListVo tab) {
        // Items with any other layout type do nothing on tap.
        if (tab.getLayoutType() == PatrolRecylerViewItemType.PATROL_ALARM) {
            navigatePatrolAbnormalDetail(tab);
        } else if (tab.getLayoutType() == PatrolRecylerViewItemType.PATROL_RECORD_ES) {
            navigatePatrolRecordDetail(tab);
        }
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        Task task = mItems.get(position) instanceof Task ? (Task) mItems.get(position) : null;
        // Opens the map chooser for the fixed latitude and longitude given here.
        showScanDialog(33.908027, 109.872123);
    }


    /**
     * 弹框 选择地图类型
     */
    private void showScanDialog(final double dlat, final double dlon) {
        // Holds the labels of installed map apps only, in a fixed order. If neither app is
        // installed, a tip is shown and no chooser opens.
        final List<String> mapTypeList = new LinkedList<>();
        if (ThirdAppHelper.isAMapAvilible(this)) {
            mapTypeList.add("高德地图");
        }
        if (ThirdAppHelper.isBdMapAvilible(this)) {
            mapTypeList.add("百度地图");
        }
        if (mapTypeList.isEmpty()) {
            tipDialog("请下载高德地图或百度地图进行导航");
            return;
        }
        new SingleChoiceDialog.Builder(this).addList(mapTypeList).setOnItemClickListener
                (new
                         SingleChoiceDialog.OnItemClickListener() {
                     @Override
                     public void OnItemClick(String item, final int position) {
                         // The chosen label is compared with the same literals added above, so the
                         // two places must match.
                         if ("高德地图".equals(item)) {
                             ThirdAppHelper.invokingAMap(PatrolTaskCountActivity.this, dlat, dlon);
                         } else if ("百度地图".equals(item)) {
                             ThirdAppHelper.invokingBDMap(PatrolTaskCountActivity.this, dlat, dlon);
                         }
                     }
                 }).show();
    }

    public void tipDialog(String content) {
        // Shows the content with a single confirm button.
        SweetAlertDialog dialog = new SweetAlertDialog(this, 3).setContentText(content).setConfirmText("好的");
        dialog.show();
    }

    public void navigatePatrolAbnormalDetail(TabDataListVo tab) {
        // Reached only for PATROL_ALARM items. The cast expects an InspectionEs, and withObject
        // passes the whole object on to the next screen.
        InspectionEs inspection = (InspectionEs) tab;
        ARouter.getInstance().
                build("/patrol/PatrolAbnormalOpListActivity").
                withObject("patrolAbnormal", inspection).
                navigation(this, REQUEST_OP_PATROL_ALARM);
    }

    public void navigatePatrolRecordDetail(TabDataListVo tab) {
        InspectionEs inspection = (InspectionEs) tab;
        // The title is the execution time formatted by DateUtil, and the record is identified by
        // insp_id.
        String title = DateUtil.formatDateYMDCN(inspection.insp_executionTime);
        ARouter.getInstance().
                build("/patrol/PatrollingRecordDetailActivity").
                withString("title", title).
                withString("recordId", inspection.insp_id).
                navigation(this, REQUEST_PATROL_RECORD);
    }

    /**
     * Opens the full record list for the same space, reusing the record request code.
     */
    public void navigatePatrolRecordList() {
        ARouter.getInstance().
                build("/patrol/PatrolRecordListActivity").
                withString("propSpaceId", propSpaceId).
                navigation(this, REQUEST_PATROL_RECORD);
    }
}
