/*
 * Shows a Plan through data binding and lets the checkbox switch flip its checked flag. The click
 * listener is set once in the constructor and reads the item back from the binding, so it acts on
 * whichever Plan was bound last. After the flag changes, updateUI is posted so the bound views
 * show the new state.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrolPlanCellBinding;
import com.velteria.patrol.vo.Plan;

public class PatrolPlanViewHolder extends BaseCommonViewHolder {

    private PatrolPlanCellBinding binding;

    public PatrolPlanViewHolder(PatrolPlanCellBinding binding) {
        super(binding);
        this.binding = binding;
        // Registered once here rather than on every bind, because the listener fetches the current
        // item from the binding when clicked.
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        Plan itemVO = (Plan) baseItemVO;
        updateUI(itemVO);
    }

    private void updateUI(final Plan item) {
        // A null item leaves whatever the previous bind put in the views.
        if (item == null)return;


        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

    }

    public PatrolPlanCellBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolPlanCellBinding binding) {
        this.binding = binding;
    }

    private void registListener() {
        binding.checkboxSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Plan item = binding.getItem();
                item.setCheck(!item.isCheck());

                // Rebinding is posted rather than run inline, so it happens after this click has
                // been handled.
                specialUpdate(item);
            }
        });

    }

    private void specialUpdate(final Plan item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });

    }
}
