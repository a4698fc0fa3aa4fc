/*
 * Fills an installation row from an InstallEs. It loads the point image, looks up the status text
 * and colour, and builds a description line from the parent position, the position and the device
 * type. It then sets the point name and the install region, and loads the owner's logo as a circle
 * next to the owner's name. updateHolder casts the item and delegates to updateUI.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;
import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.constant.InstalleStatus;
import com.velteria.basecommonlibrary.vo.InstallEs;
import com.velteria.viewfactory.InstalleCellBinding;
import com.velteria.viewfactory.R;

public class CommonInstalleEsViewHolder extends BaseCommonViewHolder {

    private InstalleCellBinding binding;

    public CommonInstalleEsViewHolder(InstalleCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((InstallEs) baseItemVO);
    }

    private void updateUI(InstallEs item) {

        String portraitUrl = item.dev_pointMasterImage;
        // The point image URL is GET_FILE_SERVER joined with the path, and the same default image
        // covers both loading and failure.
        Glide.with(binding.getRoot().getContext())
                .load(Constant.GET_FILE_SERVER + portraitUrl)
                .placeholder(R.mipmap.ic_page_default)
                .error(R.mipmap.ic_page_default)
                .into(binding.iconImgview);

        // The status code selects both the label and the colour from two maps in InstalleStatus,
        // and both maps are keyed by the same int.
        int status = item.isl_status;
        binding.rightLayout.statusTv.setText(InstalleStatus.installeStatusStrMap.get(status));

        // The map value is a colour resource id, which Context.getColor resolves to the actual
        // colour.
        binding.rightLayout.statusTv.setTextColor
                (binding.getRoot().getContext().getColor(InstalleStatus.installeStatusColorMap.get(status)));

        // Each empty part is skipped and the parts present are joined with " | ". For example,
        // parent "A", position "B" and type "C" give "A | B | C"; no parent, position "B" and type
        // "C" give "B | C"; only type "C" gives "C".
        String parentName = "";
        if (!TextUtils.isEmpty(item.dev_positionParenName)) {
            parentName = item.dev_positionParenName;
        }
        if (!TextUtils.isEmpty(item.dev_positionName) && !TextUtils.isEmpty(parentName)) {
            parentName = parentName + " | " + item.dev_positionName;
        } else if (!TextUtils.isEmpty(item.dev_positionName) && TextUtils.isEmpty(parentName)) {
            parentName = item.dev_positionName;
        }

        // The device type is appended after whatever the parent and position steps produced, using
        // the same rule as those steps.
        if (!TextUtils.isEmpty(item.dev_deviceTypeName) && !TextUtils.isEmpty(parentName)) {
            parentName = parentName + " | " + item.dev_deviceTypeName;
        } else if (!TextUtils.isEmpty(item.dev_deviceTypeName) && TextUtils.isEmpty(parentName)) {
            parentName = item.dev_deviceTypeName;
        }

        // Name and address start as "" so that a null field clears text left over from the item
        // previously shown in this recycled row.
        String name = "";
        if (!TextUtils.isEmpty(item.dev_pointName)) {
            name = item.dev_pointName;
        }
        String address = "";
        if (!TextUtils.isEmpty(item.getInstallRegion())) {
            address = item.getInstallRegion();
        }

        binding.rightLayout.nameTv.setText(name);
        binding.rightLayout.addressLayout.statusTv.setText(address);
        binding.rightLayout.descriptionTv.setText(parentName);


        String iconUrl = item.prop_entSpaceLogo;
        // The owner logo is centre-cropped and then made circular by GlideCircleTransform. It has
        // no placeholder, only an error image.
        Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + iconUrl)
                .centerCrop()
                .transform(new GlideCircleTransform(binding.getRoot().getContext()))
                .error(com.velteria.basecommonlibrary.R.mipmap.ic_v3_default_portrail)
                .into(binding.rightLayout.ownerLayout.iconImgview);

        binding.rightLayout.ownerLayout.statusTv.setText(item.prop_entSpaceName);
    }


    public InstalleCellBinding getBinding() {
        return binding;
    }

    public void setBinding(InstalleCellBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final InstallEs item) {

        // The Handler is bound to the calling thread's looper, which delays updateUI until the
        // current message is done.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
