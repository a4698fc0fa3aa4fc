/*
 * Holds one row of the offlinew table: a request's uri, method, parameters and response, plus a
 * state and client and server ids, with uri and parameters together unique.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "offlinew", indices = @Index(value = {"uri", "parameters"}, unique = true))
public class OffLineWVO {

    // Not set by the constructor, so it stays 0 until assigned; the insert turns 0 into NULL so
    // SQLite picks a new key.
    @PrimaryKey(autoGenerate = true)
    public int id;
    @NonNull
    public String uri;
    public String method;
    public String parameters;
    public String response;
    public int state;
    public String clientId;
    public String serverId;
    public String tag;

    public OffLineWVO(String uri, String method, String parameters, String response, int state, String clientId, String serverId, String tag) {
        this.uri = uri;
        this.method = method;
        this.parameters = parameters;
        this.response = response;
        this.state = state;
        this.clientId = clientId;
        this.serverId = serverId;
        this.tag = tag;
    }
}
