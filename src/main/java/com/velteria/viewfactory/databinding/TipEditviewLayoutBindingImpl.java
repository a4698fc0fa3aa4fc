/*
 * Concrete tip_editview_layout binding that nests the tip_form_layout binding and four id-located
 * views in a seven-slot map. sIncludes places tip_form_layout inside the container at slot 1, with
 * its binding at slot 2. sViewsWithIds places the edit container, edit field, image and divider at
 * slots 3 to 6. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to tipLayout. A BR._all change from that child sets bit 0x1, while 0x2 marks a full
 * invalidation.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.BR;
import com.velteria.viewfactory.R;

public class TipEditviewLayoutBindingImpl extends TipEditviewLayoutBinding  {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;

static {
        // Seven slots: 0 is the root, 1 the tip container, 2 the included form binding, and 3 to 6
        // the id-mapped views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
final String[] includeLayouts = new String[]{"tip_form_layout"};
final int[] includeIds = new int[]{2};
final int[] layoutIds = new int[]{R.layout.tip_form_layout};

        // Container index 1 receives the include; includeIds and layoutIds are parallel arrays
        // with one entry per include.
        sIncludes.setIncludes(1, includeLayouts, includeIds, layoutIds);
        // Maps view ids to slots 3 to 6, which the private constructor then casts to their view
        // types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_edit_layout, 3);
        sViewsWithIds.put(R.id.content_ev, 4);
        sViewsWithIds.put(R.id.right_imgview, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        }

/**
 * Starts at -1L until invalidateAll sets 0x2; onChangeTipLayout adds 0x1.
 */
private long mDirtyFlags = -1L;
// views
    @NonNull
private final android.widget.LinearLayout mboundView0;

public TipEditviewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
private TipEditviewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, handled as case 0 in onFieldChange for tipLayout. The casts follow
        // the parent's order: 3 edit container, 4 edit field, 6 divider, 5 image, 2 form binding,
        // 1 tip container.
        super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (com.velteria.viewfactory.views.EditViewPfScL) bindings[4]
        , (View) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (TipFormLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the tip container have their tags cleared; the id-mapped views at 3 to
        // 6 are left untouched.
        this.mboundView0.setTag(null);
        this.tipLayoutLl.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
        // Assigns 0x2 rather than OR-ing it, dropping a pending 0x1 because everything is redone.
        mDirtyFlags = 0x2L;
        }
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
        // Checked after this binding's own mask, so the child also keeps the parent pending.
        if (tipLayout.hasPendingBindings()) {
        return true;
        }
        return false;
        }

public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Gives the form binding the same owner as this binding.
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
private boolean onChangeTipLayout(TipFormLayoutBinding TipLayout, int fieldId) {
        // Only a whole-object change from the form child sets 0x1 and returns true to request a
        // rebind; a change to a single property returns false.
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
        // Reading and resetting under the lock lets changes during the pass set fresh bits for the
        // next one.
        synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        // The form binding is executed on every pass, whichever bit was set.
        executeBindingsOn(tipLayout);
        }
/**
 * Declares no variables; returns true for any id and keeps nothing.
 */
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    return variableSet;
        }
        }
