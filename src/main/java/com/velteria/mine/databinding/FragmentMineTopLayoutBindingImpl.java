/*
 * Concrete binding for fragment_mine_top_layout with no layout variables and no observed fields.
 * The constructor has mapBindings collect the root and four views with ids into a five-slot array.
 * It passes slots 1 to 4 up as the named fields and keeps slot 0 as the root layout. The
 * dirty-flag methods keep the ViewDataBinding rebind cycle running, but executeBindings only
 * clears the flags.
 */
package com.velteria.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.mine.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public class FragmentMineTopLayoutBindingImpl extends FragmentMineTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that mapBindings fills for that view, and the constructor must
        // read the same indices; for example, iv_setting_info goes to slot 3 and becomes
        // ivSettingInfo. The count of 5 is that slot 0 plus these four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portrait_imgview, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.iv_setting_info, 3);
        sViewsWithIds.put(R.id.sex_phone_tv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMineTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextViewPfScM) bindings[2]
            , (CircleImageView) bindings[1]
            , (TextViewPfScR) bindings[4]
            );
        // Clears the root's tag after mapBindings has read it, then setRootTag links root to this
        // binding and invalidateAll schedules the first pass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Takes and resets the flags under the lock. The flags start as all ones and invalidateAll
     * narrows them to 0x1, but no bit drives any view update, so a pass only makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
