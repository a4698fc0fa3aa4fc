/*
 * Acts as the main screen, hosting four fragments (patrol home, messages, manage, mine) in a view
 * pager driven by a bottom TabLayout with custom tab views. onCreate also enables push, builds the
 * update checker, asks for location permission and loads the inspection settings. Taps on tabs
 * reach onTabItemSelected through per-tab click listeners rather than through TabLayout's own
 * listener. That method records selectPos, which onResume uses to decide whether the floating
 * work-order ball shows. When location is granted, LocateService starts and the notification check
 * follows, while activity results are forwarded to each fragment and to the updater.
 */
package com.velteria.inspection.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.velteria.basecommonlibrary.fragment.ManageFragment;
import com.velteria.inspection.HomeActivityBinding;
import com.velteria.inspection.R;
import com.velteria.inspection.adapter.HomeFragmentPagerAdapter;
import com.velteria.inspection.service.LocateService;
import com.velteria.inspection.util.ServiceUtil;
import com.velteria.message.CountMonitor.MsgCountManager;
import com.velteria.message.fragment.MessageFragment;
import com.velteria.message.utils.MessageRouterHandle;
import com.velteria.mine.fragment.MineFragmentV3;
import com.velteria.patrol.fragment.PatrolHomePageFragment;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectSetingVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.sweetdialog.SweetAlertDialog;
import com.velteria.update.network.AppUpdate;
import com.velteria.upush.Interface.UPushNotificationClickHandler;
import com.velteria.upush.controller.UPushHelper;
import com.velteria.workorder.CountMonitor.WorkOrderCountManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 说明：App主页
 */
@Route(path = "/main/HomeActivity")
public class HomeActivity extends BaseActivity {

    /**
     * getTabItem compares currentAppType against this case-insensitively. currentAppType starts
     * with this value and is never reassigned, so the tabs get their icons and text.
     */
    private String APP_TYPE_IOT_MASTER = "iotMaster";
    private Context mContext;
    /**
     * With four pages, a limit of 4 keeps every page alive, because the farthest page is only 3
     * away, so fragments are not torn down when switching tabs.
     */
    private final int VIEWPAGE_OFF_SCREEN_PAGE_LIMIT = 4;

    private HomeActivityBinding mBingding;
    private PatrolHomePageFragment patrolHomePageFragment;
    private MineFragmentV3 mMineFragment;
    private MessageFragment messageFragment;
    private ManageFragment manageFragment;
    private HomeFragmentPagerAdapter mAdapter;

    /**
     * Indexed by tab position 0 to 3 in the same order as the fragments added in initPages, so
     * both arrays must stay the same length as the page list.
     */
    private int[] tabTextIoTMater = {R.string.tab_home_page_text, R.string.tab_message_text, R.string.tab_manager_text, R.string.tab_mine_text};
    private int[] tabIconIoTMaster = {R.drawable.selector_home_page_icon, R.drawable.selector_message_icon, R.drawable.selector_manager_icon, R.drawable.selector_mine_icon,};

    private List<Fragment> mFragmentList = new ArrayList<>();

    private String currentAppType = APP_TYPE_IOT_MASTER;

    /**
     * Updated on each tab selection, with preIndex keeping the position that was selected before.
     */
    private int currIndex = 0;
    private int preIndex = 0;

    private AppUpdate mAppUpdate;

    //巡检设置查询
    private CrudListViewModel settingListViewModel;
    /**
     * Filled by updateSettingFilters and passed to the settings query.
     */
    protected Filter[] filters;
    /**
     * The unread badge of the message tab, captured when that tab's view is built in getTabItem
     * and null until then.
     */
    private TextView messageCountTv;
    /**
     * Must equal the message fragment's position in mFragmentList, which is 1.
     */
    private int msgTabIndex=1;  //消息TabIndex

    /**
     * The last selected tab, read by updateWorkOrderCount on each resume so the work-order ball
     * shows only on tab 0.
     */
    private int selectPos=0;

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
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
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Serves as the context for the UserSpXML reads and writes in the settings query and the
        // filter builder.
        mContext = this;
        // The work-order ball must exist before the first tab selection shows or hides it.
        WorkOrderCountManager.instance(this).initFloatBall(this, HomeActivity.class);
        hideToolBar();
        // Must run before initViews, which reads the pager and the tab layout from the binding it
        // creates.
        initLayout();
        initViews();
        registerListener();
        //版本升级
        appUpdate();
        uPushUpate();
        // LocateService and the notification prompt both wait on this grant.
        requestMapPermission();

