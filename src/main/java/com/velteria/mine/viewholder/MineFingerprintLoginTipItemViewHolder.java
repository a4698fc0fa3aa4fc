/*
 * Binds a fingerprint-login tip row by setting its MineItem as the layout's item variable and
 * applying it at once. registListener registers nothing, so the row has no click handling of its
 * own.
 */
package com.velteria.mine.viewholder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.mine.BR;
import com.velteria.mine.SettingFingerprintLoginTipBinding;
import com.velteria.mine.entity.MineItem;

public class MineFingerprintLoginTipItemViewHolder extends BaseMineViewHolder {

    private SettingFingerprintLoginTipBinding binding;

    public MineFingerprintLoginTipItemViewHolder(SettingFingerprintLoginTipBinding binding) {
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

    public SettingFingerprintLoginTipBinding getBinding() {
        return binding;
    }

    public void setBinding(SettingFingerprintLoginTipBinding binding) {
        this.binding = binding;
    }

    private void registListener() {

    }
}
