/*
 * Fills one building row. updateHolder casts the item to BuildingVO and passes it to updateUI,
 * which loads the building's first picture from the file server through Glide and then sets the
 * name, type name and address texts on the binding.
 */
package com.velteria.installlibrary.viewHolder;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.facebook.stetho.common.LogUtil;
import com.velteria.installlibrary.vo.BuildingVO;
import com.velteria.viewfactory.BuildingItemBinding;
import com.velteria.viewfactory.R;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class InstallBuildingViewHolder extends BaseInstallViewHolder {
    private BuildingItemBinding binding;

    public InstallBuildingViewHolder(BuildingItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        // The cast throws ClassCastException for any other BaseItemVO subtype, so the adapter must
        // pair this holder only with BuildingVO items.
        BuildingVO buildingVO = (BuildingVO) item;
        updateUI(buildingVO);
    }

    private void updateUI(BuildingVO item) {
        List<String> imageList = new LinkedList<>();
        if (item != null) {
            // When there is no image, the icon view is reset to the default picture.
            if (!TextUtils.isEmpty(item.image)) {
                // image holds comma-separated paths and only the first is shown: for "a.jpg,b.jpg"
                // the request goes to Constant.GET_FILE_SERVER + "a.jpg".
                imageList = Arrays.asList(item.image.split(","));
                LogUtil.e("图片路径" + Constant.GET_FILE_SERVER + imageList.get(0));
                Glide.with(binding.getRoot().getContext())
                        .load(Constant.GET_FILE_SERVER + imageList.get(0))
                        .placeholder(R.mipmap.ic_v3_page_small_default)
                        .error(R.mipmap.ic_v3_page_small_default)
                        .into(binding.iconImgview);
            } else {
                // Calling into() on the same ImageView replaces its earlier request, so the
                // picture of the building last shown in this recycled row is not left in place.
                Glide.with(binding.getRoot().getContext())
                        .load((String) null)
                        .placeholder(R.mipmap.ic_v3_page_small_default)
                        .error(R.mipmap.ic_v3_page_small_default)
                        .into(binding.iconImgview);
            }

        }
        binding.titleTv.setText(item.getName());
        binding.typeTv.setText(item.getTypeName());
        // A null or empty address gives empty text; otherwise a space is appended, so "No. 5"
        // shows as "No. 5 ".
        binding.subLayout.statusTv.setText(TextUtils.isEmpty(item.address) ? "" : item.address + " ");
    }


    public BuildingItemBinding getBinding() {
        return binding;
    }

    public void setBinding(BuildingItemBinding binding) {
        this.binding = binding;
    }

}
