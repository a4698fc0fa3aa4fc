/*
 * Shows per-category message counts as a short fixed list of rows and opens the message list of a
 * tapped category. onCreate builds the rows, with an error row only for administrators followed by
 * task and system rows, and starts a download. requestApi and getFilters give the base class the
 * type-statistics endpoint and filters. Loaded items reach loadedAfter, which lets each row update
 * its own count, hands the total to MsgCountManager and redraws. Downloads run again whenever the
 * fragment becomes visible or a started activity returns.
 */
package com.velteria.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.basecommonlibrary.R;
import com.velteria.message.CountMonitor.MsgCountManager;
import com.velteria.message.constant.MessageRes;
import com.velteria.message.network.MessageNetApi;
import com.velteria.message.vo.MessageCategoryShow;
import com.velteria.message.vo.MessageTypeCountVO;
import com.velteria.storage.xml.UserSpXML;
import android.arch.lifecycle.LiveData;

import java.util.LinkedList;
import java.util.List;

public class MessageFragment extends MessageBaseSwipeMenuListFragment {

    /**
     * Request code used when opening a category list; onActivityResult reloads counts whatever
     * code or result comes back.
     */
    private final int REQUEST_READ_MESSAGE = 110;
    private Filter[] filters;
    /**
     * The order of this list is the on-screen row order, and onRecycleViewItemClick maps a
     * position straight back into it.
     */
    private List<MessageCategoryShow> messageCategoryCountList = new LinkedList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        downloadData();
    }

    private void initData() {
        // Every row starts at a count of 0; the real counts arrive later in loadedAfter.
        messageCategoryCountList = new LinkedList<>();
        // Only administrators get the error row, so other users see two rows and the task row
        // moves from position 1 to position 0.
        if(UserSpXML.isAdministrator(getContext())) {
            messageCategoryCountList.add(new MessageCategoryShow(MessageRes.MSG_CATEGORY_ERROR, 0, R.string.abnormal_notice, R.mipmap.ic_v3_msg_alarm));
        }
        messageCategoryCountList.add(new MessageCategoryShow(MessageRes.MSG_CATEGORY_TASK, 0, R.string.mission, R.mipmap.ic_v3_msg_task_count));
        messageCategoryCountList.add(new MessageCategoryShow(MessageRes.MSG_CATEGORY_SYSTEM, 0, R.string.system, R.mipmap.ic_v3_msg_sys_count));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideLeftIcon();
        // The rows show right away with their current counts, so the categories are visible even
        // while the count request is pending or after it fails.
        updateRecycleView(messageCategoryCountList);
        updateHasData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Counts are reloaded on every return, whatever requestCode and resultCode are.
        downloadData();
    }

    private BaseViewModel installeCountVM;
    private LiveData<?> inboxLiveData;

    private void getMessageInbox(){
        // On a repeat call, this fragment's observers are removed from the previous LiveData and
        // error stream before it subscribes again, so observers do not pile up each time the page
        // becomes visible.
        if (inboxLiveData != null) {
            inboxLiveData.removeObservers(this);
            installeCountVM.error().removeObservers(this);
        }
        installeCountVM = CrudViewModelHelper.getCrudViewModel(getActivity());
         // Observers are registered with this fragment as lifecycle owner, so LiveData removes
         // them automatically when the fragment is destroyed.
         installeCountVM.error().observe(this, error -> {
        });
         inboxLiveData = installeCountVM.create(MessageNetApi.MESSAGE_INBOX, false);
         inboxLiveData.observe(this, body -> {});

    }

    @Override
    protected Filter[] getFilters() {
        // A new filter array is built on each call and is also stored in filters.
        return updateFilters();
    }

    @Override
    protected void loadedAfter(List items) {
        // Each row takes its own count from the loaded items, and the total is the sum over the
        // rows that exist. For example, rows at 3, 5 and 0 give 8. For a non-administrator there
        // is no error row, so that category never adds to the total.
        int allMsgCount = 0;
        for(MessageCategoryShow messageCategory : messageCategoryCountList) {
            messageCategory.update(items);
            allMsgCount += messageCategory.count;
        }
        // The total goes to the shared MsgCountManager instance, not to the list.
        updateAllMsgCount(allMsgCount); //消息总数
        updateRecycleView(messageCategoryCountList);  //消息分类统计数
    }

    private void updateAllMsgCount(int count) {
        MsgCountManager.instance().emitMsgCount(count);
    }

    @Override
    protected void loadedError() {
        // After a failed load the rows are redrawn with the counts they already hold.
        updateRecycleView(messageCategoryCountList);
    }

    @Override
    protected MessageTypeCountVO getCrudResultClass() {
        return new MessageTypeCountVO();
    }

    @Override
    protected void updateRecycleView() {
        super.updateRecycleView();
    }

    @Override
    protected String requestApi() {
        return MessageNetApi.MESSAGE_COUNT;  //消息分类统计数量
    }

    @Override
    protected void onRecycleViewItemClick(View view, int position) {
        // Taps at a negative position or past the last row are ignored. For example, position 2
        // does nothing when a non-administrator has only two rows.
        if(position >= 0 && messageCategoryCountList.size() > position) {
            navigateMsgList(messageCategoryCountList.get(position).category, messageCategoryCountList.get(position).title);
        }
    }

    public void  navigateMsgList(String category,int title){
        // The category key and the title string resource go as the extras msgCategory and
        // msgTitle. The list activity is started from the host activity with REQUEST_READ_MESSAGE
        // as its request code.
        ARouter.getInstance().build("/message/CommonTaskMsgListActivity")
                .withString("msgCategory",category)
                .withInt("msgTitle",title)
                .navigation(getActivity(), REQUEST_READ_MESSAGE);
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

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
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return R.string.intsll_message;
    }

    public static MessageFragment instance(AppCompatActivity context) {
        // The given activity is stored in the inherited static mContext before the fragment is
        // created.
        mContext = context;
        return new MessageFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible it subscribes to the inbox request again and
        // reloads counts; becoming hidden does nothing.
        if (isVisibleToUser) {
            getMessageInbox();
            downloadData();
        }
    }

    @Override
    protected boolean isField() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    private Filter[] updateFilters() {
        List<Filter> filterList = new LinkedList<Filter>();
        // The count request is limited to exactly these nineteen type codes. The next two filters
        // add allOf conditions on the terminals and app fields.
        filterList.add(RequestHelper.requestFilterIN("typeCode",
                new Integer[] {404, 407, 402,
                        401, 403, 400,
                        406, 122, 1,
                        0, 2, 5,
                        3, 4, 201, 202, 304, 405, 505}));
        filterList.add(RequestHelper.requestFilterAllOf("terminals", new String[] {"APP"}));
        filterList.add(RequestHelper.requestFilterAllOf("app", new String[] {"inspect"}));

        // toArray fills this pre-sized array in place, so filters holds the three filters in the
        // order they were added.
        filters = new Filter[filterList.size()];
        filterList.toArray(filters);
        return filters;
    }
}
