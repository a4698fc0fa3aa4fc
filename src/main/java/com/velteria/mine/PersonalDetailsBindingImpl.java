/*
 * Binds a personal-details screen that embeds two included sub-layouts: a top section and a bottom
 * button bar. The constructor resolves the inflated view tree into a 13-slot array, passes the
 * typed slots to the parent class, clears the leftover tags and marks everything dirty. Each
 * include owns its own binding, so invalidateAll, hasPendingBindings and setLifecycleOwner pass
 * the same call on to both. Bits in mDirtyFlags record which include reported a change.
 * executeBindings only flushes the two includes and writes nothing from the item into this
 * layout's views.
 */
package com.velteria.mine;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PersonalDetailsBindingImpl extends PersonalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 13 must match the array size passed to mapBindings, because every slot index
        // used below, from 0 to 12, indexes that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include nested under slot 0, the root, is placed in slot 8, which the constructor
        // casts to the bottom-bar binding type.
        sIncludes.setIncludes(0, 
            new String[] {"activity_patrolling_bottom_layout"},
            new int[] {8},
            new int[] {com.velteria.patrol.R.layout.activity_patrolling_bottom_layout});
        // The include nested under the slot 1 container is placed in slot 7 and becomes
        // includeMineTopLayout.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_mine_top_layout"},
            new int[] {7},
            new int[] {com.velteria.mine.R.layout.fragment_mine_top_layout});
        // Views found only by id get the fixed slots 3 to 6 and 9 to 12, and the constructor's
        // casts read these same indices, so changing one side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_layout, 3);
        sViewsWithIds.put(R.id.finish_layout, 4);
        sViewsWithIds.put(R.id.no_layout, 5);
        sViewsWithIds.put(R.id.error_layout, 6);
        sViewsWithIds.put(R.id.person_other_info, 9);
        sViewsWithIds.put(R.id.email_tv, 10);
        sViewsWithIds.put(R.id.imageview_back, 11);
        sViewsWithIds.put(R.id.title_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public PersonalDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 13-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1 for the two include bindings,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.velteria.patrol.databinding.ActivityPatrollingBottomLayoutBinding) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.velteria.mine.databinding.FragmentMineTopLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[12]
            );
        // Once mapBindings has resolved the slots, the tags on these views are no longer needed,
        // so they are cleared.
        this.includePersonMainInfoLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass starts fully dirty, so the first frame binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x8 is the catch-all bit (flag 3) and
                // it replaces any pending include bits 0x1 or 0x2.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state, so it has to be invalidated explicitly before
        // requestRebind schedules executeBindings.
        includeMineTopLayout.invalidateAll();
        buttomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks its own flags under the lock first, then asks each include, and
        // reports pending work if any of the three has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMineTopLayout.hasPendingBindings()) {
            return true;
        }
        if (buttomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false to tell the caller it
        // was not consumed.
        if (BR.item == variableId) {
            setItem((com.velteria.mine.entity.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.mine.entity.UserInformation Item) {
        // The item is only stored: no dirty bit is set and no rebind is requested here.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings hold their own lifecycle owner, so the owner is pushed to both of them
        // as well as to this binding.
        includeMineTopLayout.setLifecycleOwner(lifecycleOwner);
        buttomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the top include and id 1 the bottom include, matching the flag bits 0x1 and 0x2
        // listed in the mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMineTopLayout((com.velteria.mine.databinding.FragmentMineTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeButtomButton((com.velteria.patrol.databinding.ActivityPatrollingBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMineTopLayout(com.velteria.mine.databinding.FragmentMineTopLayoutBinding IncludeMineTopLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty and returns true; a
        // specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtomButton(com.velteria.patrol.databinding.ActivityPatrollingBottomLayoutBinding ButtomButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes are flushed on every pass, whichever bit was set.
        executeBindingsOn(includeMineTopLayout);
        executeBindingsOn(buttomButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMineTopLayout
        flag 1 (0x2L): buttomButton
        flag 3 (0x8L): null
    flag mapping end*/
}
