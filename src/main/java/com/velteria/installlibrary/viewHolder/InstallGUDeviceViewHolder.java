/*
 * Fills one row for a selected install record (SelectInstalleVO). When the record has a point, the
 * title joins the point name and device type code with "/", the status line shows the install
 * region, and the channel text is the device channel number followed by "通道". When there is no
 * point, all three texts are cleared.
 */
package com.velteria.installlibrary.viewHolder;

import android.os.Handler;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.installlibrary.vo.SelectInstalleVO;
import com.velteria.viewfactory.DeviceGUCellBinding;

public class InstallGUDeviceViewHolder extends BaseInstallViewHolder {
    private DeviceGUCellBinding binding;

    public InstallGUDeviceViewHolder(DeviceGUCellBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO item) {
        SelectInstalleVO vo = (SelectInstalleVO) item;
        updateUI(vo);
    }


    private void updateUI(SelectInstalleVO item) {

        if (item.getPoint() != null) {

            //title
            String title = item.getPoint().getName() + "/" + item.getDeviceTypeCode();
            // For example, point name "A1" with type code "smoke" gives "A1/smoke".
            binding.titleTv.setText(title);

            //安装位置
            String regionName = item.getPoint().getInstallRegion();
            binding.subLayout.statusTv.setText(regionName);

            //通道数量
            String channelNum = item.getDevice().getChannelNum() + "通道";
            // A channel number of 4 is shown as "4通道".
            binding.channelTv.setText(channelNum);

        } else {
            // Holders are reused, so without this clearing a row with no point would keep the
            // texts of the item last shown in this view.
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

    /**
     * Defers updateUI through a Handler on the calling thread's Looper, so it runs after the
     * current message.
     */
    private void specialUpdate(final SelectInstalleVO item) {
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
