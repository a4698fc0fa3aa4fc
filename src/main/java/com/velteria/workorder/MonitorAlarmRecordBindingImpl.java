/*
 * Concrete binding for the monitor event item. It writes item.getShowDealStatus() into the
 * deal-result text and item.reason into the reason text. Bit 0x1 of mDirtyFlags marks a new item
 * and 0x2 marks invalidateAll. setItem sets its bit and requests a rebind, and executeBindings
 * later reads and clears the flags under the object lock before it touches the views.
 */
package com.velteria.workorder;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.vo.MonitorAlarmRecord;

public class MonitorAlarmRecordBindingImpl extends MonitorAlarmRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no included layouts.
    sIncludes = null;
    // Views 3 to 5 are found by id. Slots 1 and 2 have no id entry, and together with the root
    // they are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.monitor_event_status_imgview, 3);
    sViewsWithIds.put(R.id.monitor_status_name_tv, 4);
    sViewsWithIds.put(R.id.right_arrow_imgview, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Set to all bits at construction; invalidateAll then sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MonitorAlarmRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slot mapping: 2 is the deal-result text, 3 is the status view, 1 is the reason, 4 is the
   * status name and 5 is the arrow.
   */
  private MonitorAlarmRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextViewPfScR) bindings[2]
        , (TextView) bindings[3]
        , (TextViewPfScR) bindings[1]
        , (TextViewPfScR) bindings[4]
        , (ImageView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two text views located by tag have their tags cleared once they are mapped.
    this.monitorEventDealResultTv.setTag(null);
    this.monitorReasonTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone still passes the 0x3 mask in executeBindings, so a full invalidation rewrites
        // both texts.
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
    if (BR.item == variableId) {
      setItem((MonitorAlarmRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, notifies observers of BR.item and schedules a rebind; the views update on the
   * next executeBindings rather than immediately.
   */
  public void setItem(@Nullable MonitorAlarmRecord Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Returns false because there are no observable local fields; the count is 0.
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
        // Taking and clearing the flags atomically means that a setItem racing with this pass
        // leaves its bit for the next pass.
        mDirtyFlags = 0;
    }
    // Both texts default to null, so a null item writes null text into both views.
    String itemShowDealStatus = null;
    MonitorAlarmRecord item = mItem;
    String itemReason = null;

    // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so both values are
    // read from the new item.
    if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.showDealStatus
                    itemShowDealStatus = item.getShowDealStatus();
                    // read item.reason
                    itemReason = item.reason;
                }
    }
    // The same mask guards the writes, so a pass with no dirty bits leaves both views untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.monitorEventDealResultTv, itemShowDealStatus);
        TextViewBindingAdapter.setText(this.monitorReasonTv, itemReason);
    }
  }
}
