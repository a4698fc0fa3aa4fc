/*
 * Declares the database operations on the offlinew table, which holds requests keyed by uri and
 * parameters together with a state and client and server ids; OffLineWDao_Impl carries them out.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface OffLineWDao {
    @Query("SELECT * FROM offlinew WHERE clientId = :clientId")
    OffLineWVO findByClientId(String clientId);

    @Query("SELECT * FROM offlinew WHERE serverId = :serverId")
    OffLineWVO findByServerId(String serverId);

    @Query("SELECT response FROM offlinew WHERE tag = :tag")
    LiveData<List<String>> findResponse(String tag);

    @Query("SELECT response FROM offlinew WHERE uri = :uri And parameters = :parameters")
    LiveData<String> findResponse(String uri, String parameters);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OffLineWVO offLineResponseVO);
    
    /**
     * Changes every row whose clientId or serverId matches and returns the count. A null id
     * matches nothing, so passing only one of the two is enough.
     */
    @Query("UPDATE offlinew SET parameters=:parameters, response=:response, state=:state WHERE clientId = :clientId or serverId=:serverId")
    int update(String parameters, String response, int state, String clientId, String serverId);
}
