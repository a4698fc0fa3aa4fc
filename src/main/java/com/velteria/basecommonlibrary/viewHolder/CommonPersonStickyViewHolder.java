/*
 * Binds a PersonStickyVO to its cell layout and switches the cell's look by whether the item is
 * fixed. The constructor records the root background and the top layout's visibility as inflated.
 * updateUI either paints the root white and shows the top layout, or restores those recorded
 * values. This way a recycled cell never keeps the fixed look of an earlier item.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.PersonStickyCellBinding;
import com.velteria.basecommonlibrary.vo.PersonStickyVO;

public class CommonPersonStickyViewHolder extends BaseCommonViewHolder {

    private PersonStickyCellBinding cellBinding;
    /**
     * Captured once in the constructor, before any item is bound, so these fields hold the
     * layout's inflated state; that is what the non-fixed branch puts back.
     */
    private final Drawable defaultRootBackground;
    private final int defaultTopVisibility;

    public CommonPersonStickyViewHolder(PersonStickyCellBinding cellBinding) {
        super(cellBinding);
        this.cellBinding = cellBinding;
        this.defaultRootBackground = cellBinding.idRoot.getBackground();
        this.defaultTopVisibility = cellBinding.topLayout.getVisibility();

    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        PersonStickyVO item = (PersonStickyVO) vo;
        updateUI(item);
    }

    private void updateUI(final PersonStickyVO item) {

        // Only fixed rows set the white background and show the top layout. Other rows get
        // the layout's original background and top layout visibility back.
        if (item.isFixation()) {
            cellBinding.idRoot.setBackgroundColor(Color.WHITE);
            cellBinding.topLayout.setVisibility(View.VISIBLE);
        } else {
            cellBinding.idRoot.setBackground(defaultRootBackground);
            cellBinding.topLayout.setVisibility(defaultTopVisibility);
        }

        cellBinding.setVariable(BR.item, item);
        cellBinding.executePendingBindings();
    }


    public PersonStickyCellBinding getBinding() {
        return cellBinding;
    }

    public void setBinding(PersonStickyCellBinding bb) {
        this.cellBinding = bb;
    }
}
