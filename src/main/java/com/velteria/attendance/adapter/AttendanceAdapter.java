/*
 * Creates and binds the view holders for the attendance lists in one RecyclerView adapter.
 * onCreateViewHolder chooses a data-binding layout and holder class from the numeric view type,
 * and onBindViewHolder passes the item at each position to its holder. The items list is handed to
 * the base adapter by either constructor. Holders of some types also receive childClickListener,
 * which only the two-argument constructor sets; the rest take only the binding.
 */
package com.velteria.attendance.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.attendance.AttendanceDescriptionBinding;
import com.velteria.attendance.AttendanceLocationBinding;
import com.velteria.attendance.AttendanceRuleLayoutBinding;
import com.velteria.attendance.ItemAttendanceGroupBinding;
import com.velteria.attendance.MyHourBottomBinding;
import com.velteria.attendance.MyStatisticsBottomBinding;
import com.velteria.attendance.MyStatisticsDayBottomBinding;
import com.velteria.attendance.R;
import com.velteria.attendance.SelectLocationBinding;
import com.velteria.attendance.SelectTimeAttendanceBindind;
import com.velteria.attendance.TeamStatisticsBottomBinding;
import com.velteria.attendance.TeamStatisticsTopBinding;
import com.velteria.attendance.TeamStatisticsWorkBinding;
import com.velteria.attendance.WoekHorsTopBinding;
import com.velteria.attendance.viewhalder.AttendanceDescriptionViewHolder;
import com.velteria.attendance.viewhalder.AttendanceGroupViewHolder;
import com.velteria.attendance.viewhalder.AttendanceRuleViewHolder;
import com.velteria.attendance.viewhalder.AttendanceSiteViewHolder;
import com.velteria.attendance.viewhalder.AverageDurationTopViewHolder;
import com.velteria.attendance.viewhalder.AverageDurationViewHolder;
import com.velteria.attendance.viewhalder.BaseAttendanceViewHolder;
import com.velteria.attendance.viewhalder.MyHourBottomViewHolder;
import com.velteria.attendance.viewhalder.MyStatisticsBottomViewHolder;
import com.velteria.attendance.viewhalder.MyStatisticsDayBottomViewHolder;
import com.velteria.attendance.viewhalder.SelectLoctionViewHolder;
import com.velteria.attendance.viewhalder.SelectTimeViewHolder;
import com.velteria.attendance.viewhalder.TeamStatisticsBottomViewHolder;
import com.velteria.attendance.viewhalder.TeamStatisticsTopViewHolder;
import com.velteria.attendance.viewhalder.TeamStatisticsWorkViewHolder;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

/**
 * Relies on the multi-type base adapter for the items list and the childClickListener field used
 * below.
 */
public class AttendanceAdapter extends BaseMutiTypeRecyclerAdapter {

    private Context context;

    /**
     * Leaves childClickListener as the base adapter holds it. WorkHoursActivity uses this form for
     * its summary grid.
     */
    public <T extends BaseItemVO> AttendanceAdapter(List<T> items) {
        super(items);
    }

    /**
     * The listener is later handed to the holders built for view types 5002, 5003, 5004, 5005 and
     * 5009.
     */
    public <T extends BaseItemVO> AttendanceAdapter(List<T> items,ItemChildClickListener childClickListener) {
         super(items);
         this.childClickListener = childClickListener;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates its layout without attaching it to parent, because RecyclerView
        // adds item views itself. It then wraps the binding in the holder and also sets the
        // binding on it, so the holder has it both through its constructor and through setBinding.
        if(5001 == viewType){
            ItemAttendanceGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_attendance_group_layout, parent, false);
            AttendanceGroupViewHolder deviceTagViewHolder =  new AttendanceGroupViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5002 == viewType){
            // Types 5002, 5003, 5009, 5004 and 5005 pass childClickListener into their holders, so
            // it is null for them when the one-argument constructor was used.
            SelectTimeAttendanceBindind binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_attendance_time_layout, parent, false);
            SelectTimeViewHolder deviceTagViewHolder =  new SelectTimeViewHolder(binding,childClickListener);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5003 == viewType){
            AttendanceLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_attendance_location_layout, parent, false);
            AttendanceSiteViewHolder deviceTagViewHolder =  new AttendanceSiteViewHolder(binding,childClickListener);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5009 == viewType){
            AttendanceDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_attendance_description_layout, parent, false);
            AttendanceDescriptionViewHolder deviceTagViewHolder =  new AttendanceDescriptionViewHolder(binding,childClickListener);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if (5004 == viewType){
            SelectLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_location_layout, parent, false);
            SelectLoctionViewHolder deviceTagViewHolder =  new SelectLoctionViewHolder(binding,childClickListener);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5010 == viewType){
            AttendanceRuleLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_attendance_rule_layout, parent, false);
            AttendanceRuleViewHolder deviceTagViewHolder =  new AttendanceRuleViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5005 == viewType){
            TeamStatisticsTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_team_statistivs_top_layout, parent, false);
            TeamStatisticsTopViewHolder deviceTagViewHolder =  new TeamStatisticsTopViewHolder(binding,childClickListener);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5006 == viewType){
            TeamStatisticsBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_team_statistivs_bottom_layout, parent, false);
            TeamStatisticsBottomViewHolder deviceTagViewHolder =  new TeamStatisticsBottomViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5007 == viewType){
            MyStatisticsBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_statistivs_bottom_layout, parent, false);
            MyStatisticsBottomViewHolder deviceTagViewHolder =  new MyStatisticsBottomViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if(5008 == viewType){
            MyStatisticsDayBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_statistivs_day_bottom_layout, parent, false);
            MyStatisticsDayBottomViewHolder deviceTagViewHolder =  new MyStatisticsDayBottomViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if (5011 == viewType){
            // Types 5011 and 5012 inflate the same layout and binding class but wrap them in
            // different holders, so they share a row design while each holder fills it its own
            // way.
            TeamStatisticsWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_team_statistivs_work_layout, parent, false);
            TeamStatisticsWorkViewHolder deviceTagViewHolder =  new TeamStatisticsWorkViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if (5012 == viewType){
            TeamStatisticsWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_team_statistivs_work_layout, parent, false);
            AverageDurationViewHolder deviceTagViewHolder =  new AverageDurationViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if (5013 == viewType){
            WoekHorsTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_hors_top_layout, parent, false);
            AverageDurationTopViewHolder deviceTagViewHolder =  new AverageDurationTopViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }else if (5014 == viewType){
            MyHourBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_hour_layout, parent, false);
            MyHourBottomViewHolder deviceTagViewHolder =  new MyHourBottomViewHolder(binding);
            deviceTagViewHolder.setBinding(binding);
            return deviceTagViewHolder;
        }
        else {
            // An unknown view type yields null, which RecyclerView cannot use, so each view type
            // in use needs a branch above.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder created above to be a BaseAttendanceViewHolder; a holder
        // of any other class would throw ClassCastException here.
        BaseAttendanceViewHolder viewHolder = (BaseAttendanceViewHolder) holder;
        // Binding only calls updateHolder with the item at this position; the holder decides how
        // to fill its views.
        viewHolder.updateHolder(items.get(position));
    }
}
