/*
 * Gives typed access to the views of the item_patrol_record_content_layout row and the
 * InspectionRecordContent it shows. Instances come either from an inflate overload, which inflates
 * the layout, or from bind, which wraps an existing row. A caller then passes the content to
 * setItem, implemented by a subclass that refreshes the views from it. The overloads without a
 * binding component forward to those that take one, supplying DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolRecordCommentItemBinding extends ViewDataBinding {

    /**
     * This layout is the container of an included sub-layout; the binding for that sub-layout is
     * held by the subclass, not by this class.
     */
    @NonNull
    public final LinearLayout includeImgDescriptionLayout;
    @NonNull
    public final TextViewPfScR itemStatusTv;
    @NonNull
    public final RelativeLayout patrolCommentBtnLayout;
    @NonNull
    public final TextViewPfScR patrolCommentName;
    @NonNull
    public final ImageView selectedImageview;
    @NonNull
    public final RelativeLayout statusLayout;
    /**
     * Null until setItem runs; it is bindable so a change can be announced under BR.item.
     */
    @Bindable
    protected InspectionRecordContent mItem;

    protected PatrolRecordCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout includeImgDescriptionLayout, TextViewPfScR itemStatusTv,
        RelativeLayout patrolCommentBtnLayout, TextViewPfScR patrolCommentName,
        ImageView selectedImageview, RelativeLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeImgDescriptionLayout = includeImgDescriptionLayout;
        this.itemStatusTv = itemStatusTv;
        this.patrolCommentBtnLayout = patrolCommentBtnLayout;
        this.patrolCommentName = patrolCommentName;
        this.selectedImageview = selectedImageview;
        this.statusLayout = statusLayout;
    }

    /**
     * Accepts null; the subclass stores the value and schedules a refresh of the name and status
     * texts.
     */
    public abstract void setItem(@Nullable InspectionRecordContent item);

    @Nullable
    public InspectionRecordContent getItem() {
        return mItem;
    }

    @NonNull
    public static PatrolRecordCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolRecordCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_patrol_record_content_layout, adds it to root only when attachToRoot is
        // true, and returns its binding.
        return (PatrolRecordCommentItemBinding)ViewDataBinding.<PatrolRecordCommentItemBinding>inflateInternal(inflater, R.layout.item_patrol_record_content_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatrolRecordCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolRecordCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row comes back detached and without layout parameters
        // from a container.
        return (PatrolRecordCommentItemBinding)ViewDataBinding.<PatrolRecordCommentItemBinding>inflateInternal(inflater, R.layout.item_patrol_record_content_layout, null, false, bindingComponent);
    }

    public static PatrolRecordCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatrolRecordCommentItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an item_patrol_record_content_layout row, since that layout
        // id selects the binding that is built.
        return (PatrolRecordCommentItemBinding)bind(bindingComponent, view, R.layout.item_patrol_record_content_layout);
    }
}
