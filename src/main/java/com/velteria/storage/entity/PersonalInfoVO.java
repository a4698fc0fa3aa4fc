package com.velteria.storage.entity;

/**
 * The personal details kept locally: display name and avatar picture.
 */
public class PersonalInfoVO {
    private String name;
    private String picture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
