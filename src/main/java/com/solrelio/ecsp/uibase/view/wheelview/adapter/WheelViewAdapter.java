package com.solrelio.ecsp.uibase.view.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface   WheelViewAdapter
 */
public interface WheelViewAdapter {
    /**
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Returns a wheel item for the provided index parameter and ViewGroup
     * @param index the wheel item number
     * @param convertView item convertView
     * @param parent parent that this view will be attached to
     * @return the wheel item view
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * @param convertView the old view to reuse if possible
     * @param parent parent that this view will be attached to
     * @return the empty view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the object that gets notified when the data set changes
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter.
     * @param observer the object to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
