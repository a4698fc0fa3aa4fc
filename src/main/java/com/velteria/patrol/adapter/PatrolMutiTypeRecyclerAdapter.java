/*
 * Turns a list of BaseItemVO rows into RecyclerView rows by mapping each integer view type to one
 * data-binding layout and the view holder class that draws it. onCreateViewHolder picks the layout
 * and holder from the view type it is given. onBindViewHolder then passes the row object at that
 * position to the holder's updateHolder, so the holder alone decides how a row is filled. The
 * adapter state used here is the optional Context and the inherited childClickListener, which some
 * holders receive when created, plus the inherited items list read at bind time.
 */
package com.velteria.patrol.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.AllDatasViewHolder;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.basecommonlibrary.viewHolder.CommonUnitOwnerViewHolder;
import com.velteria.patrol.AllNormalAddtionalInfoBinding;
import com.velteria.patrol.ConfigPlanBinding;
import com.velteria.patrol.GroupLayoutBinding;
import com.velteria.patrol.ObjectContentBinding;
import com.velteria.patrol.PatrolAbnormalCommentItemBinding;
import com.velteria.patrol.PatrolAbnormalDetailCommentHeaderItemBinding;
import com.velteria.patrol.PatrolAbnormalDetailCommentItemBinding;
import com.velteria.patrol.PatrolCommentItemBinding;
import com.velteria.patrol.PatrolObjectItemBinding;
import com.velteria.patrol.PatrolPlanCellBinding;
import com.velteria.patrol.PatrolRecordCommentItemBinding;
import com.velteria.patrol.PatrolRecordEsItemBinding;
import com.velteria.patrol.PatrolRecordItemBinding;
import com.velteria.patrol.PatrolTaskContentItemBinding;
import com.velteria.patrol.PatrolTaskDeviceDetailItemBinding;
import com.velteria.patrol.PatrollingUserBinding;
import com.velteria.patrol.PlanContentListBinding;
import com.velteria.patrol.PointListBinding;
import com.velteria.patrol.PointPlanDetailBinding;
import com.velteria.patrol.PointTopDetailBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.SelectInspectObjectBinding;
import com.velteria.patrol.SelectPeriodItemBindind;
import com.velteria.patrol.SelectPointBinding;
import com.velteria.patrol.SelectTimeBinding;
import com.velteria.patrol.databinding.NoPlanBinding;
import com.velteria.patrol.databinding.PlanContentBinding;
import com.velteria.patrol.databinding.PointDetailPlanBinding;
import com.velteria.patrol.viewholder.ConfigPlanViewHolder;
import com.velteria.patrol.viewholder.ObjectContentViewHolder;
import com.velteria.patrol.viewholder.PatrolAbnormalLogHeaderViewHolder;
import com.velteria.patrol.viewholder.PatrolAbnormalLogViewHolder;
import com.velteria.patrol.viewholder.PatrolAbnormalViewHolder;
import com.velteria.patrol.viewholder.PatrolAllNormalAddtionalInfoViewHolder;
import com.velteria.patrol.viewholder.PatrolCommonGroupViewHolder;
import com.velteria.patrol.viewholder.PatrolObjectViewHolder;
import com.velteria.patrol.viewholder.PatrolPlanViewHolder;
import com.velteria.patrol.viewholder.PatrolRecordCacheViewHolder;
import com.velteria.patrol.viewholder.PatrolRecordContentViewHolder;
import com.velteria.patrol.viewholder.PatrolRecordEsViewHolder;
import com.velteria.patrol.viewholder.PatrolRecordViewHolder;
import com.velteria.patrol.viewholder.PatrolTaskContentViewHolder;
import com.velteria.patrol.viewholder.PatrolTaskDeviceViewHolder;
import com.velteria.patrol.viewholder.PatrolTaskListViewHolder;
import com.velteria.patrol.viewholder.PatrolUserViewHolder;
import com.velteria.patrol.viewholder.PatrollingContentViewHolder;
import com.velteria.patrol.viewholder.PlanContentViewHolder;
import com.velteria.patrol.viewholder.PointContentViewHolder;
import com.velteria.patrol.viewholder.PointDetailTopViewHolder;
import com.velteria.patrol.viewholder.PointListViewHolder;
import com.velteria.patrol.viewholder.PointNoPlanViewHolder;
import com.velteria.patrol.viewholder.PointPlanDetailViewHolder;
import com.velteria.patrol.viewholder.PointPlanViewHolder;
import com.velteria.patrol.viewholder.SelectInspectObjectViewHolder;
import com.velteria.patrol.viewholder.SelectPeriodTimeViewHolder;
import com.velteria.patrol.viewholder.SelectPointViewHolder;
import com.velteria.patrol.viewholder.SelectTimeViewHolder;
import com.velteria.viewfactory.AllDatasBinding;
import com.velteria.viewfactory.PatrolPointTaskCellBinding;
import com.velteria.viewfactory.UnitOwnerItemBinding;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

