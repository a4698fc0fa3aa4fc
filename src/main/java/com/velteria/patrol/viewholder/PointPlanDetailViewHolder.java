/*
 * Shows one PlanDetailVo as a name plus a nested vertical list of its contents. Each bind builds a
 * fresh LinearLayoutManager and PatrolMutiTypeRecyclerAdapter over data.getContents() for the
 * planDetail RecyclerView, then binds the item. The Context given to the constructor is used only
 * to create that layout manager.
 */
package com.velteria.patrol.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PointPlanDetailBinding;
import com.velteria.patrol.adapter.PatrolMutiTypeRecyclerAdapter;
import com.velteria.patrol.vo.PlanDetailVo;

public class PointPlanDetailViewHolder extends BaseCommonViewHolder {
    private PointPlanDetailBinding binding;
    private Context context;
    private PatrolMutiTypeRecyclerAdapter mutiTypeRecyclerAdapter;

    public PointPlanDetailViewHolder(PointPlanDetailBinding binding, Context context){
        super(binding);
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void updateHolder(BaseItemVO data) {
        updateUI((PlanDetailVo) data);
    }

    private void updateUI(PlanDetailVo data){
        // A null item returns early, so the row keeps whatever the previous bind wrote.
        if (data == null){
            return;
        }

        binding.nameTv.setText(data.getName());

        // planDetail is null-checked, so a layout without the nested list still gets its name and
        // item bound.
        if (binding.planDetail != null){
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // shows the previous item's nested list. The field always holds the adapter of the
            // latest bind.
            binding.planDetail.setLayoutManager(new LinearLayoutManager(context));
            mutiTypeRecyclerAdapter = new PatrolMutiTypeRecyclerAdapter(data.getContents());
            if (mutiTypeRecyclerAdapter != null){
                binding.planDetail.setAdapter(mutiTypeRecyclerAdapter);
            }
        }
        binding.setVariable(BR.item,data);
        binding.executePendingBindings();
    }

    public PointPlanDetailBinding getBinding() {
        return binding;
    }

    public void setBinding(PointPlanDetailBinding binding) {
        this.binding = binding;
    }
}
