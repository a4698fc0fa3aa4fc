/*
 * Shows one InspectManageVo with a count of its inspection contents. Taps on its checkbox go to
 * the adapter's ItemChildClickListener with child id 0 and the row's current adapter position. The
 * holder never changes the item itself; any change on a tap is left to the listener.
 */
package com.velteria.patrol.viewholder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.SelectInspectObjectBinding;
import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class SelectInspectObjectViewHolder extends BaseCommonViewHolder {
    private SelectInspectObjectBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    /**
     * The listener may be null, in which case checkbox taps are ignored.
     */
    public SelectInspectObjectViewHolder(SelectInspectObjectBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener){
        super(binding);
        this.binding = binding;
        this.listener = listener;

        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO data) {
        updateUI((InspectManageVo) data);
    }

    private void updateUI(InspectManageVo data){
        if (data == null){
            return;
        }
        // A null contents list shows a zero count. Three contents give "3项巡检内容".
        if (data.getContents() != null){
            binding.contentSum.setText(data.getContents().size()+"项巡检内容");
        } else {
            binding.contentSum.setText("0项巡检内容");
        }
        binding.setVariable(BR.item,data);
        binding.executePendingBindings();
    }

    public SelectInspectObjectBinding getBinding() {
        return binding;
    }

    public void setBinding(SelectInspectObjectBinding binding) {
        this.binding = binding;
    }

    private void registListener() {
        binding.checkboxSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (listener != null){
                    // The position is read at click time, so it follows moves within the adapter.
                    // It can be NO_POSITION (-1) if the row is no longer laid out, and that value
                    // is passed on unchanged.
                    listener.onItemChildClick(getAdapterPosition(),0);
                }
            }
        });
    }
}
