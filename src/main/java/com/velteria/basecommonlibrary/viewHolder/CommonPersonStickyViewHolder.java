package com.velteria.basecommonlibrary.viewHolder;

import android.graphics.Color;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.PersonStickyCellBinding;
import com.velteria.basecommonlibrary.vo.PersonStickyVO;

/**
 * Person row whose layout is bound to a PersonStickyVO.
 */
public class CommonPersonStickyViewHolder extends BaseCommonViewHolder {

    private PersonStickyCellBinding cellBinding;

    public CommonPersonStickyViewHolder(PersonStickyCellBinding cellBinding) {
        super(cellBinding);
        this.cellBinding = cellBinding;

    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // The cast assumes only PersonStickyVO items reach this holder.
        PersonStickyVO item = (PersonStickyVO) vo;
        updateUI(item);
    }

    private void updateUI(final PersonStickyVO item) {

        // Only fixed rows set the white background and show the top layout. This method sets
        // neither for other rows.
        if (item.isFixation()) {
            cellBinding.idRoot.setBackgroundColor(Color.WHITE);
            cellBinding.topLayout.setVisibility(View.VISIBLE);
        }

        cellBinding.setVariable(BR.item, item);
        // Applies pending bindings immediately so the row shows this item without waiting a frame.
        cellBinding.executePendingBindings();
    }


    public PersonStickyCellBinding getBinding() {
        return cellBinding;
    }

    public void setBinding(PersonStickyCellBinding bb) {
        this.cellBinding = bb;
    }
}
