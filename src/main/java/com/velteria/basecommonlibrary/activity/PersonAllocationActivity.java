/*
 * Builds a two-page management screen: page 0 holds PersonAllocationListFragment and page 1 holds
 * PostFragment, shown in a ViewPager linked to a TabLayout that lives in the toolbar's custom
 * centre layout. Each tab gets an inflated custom view with a text label and an underline. Taps on
 * a tab's parent view and page swipes both go through onTabItemSelected, which keeps currentTab,
 * the underlines and the pager in step. currentTab is the shared state that decides which add
 * screen the toolbar icon opens and which fragment receives onActivityResult. The setup order
 * matters: fragments before the adapter, setupWithViewPager before the custom tab views.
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
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.fragment.PersonAllocationListFragment;
import com.velteria.basecommonlibrary.fragment.PostFragment;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检人员-管理
 */
@Route(path = "/BaseCommon/PersonAllocationActivity")
public class PersonAllocationActivity extends V3CrudActivity {

    private TabLayout tabLayout;
    private PersonManageActivityBinding mBinding;
    /**
     * Index of the shown page, 0 for persons and 1 for posts; read by onNavigate and
     * onActivityResult.
     */
    private int currentTab = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Indexed by tab position in getTabItem, so it needs at least one entry per fragment in
     * mFragmentList, or an ArrayIndexOutOfBoundsException follows.
     */
    private int[] tabText = new int[]{
            R.string.inspect_personnel,
            R.string.installer_post_manage,
    };

    private PersonAllocationListFragment personAllocationListFragment;
    private PostFragment postFragment;

    private BaseFragmentPagerAdapter mAdapter;

    /**
     * PersonAllocationDetailActivity also passes this value to setResult as its result code.
     */
    public static final int REQUEST_ADD_PERSON = 110;
    public static final int REQUEST_ADD_DEPARTMENT = 111;

    @Autowired
    public boolean isSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Router injection runs before super.onCreate so isSelect is set before the base setup
        // runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {

        // setView returns the data binding for the layout, and the ViewPager is reached through
        // it.
        mBinding = setView(R.layout.activity_person_manage);

        // The TabLayout is looked up in the toolbar's custom centre layout, not in the content
        // binding.
        tabLayout = mCustomCenterLayout.findViewById(R.id.tablayout_navigation);
        // mFragmentList must be filled here, before the adapter is built from it.
        initPages();

        mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpager.setAdapter(mAdapter);
        // A limit of 3 is more than the two pages need, so both fragments stay attached while the
        // user switches between them.
        mBinding.viewpager.setOffscreenPageLimit(3);

        //设置TabLayout和ViewPager联动
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tabs from the adapter, so initTabs has to run
        // afterwards, or its custom views would be dropped.
        tabLayout.setupWithViewPager(mBinding.viewpager);
        initTabs();
    }

    private void initPages() {
        personAllocationListFragment = PersonAllocationListFragment.instance(this);
        mFragmentList.add(personAllocationListFragment);
        postFragment = PostFragment.instance(this);
        mFragmentList.add(postFragment);
    }

    private void initTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabItem(i));
            // The custom view's parent is the tab's own view; the Integer tag lets the shared
            // click listener recover the position.
            View parent = (View) tab.getCustomView().getParent();
            if (parent != null) {
                parent.setOnClickListener(mTabOnClickListener);
                parent.setTag(i);
            }
        }
        // Starts on page 0: currentTab becomes 0, only the first underline shows, and the pager
        // moves to the first item.
        onTabItemSelected(0);

        // Clearing the selection listeners leaves tab taps to mTabOnClickListener and swipes to the
        // page listener below; both update currentTab and the underline.
        tabLayout.clearOnTabSelectedListeners();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabItemSelected(position);
            }
        });
    }

    /**
     * Hides every underline first and then shows the one at position, so exactly one underline is
     * visible.
     */
    private void onTabItemSelected(int position) {
        currentTab = position;
        updateTabItemBottomLine();
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
        TextView tv = tab.getCustomView().findViewById(R.id.name_tv);
        tv.setSelected(true);
        // If the page actually changes, onPageSelected re-enters this method with the same
        // position; the second setCurrentItem targets the current item and raises no further
        // event.
        mBinding.viewpager.setCurrentItem(position);
    }

    private final View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer tag set in initTabs.
            int position = (int) v.getTag();
            onTabItemSelected(position);
        }
    };


    private void updateTabItemBottomLine() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.getCustomView().findViewById(R.id.bottom_line).setVisibility(View.GONE);
        }
    }

    private View getTabItem(int index) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_person_manage_top_center_layout, null);
        View mView = v.findViewById(R.id.bottom_line);
        TextView tv = v.findViewById(R.id.name_tv);
        tv.setText(tabText[index]);
        // A colour state list lets the label colour follow the selected state that
        // onTabItemSelected sets.
        tv.setTextColor(getResources().getColorStateList(R.color.selector_person_manage_top_text));
        return v;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the fragment matching currentTab; for example, with tab 1 showing, a
        // REQUEST_ADD_DEPARTMENT result is passed to postFragment.
        if (currentTab == 0) {
            personAllocationListFragment.onActivityResult(requestCode, resultCode, data);
        } else if (currentTab == 1) {
            postFragment.onActivityResult(requestCode, resultCode, data);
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
        // The handler is attached when the base asks for the icon, and it reads currentTab at
        // click time.
        mImgRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onNavigate();
            }
        });
        return R.mipmap.ic_v3_add_black;
    }

    private void onNavigate() {
        // Values of currentTab other than 0 and 1 open nothing.
        if (currentTab == 0) {
            navigateAddPerson();
        } else if (currentTab == 1) {
            navigateAddDepartment();
        }
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    public void navigateAddPerson() {
        // Starting with a request code routes the result back through onActivityResult; the title
        // is passed as a string resource id under the "title" int extra.
        ARouter.getInstance()
                .build("/BaseCommon/SelectPersonListActivity")
                .withInt("title", R.string.select_person)
                .navigation(this, REQUEST_ADD_PERSON);
    }

    public void navigateAddDepartment() {
        ARouter.getInstance().build("/BaseCommon/AddPostActivity").navigation(this, REQUEST_ADD_DEPARTMENT);
    }
}
