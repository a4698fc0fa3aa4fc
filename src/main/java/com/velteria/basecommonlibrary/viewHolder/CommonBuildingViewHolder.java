/*
 * Fills a building row from a BuildingVO. updateHolder casts the item and hands it to updateUI.
 * updateUI has Glide load the first entry of the comma-separated image field from the file server,
 * or shows the default image when the field is empty. It then writes the name, the type name and
 * the address into the text views.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.facebook.stetho.common.LogUtil;
import com.velteria.basecommonlibrary.vo.BuildingVO;
import com.velteria.viewfactory.BuildingItemBinding;
import com.velteria.viewfactory.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class CommonBuildingViewHolder extends BaseCommonViewHolder {
    private BuildingItemBinding binding;

    public CommonBuildingViewHolder(BuildingItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((BuildingVO) baseItemVO);
    }

    private void updateUI(BuildingVO baseItemVO) {

        if (baseItemVO != null) {
            List<String> images = new LinkedList<>();
            if (!TextUtils.isEmpty(baseItemVO.image)) {
                String imgPath = baseItemVO.image;

                // The image field can hold several paths joined by commas, and only the first is
                // shown; for example "a.jpg,b.jpg" loads GET_FILE_SERVER + "a.jpg", and a value
                // with no comma splits into a one-element list.
                List imgs = Arrays.asList(imgPath.split(","));
                LogUtil.e("图片路径" + Constant.GET_FILE_SERVER + imgs.get(0));
                // The same small default image serves as the placeholder while loading and as the
                // fallback when the load fails.
                Glide.with(binding.getRoot().getContext())
                        .load(Constant.GET_FILE_SERVER + imgs.get(0))
                        .placeholder(R.mipmap.ic_v3_page_small_default)
                        .error(R.mipmap.ic_v3_page_small_default)
                        .into(binding.iconImgview);


            } else {
                // Cancelling any Glide request still bound to this recycled view comes first, so a
                // load started for an earlier item cannot overwrite the default image.
                Glide.with(binding.getRoot().getContext()).clear(binding.iconImgview);
                binding.iconImgview.setImageResource(R.mipmap.ic_v3_page_small_default);
            }
        }


        binding.titleTv.setText(baseItemVO.getName());

        binding.typeTv.setText(baseItemVO.getTypeName());
        // A non-empty address gets a trailing space; an empty or null address becomes "", so a
        // recycled row's old address text is cleared.
        String address = TextUtils.isEmpty(baseItemVO.address) ? "" : baseItemVO.address + " ";
        binding.subLayout.statusTv.setText(address);

    }


    public BuildingItemBinding getBinding() {
        return binding;
    }

    public void setBinding(BuildingItemBinding binding) {
        this.binding = binding;
    }

}
