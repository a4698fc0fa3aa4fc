/*
 * Holds one FileStorageVO under the fileStorage property, read and written through a plain getter
 * and setter.
 */
package com.solrelio.ecsp.uibase.entity;

public class FileStorageInfoBody {


    private FileStorageVO fileStorage;

    public FileStorageVO getFileStorage() {
        return fileStorage;
    }

    public void setFileStorage(FileStorageVO fileStorage) {
        this.fileStorage = fileStorage;
    }
}
