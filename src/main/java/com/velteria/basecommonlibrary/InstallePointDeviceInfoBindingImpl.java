package com.velteria.basecommonlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.TextViewPfScL;

public class InstallePointDeviceInfoBindingImpl extends InstallePointDeviceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id in slots 7 to 11. The views in slots 0 to 6 are found
        // by their binding tags.
        sViewsWithIds.put(R.id.status_tv, 7);
        sViewsWithIds.put(R.id.proprietor_tv, 8);
        sViewsWithIds.put(R.id.device_type_tv, 9);
        sViewsWithIds.put(R.id.device_model_tv, 10);
        sViewsWithIds.put(R.id.alter_threshold_tv, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView3 to mboundView6 have no public field and are reached only through this binding.
     */
    @NonNull
    private final TextViewPfScL mboundView3;
    @NonNull
    private final TextViewPfScL mboundView4;
    @NonNull
    private final TextViewPfScL mboundView5;
    @NonNull
    private final TextViewPfScL mboundView6;

    private long mDirtyFlags = -1L;
    public InstallePointDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 6 are tagged views (root at 0) and 7 to 11 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InstallePointDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. For example
        // alterThresholdTv is slot 11 and iconImgview is slot 1.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[11]
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[10]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[9]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[7]
            );
        // Only tagged views have their binding tags cleared. The id-mapped views in slots 7 to 11
        // are left alone.
        this.deviceNameTv.setTag(null);
        this.iconImgview.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextViewPfScL) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewPfScL) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewPfScL) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextViewPfScL) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind all" and bit 0x1 means "item changed". Both fall under the
                // 0x3 mask, so either bit rewrites every view.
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
            setItem((InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending "rebind all" bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent setItem's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPropSpaceName = null;
        java.lang.String javaLangStringAlterThresholdShowJavaLangStr = null;
        java.lang.String javaLangStringCode = null;
        java.lang.String javaLangStringDeviceTypeCode = null;
        com.velteria.basecommonlibrary.vo.DeviceModel deviceModel = null;
        java.lang.String javaLangStringImage = null;
        java.lang.String javaLangStringName = null;
        com.velteria.basecommonlibrary.vo.InstalleVO item = mItem;
        com.velteria.basecommonlibrary.vo.DeviceVO device = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // propSpaceName comes straight from the item, so it still shows when device or
                // deviceModel is null. A null item leaves every value null.
                if (item != null) {
                    // read item.device
                    device = item.getDevice();
                    // read item.propSpaceName
                    javaLangStringPropSpaceName = item.getPropSpaceName();
                }


                // A null device or deviceModel leaves the five model strings null, and those views
                // are written with null.
                if (device != null) {
                    // read item.device.deviceModel
                    deviceModel = device.getDeviceModel();
                }


                if (deviceModel != null) {
                    // read item.device.deviceModel.deviceTypeCode
                    javaLangStringDeviceTypeCode = deviceModel.getDeviceTypeCode();
                    // read item.device.deviceModel.name
                    javaLangStringName = deviceModel.getName();
                    // read item.device.deviceModel.alterThresholdShow
                    javaLangStringAlterThresholdShowJavaLangStr = deviceModel.getAlterThresholdShow();
                    // read item.device.deviceModel.code
                    javaLangStringCode = deviceModel.getCode();
                    // read item.device.deviceModel.image
                    javaLangStringImage = deviceModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // deviceModel.name goes to deviceNameTv. propSpaceName, deviceTypeCode, code and
            // alterThresholdShow go to mboundView3 to mboundView6 in that order. The named fields
            // proprietorTv, deviceTypeTv, deviceModelTv, alterThresholdTv and statusTv are not
            // written here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTv, javaLangStringName);
            // The image string is passed to srcStr even when it is null.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcStr(this.iconImgview, javaLangStringImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringPropSpaceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDeviceTypeCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringAlterThresholdShowJavaLangStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Changes inside the item need a new setItem call to
        // show.
        return false;
    }
}
