/*
 * Binds a MonitorDevice to the device-detail item. Click listeners that capture the current item
 * are registered first. The device is then set as the layout's item variable and the bindings are
 * run. After that the code fills what the layout does not bind itself: the alarm-event list,
 * identifiers, the image banner, the position line, status, the related gateway and the distance.
 * The person rows open the personal detail route with a user id, the owner-unit row opens the
 * enterprise route, and the address row is reported to the ItemChildClickListener.
 */
package com.velteria.workorder.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.BaseApplication;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.BR;
import com.velteria.workorder.MonitorDeviceDetailItemBinding;
import com.velteria.workorder.adapter.AlarmEventsListAdapter;
import com.velteria.workorder.constant.MonitorStatus;
import com.velteria.workorder.vo.MonitorAlarmRecord;
import com.velteria.workorder.vo.MonitorDevice;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MonitorDeviceDetailViewHolder extends BaseCommonViewHolder {


    private MonitorDeviceDetailItemBinding binding;
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    /**
     * Public and reused across binds: it is cleared and refilled from the device's records each
     * time the item is bound.
     */
    public List<MonitorAlarmRecord> mItems = new LinkedList<>();
    private AlarmEventsListAdapter mAdapter;


    public MonitorDeviceDetailViewHolder(MonitorDeviceDetailItemBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener) {
        super(binding);
        this.binding = binding;
        this.childClickListener = childClickListener;

    }

    @Override
    public void updateHolder(BaseItemVO item) {
        // Any BaseItemVO that is not a MonitorDevice throws ClassCastException here; a null item
        // passes through and is handled by the null checks below.
        updateUI((MonitorDevice) item);
    }

    private void updateUI(MonitorDevice item) {
        // Listeners are reattached on every bind so each one captures the device currently shown,
        // not one from an earlier bind.
        registListener(item);
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();

        // A null or empty record list hides both the section header and the list.
        if (item != null && item.monitorEventRecordList != null && item.monitorEventRecordList.size() > 0) {
            binding.alarmEventsLayout.setVisibility(View.VISIBLE);
            binding.swipeRecyclerViewTop.setVisibility(View.VISIBLE);
            // The header shows the count, so three records give "报警事件(3)".
            binding.alarmEventsLayout.setTip("报警事件(" + item.monitorEventRecordList.size() + ")");
            binding.alarmEventsLayout.setRightArrowVisiable(View.INVISIBLE);
            binding.alarmEventsLayout.setRightImgVisiable(View.GONE);
            // A new adapter is made on every bind. The layout manager passed to it is a separate
            // instance from the one set on the RecyclerView just below.
            mAdapter = new AlarmEventsListAdapter(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.swipeRecyclerViewTop.setAdapter(mAdapter);
            binding.swipeRecyclerViewTop.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            // The records are copied into mItems rather than shown from the device's own list.
            mItems.clear();
            mItems.addAll(item.monitorEventRecordList);
            mAdapter.setData(mItems);
        } else {
            binding.alarmEventsLayout.setVisibility(View.GONE);
            binding.swipeRecyclerViewTop.setVisibility(View.GONE);
        }

        // When deveUi is null the text is not touched, so the view keeps what it already showed;
        // the same holds for the network identifier below.
        if (item != null && item.deveUi != null) {
            binding.deviceIdentifier.setText("设备唯一标识：" + item.deveUi);
        }
        if (item != null && item.crcDataJointLabel != null) {
            binding.networkIdentifier.setText("网络对接标识：" + item.crcDataJointLabel);
        }
        List<String> imgs = new LinkedList<>();
        // The banner is set up only when a top activity exists, since preview needs one.
        if (BaseApplication.mActivityManager != null && BaseApplication.mActivityManager.getTopActivity() != null) {

            binding.bannerLayout.preview(BaseApplication.mActivityManager.getTopActivity());
            if (item != null && item.installObj != null && item.installObj.point != null && (!TextUtils.isEmpty(item.installObj.point.getImage()))) {
                // The image field is a comma-separated list, so "a.jpg,b.jpg" yields two banner
                // images.
                List<String> car = Arrays.asList(item.installObj.point.getImage().split(","));
                binding.bannerLayout.setImages(car);

            }
        }

        // The line is built as position, then parent, then device type, joined by "  |  ". An
        // empty position becomes "暂无" first, so an empty position with parent "B2" and type
        // "Smoke" gives "暂无  |  B2  |  Smoke".
        if (item != null && item.installObj != null && item.installObj.point != null) {
            String positionParent = item.installObj.point.getPositionParenName();
            String mposition = item.installObj.point.getPositionName();
            // The device type is optional: it is null when the device or its model is missing, and
            // it is then left out of the line.
            String deviceTypeName = (item.installObj.device != null && item.installObj.device.deviceModel != null) ? item.installObj.device.deviceModel.deviceTypeName : null;
            if (TextUtils.isEmpty(mposition)) {
                mposition = "暂无";
            }
            if (!TextUtils.isEmpty(positionParent)) {
                mposition = mposition + "  |  " + positionParent;
            }
            if (!TextUtils.isEmpty(deviceTypeName)) {
                mposition = mposition + "  |  " + deviceTypeName;
            }
            binding.deviceTypeTv.setText(mposition);
        }


        // Status text and colour change only for statuses present in the string map; the colour
        // map is read with the same key.
        if (item != null && MonitorStatus.monitorStatusStrMap.containsKey(item.monitorStatus)) {
            int monitorStatus = item.monitorStatus;

            binding.installeStateTv.setText(MonitorStatus.monitorStatusStrMap.get(monitorStatus));
            binding.installeStateTv.setTextColor(binding.getRoot().getContext().getColor(MonitorStatus.monitorStatusColorMap.get(monitorStatus)));
        }


        // Both the gateway and its point must be present; the title joins the point name and the
        // device type code with "/".
        if (item != null && item.installObj != null && item.installObj.getGateway() != null && item.installObj.getGatewayPoint() != null) {
            final String gatewayName = item.installObj.getGatewayPoint().getName() + "/" + item.installObj.getDeviceTypeCode();
            final String channelNum = item.installObj.getGateway().getChannelNum();
            final String installRegion = item.installObj.getGatewayPoint().getInstallRegion();
            ((TextViewPfScM) binding.relatedGuLayout.findViewById(R.id.title_tv)).setText(gatewayName);
            ((TextViewPfScR) binding.relatedGuLayout.findViewById(R.id.channel_tv)).setText(channelNum);
            ((TextViewPfScR) binding.relatedGuLayout.findViewById(R.id.status_tv)).setText(installRegion);
        }
        // Only a positive distance is shown. Values from 1000 up are shown in whole kilometres
        // through truncating integer division, so 2500 gives "2 km" and 1999.9 gives "1 km".
        // Smaller values are truncated metres, so 999.7 gives "999 m".
        if (item != null && item.installObj != null && item.installObj.point != null && item.installObj.getPointDistance() != null && item.installObj.getPointDistance() > 0) {
            String districe = "";
            if (item.installObj.getPointDistance() >= 1000) {
                districe = item.installObj.getPointDistance().intValue() / 1000 + " km";
            } else {
                districe = item.installObj.getPointDistance().intValue() + " m";
            }

            binding.installeAddressLayout.setSubTitle("距离当前 " + districe);

        }


    }

    public MonitorDeviceDetailItemBinding getBinding() {
        return binding;
    }

    public void setBinding(MonitorDeviceDetailItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Navigates without a context argument, unlike navigateEnterpriseDetail, which passes the
     * item's context.
     */
    private void navigatePersonDetail(String userId) {

        ARouter.getInstance()
                .build("/mine/PersonalDetailActivity")
                .withString("userId", userId)
                .navigation();

    }

    private void registListener(MonitorDevice item) {
        binding.ownerUnitManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ownerManagetId = "";
                // Without a proprietor the id stays empty, so the click does nothing.
                if (item != null && item.installObj != null && item.installObj.proprietor != null) {
                    ownerManagetId = item.installObj.proprietor.userId;
                }
                // An empty or missing id skips navigation.
                if (ownerManagetId != null && !ownerManagetId.equals("")) {
                    navigatePersonDetail(ownerManagetId);
                }

            }
        });

        binding.patrolManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String patrolManagetId = "";
                // The guard checks username, but the value taken is userId. A manager whose
                // username is null therefore leaves the id empty and the click does nothing; the
                // monitor manager row works the same way.
                if (item != null && item.getInspectManager() != null && item.getInspectManager().username != null) {
                    patrolManagetId = item.getInspectManager().userId;
                }
                if (patrolManagetId != null && !patrolManagetId.equals("")) {
                    navigatePersonDetail(patrolManagetId);
                }
            }
        });

        binding.monitorManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String monitorManagetId = "";
                if (item != null && item.getMonitorManager() != null && item.getMonitorManager().username != null) {
                    monitorManagetId = item.getMonitorManager().userId;
                }
                if (monitorManagetId != null && !monitorManagetId.equals("")) {
                    navigatePersonDetail(monitorManagetId);
                }

            }
        });
        binding.ownerUnitNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateEnterpriseDetail(item);
            }
        });

        binding.installeAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child index 0 is how the listener tells that the install-address row was
                // clicked; without a listener the click is ignored.
                if (null != childClickListener) {
                    childClickListener.onItemChildClick(getAdapterPosition(), 0);
                }
            }
        });
    }

    private void navigateEnterpriseDetail(MonitorDevice item) {
        // If any link from the device to the enterprise is missing, the id stays empty, and the
        // route is still opened with that empty id.
        String param = "";
        if (item != null && item.installObj != null && item.installObj.proprietor != null && item.installObj.proprietor.ent != null) {

            param = item.installObj.proprietor.ent.id;
        }

        // Passes the item view's context to navigation, so the route is started from that context.
        ARouter.getInstance()
                .build("/BaseCommon/EnterpriseDetailActivity")
                .withString("enterpriseId", param)
                .navigation(binding.getRoot().getContext());
    }

}
