/*
 * Binds a settings row by setting its MineItem as the layout's item variable and applying it at
 * once. registListener registers nothing, so any click handling must come from the layout itself.
 */
package com.velteria.mine.viewholder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.mine.BR;
import com.velteria.mine.SettingItemBinding;
import com.velteria.mine.entity.MineItem;

public class MineSettingsItemViewHolder extends BaseMineViewHolder {


    private SettingItemBinding binding;

    public MineSettingsItemViewHolder(SettingItemBinding binding) {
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

    public SettingItemBinding getBinding() {
        return binding;
    }

    public void setBinding(SettingItemBinding binding) {
        this.binding = binding;
    }

    private void registListener() {

    }
}
