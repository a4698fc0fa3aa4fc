/*
 * Holds typed references to the views of the item_patrol_record_es_layout row and the InspectionEs
 * displayed in it. Callers obtain an instance either by inflating that layout through an inflate
 * overload or by wrapping an existing row with bind. They then give the InspectionEs to setItem,
 * which a subclass implements. Overloads lacking a binding component forward to those that take
 * one, using DataBindingUtil's default component.
 */
package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.patrol.vo.InspectionEs;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolRecordEsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPfScR dateTv;
    @NonNull
    public final CircleImageView iconImgview;
    @NonNull
    public final ImageView rightArrowImgview;
    @NonNull
    public final TextViewPfScR rightTipTv;
    @NonNull
    public final TextViewPfScR titleTv;
    /**
     * Null until setItem stores a value; it is bindable so changes can be announced under BR.item.
     */
    @Bindable
    protected InspectionEs mItem;

    protected PatrolRecordEsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewPfScR dateTv, CircleImageView iconImgview, ImageView rightArrowImgview,
        TextViewPfScR rightTipTv, TextViewPfScR titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.iconImgview = iconImgview;
        this.rightArrowImgview = rightArrowImgview;
        this.rightTipTv = rightTipTv;
        this.titleTv = titleTv;
    }

    /**
     * Accepts null; filling the views from the InspectionEs is left to the subclass.
     */
    public abstract void setItem(@Nullable InspectionEs item);

    @Nullable
    public InspectionEs getItem() {
        return mItem;
    }

    @NonNull
    public static PatrolRecordEsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolRecordEsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_patrol_record_es_layout and returns its binding, attaching the row to root
        // only when attachToRoot is true.
        return (PatrolRecordEsItemBinding)ViewDataBinding.<PatrolRecordEsItemBinding>inflateInternal(inflater, R.layout.item_patrol_record_es_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatrolRecordEsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolRecordEsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the inflated row is detached and has no layout parameters from a
        // container.
        return (PatrolRecordEsItemBinding)ViewDataBinding.<PatrolRecordEsItemBinding>inflateInternal(inflater, R.layout.item_patrol_record_es_layout, null, false, bindingComponent);
    }

    public static PatrolRecordEsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatrolRecordEsItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects the view to be the root of an item_patrol_record_es_layout row, the layout id
        // telling the library which binding to create.
        return (PatrolRecordEsItemBinding)bind(bindingComponent, view, R.layout.item_patrol_record_es_layout);
    }
}
