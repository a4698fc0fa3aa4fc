/*
 * Binds a UserListItem into a user row of a RecyclerView. The name and phone go into text views,
 * and Glide loads the picture from the file-server prefix joined with the item's picture path. The
 * constructor uses the passed binding only for the root view and the row click. The field that
 * updateUI reads comes from setBinding, which must be called before updateHolder.
 */
package com.velteria.viewfactory.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrelio.ecsp.uibase.BR;
import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.bumptech.glide.Glide;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.TabUserListItemBinding;
import com.velteria.viewfactory.vo.UserListItem;

public class TabUserListItemViewHolder extends RecyclerView.ViewHolder {

    private TabUserListItemBinding binding;

    public TabUserListItemViewHolder(TabUserListItemBinding view, final RecyclerViewItemClickListener itemClickListener) {
        super(view.getRoot());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null){
                    // The listener receives the adapter position at click time, which is
                    // RecyclerView.NO_POSITION if the holder has no position at that moment.
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            }
        });
    }

    public void updateHolder(UserListItem listItem) {
        updateUI(listItem);
    }

    private void updateUI(UserListItem item) {
        // When the item or its user info is null, the text and image keep their old values, but
        // the item is still pushed into the binding below.
        if(item!=null && item.getUserInfo()!=null) {
            binding.itemName.setText(item.getUserInfo().getUsername());
            binding.itemCode.setText(item.getUserInfo().getPhone());
            // One default image serves as the placeholder while loading and as the fallback when
            // the load fails.
            Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER+item.getUserInfo().getPicture())
                    .placeholder(R.mipmap.ic_v3_page_small_default).error(R.mipmap.ic_v3_page_small_default)
                    .into(binding.portraitImgview);
        }
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public TabUserListItemBinding getBinding() {
        return binding;
    }

    public void setBinding(TabUserListItemBinding binding) {
        this.binding = binding;
    }

}
