/*
 * Fills a person cell from a PersonVO. The wordwrap container is cleared and refilled with text
 * views built in code, and then the item goes to the layout's item variable. Every item gets a
 * phone text view, and fixed items also get one gray rounded label per entry in jobPosList.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.graphics.Color;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.PersonCellBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.adapter.BaseComLibraryMutiTypeRecyclerAdapter;
import com.velteria.basecommonlibrary.vo.PersonVO;

public class CommonPersonViewHolder extends BaseCommonViewHolder {

    private PersonCellBinding cellBinding;
    private BaseComLibraryMutiTypeRecyclerAdapter adapter;


    public CommonPersonViewHolder(PersonCellBinding cellBinding) {
        super(cellBinding);
        this.cellBinding = cellBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        PersonVO item = (PersonVO) vo;
        updateUI(item);
    }

    private void updateUI(final PersonVO item) {

        // A null item leaves the cell exactly as it was, including the text views from the last
        // bound item.
        if (item != null) {

            // Clearing first stops a recycled holder from piling up views across rebinds.
            cellBinding.wordwrap.removeAllViews();
            if (item.isFixation()) {

                TextView tv = new TextView(cellBinding.getRoot().getContext().getApplicationContext());
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(14);
                // getUserInfo() must return non-null here, or this line throws
                // NullPointerException.
                tv.setText(item.getUserInfo().getPhone());
                cellBinding.wordwrap.addView(tv);
                // Example: a fixed item with two job posts adds three views, the phone text and
                // then two post-name labels in list order; a null or empty list adds only the
                // phone text.
                if (item.jobPosList != null && item.jobPosList.size() > 0) {
                    for (int i = 0; i < item.jobPosList.size(); i++) {

                        TextView postNameTV = new TextView(cellBinding.getRoot().getContext().getApplicationContext());
                        postNameTV.setBackground(cellBinding.getRoot().getContext().getDrawable(R.drawable.shape_round_selected_gray_bg));
                        postNameTV.setTextColor(Color.parseColor("#999999"));

                        postNameTV.setTextSize(12);

                        postNameTV.setText(item.jobPosList.get(i).getJobPosName());

                        cellBinding.wordwrap.addView(postNameTV);
                    }
                }
            } else {

                TextView tv = new TextView(cellBinding.getRoot().getContext().getApplicationContext());
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTextSize(14);
                tv.setText(item.getUserInfo().getPhone());
                cellBinding.wordwrap.addView(tv);
            }

            cellBinding.setVariable(BR.item, item);
            cellBinding.executePendingBindings();
        }
    }

    public PersonCellBinding getBinding() {
        return cellBinding;
    }

    public void setBinding(PersonCellBinding bb) {
        this.cellBinding = bb;
    }
}
