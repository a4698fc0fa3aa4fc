/*
 * Binds the face-login switch row. Each bind sets the label and checks the switch from the stored
 * face-login flag in UserSpXML, not from the item. Switch clicks go to the adapter's child-click
 * listener with child id 0, which leaves any change of the flag to that listener.
 */
package com.velteria.mine.viewholder;

import android.view.View;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.velteria.mine.BR;
import com.velteria.mine.SettingtFaceLoginBinding;
import com.velteria.mine.entity.MineItem;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

public class MineFaceLoginItemViewHolder extends BaseMineViewHolder {

    private SettingtFaceLoginBinding binding;
    /**
     * Null when the one-argument constructor is used, and then switch clicks do nothing.
     */
    private BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;


    public MineFaceLoginItemViewHolder(SettingtFaceLoginBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public MineFaceLoginItemViewHolder(SettingtFaceLoginBinding binding, BaseMutiTypeRecyclerAdapter.ItemChildClickListener listener) {
        super(binding);
        this.binding = binding;
        childClickListener = listener;
    }

    @Override
    public void updateHolder(BaseItemVO vo) {
        updateUI((MineItem) vo);
    }

    private void updateUI(final MineItem item) {
        // Registering on every bind replaces the previous listener, so a recycled holder never
        // keeps two.
        registListener();
        binding.itemName.setText("人脸登录");
        binding.checkboxSwitch.setChecked(UserSpXML.isFaceLoginOn(binding.getRoot().getContext()));
        binding.setVariable(BR.item, item);
        // Applies the item variable now, not on the next frame, so a recycled row does not briefly
        // show old data.
        binding.executePendingBindings();
    }

    public SettingtFaceLoginBinding getBinding() {
        return binding;
    }

    public void setBinding(SettingtFaceLoginBinding binding) {
        this.binding = binding;
    }

    private void registListener() {

        binding.checkboxSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (childClickListener != null)
                    childClickListener.onItemChildClick(getAdapterPosition(), 0);
            }
        });
    }
}