/**
 * Inherits items and childClickListener from BaseMutiTypeRecyclerAdapter, since neither is
 * declared here; this class adds only the table from view type to holder and the bind step.
 */
public class PatrolMutiTypeRecyclerAdapter extends BaseMutiTypeRecyclerAdapter {

    /**
     * Optional Context handed to the six holder kinds that take one (view types 2004, 2007, 2010,
     * 2016, 2021 and 2027). It stays null unless the constructor taking a Context is used.
     * Inflation below never reads it, because every layout is inflated from parent.getContext().
     */
    private Context context;

    /**
     * Sets neither a Context nor a listener here, so holders that take context receive null, and
     * holders that take childClickListener get whatever value the base class holds.
     */
    public <T extends BaseItemVO> PatrolMutiTypeRecyclerAdapter(List<T> items) {
        super(items);
    }

    /**
     * Needed when rows of types 2004, 2007, 2010, 2016, 2021 or 2027 must see a Context;
     * childClickListener is not assigned by this constructor.
     */
    public <T extends BaseItemVO> PatrolMutiTypeRecyclerAdapter(List<T> items, Context context) {
        super(items);
        this.context = context;
    }

    /**
     * The only constructor here that assigns childClickListener, which goes to holders for types
     * 2004, 2016, 2024, 2031, 2032, 2034, 2035 and 2036. Context stays null on this path, so the
     * 2004 and 2016 holders, which take both, get a null Context.
     */
    public <T extends BaseItemVO> PatrolMutiTypeRecyclerAdapter(List<T> items, ItemChildClickListener childClickListener) {
        super(items);
        this.childClickListener = childClickListener;
    }

