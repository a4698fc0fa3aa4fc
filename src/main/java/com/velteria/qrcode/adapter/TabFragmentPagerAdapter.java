/*
 * Pager adapter that serves fragments straight from the list given to the constructor: page n is
 * list element n, and the page count is the list size.
 */
package com.velteria.qrcode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mLlist;
    private FragmentManager fragmentManager;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mLlist = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mLlist.get(position);
    }

    @Override
    public int getCount() {
        return mLlist.size();
    }
}
