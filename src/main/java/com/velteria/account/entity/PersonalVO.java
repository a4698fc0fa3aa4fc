package com.velteria.account.entity;

/**
 * The person of a legacy login payload.
 */
public class PersonalVO {
    private String id;
    private String isAuthenticate;
    private String investorStatus;
    private String personalName;
    private String belongEntName;
    private String imagePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAuthenticate() {
        return isAuthenticate;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public String getInvestorStatus() {
        return investorStatus;
    }

    public void setInvestorStatus(String investorStatus) {
        this.investorStatus = investorStatus;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getBelongEntName() {
        return belongEntName;
    }

    public void setBelongEntName(String belongEntName) {
        this.belongEntName = belongEntName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
