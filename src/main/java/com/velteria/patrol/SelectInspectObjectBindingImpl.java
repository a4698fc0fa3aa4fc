/*
 * Shows one InspectManageVo as a selectable row: the item's name goes in a text view, its check
 * flag goes on a checkbox, and an edit layout is visible only while the item is in edit state.
 * setItem stores the item and raises dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the instance lock, then writes all three
 * values at once. select_layout, content_sum and right_arrow_imgview are found by id and are never
 * written here.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SelectInspectObjectBindingImpl extends SelectInspectObjectBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id get slots 4, 5 and 6, after the root at 0 and the tagged
        // views at 1 to 3, which is why the array below has 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_layout, 4);
        sViewsWithIds.put(R.id.content_sum, 5);
        sViewsWithIds.put(R.id.right_arrow_imgview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScR itemNameView;
    @NonNull
    private final android.widget.LinearLayout editLayout;

    public SelectInspectObjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectInspectObjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: checkbox, contentSum, arrow,
        // selectLayout. The name view and the edit layout are kept only in this class.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the lookup tags of the tagged views now that they are held in fields.
        this.checkboxSwitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemNameView = (com.velteria.viewfactory.views.TextViewPfScR) bindings[1];
        this.itemNameView.setTag(null);
        this.editLayout = (android.widget.LinearLayout) bindings[2];
        this.editLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row shows its empty state before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, and a value of the wrong type for that id
        // throws ClassCastException.
        if (com.velteria.patrol.BR.item == variableId) {
            setItem((com.velteria.patrol.vo.InspectManageVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The flag is raised before requestRebind, so the pass that gets scheduled
     * picks up this item.
     */
    public void setItem(@Nullable com.velteria.patrol.vo.InspectManageVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velteria.patrol.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setItem raise 0x1 again and schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.InspectManageVo item = mItem;
        java.lang.String itemName = null;
        int editLayoutVisible1Gone0 = 0;
        boolean itemCheck = false;
        boolean itemIsEditState = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and both flags false, so the checkbox is
                // unchecked, the name is cleared and the edit layout is GONE.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isEditState
                    itemIsEditState = item.isEditState();
                    // read item.check
                    itemCheck = item.isCheck();
                }
            // For example, an item whose isEditState is true makes editLayout View.VISIBLE; a
            // false value makes it View.GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsEditState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemIsEditState ? View.VISIBLE : View.GONE
                editLayoutVisible1Gone0 = ((itemIsEditState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes run on any pass that has the 0x1 or 0x2 bit, even when only one
            // value changed.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSwitch, itemCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameView, itemName);
            this.editLayout.setVisibility(editLayoutVisible1Gone0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
