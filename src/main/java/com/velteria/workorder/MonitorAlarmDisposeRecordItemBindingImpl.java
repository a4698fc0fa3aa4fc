/*
 * Concrete binding for the dispose-record item. It maps six views from the inflated tree: the root
 * RelativeLayout, a LinearLayout that contains the included feedback layout, the nested binding of
 * that included layout, and three views found by id. Its own dirty flags are tracked alongside the
 * nested binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass through to that child. No view is written from mItem here, so rebinding only runs the
 * included layout's bindings.
 */
package com.velteria.workorder;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.databinding.ItemWorkorderAbnormalLogContentFeedbackLayoutBinding;
import com.velteria.workorder.vo.MonitorAlarmDisposeRecord;

public class MonitorAlarmDisposeRecordItemBindingImpl extends MonitorAlarmDisposeRecordItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots. Slot 1, the LinearLayout, includes the feedback layout, whose binding is
    // placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"item_workorder_abnormal_log_content_feedback_layout"},
            new int[] {2},
            new int[] {R.layout.item_workorder_abnormal_log_content_feedback_layout});
    // These views are found by resource id and stored at slots 3, 4 and 5. Slots 0 and 1 are found
    // by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.portrait_imgview, 3);
    sViewsWithIds.put(R.id.date_tv, 4);
    sViewsWithIds.put(R.id.bottom_line, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private final ItemWorkorderAbnormalLogContentFeedbackLayoutBinding mboundView1;
  /**
   * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public MonitorAlarmDisposeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The bindings indices must match the sIncludes and sViewsWithIds slots: 5 is bottomLine, 4 is
   * dateTv, 1 is the include container and 3 is the portrait.
   */
  private MonitorAlarmDisposeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (TextViewPfScR) bindings[4]
        , (LinearLayout) bindings[1]
        , (CircleImageView) bindings[3]
        );
    // Clears the tags that mapBindings used to find the root and the container, once they are no
    // longer needed.
    this.includeImgDescriptionLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ItemWorkorderAbnormalLogContentFeedbackLayoutBinding) bindings[2];
    // Registers the included binding as a child, so that it is rebound together with this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the "everything" flag; bit 0x1 would be the item flag.
        mDirtyFlags = 0x2L;
    }
    // The child must be invalidated too, or its own views would not be redrawn.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending work for this binding.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts only BR.item and reports false for any other id. A value of the wrong type would fail
   * at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((MonitorAlarmDisposeRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set and no rebind is requested.
   */
  public void setItem(@Nullable MonitorAlarmDisposeRecord Item) {
    this.mItem = Item;
  }

  /**
   * Passes the owner to the included binding as well, so that both share the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returns false because no observable fields are registered here; the local field count is 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reads and clears the flags under the lock, so a change made concurrently sets fresh bits
        // for the next pass.
        mDirtyFlags = 0;
    }
    // The only work done is running any pending bindings of the included layout.
    executeBindingsOn(mboundView1);
  }
}
