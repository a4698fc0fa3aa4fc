/*
 * Keeps BaseItemVO rows for a RecyclerView and reports each row's layout type as its view type.
 * updateItems replaces every row and refreshes the whole list. addMoreData appends rows and
 * announces only the new range. The child click listener is only stored here.
 */
package com.velteria.viewfactory.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;

import java.util.LinkedList;
import java.util.List;

public class BaseMutiTypeRecyclerAdapter extends RecyclerView.Adapter{

    protected List<BaseItemVO> items = new LinkedList<>();

    protected ItemChildClickListener childClickListener;

    public <T extends BaseItemVO> BaseMutiTypeRecyclerAdapter(List<T> itemList){
        if(itemList!=null) this.items.addAll(itemList);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with the same layout type share one pool of recycled holders. For example, two rows
        // that both return type 2 can reuse each other's holders.
        return items.get(position).getLayoutType();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public <T extends BaseItemVO> void updateItems(List<T> itemList){
        items.clear();
        items.addAll(itemList);
        this.notifyDataSetChanged();
    }

    public void addMoreData(List<BaseItemVO> data){
        if(data==null) return;
        // An empty list takes the full refresh path, which also covers a first page of data.
        if(items.size()==0) {
            updateItems(data);
        }else {
            items.addAll(data);
            // The inserted range starts where the old list ended. For example, with 5 rows and 3
            // added, size becomes 8 and the call is notifyItemRangeInserted(5, 3).
            notifyItemRangeInserted(items.size()-data.size(),data.size());
        }
    }

    public void setOnItemChildClickListener(ItemChildClickListener listener){
        this.childClickListener  =listener;
    }

    public interface ItemChildClickListener{
        void onItemChildClick(int position, int childPosition);
    }
}
