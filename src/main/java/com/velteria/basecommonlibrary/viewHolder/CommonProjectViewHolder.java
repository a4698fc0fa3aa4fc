package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.ProjectVO;
import com.velteria.viewfactory.ProjectItemBinding;

/**
 * Project row with the title, the enterprise name and logo, and the owner name and portrait.
 */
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
        // The enterprise name and logo are both skipped when projEntInfo is null.
        if (item.projEntInfo != null)
            itemBinding.subLayout.statusTv.setText(item.projEntInfo.name);

        // The image URL is the file-server prefix followed by the stored picture path. The
        // placeholder shows until loading finishes.
        if (item.projEntInfo != null)
            Glide.with(itemBinding.getRoot().getContext())
                    .load(Constant.GET_FILE_SERVER + item.projEntInfo.picture)
                    .placeholder(R.mipmap.ic_v3_default_enterprise_small)
                    .into(itemBinding.subLayout.iconImgview);

        // The owner portrait and name are set only when userInfo is present.
        if (item.userInfo != null)
            Glide.with(itemBinding.getRoot().getContext())
                    .load(Constant.GET_FILE_SERVER + item.userInfo.picture)
                    .placeholder(R.mipmap.ic_v3_default_portrail)
                    .into(itemBinding.ownerLayout.iconImgview);

        if (item.userInfo != null) {
            // A null or empty username is shown as empty text.
            String name = TextUtils.isEmpty(item.userInfo.username) ? "" : item.userInfo.username;
            itemBinding.ownerLayout.statusTv.setText(name);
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
     * Defers a refresh to the current thread's looper queue so it runs after the current call
     * returns.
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
