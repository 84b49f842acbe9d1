/*
 * A content provider whose only work happens in onCreate: it stores the provider context in
 * AppUtils.staticContext and sends a broadcast with a fixed action. Every data method does nothing
 * and returns 0 or null.
 */
package com.dramelio.recopos.mvvm.model.lan;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.check.util.AppUtils;

public class CommonContextProvider extends ContentProvider {
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Android creates content providers before Application.onCreate runs, so the static
        // context is set this early in app startup.
        AppUtils.staticContext = getContext();
        getContext().sendBroadcast(new Intent("com.dramelio.recopos"));
        return false;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
