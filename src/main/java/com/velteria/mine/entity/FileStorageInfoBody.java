/*
 * Holds one FileStorageVO behind a plain getter and setter, with no checks and no other state.
 */
package com.velteria.mine.entity;

import com.solrelio.ecsp.uibase.entity.FileStorageVO;

public class FileStorageInfoBody {
    private FileStorageVO fileStorage;

    public FileStorageVO getFileStorage() {
        return fileStorage;
    }

    public void setFileStorage(FileStorageVO fileStorage) {
        this.fileStorage = fileStorage;
    }
}
