/*
 * ContentProvider with Dagger injection that stores no data.
 */
package com.quabezo.cyclonispasswordmanager.android.application.account;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import dagger.android.DaggerContentProvider;

/**
 * Content provider stub: data operations do nothing and return empty results.
 */
public final class ApplicationDataProvider extends DaggerContentProvider {
    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        // A null cursor means queries return no rows at all, not even an empty result set.
        return null;
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        return null;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        // Zero is the count of rows affected, since nothing is stored.
        return 0;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        // Like delete, update reports that no rows changed.
        return 0;
    }

    @Override
    public Bundle call(final String method, final String arg, final Bundle extras) {
        // The base provider's call, refresh and shutdown handling is kept unchanged.
        return super.call(method, arg, extras);
    }

    @Override
    public boolean refresh(final Uri uri, final Bundle extras, final CancellationSignal cancellationSignal) {
        return super.refresh(uri, extras, cancellationSignal);
    }

    @Override
    public void shutdown() {
        super.shutdown();
    }

}
