package com.velteria.inspection.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

//首页fragment viewpager的适配器
public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new LinkedList<>();

    /**
     * Copies the given fragments into the adapter's own list, so later changes to the caller's
     * list do not change the pages until setData is called.
     */
    public HomeFragmentPagerAdapter(final FragmentManager fm, final List<Fragment> list) {
        super(fm);
        fragments.clear();
        fragments.addAll(list);
    }

    /**
     * Replaces every page. Because getItemPosition always returns POSITION_NONE, the notify call
     * makes the pager drop and rebuild each page.
     */
    public void setData(final List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * Every existing page is reported as gone, so each notifyDataSetChanged recreates all pages.
     */
    @Override
    public int getItemPosition(Object object) {
        // 强制重新加载
        return POSITION_NONE;
    }
}
