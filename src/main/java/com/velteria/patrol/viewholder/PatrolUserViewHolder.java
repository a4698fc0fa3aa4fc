/*
 * Binds a patrolling user row by handing an InspectionDetailVO to the data-binding layout as its
 * item variable; updateHolder casts the generic item and updateUI does the binding, skipping a
 * null item.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.BR;
import com.velteria.patrol.PatrollingUserBinding;
import com.velteria.patrol.vo.InspectionDetailVO;

public class PatrolUserViewHolder extends BaseCommonViewHolder{

    private PatrollingUserBinding binding;

    public PatrolUserViewHolder(PatrollingUserBinding binding) {
        super(binding);
        this.binding = binding;
        registListener();
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        updateUI((InspectionDetailVO)item);
    }

    private void updateUI(InspectionDetailVO item){
        if(item!=null){
            binding.setVariable(BR.item,item);
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // the row shows the right values straight away.
            binding.executePendingBindings();
        }

    }

    public PatrollingUserBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrollingUserBinding binding) {
        this.binding = binding;
    }


    private void specialUpdate(final InspectionDetailVO item) {
        // A Handler made with no arguments uses the calling thread's Looper, so updateUI runs
        // later on that thread, after the current message.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

    private void registListener(){
    }
}
