/*
 * Holds the list of personal-info records returned in a get-user-info result body, exposed through
 * a plain getter and setter.
 */
package com.velteria.mine.entity;

import com.velteria.storage.entity.PersonalInfoVO;

import java.util.List;

public class PersonalInfoBody {
    private List<PersonalInfoVO> UserInformation;

    public List<PersonalInfoVO> getUserInformation() {
        return UserInformation;
    }

    public void setUserInformation(List<PersonalInfoVO> userInformation) {
        UserInformation = userInformation;
    }
}
