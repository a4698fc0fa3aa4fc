/*
 * Binds a patrol task to a detailed list row: an image banner, device identifiers, a location and
 * device type label, status colour, distance, time and countdown icon, and either the
 * collaborating members or the assigned patroller, plus taps that open enterprise, person and
 * member screens. updateUI runs on every bind and re-attaches its click listeners so they hold the
 * current task. The address tap is wired once in the constructor and only reports the adapter
 * position to the adapter's child-click listener. Status 150 selects the planned executor and the
 * countdown icon; other statuses use userInfo and hide the icon.
 */
package com.velteria.patrol.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.viewHolder.BaseCommonViewHolder;
import com.velteria.patrol.PatrolTaskDeviceDetailItemBinding;
import com.velteria.patrol.R;
import com.velteria.patrol.constant.PatrolStatus;
import com.velteria.patrol.vo.Task;
import com.velteria.patrol.vo.memberObject;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PatrolTaskDeviceViewHolder extends BaseCommonViewHolder {

    private PatrolTaskDeviceDetailItemBinding binding;
    /**
     * Supplied by the adapter; when it is null, address taps do nothing.
     */
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;
    /**
     * Used by handleMenu to inflate the member heads and to load their pictures with Glide.
     */
    private Context context;

    public PatrolTaskDeviceViewHolder(PatrolTaskDeviceDetailItemBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener, Context context) {
        super(binding);
        this.binding = binding;
        this.childClickListener = childClickListener;
        this.context = context;
        this.registListener();
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        Task item = (Task) vo;
        updateUI(item);
    }

    /**
     * Formatted distance text, written only in the positive-distance branch of updateUI.
     */
    private String distance = "";

    private void updateUI(Task item) {

        List<String> imageList = new LinkedList<>();
        if (item != null && item.point != null && !TextUtils.isEmpty(item.point.image)) {
            // The image field is comma-separated, so "a.jpg,b.jpg" gives two banner images. With
            // no images, the banner is given an empty list.
            imageList = Arrays.asList(item.point.image.split(","));
        }
        // setImages is called on every bind, so a recycled row drops the previous task's images.
        binding.bannerLayout.setImages(imageList);

        // A teamwork task shows the cooperative badge; GONE removes the badge from the layout
        // instead of leaving an empty space.
        int visibility = item.teamwork ? View.VISIBLE : View.GONE;
        binding.cooperativeImgview.setVisibility(visibility);

        if (item != null && item.device != null && item.device.deveUi != null)
            binding.deviceIdentifier.setText("设备唯一标识：" + item.device.deveUi);
        if (item != null && item.device != null && item.device.crcDataJointLabel != null)
            //渲染网络对接标识
            binding.networkIdentifier.setText("网络对接标识：" + item.device.crcDataJointLabel);
        //渲染设备类型名称
        String parent = "";
        String leaf = "";
        String type = "";
        // The label joins its non-empty parts with " | " in the order parent, leaf, type: parent
        // P, leaf L and type T give "P | L | T"; an empty parent with L and T gives "L | T"; only
        // T gives "T"; only P gives "P".
        if (item != null && item.point != null) {
            parent = item.point.positionParenName;
            leaf = item.point.positionName;
            // Without a device or its model the type part stays empty.
            if (item.device != null && item.device.deviceModel != null)
                type = item.device.deviceModel.deviceTypeName;
            // A null parent becomes "" here, so the final fallback branches assign "" rather than
            // null to leaf and type.
            if (TextUtils.isEmpty(parent)) {
                parent = "";
            }
            if (!TextUtils.isEmpty(leaf) && !TextUtils.isEmpty(parent)) {
                leaf = parent + " | " + leaf;
            } else if (!TextUtils.isEmpty(leaf) && TextUtils.isEmpty(parent)) {
                leaf = leaf;
            } else {
                leaf = parent;
            }
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(leaf)) {
                type = leaf + " | " + type;
            } else if (!TextUtils.isEmpty(type) && TextUtils.isEmpty(leaf)) {
                type = type;
            } else {
                type = leaf;
            }
            binding.deviceTypeTv.setText(type);
        }

        // The status text colour changes only for statuses that have an entry in the colour map;
        // other statuses leave the colour as it is.
        if (item != null)
            if (PatrolStatus.patrolTaskStatusColorMap.containsKey(item.status))
                binding.installeStateTv.setTextColor(binding.getRoot().getContext().getColor(PatrolStatus.patrolTaskStatusColorMap.get(item.status)));

        //显示与点位的距离
        if (item.getPointDistance() != null && item.getPointDistance() > 0) {
            // Distances of 1000 or more are cut to whole kilometres by integer division, so 2500
            // shows as "2 km"; smaller values are truncated to metres, so 999.7 shows as "999 m".
            if (item.getPointDistance() >= 1000) {
                distance = item.getPointDistance().intValue() / 1000 + " km";
            } else {
                distance = item.getPointDistance().intValue() + " m";
            }
            // Only a positive distance shows in the subtitle; null or zero clears it.
            binding.installeAddressLayout.setSubTitle("距离当前 " + distance);
        } else {
            binding.installeAddressLayout.setSubTitle("");
        }

        if (item != null) {
            // The time text is restyled on every bind: it is set to 11 sp and to color_text_3.
            binding.timeLayout.statusTv.setText(item.getTimeShow());
            binding.timeLayout.statusTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);

            binding.timeLayout.statusTv.setTextColor(binding.getRoot().getContext().getColor(R.color.color_text_3));
            // Only status 150 can show the time icon; any other status hides it.
            if (item.status == 150) {
                // Milliseconds until the planned execution time; the value is negative once that
                // time has passed.
                long time = item.planExeTime - System.currentTimeMillis();
                //巡检结束时间小于当前时间
                boolean isCountdown = time < 0 && item.status == PatrolStatus.PATROL_TASK_UNDONE;
                // isCountdown also requires the status to equal PATROL_TASK_UNDONE; when it does
                // not, the branch below picks the icon.
                if (isCountdown) {
                    binding.timeLayout.iconImgview.setImageResource(R.mipmap.ic_v3_count_down);
                    binding.timeLayout.iconImgview.setVisibility(View.VISIBLE);
                } else {
                    // The icon is changed and made visible only when the status has an entry in
                    // patrolTaskStatusMap.
                    if (PatrolStatus.patrolTaskStatusMap.containsKey(item.status)) {
                        // Within the next hour the count_down_no icon is used: 30 minutes ahead
                        // gives 1,800,000 ms and that icon, while two hours ahead, or a time
                        // already passed, gives ic_v3_count_down.
                        boolean isImmediately = time > 0 && time <= 3600000;
                        if (isImmediately) {
                            binding.timeLayout.iconImgview.setImageResource(R.mipmap.ic_v3_count_down_no);
                        } else {
                            binding.timeLayout.iconImgview.setImageResource(R.mipmap.ic_v3_count_down);
                        }
                        binding.timeLayout.iconImgview.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.timeLayout.iconImgview.setVisibility(View.GONE);
            }
        }

        // With no member list the member strip is hidden, and the patroller row is shown only to
        // an administrator whose task is not checked.
        if (item.memberList == null) {
            binding.memberLayout.setVisibility(View.GONE);

            if (UserSpXML.isAdministrator(binding.getRoot().getContext())) {
                if (item.isCheck())
                    binding.pollingPersonnelLayout.setVisibility(View.GONE);
                else binding.pollingPersonnelLayout.setVisibility(View.VISIBLE);
            } else {
                binding.pollingPersonnelLayout.setVisibility(View.GONE);
            }
        } else {
            // With a member list the strip shows its size followed by 人, plus the member heads,
            // and the patroller row is hidden; an empty list still shows the strip, with "0人" and
            // no heads.
            binding.memberLayout.setVisibility(View.VISIBLE);
            binding.coordinateNameLayout.setRightTip(item.memberList.size() + "人");
            handleMenu(item.memberList);
            binding.pollingPersonnelLayout.setVisibility(View.GONE);
        }
        if (item != null) {
            // Status 150 shows the planned executor; any other status shows the user in userInfo.
            // The avatar URL is the file-server prefix followed by the picture path.
            if (item.status == 150) {
                if (item.planExeUserInfo != null) {
                    binding.pollingPersonnelLayout.setTitle(item.planExeUserInfo.username);
                    binding.pollingPersonnelLayout.setSubTitle(item.planExeUserInfo.phone);
                    binding.pollingPersonnelLayout.setLeftImg(Constant.GET_FILE_SERVER + item.planExeUserInfo.picture);
                }
            } else {
                if (item.userInfo != null) {
                    binding.pollingPersonnelLayout.setTitle(item.userInfo.username);
                    binding.pollingPersonnelLayout.setSubTitle(item.userInfo.phone);
                    binding.pollingPersonnelLayout.setLeftImg(Constant.GET_FILE_SERVER + item.userInfo.picture);
                }
            }
        }

        // Opens the person screen of the enterprise's user, or passes "" when any link in that
        // chain is missing.
        binding.ownerUnitManagerLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String id = "";
                if (item != null && item.proprietor != null && item.proprietor.ent != null && item.proprietor.ent.userInfo != null)
                    id = item.proprietor.ent.userInfo.userId;
                navigatePersonDetail(id);
            }
        });

        binding.pollingPersonnelLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String id = "";
                // Before navigating, the patroller row is filled again from the same user that
                // supplies the id below.
                if (item.status == 150) {
                    if (item.planExeUserInfo != null) {
                        binding.pollingPersonnelLayout.setTitle(item.planExeUserInfo.username);
                        binding.pollingPersonnelLayout.setSubTitle(item.planExeUserInfo.phone);
                        binding.pollingPersonnelLayout.setLeftImg(Constant.GET_FILE_SERVER + item.planExeUserInfo.picture);
                    }
                } else {
                    if (item.userInfo != null) {
                        binding.pollingPersonnelLayout.setTitle(item.userInfo.username);
                        binding.pollingPersonnelLayout.setSubTitle(item.userInfo.phone);
                        binding.pollingPersonnelLayout.setLeftImg(Constant.GET_FILE_SERVER + item.userInfo.picture);
                    }
                }

                // The id comes from planExeUserInfo for status 150 and from userInfo otherwise; ""
                // is passed when that user is absent.
                if (item != null) {
                    if (item.status == 150) {
                        if (item.planExeUserInfo != null)
                            id = item.planExeUserInfo.userId;
                    } else {
                        if (item.userInfo != null)
                            id = item.userInfo.userId;
                    }
                }
                navigatePersonDetail(id);
            }
        });

        binding.ownerUnitNameLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //点击监听
                navigateEnterpriseDetail(item);
            }
        });


        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    private void navigateEnterpriseDetail(Task task) {
        String id = "";
        if (null != task && null != task.proprietor && null != task.proprietor.ent) {
            // With no enterprise the id stays "".
            id = task.proprietor.ent.id;
        }
        // The row's context is passed to navigation, so the enterprise screen is started from it.
        ARouter.getInstance().build("/BaseCommon/EnterpriseDetailActivity")
                .withString("enterpriseId", id)
                .navigation(binding.getRoot().getContext());
    }

    private void navigatePersonDetail(String id) {

        // Callers may pass "" as the user id when no user could be found for the tapped row.
        ARouter.getInstance().build("/mine/PersonalDetailActivity").withString("userId", id).navigation(binding.getRoot().getContext());
    }

    public PatrolTaskDeviceDetailItemBinding getBinding() {
        return binding;
    }


    public void setBinding(PatrolTaskDeviceDetailItemBinding binding) {
        this.binding = binding;
    }


    private void registListener() {
        // Wired once, because the listener reads getAdapterPosition() at tap time, which stays
        // correct after the row is rebound; the second argument, 0, tells the listener which child
        // was tapped.
        binding.installeAddressLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (childClickListener != null)
                    childClickListener.onItemChildClick(getAdapterPosition(), 0);
            }
        });
    }

    /**
     * 处理协作成员
     *
     * @param memberList
     */
    private void handleMenu(List<memberObject> memberList) {
        // Old heads are removed first, so a rebound row never stacks heads from an earlier task.
        binding.llGuideBar.removeAllViews();
        // At most six heads are drawn: 4 members give 4 heads, exactly 6 give 6 heads and no more
        // icon, and 9 give 6 heads plus the more icon added below.
        int size = memberList.size() < 7 ? memberList.size() : 6;
        for (int i = 0; i < size; i++) {
            // A member with a null or empty picture gets a text head showing the first character
            // of the username; this needs a non-empty username, since substring(0, 1) throws on an
            // empty one.
            if (memberList.get(i).getPicture() == null || "".equals(memberList.get(i).getPicture())) {
                View itemview = View.inflate(context, R.layout.item_text_head_view, null);
                TextView head_imgview = itemview.findViewById(R.id.head_imgview);
                head_imgview.setText(memberList.get(i).getUsername().substring(0, 1));
                // The loop index is copied because an anonymous listener can only capture an
                // effectively final variable.
                int finalI1 = i;
                head_imgview.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        navigatePersonDetail((memberList.get(finalI1).getUserId()));
                    }
                });
                binding.llGuideBar.addView(itemview);
            } else {
                View itemview = View.inflate(context, R.layout.item_personnel_head_view, null);
                RoundImageView head_imgview = itemview.findViewById(R.id.head_imgview);
                // The placeholder shows while the picture loads, and the same default portrait is
                // shown if loading fails.
                Glide.with(context)
                        .load(Constant.GET_FILE_SERVER + memberList.get(i).getPicture())
                        .placeholder(R.mipmap.ic_v3_default_portrail)
                        .error(R.mipmap.ic_v3_default_portrail)
                        .fitCenter()
                        .into(head_imgview);
                int finalI = i;
                head_imgview.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {

                        navigatePersonDetail(memberList.get(finalI).getUserId());
                    }
                });
                binding.llGuideBar.addView(itemview);
            }
        }
        // Seven or more members add a trailing more icon, which opens the full member list.
        if (memberList.size() >= 7) {
            View itemview = View.inflate(context, R.layout.item_personnel_head_view, null);
            RoundImageView head_imgview = itemview.findViewById(R.id.head_imgview);
            head_imgview.setImageResource(R.mipmap.ic_v3_member_more);
            head_imgview.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    allPersonDetail(memberList);
                }
            });
            binding.llGuideBar.addView(itemview);
        }
    }

    private void allPersonDetail(List<memberObject> item) {

        // The whole list is passed as an object extra, including the members beyond the first six
        // that have no head.
        ARouter.getInstance().build("/mine/MemberPersonalActivity")
                .withObject("memberList", item)
                .navigation(binding.getRoot().getContext());
    }
}