        // Pulls the inspection settings from the server and saves them into local preferences.
        getInspectionSet();
    }

    /**
     * Asks for coarse and fine location together, and the grant callback in requestPermissions
     * starts everything that follows.
     */
    public void requestMapPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        requestPermissions(permissions);
    }

    /**
     * 申请所需要的权限
     *
     * @param permissionList
     */
    @TargetApi(23)
    private void requestPermissions(String[] permissionList) {
        // On grant, starts the location service if it is not running and then checks
        // notifications. onDenied is empty, so after a denial neither happens.
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                //启动service
                setSocket();

                requestNotification();
            }
        }, permissionList);
    }

    /***
     * 提示开启通知权限
     */
    private void requestNotification() {
        // Shows the settings dialog only when notifications are turned off for this app, and does
        // nothing when they are on.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        if (!isOpened) {
            tip2InstallPoint("请在“通知”中打开通知权限");
        }
    }

    private void tip2InstallPoint(final String content) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, 3);
        sweetAlertDialog.setContentText(content)
                .setConfirmText("去设置")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        Intent intent = new Intent();
                        // Chooses the settings screen by API level. Level 26 and up opens the app
                        // notification page with the standard package extra, and 21 to 25 use the
                        // same action with the app_package and app_uid extras. Level 19 opens app
                        // details, and 20 or 15 to 18 fall to the last branch, which opens app
                        // details with a new-task flag; for example API 23 takes the second
                        // branch.
                        if (android.os.Build.VERSION.SDK_INT >= 26) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        } else if (android.os.Build.VERSION.SDK_INT >= 21) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (android.os.Build.VERSION.SDK_INT == 19) {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (android.os.Build.VERSION.SDK_INT >= 15) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        //无论什么版本传统方式都进行一次跳转
                        startActivity(intent);
                    }
                })
                .setCancelText("取消")
                .show();
    }

    private void setSocket() {
        // Calls startService only when ServiceUtil does not report a running LocateService.
        if (!isServiceRunning()) {
            Intent intent = new Intent(this, LocateService.class);
            startService(intent);
        }
    }

    private boolean isServiceRunning() {
        // The check goes by this name, so the string has to stay in step with LocateService's
        // package and class name.
        return ServiceUtil.isServiceRunning(this, "com.velteria.inspection.service.LocateService");
    }

    private void updateWorkOrderCount() {
        // Refreshes the count, then shows the floating ball only if the first tab is selected.
        // Because this runs on every resume, returning from another screen restores the right
        // visibility.
        WorkOrderCountManager.instance(this).getWorkOrderCount(this);

        if(selectPos==0) {
            WorkOrderCountManager.instance(this).SetShow(true);
        }else {
            WorkOrderCountManager.instance(this).SetShow(false);
        }
    }

    private void uPushUpate() {
        // Enables push, adds the enterprise space id as a tag and registers the user's id as an
        // alias of type userId.
        UPushHelper.Companion.with(this).enable();
        UPushHelper.Companion.with(this).addTags(UserSpXML.getEnterpriseSpaceId(this));
        UPushHelper.Companion.with(this).getAllTags();
        UPushHelper.Companion.with(this).addAlias(UserSpXML.getUacId(this), "userId");

        //更新消息已读未读
        MessageRouterHandle.instance().initUpdateMsgIsReadedVM(this, this);

        // A tapped push notification is routed through MessageRouterHandle with its extra fields.
        UPushHelper.Companion.with(this).setNotificationClickHandler(new UPushNotificationClickHandler() {
            @Override
            public void launchApp(Context context, Map<String, String> extra) {
                MessageRouterHandle.instance().receivedMessageRouter(context, extra);
            }
        });

    }

    private void initLayout() {
        // setView from the base class inflates activity_home and returns its binding, and every
        // later use of mBingding needs this to have run.
        mBingding = (HomeActivityBinding) setView(R.layout.activity_home);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateWorkOrderCount();
    }

    private void appUpdate() {
        // Keeps the updater in mAppUpdate so that onActivityResult and onDestroy can reach it.
        mAppUpdate = new AppUpdate(this, Constant.IP_ADDRESS, getPackageName(), "闪巡", new AppUpdate.AppUpdateListener() {
            @Override
            public void needUpdate(boolean needUpdate, String appVersion) {

            }
        }).setDownloadProgressStyle(R.drawable.frease_progress_downloading_style);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Pages must be added before the adapter is built and the tab layout is linked, because
        // setupWithViewPager creates one tab per adapter page and initTabs then walks those tabs.
        initPages();
        mAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBingding.viewpagerHome.setAdapter(mAdapter);
        mBingding.viewpagerHome.setOffscreenPageLimit(VIEWPAGE_OFF_SCREEN_PAGE_LIMIT);
        mBingding.tablayoutNavigation.setTabMode(TabLayout.MODE_FIXED);
        mBingding.tablayoutNavigation.setupWithViewPager(mBingding.viewpagerHome);
        initTabs();
    }

    /**
     * 初始化首页内容
     */
    private void initPages() {
        patrolHomePageFragment = PatrolHomePageFragment.instance(this);
        mFragmentList.add(patrolHomePageFragment);
        messageFragment = MessageFragment.instance(this);
        mFragmentList.add(messageFragment);
        manageFragment = ManageFragment.instance(this);
        mFragmentList.add(manageFragment);
        mMineFragment = MineFragmentV3.forMine(this);
        mFragmentList.add(mMineFragment);
    }

    /**
     * 底部导航
     */
    private void initTabs() {
        // Swaps in a custom view for each tab and puts the click listener on its parent tab view,
        // tagged with the index. Tab 0 is selected once inside the loop, so the first page starts
        // highlighted and the ball starts visible.
        for (int i = 0; i < mBingding.tablayoutNavigation.getTabCount(); i++) {
            TabLayout.Tab tab = mBingding.tablayoutNavigation.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            final View tabView = (View) tab.getCustomView().getParent();
            if (tabView != null) {
                tabView.setOnClickListener(mTabOnClickListener);
                tabView.setTag(i);
            }
            if (i == 0)
                onTabItemSelected(0);
        }
        // After this clear, selections reach onTabItemSelected only through the click listeners
        // set above.
        mBingding.tablayoutNavigation.clearOnTabSelectedListeners();
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag set in initTabs is an Integer index, and it is unboxed here.
            int index = (int) view.getTag();
            onTabItemSelected(index);
        }
    };

    /**
     * 选择导航页
     *
     * @param position
     */
    private void onTabItemSelected(int position) {
        // Saves the position for updateWorkOrderCount so the ball rule holds again on resume.
        selectPos=position;
        //仅首页显示工单数量
        if(position==0) {
            WorkOrderCountManager.instance(this).SetShow(true);
        }else {
            WorkOrderCountManager.instance(this).SetShow(false);
        }

        // Selects the tab's icon and label views so that their selector drawables and colour list
        // switch state. currIndex takes the tab's own position, which equals the argument.
        TabLayout.Tab tab = mBingding.tablayoutNavigation.getTabAt(position);
        preIndex = currIndex;
        currIndex = tab.getPosition();
        (tab.getCustomView().findViewById(R.id.imageview_navigation_icon)).setSelected(true);
        (tab.getCustomView().findViewById(R.id.imageview_navigation_text)).setSelected(true);
        // Moves the pager directly, because the TabLayout listener that would do this was cleared
        // in initTabs.
        mBingding.viewpagerHome.setCurrentItem(position);
    }

    private void nfcReaderTest(int position) {
        // Position 3 opens the device buildings screen through ARouter, while 4 and every other
        // value do nothing.
        switch (position) {
            case 3:
                ARouter.getInstance().build("/safeInspect/DeviceBuildingsActivity").navigation();
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    /**
     * 导航视图元素
     *
     * @param position
     * @return
     */
    private View getTabItem(int position) {
        // Inflated with no parent, since setCustomView attaches it to the tab view.
        View v = LayoutInflater.from(this).inflate(R.layout.item_home_navigation, null);
        ImageView mIcon = (ImageView) v.findViewById(R.id.imageview_navigation_icon);
        TextView mTitle = (TextView) v.findViewById(R.id.imageview_navigation_text);
        TextView count = (TextView) v.findViewById(R.id.count_tv);
        // This branch runs for every tab, and position indexes both resource arrays, so it must
        // lie between 0 and 3.
        if (APP_TYPE_IOT_MASTER.equalsIgnoreCase(currentAppType)) {
            mIcon.setImageResource(tabIconIoTMaster[position]);
            mIcon.setImageDrawable(getResources().getDrawable(tabIconIoTMaster[position]));
            mTitle.setText(tabTextIoTMater[position]);
            // Only the message tab keeps its count view and starts observing the unread count.
            if(position == msgTabIndex) {
                messageCountTv = count;
                updateMsgCountTv();
            }
        }
        mTitle.setTextColor(getResources().getColorStateList(R.color.selector_navigation_text));

        return v;
    }

    private void updateMsgCountTv(){
        // Observes the unread count with this activity as the lifecycle owner. 0 hides the badge,
        // other values below 100 show the number, and 100 or more shows 99, so 150 displays as 99.
        MsgCountManager.instance().registObserver().observe(this, (integer) -> {
            if (messageCountTv != null) {
                if (integer == 0) {
                    messageCountTv.setVisibility(View.GONE);
                } else if (integer < 100) {
                    messageCountTv.setVisibility(View.VISIBLE);
                    messageCountTv.setText("" + integer);
                } else {
                    messageCountTv.setVisibility(View.VISIBLE);
                    messageCountTv.setText("99");
                }
            }
        });
    }

    private void registerListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back opens the launcher instead of finishing, so this activity stays alive behind it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to every fragment that exists, and then to the updater, which checks
        // the request code after the unknown-sources settings screen returns.
        if (patrolHomePageFragment != null) {
            patrolHomePageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mMineFragment != null) {
            mMineFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (manageFragment != null) {
            manageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mAppUpdate != null) {
            mAppUpdate.onUnknownAppSourcesSettingResult(requestCode);//应用安装使用
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // appUpdate in onCreate sets mAppUpdate, so it is not null here.
        mAppUpdate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    //巡检设置
    private List<InspectSetingVo> inspectSetingVoList = new LinkedList<>();

    private void getInspectionSet() {
        // The error observer is empty, so a failed query leaves the stored preferences as they
        // were.
        settingListViewModel = CrudViewModelHelper.getCrudListViewModel(this);
        settingListViewModel.error().observe(this, throwable -> {
            //请求失败时的操作
        });

        // Requests up to 999 inspection-setting records filtered by space id. The observer fires
        // when the refresh call at the end delivers data.
        settingListViewModel
                .pullListNoFields(PatrolNetApi.INSPECT_SETTING, updateSettingFilters(), 999
                        , false, new InspectSetingVo())
                .observe(this, inspectSetingVoList -> {
                    // A null or empty result replaces the list but leaves the preferences
                    // untouched; otherwise only the first record is saved.
                    this.inspectSetingVoList = inspectSetingVoList;
                    //保存巡检设置
                    if (inspectSetingVoList != null && inspectSetingVoList.size() > 0) {
                        InspectSetingVo vo = (InspectSetingVo) inspectSetingVoList.get(0);
                        UserSpXML.setNormal(mContext,vo.isNormal());
                        UserSpXML.setAlarm(mContext,vo.isAlarm());
                        UserSpXML.setNormalPicture(mContext,vo.getNormal_picture());
                        UserSpXML.setNormalSpeech(mContext,vo.getNormal_speech());
                        UserSpXML.setAlarmPicture(mContext,vo.getAlarm_picture());
                        UserSpXML.setAlarmSpeech(mContext,vo.getAlarm_speech());
                        UserSpXML.setDistance(mContext,vo.getDistance());
                        UserSpXML.setTimeBox(mContext,vo.isTimeBox());
                        UserSpXML.setPlaceBox(mContext,vo.isPlace());
                        UserSpXML.setIntervalTime(mContext,vo.getIntervalTime());
                        UserSpXML.setOverTime(mContext,vo.getOvertime());
                    }
                });

        settingListViewModel.refresh();
    }

    private Filter[] updateSettingFilters() {
        // Both filters compare against the same enterprise space id, one on entSpaceId and one on
        // propSpaceId.
        List<Filter> filters = new LinkedList<>();
        String eqId = UserSpXML.getEnterpriseSpaceId(mContext);
        Filter spaceFilter = RequestHelper.requestFilterEquals("entSpaceId", eqId);
        filters.add(spaceFilter);
        filters.add(RequestHelper.requestFilterEquals("propSpaceId", UserSpXML.getEnterpriseSpaceId(mContext)));

        // Stores the array in the filters field as well as returning it.
        this.filters = new Filter[filters.size()];
        filters.toArray(this.filters);

        return this.filters;
    }
}
