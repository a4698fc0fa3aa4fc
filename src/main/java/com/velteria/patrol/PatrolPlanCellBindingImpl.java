/*
 * Binds a Plan to the patrol plan row in three steps: it locates the row's views, tracks changes
 * in the dirty-flag word mDirtyFlags, and on each rebind copies the Plan's values into the views.
 * setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock. If bit 0 or bit 1 was set, it reads every
 * needed Plan value and pushes it to the views. The constructor ends with invalidateAll, so a new
 * binding fills its views on its first rebind even before any Plan is set.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.patrol.vo.Plan;

public class PatrolPlanCellBindingImpl extends PatrolPlanCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.patrol_member_layout, 8);
        sViewsWithIds.put(R.id.right_arrow_imgview, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public PatrolPlanCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries, one per slot index read below; the count must
        // reach past the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PatrolPlanCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (android.view.View) bindings[10]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tag on each view that mapBindings located by its layout tag, leaving the tags
        // empty once the views are found.
        this.checkboxSwitch.setTag(null);
        this.cycleTv.setTag(null);
        this.descriptionTv.setTag(null);
        this.jobTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberImgview1.setTag(null);
        this.nameTv.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can retrieve the binding from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, replacing any earlier bits. Because executeBindings tests the
                // mask 0x3, this forces a full refresh whether or not a Plan was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled here; any other id returns false so the caller can
        // tell nothing was applied. A non-Plan value for item fails the cast with a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Plan Item) {
        // The field is written before bit 0 is set under the lock, so a rebind that takes the lock
        // and sees bit 0 also reads the new Plan.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for BR.item, then schedules a rebind instead of updating
        // the views at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding was built with a local field count of 0, so it
        // observes no fields whose change could mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setItem arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPlanNumber = null;
        java.lang.String itemPlanTime = null;
        java.lang.String itemInspectionObjectNames = null;
        java.lang.String itemName = null;
        java.lang.String itemUser1Portrail = null;
        int jobTvVisibility = 0;
        java.lang.String itemJobName = null;
        boolean itemIsShowUser1 = false;
        java.lang.String planTvTextAppendJavaLangStr = null;
        boolean itemIsShowJob = false;
        Plan item = mItem;
        int memberImgview1Visibility = 0;
        boolean itemIsCheck = false;

        // Bit 0 (a new item) or bit 1 (invalidateAll) means every bound view is refreshed; with
        // neither bit set the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Plan every value keeps its default: texts are null, the checkbox is
                // unchecked, and both the job label and the member image become GONE.
                if (item != null) {
                    // read item.inspectionObjectNames
                    itemInspectionObjectNames = item.getInspectionObjectNames();
                    // read item.showUser1
                    itemIsShowUser1 = item.isShowUser1();
                    // read item.planTime
                    itemPlanTime = item.planTime;
                    // read item.jobName
                    itemJobName = item.getJobName();
                    // read item.showJob
                    itemIsShowJob = item.isShowJob();
                    // read item.name
                    itemName = item.name;
                    // read item.user1Portrail
                    itemUser1Portrail = item.getUser1Portrail();
                    // read item.check
                    itemIsCheck = item.isCheck();
                    // read item.planNumber
                    itemPlanNumber = item.planNumber;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowUser1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsShowJob) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                }


                // read item.showUser1 ? View.VISIBLE : View.GONE
                memberImgview1Visibility = ((itemIsShowUser1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.planTime + " | "
                planTvTextAppendJavaLangStr = itemPlanTime + " | ";
                // read item.showJob ? View.VISIBLE : View.GONE
                jobTvVisibility = ((itemIsShowJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.planTime + " | ") + (item.planNumber)
                planTvTextAppendJavaLangStr = planTvTextAppendJavaLangStr + itemPlanNumber;
                // read ((item.planTime + " | ") + (item.planNumber)) + ("次")
                planTvTextAppendJavaLangStr = planTvTextAppendJavaLangStr + "次";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSwitch, itemIsCheck);
            // The cycle text joins planTime, " | ", planNumber and a fixed suffix as strings. For
            // planTime "Mon" and planNumber 3 it reads "Mon | 3" followed by the suffix. A null
            // Plan gives "null | null" plus the suffix, because Java string concatenation prints
            // null as "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cycleTv, planTvTextAppendJavaLangStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, itemInspectionObjectNames);
            // The job label and member image are hidden with GONE rather than INVISIBLE, so they
            // take no space in the row when showJob or showUser1 is false.
            this.jobTv.setVisibility(jobTvVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobTv, itemJobName);
            this.memberImgview1.setVisibility(memberImgview1Visibility);
            // The portrait string goes to DataBindingV3Adapter.srcPortrait on every refresh, even
            // when the image is GONE or the value is null.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcPortrait(this.memberImgview1, itemUser1Portrail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showJob ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.showJob ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.showUser1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.showUser1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
