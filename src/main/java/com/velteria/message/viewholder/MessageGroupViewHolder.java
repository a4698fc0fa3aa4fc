/*
 * Binds a MessageGroup item into its data-binding row layout: updateHolder casts the adapter's
 * item, sets it as the binding's item variable and flushes the binding at once.
 */
package com.velteria.message.viewholder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.message.MessageGroupItemBinding;
import com.velteria.message.vo.MessageGroup;

public class MessageGroupViewHolder  extends BaseCommonViewHolder {


    private MessageGroupItemBinding binding;


    public MessageGroupViewHolder(MessageGroupItemBinding b) {
        super(b);
        this.binding = b;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {

        // Throws ClassCastException for any other item type, so only MessageGroup items may be
        // routed to this holder.
        MessageGroup item = (MessageGroup)vo;
        updateUI(item);
    }

    private void updateUI(MessageGroup item) {
        registListener();


        binding.setVariable(com.velteria.message.BR.item,item);
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    private void registListener() {


    }

    public MessageGroupItemBinding getBinding() {
        return binding;
    }

    public void setBinding(MessageGroupItemBinding binding) {
        this.binding = binding;
    }


    private void specialUpdate(MessageGroup item) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });

    }


}
