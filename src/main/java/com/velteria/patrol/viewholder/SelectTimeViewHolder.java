/*
 * Binds a SelectTimeVo through data binding and reports two taps to the adapter's
 * ItemChildClickListener. deleteIv sends child id 0 and selectTimeTv sends id 1, each with the
 * current adapter position. The listener tells the two apart only by that id. The holder changes
 * nothing itself, and updateUI only sets the item variable after a null check.
 */
package com.velteria.patrol.viewholder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.SelectTimeBinding;
import com.velteria.patrol.vo.SelectTimeVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class SelectTimeViewHolder extends BaseCommonViewHolder {
    private SelectTimeBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    /**
     * A null listener is allowed; both taps are then ignored.
     */
    public SelectTimeViewHolder(SelectTimeBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener){
        super(binding);
        this.binding = binding;
        this.listener = listener;

        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO data) {
        updateUI((SelectTimeVo) data);
    }

    private void updateUI(SelectTimeVo data){
        // A null item leaves the row showing the previous item's values.
        if (data == null){
            return;
        }
        binding.setVariable(BR.item,data);
        binding.executePendingBindings();
    }

    public SelectTimeBinding getBinding() {
        return binding;
    }

    public void setBinding(SelectTimeBinding binding) {
        this.binding = binding;
    }

    /**
     * Both listeners are set once in the constructor and read the position when clicked, so they
     * stay correct when the holder is reused for other items. The position can be NO_POSITION (-1)
     * for a row that has left the layout.
     */
    private void registListener() {
        binding.deleteIv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (listener != null){
                    listener.onItemChildClick(getAdapterPosition(),0);
                }
            }
        });

        binding.selectTimeTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (listener != null){
                    listener.onItemChildClick(getAdapterPosition(),1);
                }
            }
        });
    }
}
