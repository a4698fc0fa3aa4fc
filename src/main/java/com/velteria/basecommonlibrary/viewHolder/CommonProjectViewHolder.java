/*
 * Shows a ProjectVO in a project row by setting views directly rather than through a binding
 * variable. updateUI writes the project name, then the enterprise name and logo from projEntInfo,
 * then the owner portrait and name from userInfo. Images load through Glide from the file server
 * prefix joined with the stored picture path. Every branch writes each text and image view, so a
 * recycled row keeps nothing from the last project.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.viewfactory.ProjectItemBinding;

public class CommonProjectViewHolder extends BaseCommonViewHolder {

    private ProjectItemBinding itemBinding;

    public CommonProjectViewHolder(ProjectItemBinding itemBinding) {
        super(itemBinding);
        this.itemBinding = itemBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        ProjectVO item = (ProjectVO) vo;
        updateUI(item);
    }

    private void updateUI(final ProjectVO item) {
        registListener();
        itemBinding.titleTv.setText(item.name);
        // The enterprise name is empty and the logo shows the placeholder when projEntInfo is null.
        if (item.projEntInfo != null)
            itemBinding.subLayout.statusTv.setText(item.projEntInfo.name);
        else
            itemBinding.subLayout.statusTv.setText("");

        Glide.with(itemBinding.getRoot().getContext())
                    .load(item.projEntInfo != null ? Constant.GET_FILE_SERVER + item.projEntInfo.picture : null)
                    .placeholder(R.mipmap.ic_v3_default_enterprise_small)
                    .into(itemBinding.subLayout.iconImgview);

        // Without userInfo the owner portrait shows the placeholder and the name is empty.
        Glide.with(itemBinding.getRoot().getContext())
                    .load(item.userInfo != null ? Constant.GET_FILE_SERVER + item.userInfo.picture : null)
                    .placeholder(R.mipmap.ic_v3_default_portrail)
                    .into(itemBinding.ownerLayout.iconImgview);

        if (item.userInfo != null) {
            // A null or empty username becomes an empty string, so setText always receives a
            // non-null value.
            String name = TextUtils.isEmpty(item.userInfo.username) ? "" : item.userInfo.username;
            itemBinding.ownerLayout.statusTv.setText(name);
        } else {
            itemBinding.ownerLayout.statusTv.setText("");
        }

    }

    public ProjectItemBinding getBinding() {
        return itemBinding;
    }

    public void setBinding(ProjectItemBinding bb) {
        this.itemBinding = bb;
    }

    private void registListener() {

    }

    /**
     * Posts a rebind to the calling thread's Looper through a new Handler, so updateUI runs after
     * the current message is done.
     */
    private void specialUpdate(final ProjectVO item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

}
