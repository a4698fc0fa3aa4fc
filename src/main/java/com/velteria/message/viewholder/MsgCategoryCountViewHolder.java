package com.velteria.message.viewholder;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.message.MessageCategoryCountItemBinding;
import com.velteria.message.constant.MessageRes;
import com.velteria.message.vo.MessageCategoryShow;

/**
 * View holder for a category summary row, showing the unread count and the time of the latest
 * message.
 */
public class MsgCategoryCountViewHolder extends BaseCommonViewHolder {

    private MessageCategoryCountItemBinding binding;


    public MsgCategoryCountViewHolder(MessageCategoryCountItemBinding b) {
        super(b);
        this.binding = b;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {

        MessageCategoryShow item = (MessageCategoryShow)vo;
        updateUI(item);
    }

    private void updateUI(MessageCategoryShow item) {
        // A null item leaves the row exactly as it was last bound.
        if (item != null){

            // Null or 0 means there is no time to show, so the time is hidden instead of
            // formatting epoch 0.
            if (item.lastTime == null || item.lastTime == 0){

                binding.timeTv.setVisibility(View.GONE);
            }else {

                binding.timeTv.setText(DateUtil.formatDateHS(item.lastTime));
                binding.timeTv.setVisibility(View.VISIBLE);
            }

            Log.e("未返回时间",""+item.lastTime);

            binding.setVariable(com.velteria.basecommonlibrary.BR.item, item);
            binding.executePendingBindings();

            // category must be non-null, or this throws. The system category row hides its bottom
            // divider.
            if (item.category.equalsIgnoreCase(MessageRes.MSG_CATEGORY_SYSTEM)){
                binding.bottomLine.setVisibility(View.GONE);
            }
        }

    }

    public MessageCategoryCountItemBinding getBinding() {
        return binding;
    }

    public void setBinding(MessageCategoryCountItemBinding binding) {
        this.binding = binding;
    }


    private void specialUpdate(MessageCategoryShow item) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });

    }
}
