/*
 * Two-tab screen that pages between an object management fragment and a content management
 * fragment in a ViewPager, using custom tab views labelled from tabText. Tab taps and page swipes
 * both go through onTabItemSelected, which updates currentTab, the bottom lines and the pager.
 * currentTab decides which add screen the toolbar button opens and which fragment gets
 * onActivityResult.
 */
package com.velteria.patrol.activity;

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
import com.velteria.patrol.R;
import com.velteria.patrol.fragment.ContentManageFragment;
import com.velteria.patrol.fragment.ObjectManageFragment;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检类别页面
 */

@Route(path = "/patrol/InspectPlantManageActivity")
public class InspectPlantManageActivity extends V3CrudActivity {
    /**
     * Holds the visible page index, 0 or 1, and is read by onNavigate and onActivityResult.
     */
    private int currentTab = 0;  // Default
    /**
     * The add-object screen is opened with this code.
     */
    public static final int REQUEST_ADD_PERSON = 110;
    /**
     * The add-content screen is opened with this code.
     */
    public static final int REQUEST_ADD_DEPARTMENT = 111;


    private TabLayout tabLayout;
    private PersonManageActivityBinding mBinding;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter;

    private ObjectManageFragment objectManageFragment;
    private ContentManageFragment contentManageFragment;
    /**
     * Indexed by tab position in getTabItem, so its order must match mFragmentList; a third page
     * without a third entry would throw ArrayIndexOutOfBoundsException.
     */
    private int[] tabText = new int[]{R.string.object_manage, R.string.content_manage};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        mBinding = (PersonManageActivityBinding) setView(R.layout.activity_person_manage);
        // The tab strip comes from the custom center layout returned by getCustomCenterLayout, not
        // from the page binding.
        tabLayout = mCustomCenterLayout.findViewById(R.id.tablayout_navigation);
        initPages();
        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of 3 exceeds the two pages, so both fragments stay alive while switching.
        mBinding.viewpager.setOffscreenPageLimit(3);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // This creates one tab per adapter page, so initTabs must run after it for getTabCount to
        // see both.
        tabLayout.setupWithViewPager(mBinding.viewpager);
        initTabs();
    }

    private void initPages() {
        // The object fragment is built through the router with isSelect false and cast to its
        // type.
        objectManageFragment = (ObjectManageFragment) ARouter.getInstance().build("/patrol/ObjectManageFragment")
                .withBoolean("isSelect", false)
                .navigation();
        mFragmentList.add(objectManageFragment);

        contentManageFragment = ContentManageFragment.instance(this);
        mFragmentList.add(contentManageFragment);


    }


    private void initTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            // The custom view's parent is the tab's own view; giving it the listener and its index
            // as tag routes taps to mTabOnClickListener.
            View tabView = (View) tab.getCustomView().getParent();
            if (tabView != null) {
                tabView.setOnClickListener(mTabOnClickListener);
                tabView.setTag(i);
            }
        }
        // Marks the first tab selected before the listeners below take over.
        onTabItemSelected(0);
        // Removing the tab-selected listeners, including the one setupWithViewPager added, leaves
        // tab taps to mTabOnClickListener alone. That listener and the page change listener below
        // keep currentTab and the bottom line in step with the page.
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
            // The tag is the Integer index set in initTabs.
            int position = (Integer) v.getTag();
            onTabItemSelected(position);
        }
    };

    /**
     * For position 1: currentTab becomes 1, every bottom line is hidden, tab 1 shows its line and
     * selected text, and the pager moves to page 1; when the page changes this fires
     * onPageSelected and calls this again with 1, and that second setCurrentItem on the current
     * page fires nothing, so the calls stop.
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
        for (int i = 0; i < tabLayout.getTabCount(); ++i) {
            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    private View getTabItem(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.
                item_person_manage_top_center_layout, null);
        view.findViewById(R.id.bottom_line);
        TextView textView = (TextView) view.findViewById(R.id.name_tv);
        textView.setText(tabText[i]);
        // The selector color list follows the selected state set in onTabItemSelected.
        textView.setTextColor(getResources().getColorStateList(R.color.selector_person_manage_top_text));
        return view;
    }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the fragment of the visible tab, and any other currentTab value drops
        // them.
        if (currentTab == 0) {
            objectManageFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentTab == 1) {
            contentManageFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected int getCenterTitle() {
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
    protected int getRightIcon() {
        // The add button's click listener is attached here, as a side effect of the base class
        // asking for the icon.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onNavigate();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }


    private void onNavigate() {
        // Tab 0 opens the add-object screen and tab 1 the add-content screen; its result then goes
        // to that tab's fragment.
        if (currentTab == 0) {
            navigateAddPerson();
        } else if (currentTab == 1) {
            navigateAddContent();
        }

    }

    public void navigateAddPerson() {
        ARouter.getInstance()
                .build("/patrol/AddObjectActivity")
                .navigation(this, REQUEST_ADD_PERSON);
    }

    public void navigateAddContent() {
        ARouter.getInstance()
                .build("/patrol/AddContentActivity")
                .navigation(this, REQUEST_ADD_DEPARTMENT);
    }
}
