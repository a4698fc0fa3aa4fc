/*
 * Shows two pages, gateway devices and then user-transfer devices, each a GUListFragment in a
 * ViewPager whose tabs sit in the toolbar's custom center view. onCreate injects the routed
 * extras, then initViews builds the pages, the adapter and the tabs in that order.
 * onTabItemSelected keeps the tab highlight, the shown page and currentTab in step, and both tab
 * clicks and page swipes reach it. currentTab also decides which fragment gets activity results
 * and which add screen the right toolbar icon opens.
 */
package com.velteria.basecommonlibrary.activity;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.PersonManageActivityBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.fragment.GUListFragment;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/BaseCommon/SelectGUListActivity")
public class SelectGUListActivity extends V3CrudActivity {
    @Autowired
    public String projectSpaceId;
    @Autowired
    public String deviceTypeCode;

    private PersonManageActivityBinding mBinding;

    private GUListFragment gatwayListFragment;
    private GUListFragment utListFragment;

    private final int REQUEST_ADD_PERSON = 0x6E;
    private final int REQUEST_ADD_DEPARTMENT = 0x457;
    private TabLayout tabLayout;
    private BaseFragmentPagerAdapter mAdapter;
    /**
     * Index of the shown page: 0 is the gateway list and 1 the user-transfer list.
     * onActivityResult and onNavigate branch on it.
     */
    private int currentTab = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles by position; their order must match the order initPages adds fragments.
     */
    private int[] tabText = {R.string.gatway_device, R.string.ut_device};

    @Override
    protected String getProjectSpaceId() {
        return projectSpaceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and initViews, so projectSpaceId and deviceTypeCode
        // are already filled when they run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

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

    private void initViews() {
        mBinding = (PersonManageActivityBinding) setView(R.layout.activity_person_manage);
        // The tab layout is found in the toolbar's custom center view, not in the page binding, so
        // it sits outside the ViewPager's layout.
        tabLayout = mCustomCenterLayout.findViewById(R.id.tablayout_navigation);
        initPages();

        // initPages has already filled mFragmentList, so the adapter starts with both fragments.
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of 3 with only two pages keeps both fragments alive while the user switches
        // tabs.
        mBinding.viewpager.setOffscreenPageLimit(3);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager makes one tab per adapter page, so initTabs, which runs after it,
        // finds two tabs indexed like tabText.
        tabLayout.setupWithViewPager(mBinding.viewpager);
        initTabs();
    }

    @Override
    protected int getCustomCenterLayout() {
        return R.layout.person_manage_top_center_layout;
    }

    private void initPages() {
        gatwayListFragment = GUListFragment.instance(this, "gateway");
        mFragmentList.add(gatwayListFragment);

        utListFragment = GUListFragment.instance(this, "usertransfer");
        mFragmentList.add(utListFragment);
    }

    private void initTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Each tab gets an inflated custom view. The tab's own view, which is that view's
            // parent, gets the click listener and its index as a tag.
            tabAt.setCustomView(getTabItem(i));
            View parent = (View) tabAt.getCustomView().getParent();
            if (parent != null) {
                parent.setOnClickListener(mTabOnClickListener);
                parent.setTag(i);
            }
        }
        onTabItemSelected(0);
        // Clearing the tab-selected listeners also drops the one setupWithViewPager added. After
        // this, only the click listener and the page listener below drive selection.
        tabLayout.clearOnTabSelectedListeners();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabItemSelected(position);
            }
        });
    }

    /**
     * Hides every bottom line and then shows the chosen one. When the page changes, setCurrentItem
     * fires onPageSelected, which calls back here with the same position. That second
     * setCurrentItem targets the current item, so the cycle stops.
     */
    private void onTabItemSelected(int position) {
        currentTab = position;
        updateTabItemBottomLine();
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        tabAt.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
        tabAt.getCustomView().findViewById(R.id.name_tv).setSelected(true);
        mBinding.viewpager.setCurrentItem(position);
    }

    private void updateTabItemBottomLine() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the Integer index set in initTabs, unboxed here.
            int position = (int) view.getTag();
            onTabItemSelected(position);
        }
    };

    private View getTabItem(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_person_manage_top_center_layout, null);
        TextView titleTv = view.findViewById(R.id.name_tv);
        View bottomLine = view.findViewById(R.id.bottom_line);
        titleTv.setText(tabText[position]);
        // The selector color list changes the title color through the selected state that
        // onTabItemSelected sets.
        titleTv.setTextColor(getResources().getColorStateList(R.color.selector_person_manage_top_text));
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the fragment of the tab shown when the result comes back. For
        // example, with currentTab 1 the user-transfer list receives it.
        if (currentTab == 0) {
            gatwayListFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentTab == 1) {
            utListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getRightIcon() {
        // Besides returning 0, this hooks the right toolbar image so that a tap opens the add
        // screen for the current tab.
        mImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigate();
            }
        });
        return 0;
    }

    private void onNavigate() {
        if (currentTab == 0) {
            navigateAddPerson();
        } else if (currentTab == 1) {
            navigateAddDepartment();
        }
    }

    public void navigateAddPerson() {
        // Passes projectSpaceId under the inherited PROJECT_SPACEID_KEY. It starts the screen for
        // a result with REQUEST_ADD_PERSON, so the result comes back through onActivityResult.
        ARouter.getInstance()
                .build("/BaseCommon/AddPersonActivity")
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_ADD_PERSON);
    }

    public void navigateAddDepartment() {
        // Same pattern as navigateAddPerson, reached from tab 1, with REQUEST_ADD_DEPARTMENT as
        // the request code.
        ARouter.getInstance()
                .build("/BaseCommon/AddDepartmentActivity")
                .withString(PROJECT_SPACEID_KEY, projectSpaceId)
                .navigation(this, REQUEST_ADD_DEPARTMENT);
    }
}
