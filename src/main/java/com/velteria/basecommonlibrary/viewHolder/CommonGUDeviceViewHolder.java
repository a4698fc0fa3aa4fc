/*
 * Fills a device row from a SelectInstalleVO. updateHolder casts the item, and updateUI takes the
 * title, region and channel text from the item's point and device. When the point is present, the
 * title joins the point name and the device type code with a slash, the status view shows the
 * install region, and the channel view shows the device's channel number followed by a fixed
 * suffix.
 */
package com.velteria.basecommonlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.vo.SelectInstalleVO;
import com.velteria.viewfactory.DeviceGUCellBinding;

public class CommonGUDeviceViewHolder extends BaseCommonViewHolder {

    private DeviceGUCellBinding binding;

    public CommonGUDeviceViewHolder(DeviceGUCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO baseItemVO) {
        updateUI((SelectInstalleVO) baseItemVO);
    }

    private void updateUI(SelectInstalleVO item) {
        // Without a point, the three texts are cleared.
        if (item.getPoint() != null) {
            // For a point named "P1" with device type code "T", the title reads "P1/T".
            String title = item.getPoint().getName() + "/" + item.getDeviceTypeCode();
            binding.titleTv.setText(title);

            String address = item.getPoint().getInstallRegion();
            binding.subLayout.statusTv.setText(address);

            // The channel number is joined straight to the suffix with no space between them.
            String channelnumber = item.getDevice().getChannelNum() + "通道";
            binding.channelTv.setText(channelnumber);
        } else {
            binding.titleTv.setText("");
            binding.subLayout.statusTv.setText("");
            binding.channelTv.setText("");
        }

    }


    public DeviceGUCellBinding getBinding() {
        return binding;
    }

    public void setBinding(DeviceGUCellBinding binding) {
        this.binding = binding;
    }

    private void specialUpdate(final SelectInstalleVO item) {

        // The Handler uses the calling thread's looper, so updateUI runs after the current message
        // has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateUI(item);
            }
        });
    }
}
