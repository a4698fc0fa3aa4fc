/*
 * Declares the typed view handles and the bindable InstalleVO for the device detail layout,
 * leaving setItem to a concrete subclass. The constructor stores each view passed in and registers
 * the three nested cell bindings as contained bindings, so they are tied into this binding's
 * rebind. Every static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_common_device_detail_layout. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.solrelio.ecsp.uibase.view.flowTag.FlowTagLayout;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.viewfactory.DeviceGUCellBinding;
import com.velteria.viewfactory.views.BtnPfScM;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip1LView;
import com.velteria.viewfactory.views.Tip2LBtnView;
import com.velteria.viewfactory.views.Tip2LView;
import com.velteria.viewfactory.views.banner.BannerView;

public abstract class CommonDeviceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerLayout;
    @NonNull
    public final RelativeLayout btnLayout;
    @NonNull
    public final TextView deviceAddrTv;
    @NonNull
    public final TextView deviceIdTv;
    /**
     * This is a nested binding, not a plain view. Its fields come from an included layout, and the
     * constructor registers it with setContainedBinding.
     */
    @NonNull
    public final DeviceGUCellBinding deviceInfoLayout;
    @NonNull
    public final TextViewPfScR deviceModelTv;
    @NonNull
    public final RoundImageView deviceOpetatorImgview;
    @NonNull
    public final TextViewPfScR deviceTypeTv;
    @NonNull
    public final View divider;
    @NonNull
    public final FlowTagLayout flowTagLayout;
    /**
     * This is a second instance of the same nested binding type as deviceInfoLayout. It is
     * registered the same way, so each include keeps its own fields.
     */
    @NonNull
    public final DeviceGUCellBinding guInfoLayout;
    @NonNull
    public final TextViewPfScM guLinkDeviceTipTv;
    @NonNull
    public final Button immediateRelateBtn;
    @NonNull
    public final Button immediateRelateDeviceBtn;
    @NonNull
    public final TextViewPfScM installRecordTipTv;
    @NonNull
    public final Tip2LView installeAddressLayout;
    @NonNull
    public final Tip2LBtnView installeAddressTipLayout;
    @NonNull
    public final LinearLayout installeRecordInfoLayout;
    /**
     * This nested ChangeRecordCellBinding is also registered as a contained binding in the
     * constructor.
     */
    @NonNull
    public final ChangeRecordCellBinding installeRecordItemLayout;
    @NonNull
    public final LinearLayout installeRecordLayout;
    @NonNull
    public final TextViewPfScM installeStateTv;
    @NonNull
    public final TextView installeTimeTv;
    @NonNull
    public final RelativeLayout linkDeviceLayout;
    @NonNull
    public final LinearLayout linkGuLayout;
    @NonNull
    public final LinearLayout linkedDeviceLayout;
    @NonNull
    public final View middleView;
    @NonNull
    public final Button moreDeviceBtn;
    @NonNull
    public final Button moreInstalleRecordsBtn;
    @NonNull
    public final TextView netTypeTv;
    @NonNull
    public final BtnPfScM nextBtn;
    @NonNull
    public final TextView operatorNameTv;
    @NonNull
    public final Tip2LView ownerUnitManagerLayout;
    @NonNull
    public final Tip1LView ownerUnitNameLayout;
    @NonNull
    public final TextView productDateTv;
    @NonNull
    public final TextView productNumberTv;
    @NonNull
    public final TextViewPfScR projectIntro;
    @NonNull
    public final LinearLayout relatedDeviceLayout;
    @NonNull
    public final LinearLayout relatedGuLayout;
    @NonNull
    public final Button rerelateBtn;
    @NonNull
    public final TextView sensorModelTv;
    @NonNull
    public final TextView sensorTv;
    @NonNull
    public final TextView sensorTypeTv;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final RelativeLayout unrelatedGuLayout;
    @Bindable
    protected InstalleVO mItem;

    /**
     * The subclass passes in views that are already mapped, one per field and in the same order as
     * the fields. _localFieldCount tells ViewDataBinding how many observable local fields the
     * subclass tracks.
     */
    protected CommonDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView bannerLayout
        , RelativeLayout btnLayout
        , TextView deviceAddrTv
        , TextView deviceIdTv
        , DeviceGUCellBinding deviceInfoLayout
        , TextViewPfScR deviceModelTv
        , RoundImageView deviceOpetatorImgview
        , TextViewPfScR deviceTypeTv
        , View divider
        , FlowTagLayout flowTagLayout
        , DeviceGUCellBinding guInfoLayout
        , TextViewPfScM guLinkDeviceTipTv
        , Button immediateRelateBtn
        , Button immediateRelateDeviceBtn
        , TextViewPfScM installRecordTipTv
        , Tip2LView installeAddressLayout
        , Tip2LBtnView installeAddressTipLayout
        , LinearLayout installeRecordInfoLayout
        , ChangeRecordCellBinding installeRecordItemLayout
        , LinearLayout installeRecordLayout
        , TextViewPfScM installeStateTv
        , TextView installeTimeTv
        , RelativeLayout linkDeviceLayout
        , LinearLayout linkGuLayout
        , LinearLayout linkedDeviceLayout
        , View middleView
        , Button moreDeviceBtn
        , Button moreInstalleRecordsBtn
        , TextView netTypeTv
        , BtnPfScM nextBtn
        , TextView operatorNameTv
        , Tip2LView ownerUnitManagerLayout
        , Tip1LView ownerUnitNameLayout
        , TextView productDateTv
        , TextView productNumberTv
        , TextViewPfScR projectIntro
        , LinearLayout relatedDeviceLayout
        , LinearLayout relatedGuLayout
        , Button rerelateBtn
        , TextView sensorModelTv
        , TextView sensorTv
        , TextView sensorTypeTv
        , Button submitBtn
        , RelativeLayout unrelatedGuLayout
    ) {
        // super must run first, because it records the root view and sizes the local-field
        // tracking that setContainedBinding and later rebinds depend on.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.btnLayout = btnLayout;
        this.deviceAddrTv = deviceAddrTv;
        this.deviceIdTv = deviceIdTv;
        this.deviceInfoLayout = deviceInfoLayout;
        // setContainedBinding links the nested binding to this one, so pending work in the include
        // is handled when this binding executes its bindings.
        setContainedBinding(this.deviceInfoLayout);
        this.deviceModelTv = deviceModelTv;
        this.deviceOpetatorImgview = deviceOpetatorImgview;
        this.deviceTypeTv = deviceTypeTv;
        this.divider = divider;
        this.flowTagLayout = flowTagLayout;
        this.guInfoLayout = guInfoLayout;
        // This registers the second include in the same way. Without it, its pending bindings
        // would not be tied to this binding's pass.
        setContainedBinding(this.guInfoLayout);
        this.guLinkDeviceTipTv = guLinkDeviceTipTv;
        this.immediateRelateBtn = immediateRelateBtn;
        this.immediateRelateDeviceBtn = immediateRelateDeviceBtn;
        this.installRecordTipTv = installRecordTipTv;
        this.installeAddressLayout = installeAddressLayout;
        this.installeAddressTipLayout = installeAddressTipLayout;
        this.installeRecordInfoLayout = installeRecordInfoLayout;
        this.installeRecordItemLayout = installeRecordItemLayout;
        // This is the third and last contained binding registered here.
        setContainedBinding(this.installeRecordItemLayout);
        this.installeRecordLayout = installeRecordLayout;
        this.installeStateTv = installeStateTv;
        this.installeTimeTv = installeTimeTv;
        this.linkDeviceLayout = linkDeviceLayout;
        this.linkGuLayout = linkGuLayout;
        this.linkedDeviceLayout = linkedDeviceLayout;
        this.middleView = middleView;
        this.moreDeviceBtn = moreDeviceBtn;
        this.moreInstalleRecordsBtn = moreInstalleRecordsBtn;
        this.netTypeTv = netTypeTv;
        this.nextBtn = nextBtn;
        this.operatorNameTv = operatorNameTv;
        this.ownerUnitManagerLayout = ownerUnitManagerLayout;
        this.ownerUnitNameLayout = ownerUnitNameLayout;
        this.productDateTv = productDateTv;
        this.productNumberTv = productNumberTv;
        this.projectIntro = projectIntro;
        this.relatedDeviceLayout = relatedDeviceLayout;
        this.relatedGuLayout = relatedGuLayout;
        this.rerelateBtn = rerelateBtn;
        this.sensorModelTv = sensorModelTv;
        this.sensorTv = sensorTv;
        this.sensorTypeTv = sensorTypeTv;
        this.submitBtn = submitBtn;
        this.unrelatedGuLayout = unrelatedGuLayout;
    }

    /**
     * Left abstract because this class only declares mItem and reads it back through getItem.
     * Storing the value and scheduling a rebind are up to the concrete subclass.
     */
    public abstract void setItem(@Nullable InstalleVO Item);

    @Nullable
    public InstalleVO getItem() {
        return mItem;
    }

    @NonNull
    public static CommonDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so most
        // callers never handle a component directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding built for it. The
        // cast relies on that binding being a subclass of this class. With attachToRoot false, a
        // non-null root only supplies layout parameters and the view is not added to it.
        return (CommonDeviceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_device_detail_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Root-less convenience form that uses the default component, like the three-argument
        // inflate above.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root with attach set to false inflates the view detached. Layout parameters
        // from a parent are not applied, so the caller must add the view and set them.
        return (CommonDeviceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_device_detail_layout, null, false, component);
    }
    public static CommonDeviceDetailsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component. No new views are
        // created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for the view. The view must come from
        // this layout for the cast to this type to hold.
        return (CommonDeviceDetailsBinding)bind(component, view, R.layout.activity_common_device_detail_layout);
    }
}
