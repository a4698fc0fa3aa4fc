/*
 * Page that shows the fragment_inspect_location layout with the toolbar hidden, and asks the host
 * InspectTypeActivity to refresh the location each time the page is made visible to the user.
 */
package com.velteria.qrcode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.fragment.BaseFragment;
import com.velteria.qrcode.LocationCodeBinding;
import com.velteria.qrcode.R;
import com.velteria.qrcode.activity.InspectTypeActivity;

public class LocationCodeFragment extends BaseFragment {
    private LocationCodeBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        hideToolBar();
        mBinding = (LocationCodeBinding) setView(R.layout.fragment_inspect_location);

        return view;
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
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//显示时刷新
            // setUserVisibleHint can be called before the fragment is attached, when getActivity
            // returns null, hence the check; the cast requires the host to be an
            // InspectTypeActivity, or it throws ClassCastException.
            InspectTypeActivity activity = (InspectTypeActivity) getActivity();
            if (activity != null) {
                activity.getLocation();
            }
        }
    }
}
