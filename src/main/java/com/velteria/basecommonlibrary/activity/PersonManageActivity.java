/*
 * Shows a two-page manager, people and departments, in a ViewPager whose TabLayout sits in the
 * toolbar's custom center layout. Each tab gets an inflated custom view, and both tab taps and
 * page swipes funnel into onTabItemSelected, which records currentTab, moves the bottom-line
 * marker and syncs the pager. currentTab then decides which add screen the right-hand add icon
 * opens and which fragment receives onActivityResult. Setup order matters: pages must exist before
 * the adapter is built, and the TabLayout must be bound to the pager before initTabs walks its
 * tabs.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.PersonManageActivityBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.fragment.DepartmentFragment;
import com.velteria.basecommonlibrary.fragment.PersonListFragment;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/BaseCommon/PersonManageActivity")
public class PersonManageActivity extends V3CrudActivity {
    /**
     * Passed to the router when opening the add screens and returned in onActivityResult, where
     * the current tab's fragment receives them unchanged.
     */
    public static final int REQUEST_ADD_PERSON = 110;
    public static final int REQUEST_ADD_DEPARTMENT = 111;

    private int currentTab = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private TabLayout tabLayout;
    private PersonManageActivityBinding mBinding;
    private BaseFragmentPagerAdapter mAdapter;

    private PersonListFragment personListFragment;
    private DepartmentFragment departmentFragment;
    /**
     * Index-aligned with mFragmentList as filled in initPages: index 0 labels the person list tab
     * and index 1 the department tab.
     */
    private int[] tabText = new int[]{
            R.string.installer_person_manage,
            R.string.installer_department_manage,
    };

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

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
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        mBinding = (PersonManageActivityBinding) setView(R.layout.activity_person_manage);
        tabLayout = (TabLayout) mCustomCenterLayout.findViewById(R.id.tablayout_navigation);

        initPages();
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(mAdapter);
        // With only two pages, a limit of 3 keeps both fragments attached, so switching tabs does
        // not rebuild either one.
        mBinding.viewpager.setOffscreenPageLimit(3);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Creates one tab per adapter page, so this must run after setAdapter and before initTabs
        // reads getTabCount.
        tabLayout.setupWithViewPager(mBinding.viewpager);
        initTabs();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabItemSelected(position);
            }
        });

    }

    private void initPages() {
        // The person list is fetched through the router with isSelect set to false; the list
        // therefore shows its ordinary mode rather than a picker.
        personListFragment = (PersonListFragment)ARouter.getInstance().build("/BaseCommon/PersonListFragment")
                .withBoolean("isSelect",false).navigation();
        mFragmentList.add(personListFragment);
        departmentFragment = DepartmentFragment.instance(this);
        mFragmentList.add(departmentFragment);
    }


    private void initTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            // The custom view's parent is the tab's own view, so the click listener and the
            // position tag go on the whole tab area; if there is no parent, that tab gets neither.
            View p = (View) tab.getCustomView().getParent();
            if (p != null) {
                p.setOnClickListener(mTabOnClickListener);
                p.setTag(i);
            }
        }
        // Marks the first tab as selected at startup, matching the pager's initial page 0.
        onTabItemSelected(0);
        // Removes the selection listeners the TabLayout holds, so tab taps reach onTabItemSelected
        // only through the click listeners set on each tab's view above.
        tabLayout.clearOnTabSelectedListeners();
    }


    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the Integer index set in initTabs and is unboxed here; a view without
            // a tag would fail this cast.
            int position = (int) v.getTag();
            onTabItemSelected(position);
        }
    };

    /**
     * Hides every bottom line first, then shows only the chosen tab's line. The selected text
     * state drives the tab's color through the state list set in getTabItem. When the call comes
     * from onPageSelected, the pager is already on that page.
     */
    private void onTabItemSelected(int position) {
        currentTab = position;
        updateTabItemBottomLine();
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
        tab.getCustomView().findViewById(R.id.name_tv).setSelected(true);
        mBinding.viewpager.setCurrentItem(position);
    }

    private void updateTabItemBottomLine() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    private View getTabItem(final int position) {
        // Inflated without a parent; it is attached to the tab only by setCustomView in initTabs.
        View item = LayoutInflater.from(this).inflate(R.layout.item_person_manage_top_center_layout, null);
        View bottomLine = item.findViewById(R.id.bottom_line);
        TextView name = (TextView) item.findViewById(R.id.name_tv);
        name.setText(tabText[position]);
        name.setTextColor(getResources().getColorStateList(R.color.selector_person_manage_top_text));
        return item;
    }

    @Override
    protected int getCustomCenterLayout() {
        return R.layout.person_manage_top_center_layout;
    }


    /**
     * Besides returning the add icon, this installs the click handler on mImgRight, so taps on the
     * icon go to onNavigate.
     */
    @Override
    protected int getRightIcon() {
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onNavigate();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    /**
     * Tab 0 opens the add-person screen with request 110, tab 1 opens the add-department screen
     * with 111, and any other value does nothing.
     */
    private void onNavigate() {
        if (currentTab == 0) {
            navigateAddPerson();
        } else if (currentTab == 1) {
            navigateAddDepartment();
        }
    }

    /**
     * The result goes to the fragment of the tab shown now. Returning from add-person with code
     * 110 while on tab 0 therefore lands in personListFragment.onActivityResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (currentTab == 0) {
            personListFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentTab == 1) {
            departmentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    public void navigateAddPerson() {
        ARouter.getInstance().build("/BaseCommon/AddPersonActivity").navigation(this, REQUEST_ADD_PERSON);
    }

    public void navigateAddDepartment() {
        ARouter.getInstance().build("/BaseCommon/AddDepartmentActivity").navigation(this, REQUEST_ADD_DEPARTMENT);
    }

}
