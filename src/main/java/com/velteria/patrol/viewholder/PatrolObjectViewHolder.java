/*
 * Holds the generated binding for an inspection-object row and casts each item it is given to
 * InspectionObject before handing it to updateUI.
 */
package com.velteria.patrol.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.PatrolObjectItemBinding;
import com.velteria.patrol.vo.InspectionObject;

public class PatrolObjectViewHolder extends BaseCommonViewHolder{

    private PatrolObjectItemBinding binding;

    public PatrolObjectViewHolder(PatrolObjectItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        // Throws ClassCastException if the adapter binds any other BaseItemVO subtype to this
        // holder.
        InspectionObject item = (InspectionObject) baseItemVO;
        updateUI(item);
    }

    private void updateUI(InspectionObject object) {


    }

    public PatrolObjectItemBinding getBinding() {
        return binding;
    }

    public void setBinding(PatrolObjectItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Creating the Handler requires a Looper on the calling thread; the post runs updateUI after
     * the current message.
     */
    private void specialUpdate(final InspectionObject item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });

    }
}
