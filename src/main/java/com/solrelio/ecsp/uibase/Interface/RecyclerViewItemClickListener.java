/*
 * Callback that receives the clicked view and its list position.
 */
package com.solrelio.ecsp.uibase.Interface;

import android.view.View;

public interface RecyclerViewItemClickListener {
    public void onItemClick(View view, int position);
}
