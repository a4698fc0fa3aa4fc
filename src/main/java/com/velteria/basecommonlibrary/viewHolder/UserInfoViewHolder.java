/*
 * Binds a UserInformation item to the person name and phone layout. updateHolder casts the
 * BaseItemVO, and updateUI sets it as the layout's item variable. Pending bindings are executed at
 * once, so the row never draws stale values.
 */
package com.velteria.basecommonlibrary.viewHolder;

import com.solrelio.ecsp.uibase.entity.BaseItemVO;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.databinding.PersonNamePhoneBinding;
import com.velteria.basecommonlibrary.vo.UserInformation;

public class UserInfoViewHolder extends BaseCommonViewHolder {
    private PersonNamePhoneBinding binding;

    public UserInfoViewHolder(PersonNamePhoneBinding personNamePhoneBinding) {
        super(personNamePhoneBinding);
        this.binding = personNamePhoneBinding;
    }


    @Override
    public void updateHolder(BaseItemVO vo) {
        // The adapter must pass a UserInformation here, or the cast throws ClassCastException.
        UserInformation item = (UserInformation) vo;
        updateUI(item);
    }

    private void updateUI(UserInformation item) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    public PersonNamePhoneBinding getBinding() {
        return binding;
    }

    public void setBinding(PersonNamePhoneBinding bb) {
        this.binding = bb;
    }
}
