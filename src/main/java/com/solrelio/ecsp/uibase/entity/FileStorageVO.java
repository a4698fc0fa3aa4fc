package com.solrelio.ecsp.uibase.entity;

/**
 * One stored file as the file service reports it.
 */
public class FileStorageVO {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
