/*
 * Attendance home screen: a tabbed pager holding a punch page, an optional team statistics page
 * and a personal statistics page, plus a popup that leads to attendance settings. On creation it
 * asks the server, through a CRUD view model, whether the user is in charge. Only when that
 * request answers or fails does it build the fragment list, attach the pager adapter and swap each
 * tab for a custom view. That leader flag, combined with the stored administrator flag, decides
 * both whether the team page exists and which title array labels the tabs. The right toolbar icon
 * opens the popup and starts an alpha animation that flips a bright flag when it ends.
 */
package com.velteria.attendance.activity;

import android.animation.Animator;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.velteria.attendance.AttendanceManageBinding;
import com.velteria.attendance.R;
import com.velteria.attendance.fragment.MyStatisticsFragment;
import com.velteria.attendance.fragment.PunchTheClockFragment;
import com.velteria.attendance.fragment.TeamStatisticsFragment;
import com.velteria.attendance.network.AttendanceNetApi;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseFragmentPagerAdapter;
import com.velteria.viewfactory.utils.AnimUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤管理 主页面
 */
@Route(path = "/attendance/AttendanceManageActivity")
public class AttendanceManageActivity extends V3CrudActivity {

    /**
     * Rows of the popup, looked up again in showPop each time it opens, because the content view
     * is inflated anew on every call.
     */
    private TextView tv_1;
    private View line1;
    private TextView tv_2;
    private View line2;
    private TextView tv_3;
    private View line3;
    private TextView tv_4;

    //整体背景亮度开关
    private static final long DURATION = 500;
    /**
     * Together with DURATION, the 0.7 to 1.0 range that toggleBright hands to AnimUtil on every
     * call.
     */
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1.0f;

    private AttendanceManageBinding mBinding;
    private TabLayout tabLayout;
    /**
     * Titles used when the team page is present; index i labels page i, so its three entries match
     * three fragments.
     */
    private int[] tabText = {R.string.attendance_call, R.string.team_statistics, R.string.my_statistics};

    /**
     * Titles used when the team page is left out; its two entries match the punch and personal
     * pages.
     */
    private int[] myTabText = {R.string.attendance_call,  R.string.my_statistics};
    private PunchTheClockFragment punchTheClockFragment;
    private TeamStatisticsFragment teamStatisticsFragment;
    private MyStatisticsFragment myStatisticsFragment;
    /**
     * Filled by initPages in page order; the pager adapter is built on this same list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter;
    private BaseViewModel isGroupLeaderModel;
    /**
     * Stays false if the request fails, so the error path builds the pages without the team tab
     * unless the user is an administrator.
     */
    private boolean isGroupLeader = false;

    /**
     * Created once in onCreate and reused for every opening; only its content view is replaced.
     */
    private PopupWindow mPopupWindow;
    private LinearLayout llMore;

