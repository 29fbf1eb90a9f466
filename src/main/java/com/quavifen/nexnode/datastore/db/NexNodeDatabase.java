package com.quavifen.nexnode.datastore.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quavifen.nexnode.datastore.dao.AppSettingsDao;
import com.quavifen.nexnode.datastore.dao.UserAccountsDao;
import com.quavifen.nexnode.datastore.models.AppSettings;
import com.quavifen.nexnode.datastore.models.UserAccounts;

@Database(entities = {
        UserAccounts.class,
        AppSettings.class
}, version = 1)
public abstract class NexNodeDatabase extends RoomDatabase {
    public abstract UserAccountsDao userAccountsDao();

    public abstract AppSettingsDao appSettingsDao();

    private static final String DB_NAME = "nexnode";
    // make instance singleton
    private static volatile NexNodeDatabase nexNodeDatabase;

    // The volatile field makes a fully built instance visible to the unlocked first check. The
    // second check inside the lock stops two threads that both saw null from each building a
    // database.
    public static NexNodeDatabase getDatabaseInstance(Context context) {
        // If the database instance is not yet initialized,
        // then create it
        if (nexNodeDatabase == null) {
            // Ensure that only one thread can enter this block at a time,
            // preventing multiple threads from creating multiple instances of the DB.
            synchronized (NexNodeDatabase.class) {
                // Check again if the database instance is still null inside the synchronized block
                if (nexNodeDatabase == null) {
                    // Use Room's database builder to create a new instance of the DB
                    nexNodeDatabase = Room.databaseBuilder(context, NexNodeDatabase.class, DB_NAME)
                            .allowMainThreadQueries().build();
                }
            }
        }
        // Return the singleton instance of the database
        return nexNodeDatabase;
    }
}
