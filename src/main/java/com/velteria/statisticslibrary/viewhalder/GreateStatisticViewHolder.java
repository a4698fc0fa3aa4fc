/*
 * Shows a StatementItemVo in a row and reports taps on its select view to an optional child-click
 * listener. Each bind casts the item, re-registers the tap handler, writes the display label into
 * the result view, then hands the item to the binding and flushes it.
 */
package com.velteria.statisticslibrary.viewhalder;

import android.os.Handler;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.StatementItemBinding;
import com.velteria.statisticslibrary.vo.StatementItemVo;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class GreateStatisticViewHolder  extends BaseStatisticViewHolder {

    /**
     * Not final: setBinding swaps it, but itemView stays the root that was passed to the
     * constructor.
     */
    private StatementItemBinding binding;

    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    public GreateStatisticViewHolder(StatementItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public GreateStatisticViewHolder(StatementItemBinding binding,BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener) {
        super(binding);
        this.binding = binding;
        this.childClickListener  = childClickListener;
    }


    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((StatementItemVo)item);
    }


    private void updateUI(StatementItemVo item){
        registListener();
        // Reads the public field rather than getPositionTypeShow, so it shows whatever that field
        // last held.
        binding.itemResult.setText(item.positionTypeShow);
        binding.setVariable(BR.item,item);
        // Applies the binding now instead of on the next frame, so the recycled row shows this
        // item before it is laid out.
        binding.executePendingBindings();
    }

    public StatementItemBinding getBinding() {
        return binding;
    }

    public void setBinding(StatementItemBinding binding) {
        this.binding = binding;
    }

    private void registListener(){
        binding.selectItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Null with the one-argument constructor, which leaves taps doing nothing; the
                // position is read at tap time, not at bind time.
                if(childClickListener!=null){
                    childClickListener.onItemChildClick(getAdapterPosition(),0);
                }
            }
        });

    }

    private void specialUpdate(final StatementItemVo items){
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(items);
            }
        });
    }



}