    private AnimUtil animUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initViews();
        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
    }

    private void initViews() {
        mBinding = (AttendanceManageBinding) setView(R.layout.activity_attendance_namage);
        // The tab strip lives in the custom center toolbar layout from getCustomCenterLayout, not
        // in the page binding.
        tabLayout = (TabLayout) mCustomCenterLayout.findViewById(R.id.tablayout_navigation);
        // Pages are not built here but in the request callbacks, so the pager stays empty until
        // the server answers or fails.
        isGroupLeader();

    }

    private void initFragment() {
        initPages();
        setdata();
    }

    /**
     * 判断是否是组长
     */
    private void isGroupLeader() {
        String isGroupleader = AttendanceNetApi.JUDGE_PEOPLE;
        isGroupLeaderModel = CrudViewModelHelper.getCrudViewModel(mContext);
        // On failure the pages are still built, with isGroupLeader left at false.
        isGroupLeaderModel.error().observe(this, v -> {
            initFragment();
        });
        Map map = new HashMap();
        // The body asks about the code charge, and the reply is cast straight to a boolean below.
        map.put("code", "charge");
        isGroupLeaderModel.create(isGroupleader, map, false).observe(this, v -> {
            isGroupLeader = (boolean) v;
            initFragment();
        });
        // Both observers are attached before refresh, and both paths end in initFragment.
        isGroupLeaderModel.refresh();
    }

    private void setdata() {

        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of three covers every page on either side, so all fragments stay alive while
        // switching tabs.
        mBinding.viewpager.setOffscreenPageLimit(3);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page; initTabs then swaps in custom
        // views.
        tabLayout.setupWithViewPager(mBinding.viewpager);
        initTabs();
    }

    private void initPages() {
        punchTheClockFragment = PunchTheClockFragment.instance(this);
        mFragmentList.add(punchTheClockFragment);
        // Example: a plain member gets two pages (punch, personal), while a leader or
        // administrator gets three; getTabItem uses the same test to choose a title array.
        if (isGroupLeader || UserSpXML.isAdministrator(this)) {
            // The team page is built through the router, with the leader flag passed as an
            // argument.
            teamStatisticsFragment = (TeamStatisticsFragment) ARouter.getInstance().build("/attendance/TeamStatisticsFragment").withBoolean("isGroupLeader",isGroupLeader).navigation();
            mFragmentList.add(teamStatisticsFragment);
        }
        myStatisticsFragment = MyStatisticsFragment.instance(this);
        mFragmentList.add(myStatisticsFragment);
    }

    private void initTabs() {
        TabLayout.Tab tab;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            // The custom view's parent is the tab's item view; clicks are taken on it, and its tag
            // holds the index that mTabOnClickListener reads back.
            View tabItemLayout = (View) tab.getCustomView().getParent();
            if (tabItemLayout == null) continue;
            tabItemLayout.setOnClickListener(mTabOnClickListener);
            tabItemLayout.setTag(i);
        }
        // Marks the first tab at start. TabLayout's own selection listeners are then cleared, so
        // styling comes only from onTabItemSelected, through clicks and page swipes.
        onTabItemSelected(0);
        tabLayout.clearOnTabSelectedListeners();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabItemSelected(position);
            }
        });
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            onTabItemSelected(position);
        }
    };

    /**
     * Hides every bottom line, shows only the chosen tab's line, marks its label as selected, then
     * moves the pager to that page.
     */
    private void onTabItemSelected(int position) {
        updateTabItemBottomLine();
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
        tab.getCustomView().findViewById(R.id.name_tv).setSelected(true);
        mBinding.viewpager.setCurrentItem(position);
    }

    private void updateTabItemBottomLine() {
        TabLayout.Tab tab;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tab = tabLayout.getTabAt(i);
            tab.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    private View getTabItem(int position) {
        // Inflated without a parent, because the tab hosts it later.
        View tabItem = LayoutInflater.from(this).inflate(R.layout.item_person_manage_top_center_layout, null);
        TextView itemTv = (TextView) tabItem.findViewById(R.id.name_tv);
        // Same leader-or-administrator test as initPages, which keeps the title array the same
        // length as the tab count.
        if (isGroupLeader||UserSpXML.isAdministrator(this)) {
            itemTv.setText(tabText[position]);
        }else {
            itemTv.setText(myTabText[position]);
        }

        // The color selector follows the selected state that onTabItemSelected sets on the label.
        itemTv.setTextColor(getResources().getColorStateList(R.color.selector_person_manage_top_text));
        return tabItem;
    }

    @Override
    protected int getCustomCenterLayout() {
        return R.layout.person_manage_top_center_layout;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        // A click opens the popup and starts the animation. Only an administrator gets an icon id;
        // others get 0.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showPop();
                toggleBright();

            }
        });
        //判断管理员
        if (UserSpXML.isAdministrator(mContext)) {
            return R.mipmap.ic_v3_add_black;
        } else {
            return 0;
        }
    }

    private void showPop() {
        // A new content view is inflated on each call, so the row views below are looked up from
        // it every time.
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_top, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景和动画
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        //获取焦点
        mPopupWindow.setFocusable(true);
        //可点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的View在底部显示
        mPopupWindow.showAsDropDown(mImgRight, -100, 0);

        // Dismissal starts the animation again, so each open and close runs it twice and flips
        // bright twice.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });

        llMore = mPopupWindow.getContentView().findViewById(R.id.ll_more);
        llMore.setVisibility(View.VISIBLE);
        tv_1 = mPopupWindow.getContentView().findViewById(R.id.tv_1);
        line1 = mPopupWindow.getContentView().findViewById(R.id.line1);
        tv_2 = mPopupWindow.getContentView().findViewById(R.id.tv_2);
        line2 = mPopupWindow.getContentView().findViewById(R.id.line2);
        tv_3 = mPopupWindow.getContentView().findViewById(R.id.tv_3);
        line3 = mPopupWindow.getContentView().findViewById(R.id.line3);
        tv_4 = mPopupWindow.getContentView().findViewById(R.id.tv_4);

        // Of the four rows only the last is kept, relabelled as the attendance settings entry.
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_3.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        tv_4.setText("考勤设置");

        tv_4.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Dismissing first also fires the dismiss listener before the settings route
                // opens.
                mPopupWindow.dismiss();
                navigateSetting();
            }
        });
    }

    //切换明暗状态标记
    private void toggleBright() {
        //参数设置
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // bright changes only when an animation ends.
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    private boolean bright = false;

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    /**
     * 导航到设置页面
     */
    public void navigateSetting() {
        ARouter.getInstance()
                .build("/attendance/AttendanceSettingActivity")
                .navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
