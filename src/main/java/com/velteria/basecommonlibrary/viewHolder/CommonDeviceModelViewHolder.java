/*
 * Fills a device-model row from a DeviceModel. updateHolder casts the item and updateUI writes the
 * name and code into two text views. It then has Glide load the model image from the file server
 * into the portrait view.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.vo.DeviceModel;
import com.velteria.viewfactory.DeviceModelBinding;

public class CommonDeviceModelViewHolder extends BaseCommonViewHolder{

    private DeviceModelBinding binding;

    public CommonDeviceModelViewHolder(DeviceModelBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((DeviceModel)baseItemVO);
    }


    private void updateUI(DeviceModel baseItemVO) {


        binding.titleTv.setText(baseItemVO.getName());
        // The model's code is shown in the view named statusTv.
        binding.statusTv.setText(baseItemVO.getCode());

        // The URL is GET_FILE_SERVER joined directly to the image path; only a placeholder is
        // configured, and it shows while the load is in progress.
        Glide.with(binding.getRoot().getContext())
                .load(Constant.GET_FILE_SERVER+baseItemVO.getImage())
                .placeholder(com.velteria.basecommonlibrary.R.mipmap.ic_v3_default_device)
                .into(binding.portraitImgview);
    }



    public DeviceModelBinding getBinding() {
        return binding;
    }

    public void setBinding(DeviceModelBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final DeviceModel item) {

        // The Handler takes the calling thread's looper, so the update runs after the current
        // message instead of right away.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }


}
