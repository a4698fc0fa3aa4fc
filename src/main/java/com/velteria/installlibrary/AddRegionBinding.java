/*
 * Declares the typed view holder for the activity_add_region layout. It holds three form views for
 * owner, region address and task name, plus the bound RegionVO. The inflate and bind overloads all
 * resolve through ViewDataBinding with that one layout id. A concrete subclass passes in the views
 * and implements setItem, and getItem returns the field that setItem writes.
 */
package com.velteria.installlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.installlibrary.vo.RegionVO;
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class AddRegionBinding extends ViewDataBinding {


    /**
     * Bound region, null until setItem runs.
     */
    @Bindable
    protected RegionVO mItem;
    @NonNull
    public final FormTipEditView ownerLayout;
    @NonNull
    public final FormTipEditView regionAddrLayout;
    @NonNull
    public final FormTipEditView taskNameLayout;
    /**
     * The three views share one type, so only the parameter order decides which field shows which
     * value.
     */
    protected AddRegionBinding(Object bindingComponent, View root, int localFieldCount, FormTipEditView ownerLayout, FormTipEditView regionAddrLayout, FormTipEditView taskNameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ownerLayout = ownerLayout;
        this.regionAddrLayout = regionAddrLayout;
        this.taskNameLayout = taskNameLayout;
    }
    public abstract void setItem(@Nullable RegionVO item);

    @Nullable
    public RegionVO getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component and the same inflation as the explicit overload.
     */
    @NonNull
    public static AddRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_region, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attachment: the caller places the root view.
     */
    @NonNull
    public static AddRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddRegionBinding>inflateInternal(inflater, R.layout.activity_add_region, null, false, bindingComponent);
    }
    /**
     * Assumes the view was inflated from activity_add_region.
     */
    public static AddRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddRegionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddRegionBinding) bind(bindingComponent, view, R.layout.activity_add_region);
    }

}
