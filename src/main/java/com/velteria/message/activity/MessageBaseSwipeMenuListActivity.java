/*
 * Gives the message list its background colour and binds it to a
 * MessageBaseMutiTypeRecyclerAdapter built on mItems, with this activity as the child click
 * listener. updateRecycleView pushes mItems back into that adapter after each change.
 */
package com.velteria.message.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.message.adapter.MessageBaseMutiTypeRecyclerAdapter;

public abstract class MessageBaseSwipeMenuListActivity<T extends BaseItemVO> extends MessageFilterSwipeMenuListActivity<T> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBackground(com.velteria.basecommonlibrary.R.color.color_text_f2);
    }

    @Override
    protected RecyclerView.Adapter initAdapter() {
        MessageBaseMutiTypeRecyclerAdapter adapter = new MessageBaseMutiTypeRecyclerAdapter(mItems);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    /**
     * The cast holds because initAdapter creates this adapter type; overriding initAdapter with
     * another type breaks it.
     */
    @Override
    protected void updateRecycleView() {
        ((MessageBaseMutiTypeRecyclerAdapter) mAdapter).updateItems(mItems);
    }
}
