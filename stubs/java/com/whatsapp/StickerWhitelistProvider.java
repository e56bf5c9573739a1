// Stand-in for WhatsApp's sticker whitelist provider
// (content://com.whatsapp.provider.sticker_whitelist_check/is_whitelisted?authority=..&identifier=..):
// answers one row, column "result", 1 when WhatsApp (the WhatsApp stand-in) has added that pack, else 0.
package com.whatsapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Answers only is_whitelisted queries, from the packs WhatsApp.enableStickerPack recorded in this
 * process; any other path throws, as do insert, delete and update, and getType gives null.
 */
public class StickerWhitelistProvider extends ContentProvider {
    public static final String AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"is_whitelisted".equals(uri.getLastPathSegment())) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        boolean added = WhatsApp.isAdded(uri.getQueryParameter("authority"), uri.getQueryParameter("identifier"));
        MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
        cursor.addRow(new Object[]{added ? 1 : 0});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
