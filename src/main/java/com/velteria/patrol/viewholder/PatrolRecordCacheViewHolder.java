/*
 * Fills a point-task cell from a cached offline inspection record, reading most fields from its
 * TaskEs and the sync status from the wrapper itself. Status text and colours come from maps keyed
 * by code; a code missing from a map leaves that text or colour as the recycled view last had it.
 * The point image and owner logo load through Glide, with a default image as placeholder and on
 * error.
 */
package com.velteria.patrol.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.offline.constant.SyncConstant;
import com.velteria.patrol.offline.vo.CacheInspectionRecordShow;
import com.velteria.patrol.vo.TaskEs;
import com.velteria.viewfactory.PatrolPointTaskCellBinding;
import com.velteria.viewfactory.R;

public class PatrolRecordCacheViewHolder extends BaseCommonViewHolder {

    private PatrolPointTaskCellBinding binding;

    public PatrolRecordCacheViewHolder(PatrolPointTaskCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO taskeVO) {
        // Throws ClassCastException if any item but a CacheInspectionRecordShow reaches this
        // holder.
        CacheInspectionRecordShow cacheInspectionRecordShow = (CacheInspectionRecordShow) taskeVO;
        updateUI(cacheInspectionRecordShow);
    }

    private void updateUI(final CacheInspectionRecordShow cacheInspectionRecordShow) {
        TaskEs item = cacheInspectionRecordShow.taskEs;
        // An empty or null image field becomes "", so the URL is just the file-server base and
        // Glide falls back to the default image if that load fails.
        String path = TextUtils.isEmpty(item.dev_pointMasterImage) ? "" : item.dev_pointMasterImage;
        path = Constant.GET_FILE_SERVER + path;

        Glide.with(binding.getRoot().getContext())
                .load(path)
                .placeholder(R.mipmap.ic_v3_page_small_default)
                .error(R.mipmap.ic_v3_page_small_default)
                .into(binding.iconImgview);

        // A null task status is looked up as code 0.
        int statusCode = item.task_status == null?0:item.task_status;
        if (PatrolStatus.patrolTaskStatusMap.containsKey(statusCode)){
            binding.rightLayout.statusTv.setText(PatrolStatus.patrolTaskStatusMap.get(statusCode));
        }
        if (PatrolStatus.patrolTaskStatusColorMap.containsKey(statusCode)){
            binding.rightLayout.statusTv.setTextColor(binding.getRoot().getContext().getColor(PatrolStatus.patrolTaskStatusColorMap.get(statusCode)));
        }

        // Builds "parent | position | device type" from whichever parts are non-empty: parent "A",
        // no position and type "T" give "A | T"; only position "P" gives "P"; none gives an empty
        // string.
        String typeName = !TextUtils.isEmpty(item.dev_positionParenName) ? item.dev_positionParenName : "";

        typeName = !TextUtils.isEmpty(item.dev_positionName) && !TextUtils.isEmpty(typeName) ? (typeName + " | " + item.dev_positionName) :
                (!TextUtils.isEmpty(item.dev_positionName) && TextUtils.isEmpty(typeName) ? item.dev_positionName : typeName);

        typeName = !TextUtils.isEmpty(item.dev_deviceTypeName) && !TextUtils.isEmpty(typeName) ? (typeName + " | " + item.dev_deviceTypeName) :
                (!TextUtils.isEmpty(item.dev_deviceTypeName) && TextUtils.isEmpty(typeName) ? item.dev_deviceTypeName : typeName);
        // Point name and install region fall back to empty text so a recycled row is fully
        // overwritten.
        binding.rightLayout.nameTv.setText(!TextUtils.isEmpty(item.dev_pointName) ? item.dev_pointName : "");
        binding.rightLayout.addressLayout.statusTv.setText(!TextUtils.isEmpty(item.getInstallRegion()) ? item.getInstallRegion() : "");

        binding.rightLayout.descriptionTv.setText(typeName);

        item.isCountDown();

        // Sync status comes from the wrapper record, not from the TaskEs.
        int syncStatus = cacheInspectionRecordShow.getSyncStatus();
        if (SyncConstant.patrolRecordSyncStatusMap.containsKey(syncStatus)){
            binding.rightLayout.timeLayout.statusTv.setText(SyncConstant.patrolRecordSyncStatusMap.get(syncStatus));
        }
        // The time slot's text size is reset to 12sp on every bind.
        binding.rightLayout.timeLayout.statusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        if (SyncConstant.patrolRecordSyncColorMap.containsKey(syncStatus)){
            binding.rightLayout.timeLayout.statusTv.setTextColor(binding.getRoot().getContext().getColor(SyncConstant.patrolRecordSyncColorMap.get(syncStatus)));
        }

        binding.rightLayout.timeLayout.iconImgview.setImageResource(com.velteria.patrol.R.mipmap.ic_v3_sand_clock);
        binding.rightLayout.timeLayout.iconImgview.setVisibility(View.GONE);

        String ownerLogo = item.prop_entSpaceLogo;
        ownerLogo = Constant.GET_FILE_SERVER + ownerLogo;

        Glide.with(binding.getRoot().getContext())
                .load(ownerLogo)
                .placeholder(R.mipmap.ic_page_default)
                .error(R.mipmap.ic_page_default)
                .fitCenter()
                .into(binding.rightLayout.ownerLayout.iconImgview);

        // A missing owner name shows as an empty label rather than keeping the previous row's.
        String owner = !TextUtils.isEmpty(item.prop_entSpaceName) ? item.prop_entSpaceName : "";

        binding.rightLayout.ownerLayout.statusTv.setText(owner);


    }

    public PatrolPointTaskCellBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolPointTaskCellBinding binding) {
        this.binding = binding;
    }
}
