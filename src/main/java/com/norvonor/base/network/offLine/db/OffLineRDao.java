/*
 * Room queries over the offliner table, keyed by uri plus parameters, returning observable
 * LiveData or, for findNow, a direct row.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

/**
 * 读离线数据
 */
@Dao
public interface OffLineRDao {

    /**
     * parameters = :parameters never matches a null, so a row stored with null parameters is not
     * found here. The LiveData emits null when no row matches.
     */
    @Query("SELECT * FROM offliner WHERE uri = :uri And parameters = :parameters")
    LiveData<OffLineRVO> find(String uri, String parameters);

    /**
     * The same lookup as find, read at once on the calling thread, which must not be the main one.
     */
    @Query("SELECT * FROM offliner WHERE uri = :uri And parameters = :parameters")
    OffLineRVO findNow(String uri, String parameters);

    @Query("SELECT * FROM offliner")
    LiveData<List<OffLineRVO>> findAll();

    @Query("SELECT response FROM offliner WHERE uri = :uri And parameters = :parameters")
    LiveData<String> findResponse(String uri, String parameters);


    /**
     * An insert with the same (uri, parameters) as an existing row replaces that row, because of
     * the unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OffLineRVO offLineRVO);

    @Delete
    int delete(OffLineRVO offLineRVO);

    /**
     * Removes every row for the uri, whatever its parameters, and returns how many rows were
     * removed.
     */
    @Query("DELETE FROM offliner WHERE uri = :uri")
    int deleteAllByUri(String uri);
}
