/*
 * Extends ThirdLoginVO with more profile properties for a third-party login: follower, favourite
 * and share counts, a secret, a personal page, a refresh token, gender, secretType, snsregat and
 * resume. Every field here is a String, counts included, so numeric use needs parsing and null
 * means unset. Each field has a plain getter and setter that does no validation.
 */
package com.velteria.account.entity;

public class WeiboLoginVO extends ThirdLoginVO {
    /**
     * 关注数
     */
    private String followerCount;
    /**
     * 收藏数
     */
    private String favouriteCount;
    /**
     * 转发数
     */
    private String shareCount;
    /**
     * secret
     */
    private String secret;
    /**
     * 个人网址
     */
    private String snsUserUrl;
    /**
     * 刷新令牌
     */
    private String refresh_token;
    /**性别*/
    private String gender;
    /**证件号码*/
    private String secretType;

    /**
     * snsregat's accessors sit above its declaration; Java resolves fields regardless of where
     * they are declared, so this order has no effect.
     */
    public String getSnsregat() {
        return snsregat;
    }

    public void setSnsregat(String snsregat) {
        this.snsregat = snsregat;
    }

    /**注册时间*/
    private String snsregat;
    /**简介*/
    private String resume;

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getSecretType() {
        return secretType;
    }

    public void setSecretType(String secretType) {
        this.secretType = secretType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * The underscore carries into getRefresh_token and setRefresh_token, so JavaBeans-based
     * mappers see the property as refresh_token, not refreshToken.
     */
    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getSnsUserUrl() {
        return snsUserUrl;
    }

    public void setSnsUserUrl(String snsUserUrl) {
        this.snsUserUrl = snsUserUrl;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getFavouriteCount() {
        return favouriteCount;
    }

    public void setFavouriteCount(String favouriteCount) {
        this.favouriteCount = favouriteCount;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }
}
