/*
 * Fills a unit row from a ProprietorVO with direct view calls and Glide image loads. The unit
 * image is the first entry of the comma-separated image field, loaded from the file server prefix
 * with an enterprise placeholder. The title and subtitle take the name and address. The owner
 * portrait and name come from ent.userInfo when both levels exist. Otherwise the row shows the
 * default portrait and an empty name, so a recycled row never keeps an earlier owner.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.viewfactory.UnitOwnerItemBinding;

public class CommonUnitOwnerViewHolder extends BaseCommonViewHolder {

    private UnitOwnerItemBinding itemBinding;

    public CommonUnitOwnerViewHolder(UnitOwnerItemBinding itemBinding) {
        super(itemBinding);
        this.itemBinding = itemBinding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        ProprietorVO item = (ProprietorVO) vo;
        updateUI(item);
    }

    private void updateUI(final ProprietorVO item) {
        String second = null;
        // Example: image "a.png,b.png" splits into two parts and second becomes "a.png"; a null or
        // empty image leaves second null.
        if (!TextUtils.isEmpty(item.image)) {
            String[] arr = item.image.split(",");
            if (arr != null && arr.length > 0) {
                second = arr[0];
            }
        }

        Glide.with(itemBinding.getRoot().getContext())
                .load(Constant.GET_FILE_SERVER + second)
                .placeholder(R.mipmap.ic_v3_default_enterprise_small)
                .into(itemBinding.iconImgview);

        itemBinding.titleTv.setText(item.name);
        itemBinding.subLayout.statusTv.setText(item.address);

        if (item.ent != null && item.ent.userInfo != null) {
            Glide.with(itemBinding.getRoot().getContext())
                    .load(Constant.GET_FILE_SERVER + item.ent.userInfo.picture)
                    .placeholder(R.mipmap.ic_v3_default_portrail)
                    .into(itemBinding.ownerLayout.iconImgview);
            itemBinding.ownerLayout.statusTv.setText(item.ent.userInfo.username);
        } else {
            // Loading the resource itself, not just setting a placeholder, starts a new Glide
            // request on this view, which replaces any portrait request still pending from an
            // earlier bind.
            Glide.with(itemBinding.getRoot().getContext())
                    .load(R.mipmap.ic_v3_default_portrail)
                    .into(itemBinding.ownerLayout.iconImgview);
            itemBinding.ownerLayout.statusTv.setText("");
        }

    }

    public UnitOwnerItemBinding getBinding() {
        return itemBinding;
    }

    public void setBinding(UnitOwnerItemBinding bb) {
        this.itemBinding = bb;
    }

    private void specialUpdate(final ProprietorVO item) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }

}
