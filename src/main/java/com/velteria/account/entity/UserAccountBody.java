/*
 * Carries a UserAccount under the property uc; accountLogin and mobileLogin replies are typed with
 * it.
 */
package com.velteria.account.entity;

import com.velteria.storage.entity.UserAccount;

public class UserAccountBody {
    private UserAccount uc;

    public UserAccount getUc() {
        return uc;
    }

    public void setUc(UserAccount uc) {
        this.uc = uc;
    }
}
