/*
 * Message list screen that loads task messages and groups them under headers by receive time.
 * onCreate injects the msgCategory and msgTitle extras, builds the request filters from them and
 * creates the patrol helper before super.onCreate runs. Afterwards it sends a batch mark-as-read
 * request using the same filters. loadedAfter sorts the loaded messages and inserts a MessageGroup
 * header wherever the receive time changes. A child click opens the QR scanner, and
 * onActivityResult hands the scanned value to PatrollingBranchHelper.
 */
package com.velteria.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.ParseNfcQrCodeHelper;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.message.constant.MessageRes;
import com.velteria.message.network.MessageNetApi;
import com.velteria.message.vo.MessageGroup;
import com.velteria.message.vo.MessageInfo;
import com.velteria.patrol.utils.PatrollingBranchHelper;
import com.velteria.viewfactory.arouter.ARouterHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@Route(path = "/message/CommonTaskMsgListActivity")
public class CommonTaskMsgListActivity extends MessageBaseSwipeMenuListActivity<MessageInfo> {
    private final String TAG="CommonTaskMsgList";
    private final int REQUEST_QRCODE = 113;
    private final int REQUEST_NFC_READ = 114;

    private BaseViewModel msgBatchReaedVM;

    @Autowired
    public int msgTitle;

    @Autowired
    public String msgCategory;


    private Filter[] filters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because updateFilters reads msgCategory and getCenterTitle
        // returns msgTitle.
        ARouter.getInstance().inject(this);
        updateFilters();
        initData();

        super.onCreate(savedInstanceState);
        initLayout();
        initMsgBetchReadedVM();
    }

    private void initLayout() {

    }

    private void initMsgBetchReadedVM() {
        msgBatchReaedVM = CrudViewModelHelper.getCrudViewModel(this);

        msgBatchReaedVM.error().observe(this, error -> {

        });
        // The request uses getFilters, so it depends on updateFilters having run earlier in
        // onCreate. Its observer only logs success.
        msgBatchReaedVM.create(MessageNetApi.MESSAGE_UPDATE_READED_BETCH, RequestHelper.requestWithFilters(getFilters()), new Integer(1)).observe(this, datas -> {
            Log.e(TAG, "update msg to readed success");
        });
        msgBatchReaedVM.refresh();

    }

    @Override
    protected MessageInfo getCrudResultClass() {
        return new MessageInfo();
    }

    @Override
    protected String requestApi() {
        return MessageNetApi.MESSAGE_TASK_LIST;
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
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    private String qrCode = "";

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        //qrcode
        if (data != null) {
            // QR and NFC results are handled alike: the returned value is stored in qrCode and
            // parsed.
            if (requestCode == REQUEST_QRCODE) {
                qrCode = data.getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA);
                patrollingBranchHelper.parseScanData(qrCode);
            } else if (requestCode == REQUEST_NFC_READ) {
                qrCode = data.getStringExtra(ParseNfcQrCodeHelper.QRCODE_NFC_VALUE_EXTRA);
                patrollingBranchHelper.parseScanData(qrCode);
            } else if ((requestCode == 500 || requestCode == 502) && data.getBooleanExtra("bindSuccess", false)) {
                patrollingBranchHelper.parseScanData(qrCode);
            }
        }
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void loadedError() {

    }

    private PatrollingBranchHelper patrollingBranchHelper;

    private void initData() {
        patrollingBranchHelper=new PatrollingBranchHelper(this,this);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getCenterTitle() {
        // Returns 0 when no msgTitle extra was passed.
        return msgTitle;
    }

    private List<TabDataListVo> allData = new LinkedList<>();

    @Override
    protected void loadedAfter(List<MessageInfo> items) {
        // allData is rebuilt from scratch on every load, so null or empty input leaves mItems
        // empty.
        allData.clear();

        List<MessageInfo> goups = new LinkedList<>();

        if (items != null&&items.size() > 0) {
            //时间分组， 升序排列
            Collections.sort(items, new Comparator<MessageInfo>() {
                @Override
                public int compare(MessageInfo o1, MessageInfo o2) {
                    // Equal times compare as 0; otherwise the earlier time sorts first, giving
                    // ascending order.
                    return (Objects.equals(o1.receiveTime, o2.receiveTime) ? 0 : (o1.receiveTime > o2.receiveTime ? 1 : -1));
                }
            });

            // Grouping uses the exact receiveTime value, so each distinct time gets its own
            // header. For example, times 5, 5, 7 produce [group 5, msg, msg, group 7, msg].
            // Starting at 0 gives the first message a header unless its time is 0.
            double date = 0;
            for (MessageInfo msg : items) {
                if (msg.receiveTime != date) {
                    MessageGroup messageGroup = new MessageGroup();
                    messageGroup.receiveTime = msg.receiveTime;
                    allData.add(messageGroup);
                    date = msg.receiveTime;
                }
                allData.add(msg);
            }

        }
        // mItems ends up holding both headers and messages, so the adapter's items are not all
        // MessageInfo.
        mItems.clear();
        mItems.addAll(allData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Filter[] getFilters() {
        return filters;
    }

    private void updateFilters() {
        List<Filter> filterList = new LinkedList<>();
        // The typeCode filter is added only for a category present in the map; otherwise the
        // request is not narrowed by type.
        if (!TextUtils.isEmpty(msgCategory) && MessageRes.messageCategoryTypeCodeMap.containsKey(msgCategory)) {
            filterList.add(RequestHelper.requestFilterIN("typeCode", MessageRes.messageCategoryTypeCodeMap.get(msgCategory)));

        }
        // The terminal and app filters are always added, giving two or three filters in total.
        Filter filterTerminal = RequestHelper.requestFilterAllOf("terminals", new String[]{"APP"});
        Filter filterApp = RequestHelper.requestFilterAllOf("app", new String[]{"inspect"});

        filterList.add(filterTerminal);
        filterList.add(filterApp);

        filters = new Filter[filterList.size()];
        filterList.toArray(filters);
    }

    @Override
    public void onItemChildClick(int position, int childPosition) {
        // Every child click opens the scanner, whatever position was tapped, and its result
        // returns under REQUEST_QRCODE.
        ARouterHelper.navigate2ScanQrCode(this, REQUEST_QRCODE, "patrol");

    }

    @Override
    protected void onBack() {
        // Result code 110 is set before finish so that the caller can see this screen closed
        // through onBack.
        setResult(110);
        finish();
    }
}
