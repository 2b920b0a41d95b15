/*
 * Abstract Room database exposing TemplateDao and ChildsDao through one shared instance stored in
 * MainDB.db.
 */
package ru.norvolin.iac.dnevnikspb.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import ru.norvolin.iac.dnevnikspb.data.db.dao.ChildsDao;
import ru.norvolin.iac.dnevnikspb.data.db.dao.TemplateDao;

public abstract class MainDataBase extends RoomDatabase {
    private static final String MAIN_DB_NAME = "MainDB.db";
    private static MainDataBase INSTANCE;
    private static final Object sLock = new Object();

    public static MainDataBase getInstance(Context context) {
        // The lock covers both the null check and the creation, so concurrent first callers get
        // the same instance.
        synchronized (sLock) {
            if (INSTANCE == null) {
                // The application context keeps the singleton from holding on to the caller's
                // context. Destructive fallback wipes both tables when the version changes without
                // a migration, instead of failing.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        MainDataBase.class, MAIN_DB_NAME)
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return INSTANCE;
        }
    }

    public abstract TemplateDao templateDao();
    public abstract ChildsDao childsDao();
}
