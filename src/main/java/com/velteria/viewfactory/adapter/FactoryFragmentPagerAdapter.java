/*
 * Supplies ViewPager pages from a private fragment list that the constructor fills and setData
 * replaces. setData clears the list, adds the caller's fragments and notifies the pager. Since
 * getItemPosition always returns POSITION_NONE, every notify discards the current pages and
 * recreates them through getItem instead of keeping old positions.
 */
package com.velteria.viewfactory.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 基础Fragment Adapter
 */
public class FactoryFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds its own references, so the caller can reuse its list without changing the pages.
     */
    private List<Fragment> fragments = new LinkedList<>();

    public FactoryFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments1) {
        super(fm);
        fragments.clear();
        fragments.addAll(fragments1);
    }

    public void setData(List<Fragment> fragments1) {
        fragments.clear();
        fragments.addAll(fragments1);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Valid positions are 0 to getCount() - 1, and anything else throws from the list.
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
     * 返回POSITION_NONE，数据变化时重新创建所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
