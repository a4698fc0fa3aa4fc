/*
 * Binds a face-login tip row by setting its MineItem as the layout's item variable and applying it
 * at once. registListener registers nothing, so the row has no click handling of its own.
 */
package com.velteria.mine.viewholder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.mine.BR;
import com.velteria.mine.SettingFaceLoginTipBinding;
import com.velteria.mine.entity.MineItem;

public class MineFaceLoginTipItemViewHolder extends BaseMineViewHolder {

    private SettingFaceLoginTipBinding binding;

    public MineFaceLoginTipItemViewHolder(SettingFaceLoginTipBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        // A vo that is not a MineItem throws ClassCastException here.
        updateUI((MineItem) vo);
    }

    private void updateUI(final MineItem item) {
        registListener();
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public SettingFaceLoginTipBinding getBinding() {
        return binding;
    }

    public void setBinding(SettingFaceLoginTipBinding binding) {
        this.binding = binding;
    }

    private void registListener() {

    }
}
