/*
 * Binds a TeamStatisticsTopVo to its row and makes the whole row a click target. All displayed
 * values come from the layout's data-binding expressions, so the holder only sets the variable and
 * flushes it. A null item is skipped. A tap reports the current adapter position with child id 0
 * to the listener given at construction. If that listener is null, taps are ignored.
 */
package com.velteria.attendance.viewhalder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.attendance.BR;
import com.velteria.attendance.TeamStatisticsTopBinding;
import com.velteria.attendance.vo.TeamStatisticsTopVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class TeamStatisticsTopViewHolder extends BaseAttendanceViewHolder {

    private TeamStatisticsTopBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener;

    public TeamStatisticsTopViewHolder(TeamStatisticsTopBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener) {
        super(binding);
        this.binding = binding;
        this.listener = listener;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        TeamStatisticsTopVo teamStatisticsTopVo = (TeamStatisticsTopVo) item;
        updateUI(teamStatisticsTopVo);
    }

    private void updateUI(TeamStatisticsTopVo teamStatisticsTopVo){
        if(teamStatisticsTopVo != null){
            binding.setVariable(BR.item, teamStatisticsTopVo);
            binding.executePendingBindings();

        }
    }

    public TeamStatisticsTopBinding getBinding() {
        return binding;
    }

    public void setBinding(TeamStatisticsTopBinding binding) {
        this.binding = binding;
    }

    private void registListener(){
        // The handler is attached once in the constructor to the root view, so rebinding never
        // adds duplicates.
        binding.getRoot().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(listener != null){
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed, so the listener must tolerate -1.
                    listener.onItemChildClick(getAdapterPosition(), 0);
                }

            }
        });
    }
}
