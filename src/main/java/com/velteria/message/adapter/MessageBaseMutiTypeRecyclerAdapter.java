/*
 * Supplies the message screen's rows by inflating one of three data-bound layouts according to
 * view type, each wrapped in its own holder. Binding is handed to each holder's updateHolder with
 * the item at that position. Only message rows receive childClickListener, so child clicks can
 * come only from those rows.
 */
package com.velteria.message.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.message.MessageCategoryCountItemBinding;
import com.velteria.message.MessageGroupItemBinding;
import com.velteria.message.MessageItemBinding;
import com.velteria.message.R;
import com.velteria.message.viewholder.MessageGroupViewHolder;
import com.velteria.message.viewholder.MessageViewHolder;
import com.velteria.message.viewholder.MsgCategoryCountViewHolder;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.List;

public class MessageBaseMutiTypeRecyclerAdapter extends BaseMutiTypeRecyclerAdapter {

    /**
     * Accepts a list of any BaseItemVO subtype and passes it to the base adapter, whose items
     * field onBindViewHolder reads by position.
     */
    public <T extends BaseItemVO> MessageBaseMutiTypeRecyclerAdapter(List<T> items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 3001: 分类计数, 3003: 消息, 3004: 分组
        if (3001 == viewType) {
            MessageCategoryCountItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message_category_count_layout, parent, false);
            MsgCategoryCountViewHolder msgCategoryCountViewHolder = new MsgCategoryCountViewHolder(binding);
            // Each holder gets the binding both in its constructor and through setBinding.
            msgCategoryCountViewHolder.setBinding(binding);
            return msgCategoryCountViewHolder;
        } else if (3003 == viewType) {
            MessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message_layout, parent, false);
            MessageViewHolder messageViewHolder = new MessageViewHolder(binding, childClickListener);
            messageViewHolder.setBinding(binding);
            return messageViewHolder;
        } else if (3004 == viewType) {
            MessageGroupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message_group_layout, parent, false);
            MessageGroupViewHolder messageGroupViewHolder = new MessageGroupViewHolder(binding);
            messageGroupViewHolder.setBinding(binding);
            return messageGroupViewHolder;
        }
        // Any other view type returns null, so every item given to this adapter must report one of
        // the three types handled above.
        return null;
    }

    /**
     * The cast requires every holder created here to be a BaseCommonViewHolder; the item at the
     * same position in items is passed to it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseCommonViewHolder) holder).updateHolder(items.get(position));
    }

}
