/*
 * Exposes the views of sync_patrol_record_top_layout as final fields and provides static factories
 * that inflate or bind that layout; it has no bindable variables. Overloads without a component
 * argument forward to those taking DataBindingUtil's default component. Those call inflateInternal
 * or bind with the fixed layout id and cast the result.
 */
package com.velteria.patrol.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.patrol.R;

public abstract class SyncPatrolRecordTopLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImgview;
    @NonNull
    public final android.widget.RelativeLayout syncStatusLayout;
    @NonNull
    public final LinearLayout toSyncLayout;
    @NonNull
    public final LinearLayout uploadingLayout;

    /**
     * Assigns each view reference once; syncStatusLayout is the root view supplied by the
     * subclass.
     */
    protected SyncPatrolRecordTopLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImgview
        , android.widget.RelativeLayout syncStatusLayout
        , LinearLayout toSyncLayout
        , LinearLayout uploadingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImgview = iconImgview;
        this.syncStatusLayout = syncStatusLayout;
        this.toSyncLayout = toSyncLayout;
        this.uploadingLayout = uploadingLayout;
    }

    @NonNull
    public static SyncPatrolRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater.inflate semantics.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SyncPatrolRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (SyncPatrolRecordTopLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sync_patrol_record_top_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SyncPatrolRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SyncPatrolRecordTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with a null root and attachToRoot false, so the view is returned detached.
        return (SyncPatrolRecordTopLayoutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sync_patrol_record_top_layout, null, false, component);
    }

    public static SyncPatrolRecordTopLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyncPatrolRecordTopLayoutBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from sync_patrol_record_top_layout.
        return (SyncPatrolRecordTopLayoutBinding)bind(component, view, R.layout.sync_patrol_record_top_layout);
    }
}
