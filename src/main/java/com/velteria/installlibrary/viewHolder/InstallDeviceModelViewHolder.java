/*
 * Fills one device-model row: updateHolder casts the item to DeviceModel, and updateUI sets the
 * name and code texts and loads the model image from the file server, with a default device
 * placeholder. specialUpdate runs the same updateUI later by posting it to a Handler.
 */
package com.velteria.installlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.vo.DeviceModel;
import com.velteria.viewfactory.DeviceModelBinding;

public class InstallDeviceModelViewHolder extends BaseInstallViewHolder {
    private DeviceModelBinding binding;

    public InstallDeviceModelViewHolder(DeviceModelBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        DeviceModel deviceModel = (DeviceModel) item;
        updateUI(deviceModel);
    }


    private void updateUI(DeviceModel item) {

        binding.titleTv.setText(item.getName());
        binding.statusTv.setText(item.getCode());
        // The image path is appended to Constant.GET_FILE_SERVER exactly as stored on the model.
        Glide.with(binding.getRoot().getContext()).load(Constant.GET_FILE_SERVER + item.getImage())
                .placeholder(R.mipmap.ic_v3_default_device)
                .into(binding.portraitImgview);


    }



    public DeviceModelBinding getBinding() {
        return binding;
    }

    public void setBinding(DeviceModelBinding binding) {
        this.binding = binding;
    }

    /**
     * new Handler() is tied to the Looper of the calling thread, so this must be called on a
     * thread that has one; updateUI then runs on that thread once the current message has
     * finished.
     */
    private void specialUpdate(final DeviceModel item) {
        new Handler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        updateUI(item);
                    }
                }
        );
    }
}
