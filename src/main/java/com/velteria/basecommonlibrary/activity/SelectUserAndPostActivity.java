/*
 * Hosts two pages in a ViewPager, a person picker and a post picker, with tabs drawn in the
 * toolbar's custom center layout. Both fragments are built through ARouter and receive the
 * injected selectId and selectType. currentTab records which page is shown. It decides which
 * fragment handles the commit click (setResult) and which receives onActivityResult. onCreate
 * injects the extras, runs the base setup and then initViews, which builds pages, adapter and tabs
 * in that order.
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
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.PersonManageActivityBinding;
import com.velteria.basecommonlibrary.fragment.SelectPersonFragment;
import com.velteria.basecommonlibrary.fragment.SelectPostFragment;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/BaseCommon/SelectUserAndPostActivity")
public class SelectUserAndPostActivity
        extends V3CrudActivity {

    private PersonManageActivityBinding mBinding;
    private SelectPersonFragment selectPersonFragment;
    private SelectPostFragment selectPostFragment;
    private TabLayout tabLayout;
    /**
     * 0 means the person page and 1 the post page. It changes only in onTabItemSelected.
     */
    private int currentTab = 0;
    private BaseFragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * getTabItem reads this by tab position, so it needs one entry per page, in the same order as
     * mFragmentList.
     */
    private int[] tabText = {com.velteria.basecommonlibrary.R.string.select_person, com.velteria.basecommonlibrary.R.string.select_post};

    @Autowired
    public String selectId;

    @Autowired
    public int selectType;

    public static final int REQUEST_ADD_PERSON = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so selectId and selectType are set before initPages passes them
        // on to the fragments.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initViews();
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
    protected int getCustomCenterLayout() {
        return com.velteria.basecommonlibrary.R.layout.person_manage_top_center_layout;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // Besides returning the title, this registers the commit click on mTvRight, so mTvRight
        // must exist when it is called. The click calls setResult on the current tab's fragment;
        // any other currentTab value does nothing.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (currentTab == 0) {
                    selectPersonFragment.setResult();
                } else if (currentTab == 1) {
                    selectPostFragment.setResult();
                }
            }
        });
        return com.velteria.basecommonlibrary.R.string.commit_common;
    }

    private void initViews() {
        // The cast requires setView to return the binding for activity_person_manage.
        mBinding = (PersonManageActivityBinding) setView(com.velteria.basecommonlibrary.R.layout.activity_person_manage);

        // The tab strip comes from mCustomCenterLayout, the view built from getCustomCenterLayout,
        // so it must already be inflated when initViews runs.
        tabLayout = mCustomCenterLayout.findViewById(com.velteria.basecommonlibrary.R.id.tablayout_navigation);
        // Pages must exist before the adapter is created, because the adapter takes mFragmentList.
        initPages();

        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of 3 is above the two pages, so both fragments stay loaded and keep their state
        // when the user switches tabs.
        mBinding.viewpager.setOffscreenPageLimit(3);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, so initTabs runs afterwards and
        // finds both tabs to customise.
        tabLayout.setupWithViewPager(mBinding.viewpager);
        initTabs();

    }

    private void initPages() {
        selectPersonFragment = (SelectPersonFragment) ARouter.getInstance().build("/BaseCommon/SelectPersonFragment")
                .withString("selectId", selectId)
                .withInt("selectType", selectType)
                .navigation();
        mFragmentList.add(selectPersonFragment);

        selectPostFragment = (SelectPostFragment) ARouter.getInstance().build("/BaseCommon/SelectPostFragment")
                .withString("selectId", selectId)
                .withInt("selectType", selectType)
                .navigation();
        mFragmentList.add(selectPostFragment);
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

    private void initTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            // The custom view's parent is the tab's clickable container. Its click listener and
            // tag are replaced so that taps go through mTabOnClickListener with the tab's index.
            View parent = (View) tab.getCustomView().getParent();
            if (parent != null) {
                parent.setOnClickListener(mTabOnClickListener);
                parent.setTag(i);
            }
        }
        // Starts on the person page and draws its indicator.
        onTabItemSelected(0);

        // Removes the tab-selection listener that setupWithViewPager added, so tab state changes
        // only through onTabItemSelected.
        tabLayout.clearOnTabSelectedListeners();

        // A swipe on the pager goes through onTabItemSelected as well, so currentTab follows the
        // page shown.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabItemSelected(position);
            }
        });
    }

    private OnMultiClickListener mTabOnClickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            // The tag holds the index that initTabs stored on this tab's container.
            int mCurrentCheckedPosition = (Integer) v.getTag();
            onTabItemSelected(mCurrentCheckedPosition);
        }
    };


    /**
     * Hides every indicator, shows the chosen tab's indicator, marks its name as selected and
     * moves the pager. When a swipe calls this, the pager is already on that page.
     */
    private void onTabItemSelected(int position) {
        this.currentTab = position;
        updateTabItemBottomLine();
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        //底部线条开开
        tab.getCustomView().findViewById(com.velteria.basecommonlibrary.R.id.bottom_line).setVisibility(View.VISIBLE);
        tab.getCustomView().findViewById(com.velteria.basecommonlibrary.R.id.name_tv).setSelected(true);
        mBinding.viewpager.setCurrentItem(position);
    }

    //取消底部bottom线条
    private void updateTabItemBottomLine() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).getCustomView().findViewById(com.velteria.basecommonlibrary.R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    private View getTabItem(int position) {
        // Each tab is a fresh view inflated without a parent. The selector color changes with the
        // name's selected state.
        View tab = LayoutInflater.from(this).inflate(com.velteria.basecommonlibrary.R.layout.item_person_manage_top_center_layout, null);
        View mTabLine = tab.findViewById(com.velteria.basecommonlibrary.R.id.bottom_line);
        TextView mTabNameTV = (TextView) tab.findViewById(com.velteria.basecommonlibrary.R.id.name_tv);
        mTabNameTV.setText(tabText[position]);
        mTabNameTV.setTextColor(getResources().getColorStateList(com.velteria.basecommonlibrary.R.color.selector_person_manage_top_text));
        return tab;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the fragment of the current tab only, so the result reaches a
        // fragment only if its tab is still shown.
        if (currentTab == 0) {
            selectPersonFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentTab == 1) {
            selectPostFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
