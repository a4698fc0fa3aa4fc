/*
 * Holds the list of FileStorageVO entries. Fastjson maps the JSON key fileStorageList onto the
 * data field.
 */
package com.solrelio.ecsp.uibase.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FileStorageBody {

    @JSONField(name = "fileStorageList")
    private List<FileStorageVO> data;

    public List<FileStorageVO> getData() {
        return data;
    }

    public void setData(List<FileStorageVO> data) {
        this.data = data;
    }
}