    /**
     * RecyclerView calls this once per new holder. Each branch compares viewType with one
     * constant, inflates that row's layout with attachToParent false, and wraps the binding in its
     * holder. Passing false leaves attaching the view to RecyclerView, while the parent still
     * supplies layout params. All 31 constants are distinct, so the order of the branches never
     * changes which holder is built.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when viewType matches none of the constants below, and that null is what gets
        // returned.
        RecyclerView.ViewHolder holder = null;
        // Types 2018 and 2020 inflate the same item_patrol_point_img_task_layout into a
        // PatrolPointTaskCellBinding but wrap it in different holders: PatrolTaskListViewHolder
        // here and PatrolRecordCacheViewHolder for 2020.
        if (2018 == viewType) {
            PatrolPointTaskCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_point_img_task_layout, parent, false);
            // The binding goes both to the constructor and to setBinding. Every branch follows
            // this same two-step pattern, and a new view type added here should do the same so its
            // holder is set up like the others.
            holder = new PatrolTaskListViewHolder(binding);
            ((PatrolTaskListViewHolder) holder).setBinding(binding);
        } else if (2002 == viewType) {
            PatrolObjectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_object_layout, parent, false);
            holder = new PatrolObjectViewHolder(binding);
            ((PatrolObjectViewHolder) holder).setBinding(binding);
        } else if (2004 == viewType) {
            PatrolCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrolling_content_layout, parent, false);
            // One of only two holders, with type 2016, that receive both childClickListener and
            // context, so both constructor choices affect how this row behaves.
            holder = new PatrollingContentViewHolder(binding, childClickListener, context);
            ((PatrollingContentViewHolder) holder).setBinding(binding);
        } else if (2005 == viewType) {
            GroupLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_group_layout, parent, false);
            holder = new PatrolCommonGroupViewHolder(binding);
            ((PatrolCommonGroupViewHolder) holder).setBinding(binding);
        } else if (2007 == viewType) {
            PatrolAbnormalDetailCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_abnormal_detail_content_layout, parent, false);
            holder = new PatrolAbnormalLogViewHolder(binding, context);
            ((PatrolAbnormalLogViewHolder) holder).setBinding(binding);
        } else if (2006 == viewType) {
            PatrolAbnormalCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_abnormal_content_layout, parent, false);
            holder = new PatrolAbnormalViewHolder(binding);
            ((PatrolAbnormalViewHolder) holder).setBinding(binding);
        } else if (2008 == viewType) {
            PatrolAbnormalDetailCommentHeaderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_abnormal_detail_content_header_layout, parent, false);
            holder = new PatrolAbnormalLogHeaderViewHolder(binding);
            ((PatrolAbnormalLogHeaderViewHolder) holder).setBinding(binding);
        } else if (2010 == viewType) {
            PatrolRecordCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_record_content_layout, parent, false);
            holder = new PatrolRecordContentViewHolder(binding, context);
            ((PatrolRecordContentViewHolder) holder).setBinding(binding);
        } else if (2009 == viewType) {
            PatrolRecordItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_record_layout, parent, false);
            holder = new PatrolRecordViewHolder(binding);
            ((PatrolRecordViewHolder) holder).setBinding(binding);
        } else if (2019 == viewType) {
            PatrolRecordEsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_record_es_layout, parent, false);
            holder = new PatrolRecordEsViewHolder(binding);
            ((PatrolRecordEsViewHolder) holder).setBinding(binding);
        } else if (2012 == viewType) {
            PatrollingUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_user_layout, parent, false);
            holder = new PatrolUserViewHolder(binding);
            ((PatrolUserViewHolder) holder).setBinding(binding);
        } else if (2016 == viewType) {
            PatrolTaskDeviceDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_task_device_detail_layout, parent, false);
            // Like type 2004, this holder takes both the listener and the Context; built through
            // the listener constructor, its Context is null.
            holder = new PatrolTaskDeviceViewHolder(binding, childClickListener, context);
            ((PatrolTaskDeviceViewHolder) holder).setBinding(binding);
        } else if (2015 == viewType) {
            PatrolTaskContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_task_centent_layout, parent, false);
            holder = new PatrolTaskContentViewHolder(binding);
            ((PatrolTaskContentViewHolder) holder).setBinding(binding);
        } else if (2017 == viewType) {
            // Types 2017 and 2036 use two different plan layouts, item_3title_patrol_plan_layout
            // and item_title_patrol_plan_layout. Only the 2036 holder, ConfigPlanViewHolder, is
            // given childClickListener.
            PatrolPlanCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_3title_patrol_plan_layout, parent, false);
            holder = new PatrolPlanViewHolder(binding);
            ((PatrolPlanViewHolder) holder).setBinding(binding);
        } else if (2036 == viewType) {
            ConfigPlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_patrol_plan_layout, parent, false);
            holder = new ConfigPlanViewHolder(binding, childClickListener);
            ((ConfigPlanViewHolder) holder).setBinding(binding);
        } else if (16 == viewType) {
            // Types 16 and 21 are the only constants outside the 2000 range. They are the only
            // branches using holders from the basecommonlibrary package and bindings from the
            // viewfactory package rather than the patrol ones.
            UnitOwnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_2line_unit_owner_layout, parent, false);
            holder = new CommonUnitOwnerViewHolder(binding);
            ((CommonUnitOwnerViewHolder) holder).setBinding(binding);
        } else if (21 == viewType) {
            AllDatasBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_all_data_layout, parent, false);
            holder = new AllDatasViewHolder(binding);
            ((AllDatasViewHolder) holder).setBinding(binding);
        } else if (2020 == viewType) {
            // Same layout and binding class as type 2018, but bound by
            // PatrolRecordCacheViewHolder, so the two types share one cell layout and differ only
            // in how updateHolder fills it.
            PatrolPointTaskCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_point_img_task_layout, parent, false);
            holder = new PatrolRecordCacheViewHolder(binding);
            ((PatrolRecordCacheViewHolder) holder).setBinding(binding);
        } else if (2021 == viewType) {
            AllNormalAddtionalInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_all_normal_addtional_info_layout, parent, false);
            holder = new PatrolAllNormalAddtionalInfoViewHolder(binding, context);
            ((PatrolAllNormalAddtionalInfoViewHolder) holder).setBinding(binding);
        } else if (2023 == viewType) {
            PointListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_list_layout, parent, false);
            holder = new PointListViewHolder(binding);
            ((PointListViewHolder) holder).setBinding(binding);
        } else if (2024 == viewType) {
            // Inflates a layout whose resource name starts with activity_ rather than item_. It is
            // still inflated against parent with attachToParent false, so it gets RecyclerView
            // layout params like every other row.
            PointTopDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_point_top_detail_layout, parent, false);
            holder = new PointDetailTopViewHolder(binding, childClickListener);
            ((PointDetailTopViewHolder) holder).setBinding(binding);
        } else if (2025 == viewType) {
            PointDetailPlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_detail_plan_layout, parent, false);
            holder = new PointPlanViewHolder(binding);
            ((PointPlanViewHolder) holder).setBinding(binding);
        } else if (2026 == viewType) {
            NoPlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_detail_no_plan_layoyt, parent, false);
            holder = new PointNoPlanViewHolder(binding);
            ((PointNoPlanViewHolder) holder).setBinding(binding);
        } else if (2027 == viewType) {
            PointPlanDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_point_plan_detail_layout, parent, false);
            // PointPlanDetailViewHolder is the last of the six holders that take context, so it
            // too receives null unless the adapter was built with the Context constructor.
            holder = new PointPlanDetailViewHolder(binding, context);
            ((PointPlanDetailViewHolder) holder).setBinding(binding);
        } else if (2028 == viewType) {
            PlanContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan_content_layout, parent, false);
            holder = new PlanContentViewHolder(binding);
            ((PlanContentViewHolder) holder).setBinding(binding);
        } else if (2030 == viewType) {
            PlanContentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_content_layout, parent, false);
            holder = new PointContentViewHolder(binding);
            ((PointContentViewHolder) holder).setBinding(binding);
        } else if (2031 == viewType) {
            // Of types 2031 to 2035, all but 2033 pass childClickListener into their holder, so
            // SelectPointViewHolder is given no listener by this adapter.
            ObjectContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_object_content_layout, parent, false);
            holder = new ObjectContentViewHolder(binding, childClickListener);
            ((ObjectContentViewHolder) holder).setBinding(binding);
        } else if (2032 == viewType) {
            SelectTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_time_layout, parent, false);
            holder = new SelectTimeViewHolder(binding, childClickListener);
            ((SelectTimeViewHolder) holder).setBinding(binding);
        } else if (2033 == viewType) {
            SelectPointBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_point_layout, parent, false);
            holder = new SelectPointViewHolder(binding);
            ((SelectPointViewHolder) holder).setBinding(binding);
        } else if (2034 == viewType) {
            SelectPeriodItemBindind binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_period_layout, parent, false);
            holder = new SelectPeriodTimeViewHolder(binding, childClickListener);
            ((SelectPeriodTimeViewHolder) holder).setBinding(binding);
        }  else if (2035 == viewType) {
            SelectInspectObjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_inspect_object_layout, parent, false);
            holder = new SelectInspectObjectViewHolder(binding, childClickListener);
            ((SelectInspectObjectViewHolder) holder).setBinding(binding);
        }
        // Returns null for any viewType not matched above, including the gaps in the sequence such
        // as 2011, 2013, 2014, 2022 and 2029. A view type added to the item models needs a
        // matching branch here to get a holder.
        return holder;
    }

    /**
     * Binds by position alone: items.get(position) is passed to updateHolder, and the holder reads
     * whatever fields it needs from that object. The cast means every holder created above has to
     * extend BaseCommonViewHolder, or a ClassCastException is thrown here. It also relies on items
     * still holding an entry at position, so changes to the list need the matching notify call
     * before RecyclerView binds again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseCommonViewHolder) holder).updateHolder(items.get(position));
    }

}
