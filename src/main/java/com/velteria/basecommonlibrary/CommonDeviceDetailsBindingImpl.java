/*
 * Binds an InstalleVO item and three included cell layouts to the views of a device-details
 * screen. The constructor resolves the 47 view slots through mapBindings, hands them to the
 * superclass, and ends with invalidateAll, so the first bind runs with the invalidate-all bit set.
 * setItem, invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the item graph
 * null-safely, pushes text, images and visibilities to the views, and then executes the included
 * bindings. The three included bindings also receive invalidateAll, the lifecycle owner and
 * pending-binding checks from this class.
 */
package com.velteria.basecommonlibrary;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CommonDeviceDetailsBindingImpl extends CommonDeviceDetailsBinding  {

    /**
     * Describes the included layouts: the view at layout index 22 holds an
     * item_2line_device_gu_layout whose binding fills slot 27, index 25 does the same into slot
     * 28, and index 26 holds a change-record layout in slot 29. The 47 must match the slot count
     * passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 30 through 46, so mapBindings can
     * find those views by id; the constructor then casts them out of those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(22, new String[] {"item_2line_device_gu_layout"}, new int[] {27},
                new int[] {com.velteria.viewfactory.R.layout.item_2line_device_gu_layout});
        sIncludes.setIncludes(25, new String[] {"item_2line_device_gu_layout"}, new int[] {28},
                new int[] {com.velteria.viewfactory.R.layout.item_2line_device_gu_layout});
        sIncludes.setIncludes(26, new String[] {"item_2title_change_record_layout"}, new int[] {29},
                new int[] {R.layout.item_2title_change_record_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 30);
        sViewsWithIds.put(R.id.installe_state_tv, 31);
        sViewsWithIds.put(R.id.flowTagLayout, 32);
        sViewsWithIds.put(R.id.divider, 33);
        sViewsWithIds.put(R.id.rerelate_btn, 34);
        sViewsWithIds.put(R.id.immediate_relate_btn, 35);
        sViewsWithIds.put(R.id.gu_link_device_tip_tv, 36);
        sViewsWithIds.put(R.id.more_device_btn, 37);
        sViewsWithIds.put(R.id.link_device_layout, 38);
        sViewsWithIds.put(R.id.immediate_relate_device_btn, 39);
        sViewsWithIds.put(R.id.installe_record_layout, 40);
        sViewsWithIds.put(R.id.install_record_tip_tv, 41);
        sViewsWithIds.put(R.id.more_installe_records_btn, 42);
        sViewsWithIds.put(R.id.btn_layout, 43);
        sViewsWithIds.put(R.id.submit_btn, 44);
        sViewsWithIds.put(R.id.middle_view, 45);
        sViewsWithIds.put(R.id.next_btn, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views that the superclass does not expose: slot 0 is the root layout, and slots 11 and
     * 3 are written in executeBindings with the model image and the point name.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScM mboundView3;

    /**
     * Resolves all 47 slots from root in one pass using the include and id tables, then hands the
     * array to the private constructor; bindingComponent may be null.
     */
    public CommonDeviceDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private CommonDeviceDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the three included bindings
        // that onFieldChange dispatches on as ids 0 to 2. The remaining arguments are slot casts,
        // so a slot holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (com.velteria.viewfactory.views.banner.BannerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.velteria.viewfactory.DeviceGUCellBinding) bindings[28]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (android.view.View) bindings[33]
            , (com.solrelio.ecsp.uibase.view.flowTag.FlowTagLayout) bindings[32]
            , (com.velteria.viewfactory.DeviceGUCellBinding) bindings[27]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[36]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[39]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[41]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[8]
            , (com.velteria.viewfactory.views.Tip2LBtnView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (com.velteria.basecommonlibrary.ChangeRecordCellBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[45]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (com.velteria.viewfactory.views.BtnPfScM) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[10]
            , (com.velteria.viewfactory.views.Tip1LView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[44]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // Clears the tags that mapBindings read to locate each bound view, so no view keeps its
        // layout tag after binding.
        this.deviceAddrTv.setTag(null);
        this.deviceIdTv.setTag(null);
        this.deviceModelTv.setTag(null);
        this.deviceOpetatorImgview.setTag(null);
        this.deviceTypeTv.setTag(null);
        this.installeAddressLayout.setTag(null);
        this.installeAddressTipLayout.setTag(null);
        this.installeRecordInfoLayout.setTag(null);
        this.installeTimeTv.setTag(null);
        this.linkGuLayout.setTag(null);
        this.linkedDeviceLayout.setTag(null);
        // mboundView0 is not a superclass field, so it is taken from slot 0 here; slots 11 and 3
        // below are handled the same way.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.velteria.viewfactory.views.TextViewPfScM) bindings[3];
        this.mboundView3.setTag(null);
        this.netTypeTv.setTag(null);
        this.operatorNameTv.setTag(null);
        this.ownerUnitManagerLayout.setTag(null);
        this.ownerUnitNameLayout.setTag(null);
        this.productDateTv.setTag(null);
        this.productNumberTv.setTag(null);
        this.projectIntro.setTag(null);
        this.relatedDeviceLayout.setTag(null);
        this.relatedGuLayout.setTag(null);
        this.sensorModelTv.setTag(null);
        this.sensorTv.setTag(null);
        this.sensorTypeTv.setTag(null);
        this.unrelatedGuLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes every value even with no
        // item set. With mItem null, all texts become null, linkedDeviceLayout and linkGuLayout
        // are hidden, and the point-missing tip layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The field starts with every bit set, and this call at the end
        // of the constructor replaces that with just 0x10. Pending bits from setItem are dropped
        // as well, but 0x10 alone still passes the 0x18 test in executeBindings, so every view is
        // rewritten anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, because their bindings run from this class's
        // executeBindings.
        guInfoLayout.invalidateAll();
        deviceInfoLayout.invalidateAll();
        installeRecordItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the object's own bits under the lock first, then each child in turn; the first
        // one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (deviceInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (installeRecordItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false, so a caller can tell the variable
        // is unknown. A value of the wrong type for BR.item throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velteria.basecommonlibrary.vo.InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x8, so a rebind triggered by that bit reads the new
     * value. Null is allowed and binds as empty views.
     */
    public void setItem(@Nullable com.velteria.basecommonlibrary.vo.InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guInfoLayout.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        installeRecordItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfoLayout((com.velteria.viewfactory.DeviceGUCellBinding) object, fieldId);
            case 1 :
                return onChangeGuInfoLayout((com.velteria.viewfactory.DeviceGUCellBinding) object, fieldId);
            case 2 :
                return onChangeInstalleRecordItemLayout((com.velteria.basecommonlibrary.ChangeRecordCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.velteria.viewfactory.DeviceGUCellBinding DeviceInfoLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false. On its
        // own this bit rewrites none of this layout's views, because executeBindings pushes values
        // only when 0x8 or 0x10 is set, but it still makes hasPendingBindings report true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuInfoLayout(com.velteria.viewfactory.DeviceGUCellBinding GuInfoLayout, int fieldId) {
        // Same rule as the device-info cell, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstalleRecordItemLayout(com.velteria.basecommonlibrary.ChangeRecordCellBinding InstalleRecordItemLayout, int fieldId) {
        // Same rule for the change-record item, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setItem that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so one pass binds a single item even if setItem runs at
        // the same time.
        com.velteria.basecommonlibrary.vo.InstalleVO item = mItem;
        java.lang.String itemPointRemark = null;
        java.lang.String itemPointName = null;
        java.lang.String itemPointInstallRegion = null;
        java.lang.String itemPropSpaceName = null;
        java.lang.Long itemCt = null;
        java.lang.String itemUserPicture = null;
        java.lang.String itemUserUsername = null;
        java.lang.String itemDeviceSensorBatchNo = null;
        java.lang.String itemDeviceDeveUi = null;
        java.lang.String itemDeviceDeveAddr = null;
        java.lang.Long itemDeviceSensorPdDate = null;
        java.lang.String itemDeviceDeviceTypeCode = null;
        java.lang.String deviceModelName = null;
        java.lang.String deviceModelDeviceTypeName = null;
        java.lang.String deviceModelImage = null;
        java.lang.String itemProprietorMobile = null;
        java.lang.String itemProprietorUserName = null;
        java.lang.String itemProprietorEntPicture = null;
        // These locals start at 0, which is View.VISIBLE, but they are only read inside the 0x18
        // block below, where each is assigned first.
        int itemIsGUViewVISIBLEViewGONE = 0;
        int itemIsBindGUViewVISIBLEViewGONE = 0;
        int itemPointNullViewVISIBLEViewGONE = 0;
        int itemPointNullViewGONEViewVISIBLE = 0;
        int itemGatewayNullViewVISIBLEViewGONE = 0;
        int itemGatewayNullViewGONEViewVISIBLE = 0;
        int itemPointRemarkNullViewGONEViewVISIBLE = 0;

        // 0x18 combines bit 0x8 (item changed) and bit 0x10 (invalidate all), and either one
        // re-reads the whole item graph. Example: right after construction the flags are 0x10, and
        // after a later setItem they are 0x8; both pass, whereas 0x1 alone does not.
        if ((dirtyFlags & 0x18L) != 0) {
                com.velteria.basecommonlibrary.vo.PointVo itemPoint = null;
                com.velteria.basecommonlibrary.vo.DeviceVO itemGateway = null;
                com.velteria.basecommonlibrary.vo.UserInformation itemUser = null;
                boolean itemIsGU = false;
                com.velteria.basecommonlibrary.vo.DeviceVO itemDevice = null;
                boolean itemIsBindGU = false;
                com.velteria.basecommonlibrary.vo.ProprietorVO itemProprietor = null;
                com.velteria.basecommonlibrary.vo.DeviceModel itemDeviceDeviceModel = null;
                com.velteria.basecommonlibrary.vo.EnterpriseVO itemProprietorEnt = null;

                // With a null item every nested object stays null and both booleans stay false, so
                // all the nested reads below are skipped.
                if (item != null) {
                    // read item.point
                    itemPoint = item.getPoint();
                    // read item.gateway
                    itemGateway = item.getGateway();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.propSpaceName
                    itemPropSpaceName = item.getPropSpaceName();
                    // read item.isGU
                    itemIsGU = item.isGU();
                    // read item.ct
                    itemCt = item.getCt();
                    // read item.device
                    itemDevice = item.getDevice();
                    // read item.isBindGU
                    itemIsBindGU = item.isBindGU();
                    // read item.proprietor
                    itemProprietor = item.getProprietor();
                }
                // These extra bits record which branch each condition took, but only in the local
                // copy; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemIsGU) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemIsBindGU) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if (itemPoint != null) {
                    // read item.point.remark
                    itemPointRemark = itemPoint.getRemark();
                    // read item.point.name
                    itemPointName = itemPoint.getName();
                    // read item.point.installRegion
                    itemPointInstallRegion = itemPoint.getInstallRegion();
                }
                // Whether point and gateway are null each drives a pair of opposite visibilities,
                // so exactly one layout of each pair is shown.
                boolean itemPointNull = itemPoint == null;
                boolean itemGatewayNull = itemGateway == null;
                // read (item.isGU) ? View.VISIBLE : View.GONE
                itemIsGUViewVISIBLEViewGONE = itemIsGU ? View.VISIBLE : View.GONE;
                // read (item.isBindGU) ? View.VISIBLE : View.GONE
                itemIsBindGUViewVISIBLEViewGONE = itemIsBindGU ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemPointNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemGatewayNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                if (itemUser != null) {
                    // read item.user.picture
                    itemUserPicture = itemUser.getPicture();
                    // read item.user.username
                    itemUserUsername = itemUser.getUsername();
                }
                if (itemDevice != null) {
                    // read item.device.sensorBatchNo
                    itemDeviceSensorBatchNo = itemDevice.getSensorBatchNo();
                    // read item.device.deviceModel
                    itemDeviceDeviceModel = itemDevice.getDeviceModel();
                    // read item.device.deveUi
                    itemDeviceDeveUi = itemDevice.getDeveUi();
                    // read item.device.deveAddr
                    itemDeviceDeveAddr = itemDevice.getDeveAddr();
                    // read item.device.sensorPdDate
                    itemDeviceSensorPdDate = itemDevice.getSensorPdDate();
                    // read item.device.deviceTypeCode
                    itemDeviceDeviceTypeCode = itemDevice.getDeviceTypeCode();
                }
                if (itemProprietor != null) {
                    // read item.proprietor.ent
                    itemProprietorEnt = itemProprietor.getEnt();
                    // read item.proprietor.mobile
                    itemProprietorMobile = itemProprietor.getMobile();
                    // read item.proprietor.userName
                    itemProprietorUserName = itemProprietor.getUserName();
                }
                // itemPointRemark is also null when point itself is null, so a missing point hides
                // projectIntro as well.
                boolean itemPointRemarkNull = itemPointRemark == null;
                // read (item.point == null) ? View.VISIBLE : View.GONE
                itemPointNullViewVISIBLEViewGONE = itemPointNull ? View.VISIBLE : View.GONE;
                // read (item.point == null) ? View.GONE : View.VISIBLE
                itemPointNullViewGONEViewVISIBLE = itemPointNull ? View.GONE : View.VISIBLE;
                // read (item.gateway == null) ? View.VISIBLE : View.GONE
                itemGatewayNullViewVISIBLEViewGONE = itemGatewayNull ? View.VISIBLE : View.GONE;
                // read (item.gateway == null) ? View.GONE : View.VISIBLE
                itemGatewayNullViewGONEViewVISIBLE = itemGatewayNull ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemPointRemarkNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // deviceModel is only read when device is non-null, so a missing device leaves the
                // model name, type name and image all null.
                if (itemDeviceDeviceModel != null) {
                    // read item.device.deviceModel.name
                    deviceModelName = itemDeviceDeviceModel.getName();
                    // read item.device.deviceModel.deviceTypeName
                    deviceModelDeviceTypeName = itemDeviceDeviceModel.getDeviceTypeName();
                    // read item.device.deviceModel.image
                    deviceModelImage = itemDeviceDeviceModel.getImage();
                }
                if (itemProprietorEnt != null) {
                    // read item.proprietor.ent.picture
                    itemProprietorEntPicture = itemProprietorEnt.getPicture();
                }
                // read (item.point.remark == null) ? View.GONE : View.VISIBLE
                itemPointRemarkNullViewGONEViewVISIBLE = itemPointRemarkNull ? View.GONE : View.VISIBLE;
        }

        // Uses the same 0x18 test, so the child-only bits (0x1, 0x2, 0x4) never rewrite these
        // views.
        if ((dirtyFlags  & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.deviceAddrTv, itemDeviceDeveAddr);
            TextViewBindingAdapter.setText(this.deviceIdTv, itemDeviceDeveUi);
            // deviceModelName feeds four views: this one plus sensorModelTv, sensorTv and
            // sensorTypeTv further down.
            TextViewBindingAdapter.setText(this.deviceModelTv, deviceModelName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcPortrait(this.deviceOpetatorImgview, itemUserPicture);
            TextViewBindingAdapter.setText(this.deviceTypeTv, deviceModelDeviceTypeName);
            // Example: a null point gives installeAddressLayout GONE and installeAddressTipLayout
            // VISIBLE; a non-null point swaps the two.
            this.installeAddressLayout.setVisibility(itemPointNullViewGONEViewVISIBLE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.installeAddressLayout, itemPointInstallRegion);
            this.installeAddressTipLayout.setVisibility(itemPointNullViewVISIBLEViewGONE);
            // itemCt is a Long that stays null when item is null, so textDate may receive null.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.textDate(this.installeTimeTv, itemCt);
            // linkGuLayout follows isBindGU and linkedDeviceLayout follows isGU; each is VISIBLE
            // when its flag is true and GONE when it is false.
            this.linkGuLayout.setVisibility(itemIsBindGUViewVISIBLEViewGONE);
            this.linkedDeviceLayout.setVisibility(itemIsGUViewVISIBLEViewGONE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcStr(this.mboundView11, deviceModelImage);
            TextViewBindingAdapter.setText(this.mboundView3, itemPointName);
            TextViewBindingAdapter.setText(this.netTypeTv, itemDeviceDeviceTypeCode);
            TextViewBindingAdapter.setText(this.operatorNameTv, itemUserUsername);
            // The proprietor's user name becomes this view's title and the mobile number its
            // subtitle; both are null when proprietor is null.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.ownerUnitManagerLayout, itemProprietorUserName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.ownerUnitManagerLayout, itemProprietorMobile);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewText(this.ownerUnitNameLayout, itemPropSpaceName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewImgSrc(this.ownerUnitNameLayout, itemProprietorEntPicture);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.textDate(this.productDateTv, itemDeviceSensorPdDate);
            TextViewBindingAdapter.setText(this.productNumberTv, itemDeviceSensorBatchNo);
            // Visibility is set before the text. With a null remark the view is hidden and its
            // text is set to null.
            this.projectIntro.setVisibility(itemPointRemarkNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.projectIntro, itemPointRemark);
            // A present gateway shows relatedGuLayout; a null gateway shows unrelatedGuLayout
            // instead.
            this.relatedGuLayout.setVisibility(itemGatewayNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.sensorModelTv, deviceModelName);
            TextViewBindingAdapter.setText(this.sensorTv, deviceModelName);
            TextViewBindingAdapter.setText(this.sensorTypeTv, deviceModelName);
            this.unrelatedGuLayout.setVisibility(itemGatewayNullViewVISIBLEViewGONE);
        }
        // The included bindings are executed on every pass, whatever bits were set, and after this
        // layout's own views are written.
        executeBindingsOn(guInfoLayout);
        executeBindingsOn(deviceInfoLayout);
        executeBindingsOn(installeRecordItemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfoLayout
        flag 1 (0x2L): guInfoLayout
        flag 2 (0x4L): installeRecordItemLayout
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    */
}
