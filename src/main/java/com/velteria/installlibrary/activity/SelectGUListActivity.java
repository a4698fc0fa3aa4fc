/*
 * Shows two device lists, gateways and user-transfer devices, as GUListFragment pages in a
 * ViewPager whose tabs sit in a TabLayout with custom views. onCreate runs initViews, which binds
 * the layout, builds the fragments and attaches the adapter. It then lets setupWithViewPager
 * create the tabs before initTabs restyles them. Tab clicks and page swipes both go through
 * onTabItemSelected, which records currentTab, moves the underline and switches the page.
 * currentTab later decides which fragment receives onActivityResult.
 */
package com.velteria.installlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.SelectGUActivityBinding;
import com.velteria.installlibrary.constant.DeviceTypeCode;
import com.velteria.installlibrary.fragment.GUListFragment;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/install/SelectGUListActivity")
public class SelectGUListActivity extends V3CrudActivity {
    private final int REQUEST_ADD_PERSON = 110;
    private final int REQUEST_ADD_DEPARTMENT = 1111;
    private SelectGUActivityBinding mBinding;
    private TabLayout tabLayout;
    /**
     * Index of the page shown: 0 is the gateway list and 1 is the user-transfer list, matching the
     * order in initPages.
     */
    private int currentTab = 0;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter;

    private GUListFragment gatwayListFragment;
    private GUListFragment utListFragment;
    /**
     * Tab labels by index, in the same order as mFragmentList; getTabItem reads tabText[position],
     * so there must be one entry per page.
     */
    private int[] tabText = new int[]{R.string.gatway_device, R.string.ut_device};
    /**
     * Filled from the "deviceTypeCode" intent extra by the companion ISyringe's inject method.
     */
    @Autowired
    public String deviceTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }


    private void initViews() {
        mBinding = (SelectGUActivityBinding) setView(R.layout.activity_person_manage);
        // The TabLayout is looked up in mCustomCenterLayout, not in mBinding, so that view must
        // already exist once setView returns.
        tabLayout = (TabLayout) mCustomCenterLayout.findViewById(R.id.tablayout_navigation);
        // Fills mFragmentList before the list is handed to the adapter.
        initPages();
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of 3 is above the two pages, so neither fragment is torn down while the other is
        // shown.
        mBinding.viewpager.setOffscreenPageLimit(3);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Creates one tab per adapter page; initTabs runs after this because it walks over those
        // tabs.
        tabLayout.setupWithViewPager(mBinding.viewpager);
        initTabs();
    }

    private void initPages() {
        gatwayListFragment = GUListFragment.instance(this, DeviceTypeCode.DEVICE_TYPE_CODE_GATEWAY);
        mFragmentList.add(gatwayListFragment);
        utListFragment = GUListFragment.instance(this, DeviceTypeCode.DEVICE_TYPE_CODE_UT);
        mFragmentList.add(utListFragment);
    }

    private void initTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            // The custom view's parent is the tab's own view; the click listener and index tag go
            // there so a tap anywhere on the tab is caught.
            View view = ((View) tab.getCustomView().getParent());
            if (null != view) {
                view.setOnClickListener(mTabOnClickListener);
                view.setTag(i);
            }
        }
        // Starts with the gateway tab underlined and its page shown.
        onTabItemSelected(0);
        // Removes the selection listeners added by setupWithViewPager, so tab state changes only
        // through the click listener and the page listener below.
        tabLayout.clearOnTabSelectedListeners();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe lands here; the setCurrentItem inside onTabItemSelected then targets the
                // page already shown, so onPageSelected does not fire again.
                onTabItemSelected(position);
            }
        });
    }

    /**
     * Hides every underline first, then shows only the one at position; for position 1 this sets
     * currentTab to 1, underlines the user-transfer tab and shows page 1.
     */
    private void onTabItemSelected(int position) {
        currentTab = position;
        updateTabItemBottomLine();
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
        tab.getCustomView().findViewById(R.id.name_tv).setSelected(true);
        mBinding.viewpager.setCurrentItem(position);
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the tab index stored in initTabs.
            int index = (Integer) v.getTag();
            onTabItemSelected(index);
        }
    };

    private void updateTabItemBottomLine() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    private View getTabItem(int position) {
        // Inflated without a parent; the text colour comes from a state list, so the name changes
        // colour once onTabItemSelected marks it selected.
        View view = LayoutInflater.from(this).inflate(R.layout.item_person_manage_top_center_layout, null);
        View bottomLine = view.findViewById(R.id.bottom_line);
        TextView tv = (TextView) view.findViewById(R.id.name_tv);
        tv.setText(tabText[position]);
        tv.setTextColor(getResources().getColorStateList(R.color.selector_person_manage_top_text));
        return view;
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    /**
     * This getter, getCenterTitle, getRightIcon and getRightTitle return 0; only
     * getCustomCenterLayout returns a layout resource.
     */
    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getCustomCenterLayout() {
        return R.layout.person_manage_top_center_layout;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result only to the fragment on the current tab; with currentTab 1,
        // utListFragment receives it.
        if (currentTab == 0) {
            gatwayListFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentTab == 1) {
            utListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
