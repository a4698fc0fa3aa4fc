/*
 * Fills one monitor device detail row from a MonitorDevice item. setItem stores the item and
 * raises a dirty bit, and executeBindings later copies nested values from the item into the text,
 * image and visibility properties of the row's views. Dirty state lives in one long of bit flags
 * guarded by this object's lock: 0x1 marks a change reported by the included GU cell binding, 0x2
 * a new item, and 0x4 a full invalidation. The included cell binding is invalidated, given the
 * lifecycle owner and rebound together with this one, so the two stay in step.
 */
package com.velteria.workorder;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.installlibrary.vo.DeviceModel;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.EnterpriseVO;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.PointVo;
import com.velteria.installlibrary.vo.ProprietorVO;
import com.velteria.installlibrary.vo.UserInformation;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.workorder.vo.MonitorDevice;

public class MonitorDeviceDetailItemBindingImpl extends MonitorDeviceDetailItemBinding {

    /**
     * Include table sized for 22 binding slots; it records that the view in slot 12 holds the
     * item_2line_device_gu_layout include, whose binding goes to slot 13 and becomes guInfoLayout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 21 for views that carry an id but no bound expression, so
     * mapBindings can place them in the bindings array by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(12, new String[]{"item_2line_device_gu_layout"},
                new int[]{13}, new int[]{com.velteria.viewfactory.R.layout.item_2line_device_gu_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 14);
        sViewsWithIds.put(R.id.installe_state_tv, 15);
        sViewsWithIds.put(R.id.flowTagLayout, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.device_identifier, 18);
        sViewsWithIds.put(R.id.network_identifier, 19);
        sViewsWithIds.put(R.id.alarm_events_layout, 20);
        sViewsWithIds.put(R.id.swipe_recycler_view_top, 21);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The root LinearLayout (slot 0) and the title text (slot 1) are used only here, so they are
     * private fields of this class rather than fields of the parent.
     */
    @NonNull
    private final TextViewPfScM mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree once and fills a 22-slot array with the views found by tag or
     * id and with the included binding. It then hands that array to the private constructor.
     */
    public MonitorDeviceDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MonitorDeviceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count because the included GU cell binding is the only
        // observed field, with local id 0. The slot order here must match the two tables above and
        // the parent's constructor parameters.
        super(bindingComponent, root, 1
                , (com.velteria.viewfactory.views.Tip1LView) bindings[20]
                , (com.velteria.viewfactory.views.banner.BannerView) bindings[14]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[18]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
                , (android.view.View) bindings[17]
                , (com.solrelio.ecsp.uibase.view.flowTag.FlowTagLayout) bindings[16]
                , (com.velteria.viewfactory.DeviceGUCellBinding) bindings[13]
                , (com.velteria.viewfactory.views.Tip2LView) bindings[6]
                , (com.velteria.viewfactory.views.Tip2LBtnView) bindings[5]
                , (com.velteria.viewfactory.views.TextViewPfScM) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (com.velteria.viewfactory.views.Tip2LView) bindings[10]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[19]
                , (com.velteria.viewfactory.views.Tip2LView) bindings[8]
                , (com.velteria.viewfactory.views.Tip1LView) bindings[7]
                , (com.velteria.viewfactory.views.Tip2LView) bindings[9]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (com.velteria.recyclerview.SwipeRecyclerView) bindings[21]
        );
        // Clearing the tags on the bound views keeps them from being matched again as binding
        // views, and setRootTag then links the root view back to this binding.
        this.deviceModelTv.setTag(null);
        this.deviceTypeTv.setTag(null);
        this.installeAddressLayout.setTag(null);
        this.installeAddressTipLayout.setTag(null);
        this.linkGuLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velteria.viewfactory.views.TextViewPfScM) bindings[1];
        this.mboundView1.setTag(null);
        this.monitorManagerLayout.setTag(null);
        this.ownerUnitManagerLayout.setTag(null);
        this.ownerUnitNameLayout.setTag(null);
        this.patrolManagerLayout.setTag(null);
        this.projectIntro.setTag(null);
        this.relatedGuLayout.setTag(null);
        setRootTag(root);
        // Forces the first full bind through flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock, because setters may run on another
        // thread while a rebind is pending.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would keep stale data.
        guInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or when the included cell still
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted. For any other id the method returns false, so the caller knows the
     * variable does not belong to this layout. A BR.item value that is not a MonitorDevice fails
     * at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velteria.workorder.vo.MonitorDevice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item is allowed. executeBindings then skips every read, so every text becomes null
     * and each view whose visibility depends on a null check takes its null-case visibility.
     */
    @Override
    public void setItem(@Nullable com.velteria.workorder.vo.MonitorDevice Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it here, so several setter calls can fold
        // into one pass.
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both bindings observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is guInfoLayout. Any other id returns false, which means no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuInfoLayout((com.velteria.viewfactory.DeviceGUCellBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets 0x1; other field ids are ignored and return false.
     * A pass started by 0x1 alone does not touch this row's own views and only rebinds the
     * included cell.
     */
    private boolean onChangeGuInfoLayout(com.velteria.viewfactory.DeviceGUCellBinding GuInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter called while this method runs sets
     * fresh bits for the next pass instead of losing them. Values are read and written only when
     * 0x2 or 0x4 (mask 0x6) is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once into a local, so the whole pass uses one item even if setItem replaces
        // it during the pass.
        MonitorDevice item = mItem;
        UserInformation monitorManager = null;
        InstalleVO installObj = null;
        UserInformation inspectManager = null;
        String monitorManagerUsername = null;
        String monitorManagerPhone = null;
        String monitorManagerPicture = null;
        boolean monitorManagerNull = false;
        boolean inspectManagerNull = false;
        PointVo point = null;
        DeviceVO device = null;
        DeviceVO gateway = null;
        String propSpaceName = null;
        ProprietorVO proprietor = null;
        String inspectManagerUsername = null;
        String inspectManagerPicture = null;
        String inspectManagerPhone = null;
        int monitorManagerNullViewGONE = 0;
        int inspectManagerNullViewGONE = 0;
        boolean pointNull = false;
        boolean gatewayNull = false;
        String remark = null;
        String installRegion = null;
        String name = null;
        DeviceModel deviceModel = null;
        EnterpriseVO ent = null;
        int pointNullViewGONE = 0;
        int pointNullViewVISIBLE = 0;
        int gatewayNullViewGONE = 0;
        boolean remarkNull = false;
        String deviceModelName = null;
        String deviceTypeName = null;
        String entPicture = null;
        UserInformation userInfo = null;
        int remarkNullViewGONE = 0;
        String userInfoPhone = null;
        String userInfoPicture = null;
        String userInfoUsername = null;

        // Each level of the chain item, installObj, point, device, gateway, proprietor, ent,
        // userInfo is read only when its parent is non-null. A missing link leaves every value
        // below it null instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.monitorManager
                monitorManager = item.getMonitorManager();
                // read item.installObj
                installObj = item.installObj;
                // read item.inspectManager
                inspectManager = item.getInspectManager();
            }

            if (monitorManager != null) {
                // read item.monitorManager.phone
                monitorManagerPhone = monitorManager.getPhone();
                // read item.monitorManager.username
                monitorManagerUsername = monitorManager.getUsername();
                // read item.monitorManager.picture
                monitorManagerPicture = monitorManager.getPicture();
            }
            // read item.monitorManager == null
            monitorManagerNull = (monitorManager) == (null);
            // read item.inspectManager == null
            inspectManagerNull = (inspectManager) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (monitorManagerNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (inspectManagerNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // installObj is read as a public field, not through a getter. When it is null, point
            // and gateway stay null, so both count as missing for the visibility checks.
            if (installObj != null) {
                // read item.installObj.point
                point = installObj.getPoint();
                // read item.installObj.device
                device = installObj.getDevice();
                // read item.installObj.gateway
                gateway = installObj.getGateway();
                // read item.installObj.propSpaceName
                propSpaceName = installObj.getPropSpaceName();
                // read item.installObj.proprietor
                proprietor = installObj.getProprietor();
            }

            if (inspectManager != null) {
                // read item.inspectManager.username
                inspectManagerUsername = inspectManager.getUsername();
                // read item.inspectManager.picture
                inspectManagerPicture = inspectManager.getPicture();
                // read item.inspectManager.phone
                inspectManagerPhone = inspectManager.getPhone();
            }
            // read item.monitorManager == null ? View.GONE : View.VISIBLE
            monitorManagerNullViewGONE = ((monitorManagerNull) ? (View.GONE) : (View.VISIBLE));
            // read item.inspectManager == null ? View.GONE : View.VISIBLE
            inspectManagerNullViewGONE = ((inspectManagerNull) ? (View.GONE) : (View.VISIBLE));
            // read item.installObj.point == null
            pointNull = (point) == (null);
            // read item.installObj.gateway == null
            gatewayNull = (gateway) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (pointNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (gatewayNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // remark stays null when the point is missing, so a missing point also hides
            // projectIntro.
            if (point != null) {
                // read item.installObj.point.remark
                remark = point.getRemark();
                // read item.installObj.point.installRegion
                installRegion = point.getInstallRegion();
                // read item.installObj.point.name
                name = point.getName();
            }

            if (device != null) {
                // read item.installObj.device.deviceModel
                deviceModel = device.getDeviceModel();
            }

            if (proprietor != null) {
                // read item.installObj.proprietor.ent
                ent = proprietor.getEnt();
            }
            // read item.installObj.point == null ? View.GONE : View.VISIBLE
            pointNullViewGONE = ((pointNull) ? (View.GONE) : (View.VISIBLE));
            // read item.installObj.point == null ? View.VISIBLE : View.GONE
            pointNullViewVISIBLE = ((pointNull) ? (View.VISIBLE) : (View.GONE));
            // read item.installObj.gateway == null ? View.GONE : View.VISIBLE
            gatewayNullViewGONE = ((gatewayNull) ? (View.GONE) : (View.VISIBLE));
            // read item.installObj.point.remark == null
            remarkNull = (remark) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (remarkNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if (deviceModel != null) {
                // read item.installObj.device.deviceModel.name
                deviceModelName = deviceModel.getName();
                // read item.installObj.device.deviceModel.deviceTypeName
                deviceTypeName = deviceModel.getDeviceTypeName();
            }

            if (ent != null) {
                // read item.installObj.proprietor.ent.picture
                entPicture = ent.getPicture();
                // read item.installObj.proprietor.ent.userInfo
                userInfo = ent.getUserInfo();
            }
            // read item.installObj.point.remark == null ? View.GONE : View.VISIBLE
            remarkNullViewGONE = ((remarkNull) ? (View.GONE) : (View.VISIBLE));

            if (userInfo != null) {
                // read item.installObj.proprietor.ent.userInfo.phone
                userInfoPhone = userInfo.getPhone();
                // read item.installObj.proprietor.ent.userInfo.picture
                userInfoPicture = userInfo.getPicture();
                // read item.installObj.proprietor.ent.userInfo.username
                userInfoUsername = userInfo.getUsername();
            }
        }

        // For example, an item whose installObj has no point and no gateway hides
        // installeAddressLayout and linkGuLayout, shows installeAddressTipLayout, sets the title
        // text to null and hides projectIntro.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.deviceModelTv, deviceModelName);
            TextViewBindingAdapter.setText(this.deviceTypeTv, deviceTypeName);
            this.installeAddressLayout.setVisibility(pointNullViewGONE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.installeAddressLayout, installRegion);
            // This visibility is the inverse of the address layout's. With a point, the address
            // layout shows and this tip layout is gone; without one, the reverse holds, so exactly
            // one of the two is visible.
            this.installeAddressTipLayout.setVisibility(pointNullViewVISIBLE);
            this.linkGuLayout.setVisibility(gatewayNullViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, name);
            // The monitor manager row gets the picture, name and phone, and is hidden when the
            // manager is null. The patrol manager row below follows the same pattern with
            // inspectManager.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.monitorManagerLayout, monitorManagerPicture);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.monitorManagerLayout, monitorManagerUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.monitorManagerLayout, monitorManagerPhone);
            this.monitorManagerLayout.setVisibility(monitorManagerNullViewGONE);
            // The owner unit manager row has no visibility toggle. When ent or userInfo is
            // missing, the row stays in its current visibility and receives null picture, name and
            // phone.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.ownerUnitManagerLayout, userInfoPicture);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.ownerUnitManagerLayout, userInfoUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.ownerUnitManagerLayout, userInfoPhone);
            // The owner unit name row pairs propSpaceName from installObj with the enterprise
            // picture from the proprietor.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewText(this.ownerUnitNameLayout, propSpaceName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewImgSrc(this.ownerUnitNameLayout, entPicture);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.patrolManagerLayout, inspectManagerPicture);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.patrolManagerLayout, inspectManagerUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.patrolManagerLayout, inspectManagerPhone);
            this.patrolManagerLayout.setVisibility(inspectManagerNullViewGONE);
            this.projectIntro.setVisibility(remarkNullViewGONE);
            TextViewBindingAdapter.setText(this.projectIntro, remark);
        }
        // Runs the included cell's pending bindings on every pass, including passes where only 0x1
        // was set.
        executeBindingsOn(guInfoLayout);
    }
}
