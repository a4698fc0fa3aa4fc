/*
 * Room database of two offline tables, opened once per process as a shared instance named
 * offline.db at version 1, exposing one DAO per table.
 */
package com.norvonor.base.network.offLine.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

@Database(entities = {OffLineRVO.class, OffLineWVO.class}, version = 1)
public abstract class OffLineDb extends RoomDatabase {
    private static final Object sLock = new Object();
    private static volatile OffLineDb INSTANCE;

    public static OffLineDb getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (sLock) {
                if (INSTANCE == null) {
                    // Uses the application context, so the singleton holds no Activity or other
                    // short-lived context.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), OffLineDb.class, "offline.db").
                            build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract OffLineRDao offLineRDao();

    public abstract OffLineWDao offLineWDao();

}
