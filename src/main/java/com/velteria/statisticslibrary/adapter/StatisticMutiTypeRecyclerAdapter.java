/*
 * Builds and fills the rows of a statistics RecyclerView that mixes item kinds. Each row's view
 * type picks both the layout to inflate and the holder class. Type 4001 gets the two-line analysis
 * layout. Type 4002 gets the statement list layout, with one of two holders chosen by whether the
 * inherited child click listener is set. Binding then hands the item at the row's position to that
 * holder's updateHolder.
 */
package com.velteria.statisticslibrary.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.StatementItemBinding;
import com.velteria.statisticslibrary.StatisticAnalysisBinding;
import com.velteria.statisticslibrary.constant.StatisticRecylerViewItemType;
import com.velteria.statisticslibrary.viewhalder.BaseStatisticViewHolder;
import com.velteria.statisticslibrary.viewhalder.GreateStatisticViewHolder;
import com.velteria.statisticslibrary.viewhalder.StatisticAnalysisViewHolder;
import com.velteria.statisticslibrary.viewhalder.StatisticListViewHolder;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

public class StatisticMutiTypeRecyclerAdapter extends BaseMutiTypeRecyclerAdapter {

    private Context context;

    public <T extends BaseItemVO> StatisticMutiTypeRecyclerAdapter(List<T> items) {
        super(items);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (StatisticRecylerViewItemType.MONITOR_STATISTIC_ANALYSIS == viewType) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params and leaves RecyclerView to attach the view itself.
            StatisticAnalysisBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_monitor_statistic_layout, parent, false);
            StatisticAnalysisViewHolder viewHolder = new StatisticAnalysisViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (StatisticRecylerViewItemType.STATEMENT_LIST == viewType && childClickListener == null) {
            StatementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_statement_list, parent, false);
            StatisticListViewHolder viewHolder = new StatisticListViewHolder(binding);
            viewHolder.setBinding(binding);
            return viewHolder;
        } else if (StatisticRecylerViewItemType.STATEMENT_LIST == viewType) {
            StatementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_statement_list, parent, false);
            GreateStatisticViewHolder viewHolder = new GreateStatisticViewHolder(binding, childClickListener);
            viewHolder.setBinding(binding);
            return viewHolder;
        }

        // Any view type other than the two handled above yields no holder.
        return null;
    }

    /**
     * The cast throws ClassCastException for any holder that is not a BaseStatisticViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseStatisticViewHolder) holder).updateHolder(items.get(position));
    }


}
