/*
 * Context wrapper that redirects database file lookup and opening to StoragePaths.activeDir.
 * Databases opened through it are created or found there rather than in the app's default database
 * folder.
 */
package app.context;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import app.business.StoragePaths;
import app.check.util.AppUtils;

import java.io.File;

public class DatabaseContextWrapper extends ContextWrapper {
    public DatabaseContextWrapper(Context base) {
        super(base);
    }

    @Override
    public File getDatabasePath(String name) {
        // Resolves the file under the active directory, creating it if needed.
        return AppUtils.getOrCreateFile(StoragePaths.activeDir, name);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // Opens the file resolved by getDatabasePath, so the database lives in the active
        // directory.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // Uses the same redirection as the three-argument overload.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
