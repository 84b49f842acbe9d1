/*
 * Static helpers around greenDAO. getDaoSession opens one writable SQLite database through
 * setupDatabase on first use and caches a session built on it. The generic methods take any
 * AbstractDao, usually obtained from that session, and count, load, query, insert, update or
 * delete entities with it. Most helpers catch every exception, print its stack trace and return 0,
 * null or nothing, so callers cannot tell a failure from an empty result; the WithException
 * variants and updateAndReturnException let the exception reach the caller instead. Writing
 * methods are static synchronized and share the BaseDao.class lock with the session set-up block,
 * while reads run without the lock.
 */
package com.dramelio.recopos.mvvm.model.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dramelio.recopos.mvvm.model.dao.dto.DaoMaster;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;

import app.context.AppDatabaseHelper;
import app.context.DatabaseContextWrapper;
import app.core.BaseApplication;
import app.util.DeviceSerial;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class BaseDao {
    /**
     * Cached session, declared volatile so that the unlocked first check in getDaoSession sees a
     * session fully published by another thread.
     */
    private static volatile DaoSession daoSession;
    /**
     * Writable database the current session is built on; each run of setupDatabase replaces it.
     */
    private static SQLiteDatabase db;

    /**
     * Scans the rows of the table's column list and returns true at the first row whose name
     * equals columnName exactly, which is case-sensitive. It returns false when no row matches,
     * for instance for a table that does not exist, or when the cursor is null.
     */
    public static boolean checkColumnExists(Database database, String tableName, String columnName) {
        boolean exists = false;
        /// PRAGMA table_info("+tableName+")，获取表信息
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if (cursor != null) {
            while(cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                if (name.equals(columnName)) {
                    exists = true;
                    break;
                }
            }

            // The break only leaves the loop, so the cursor is still closed after a match.
            cursor.close();
        }

        return exists;
    }

    /**
     * Returns 0 when counting fails, which is the same value an empty table gives.
     */
    public static <T extends AbstractDao<D, K>, D, K> long count(T dao) {
        try {
            return dao.count();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Returns null rather than an empty list when loading fails, so callers must check before
     * iterating.
     */
    public static <T extends AbstractDao<D, K>, D, K> List<D> findAll(T dao) {
        try {
            return dao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The properties are applied in the order passed, so the first one is the primary sort key.
     */
    public static <T extends AbstractDao<D, K>, D, K> List<D> findListOrderAsc(T dao, Property... properties) {
        try {
            QueryBuilder builder = dao.queryBuilder();
            builder.orderAsc(properties);
            return builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends AbstractDao<D, K>, D, K> List<D> findListOrderDesc(T dao, Property... properties) {
        try {
            QueryBuilder builder = dao.queryBuilder();
            builder.orderDesc(properties);
            return builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads by primary key; greenDAO returns null when no row matches, and a failure also yields
     * null here.
     */
    public static <T extends AbstractDao<D, K>, D, K> D findOne(T dao, K key) {
        try {
            return dao.load(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Double-checked lazy set-up. The outer check avoids the lock once a session exists, and the
     * inner check stops two threads from both running setupDatabase. BaseApplication.appContext
     * must be set before the first call.
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            synchronized(BaseDao.class) {
                if (daoSession == null) {
                    setupDatabase(BaseApplication.appContext);
                }
            }
        }
        return daoSession;
    }

    /**
     * insertOrReplace overwrites the existing row when the entity's key is already present,
     * instead of failing.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void insert(T dao, D entity) {
        try {
            dao.insertOrReplace(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole list in one transaction, so a failing row leaves none of the list
     * committed; the exception is then printed and swallowed.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void insertList(T dao, List<D> entities) {
        try {
            dao.insertOrReplaceInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same transactional insert-or-replace as insertList, but any failure propagates to the
     * caller.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void insertListWithException(T dao, List<D> entities) {
        dao.insertOrReplaceInTx(entities);
    }

    public static synchronized <T extends AbstractDao<D, K>, D, K> void insertWithException(T dao, D entity) {
        dao.insertOrReplace(entity);
    }

    /**
     * Returns the single matching entity, or null when none matches. greenDAO's unique() throws
     * when more than one row matches; that exception is caught here, so duplicates also come back
     * as null. The empty array only fills the varargs parameter of where.
     */
    public static <T extends AbstractDao<D, K>, D, K> D query(T dao, WhereCondition condition) {
        try {
            QueryBuilder builder = dao.queryBuilder();
            WhereCondition[] moreConditions = new WhereCondition[0];
            builder.where(condition, moreConditions);
            return (D) builder.build().unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every row matching the condition, or null on failure.
     */
    public static <T extends AbstractDao<D, K>, D, K> List<D> queryList(T dao, WhereCondition condition) {
        try {
            QueryBuilder builder = dao.queryBuilder();
            WhereCondition[] moreConditions = new WhereCondition[0];
            builder.where(condition, moreConditions);
            return builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Filters first, then sorts ascending by the properties in the order given.
     */
    public static <T extends AbstractDao<D, K>, D, K> List<D> queryListOrderAsc(T dao, WhereCondition condition, Property... properties) {
        try {
            QueryBuilder builder = dao.queryBuilder();
            WhereCondition[] moreConditions = new WhereCondition[0];
            builder.where(condition, moreConditions);
            builder.orderAsc(properties);
            return builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends AbstractDao<D, K>, D, K> List<D> queryListOrderDesc(T dao, WhereCondition condition, Property... properties) {
        try {
            QueryBuilder builder = dao.queryBuilder();
            WhereCondition[] moreConditions = new WhereCondition[0];
            builder.where(condition, moreConditions);
            builder.orderDesc(properties);
            return builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the file name from the device serial and falls back to greenDAO.db when the serial is
     * null; for example, serial X1 gives X1.db. The helper is created only once and kept in
     * AppDatabaseHelper.instance, so later calls reuse it even if the name would now differ. Every
     * call still replaces db and daoSession. The method is not synchronized, so calling it
     * directly bypasses the lock that getDaoSession takes.
     */
    public static void setupDatabase(Context context) {
        DatabaseContextWrapper contextWrapper = new DatabaseContextWrapper(context);
        StringBuilder nameBuilder = new StringBuilder();
        String dbName;
        nameBuilder.append(DeviceSerial.getSerial() != null ? DeviceSerial.getSerial() : "greenDAO");
        nameBuilder.append(".db");
        dbName = nameBuilder.toString();

        if (AppDatabaseHelper.instance == null) {
            AppDatabaseHelper.instance = new AppDatabaseHelper(contextWrapper, dbName);
        }

        AppDatabaseHelper helper = AppDatabaseHelper.instance;
        db = helper.getWritableDatabase();
        daoSession = (new DaoMaster(db)).newSession();
    }

    /**
     * greenDAO matches the row by the entity's key; errors are printed and swallowed.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void update(T dao, D entity) {
        try {
            dao.update(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the whole list in one transaction; a failure is printed and swallowed.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void updateInTx(T dao, List<D> entities) {
        try {
            dao.updateInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Transactional update whose failure reaches the caller.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void updateInTxWithException(T dao, List<D> entities) {
        dao.updateInTx(entities);
    }

    public static synchronized <T extends AbstractDao<D, K>, D, K> void deleteByKey(T dao, K key) {
        try {
            dao.deleteByKey(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized <T extends AbstractDao<D, K>, D, K> void deleteAll(T dao) {
        try {
            dao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized <T extends AbstractDao<D, K>, D, K> void delete(T dao, D entity) {
        try {
            dao.delete(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares throws Exception, so callers must handle a failed update instead of having it
     * printed.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void updateAndReturnException(T dao, D entity) throws Exception {
        dao.update(entity);
    }

    /**
     * Deletes the whole list in one transaction; errors are swallowed.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void deleteInTx(T dao, List<D> entities) {
        try {
            dao.deleteInTx(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized <T extends AbstractDao<D, K>, D, K> void deleteByKeyInTx(T dao, List<K> keys) {
        try {
            dao.deleteByKeyInTx(keys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete whose failure propagates to the caller.
     */
    public static synchronized <T extends AbstractDao<D, K>, D, K> void deleteWithException(T dao, D entity) {
        dao.delete(entity);
    }
}
