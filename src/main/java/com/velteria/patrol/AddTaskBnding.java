/*
 * Exposes the views of activity_add_task_layout as final fields and offers static factories that
 * either inflate that layout or bind to an existing view. The shorter inflate and bind overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which do
 * the work through ViewDataBinding. Subclasses supply the located views through the protected
 * constructor, which stores each one once.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class AddTaskBnding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addTiem;
    @NonNull
    public final FormTipEditView inspectPointLayout;
    @NonNull
    public final FormTipEditView objectLayout;
    @NonNull
    public final FormTipEditView personLayout;
    @NonNull
    public final TextViewPfScM starTv;
    @NonNull
    public final SwipeRecyclerView timeList;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final LinearLayout tipLayoutLl;
    @NonNull
    public final TextViewPfScR tipTv;

    protected AddTaskBnding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addTiem
        , FormTipEditView inspectPointLayout
        , FormTipEditView objectLayout
        , FormTipEditView personLayout
        , TextViewPfScM starTv
        , SwipeRecyclerView timeList
        , LinearLayout tipLayout
        , LinearLayout tipLayoutLl
        , TextViewPfScR tipTv
    ) {
        // The base class gets the component, the root and the count of observed local fields
        // before any view is stored. Because the fields are final, this is the only place they are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTiem = addTiem;
        this.inspectPointLayout = inspectPointLayout;
        this.objectLayout = objectLayout;
        this.personLayout = personLayout;
        this.starTv = starTv;
        this.timeList = timeList;
        this.tipLayout = tipLayout;
        this.tipLayoutLl = tipLayoutLl;
        this.tipTv = tipTv;
    }
    @NonNull
    public static AddTaskBnding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddTaskBnding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes ViewDataBinding returns a subclass of this type for this layout.
        // attachToRoot decides whether the new view is added to root.
        return (AddTaskBnding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_task_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AddTaskBnding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddTaskBnding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // binding's root in a view tree.
        return (AddTaskBnding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_task_layout, null, false, component);
    }
    public static AddTaskBnding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddTaskBnding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_add_task_layout instead of inflating a
        // new one.
        return (AddTaskBnding)ViewDataBinding.bind(component, view, R.layout.activity_add_task_layout);
    }
}
