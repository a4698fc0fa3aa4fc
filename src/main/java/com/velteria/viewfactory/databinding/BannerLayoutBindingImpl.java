/*
 * Concrete binding for banner_layout. It has no variables of its own but includes tip_form_layout,
 * so most of its logic forwards work to that child binding. mapBindings fills nine slots from the
 * include table and the id table, and the constructor casts those slots into the parent's fields.
 * The child is observed as local field 0: a change in it sets dirty bit 0x1, while invalidateAll
 * sets 0x2 and also invalidates the child. executeBindings clears the flags and then runs the
 * child's pending bindings.
 */
package com.velteria.viewfactory.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velteria.viewfactory.BR;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.banner.CircleIndicator;
import com.velteria.viewfactory.views.banner.LoopViewPager;

public class BannerLayoutBindingImpl extends BannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at index 0, the root, and its binding is stored in slot
        // 1. That is why the views with ids start at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tip_form_layout"},
            new int[] {1},
            new int[] {R.layout.tip_form_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.loop_viewpager, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.operat_icon_layout, 6);
        sViewsWithIds.put(R.id.add_imgview, 7);
        sViewsWithIds.put(R.id.remove_imgview, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing tipLayout. The indices cast here
        // must match the slot numbers in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (CircleIndicator) bindings[5]
            , (LoopViewPager) bindings[3]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[8]
            , (TipFormLayoutBinding) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses 0x2, which is separate from 0x1, the bit that marks a child
                // change. When the constructor calls this method, the assignment also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so it also rebinds on the next pass.
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so that it observes with the same owner.
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipLayout((TipFormLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. A change to any single property returns false and marks nothing
     * dirty.
     */
    private boolean onChangeTipLayout(TipFormLayoutBinding TipLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings after clearing this binding's own flags.
        // This binding sets no views itself.
        executeBindingsOn(tipLayout);
    }
}
