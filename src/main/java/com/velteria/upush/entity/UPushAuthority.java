/*
 * Mutable holder for push registration settings: two key/secret pairs, a channel string and an
 * integer device type, each with a getter and a setter. No setter validates or copies its
 * argument. Until they are set, the string fields read as null and deviceType reads as 0.
 */
package com.velteria.upush.entity;

public class UPushAuthority {
    private String upushAppkey;
    private String upushMsgSecrect;
    private String channel;
    /**
     * This is a free integer with no range check, so callers must agree on what its values mean.
     */
    private int deviceType;
    private String miPushAppKey;
    private String miPushAppSecurity;

    public String getUpushAppkey() {
        return upushAppkey;
    }

    public void setUpushAppkey(String upushAppkey) {
        this.upushAppkey = upushAppkey;
    }

    public String getUpushMsgSecrect() {
        return upushMsgSecrect;
    }

    public void setUpushMsgSecrect(String upushMsgSecrect) {
        this.upushMsgSecrect = upushMsgSecrect;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getMiPushAppKey() {
        return miPushAppKey;
    }

    public void setMiPushAppKey(String miPushAppKey) {
        this.miPushAppKey = miPushAppKey;
    }

    public String getMiPushAppSecurity() {
        return miPushAppSecurity;
    }

    public void setMiPushAppSecurity(String miPushAppSecurity) {
        this.miPushAppSecurity = miPushAppSecurity;
    }
}
