/*
 * Gives typed access to the five views of the work_hours_top_layout layout: two arrow images, a
 * swipe list, a selection row and a time label. It also offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its counterpart, so every path
 * ends in inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.velteria.attendance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velteria.attendance.R;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class WorkHoursTopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftArrowImgview;
    @NonNull
    public final ImageView rightArrowImgview;
    @NonNull
    public final SwipeRecyclerView statisitcGridview;
    @NonNull
    public final RelativeLayout timeSelect;
    @NonNull
    public final TextViewPfScM timeTv;

    /**
     * The views arrive already looked up by the subclass, and localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected WorkHoursTopLayoutBinding(Object o, View v, int localFieldCount, ImageView leftArrowImgview,
            ImageView rightArrowImgview, SwipeRecyclerView statisitcGridview, RelativeLayout timeSelect,
            TextViewPfScM timeTv) {
        super(o, v, localFieldCount);
        this.leftArrowImgview = leftArrowImgview;
        this.rightArrowImgview = rightArrowImgview;
        this.statisitcGridview = statisitcGridview;
        this.timeSelect = timeSelect;
        this.timeTv = timeTv;
    }


    @NonNull
    public static WorkHoursTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers that don't supply one get the
        // application-wide setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkHoursTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (WorkHoursTopLayoutBinding) inflateInternal(inflater, R.layout.work_hours_top_layout, root, attachToRoot, component);
    }


    @NonNull
    public static WorkHoursTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkHoursTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (WorkHoursTopLayoutBinding) inflateInternal(inflater, R.layout.work_hours_top_layout, null, false, component);
    }


    public static WorkHoursTopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkHoursTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameters.
        return (WorkHoursTopLayoutBinding) bind(component, view, R.layout.work_hours_top_layout);
    }
}
