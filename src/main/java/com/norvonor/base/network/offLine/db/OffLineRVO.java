/*
 * Holds one cached response row of the offliner table, keyed by an id that SQLite assigns and
 * unique on uri plus parameters, and can be passed through a Parcel. Only the five string fields
 * travel through the Parcel, so an object rebuilt by CREATOR has id 0.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "offliner", indices = @Index(value = {"uri", "parameters"}, unique = true))
public class OffLineRVO implements Parcelable {
    @NonNull
    public final String uri;
    public final String method;
    public final String parameters;
    public String response;
    public final String tag;
    // Left at 0 by the constructor; the DAO sets it after reading a row.
    @PrimaryKey(autoGenerate = true)
    public int id;

    public OffLineRVO(String uri, String method, String parameters, String response, String tag) {
        this.uri = uri;
        this.method = method;
        this.parameters = parameters;
        this.response = response;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uri);
        parcel.writeString(method);
        parcel.writeString(parameters);
        parcel.writeString(response);
        parcel.writeString(tag);
    }

    public static final Creator<OffLineRVO> CREATOR = new Creator<OffLineRVO>() {
        @Override
        public OffLineRVO createFromParcel(Parcel parcel) {
            // Arguments are read in the order writeToParcel wrote them, so the two methods must
            // stay in step.
            return new OffLineRVO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public OffLineRVO[] newArray(int i) {
            return new OffLineRVO[i];
        }
    };
}
