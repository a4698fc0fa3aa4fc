/*
 * Binds a member row from a memberObject. It loads the portrait into the head image and shows the
 * username. A row click opens the personal detail screen with that member's userId.
 */
package com.velteria.mine.viewholder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.bumptech.glide.Glide;
import com.velteria.mine.BR;
import com.velteria.mine.ItemMemberBinding;
import com.velteria.mine.R;
import com.velteria.patrol.vo.memberObject;

public class MineMemberViewHolder extends BaseMineViewHolder {

    private ItemMemberBinding binding;

    public MineMemberViewHolder(ItemMemberBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        updateUI((memberObject) vo);
    }

    private void updateUI(final memberObject item) {
        if (item != null) {

            // The picture path is appended to Constant.GET_FILE_SERVER. The default portrait shows
            // while loading and on failure, and fitCenter scales the image to fit inside the view.
            Glide.with(binding.getRoot().getContext())
                    .load(Constant.GET_FILE_SERVER + item.getPicture())
                    .placeholder(R.mipmap.ic_v3_default_portrail)
                    .error(R.mipmap.ic_v3_default_portrail)
                    .fitCenter()
                    .into(binding.headImgview);
            binding.userName.setText(item.getUsername());
        }
        // The listener is set outside the null check and replaces any listener an earlier bind
        // left on the recycled row.
        binding.getRoot().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                navigatePersonDetail(item.getUserId());
            }
        });
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public ItemMemberBinding getBinding() {
        return binding;
    }

    public void setBinding(ItemMemberBinding binding) {
        this.binding = binding;
    }

    private void navigatePersonDetail(String userId) {
        // ARouter resolves the path to a registered route and passes userId as a string extra,
        // starting it from the row's context.
        ARouter.getInstance().build("/mine/PersonalDetailActivity").withString("userId", userId).navigation(binding.getRoot().getContext());
    }
}
