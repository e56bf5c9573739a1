// Stand-in for WhatsApp, the host app that sticker packs are added to: given the
// ENABLE_STICKER_PACK intent it reads the pack through the sending app's content provider
// (metadata row, sticker list, each sticker file and the tray file) and records it as added;
// StickerWhitelistProvider then answers the whitelist check for the recorded packs.
package com.whatsapp;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WhatsApp {
    public static final String PACKAGE_NAME = "com.whatsapp";
    public static final String ACTION_ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";

    private static final Set<String> added = Collections.synchronizedSet(new HashSet<>());

    private WhatsApp() {
    }

    /** What WhatsApp read of one pack through the app's provider. */
    public static final class ReadPack {
        public final String identifier;
        public final String authority;
        public final String name;
        /** The metadata row for the identifier: column name to value. */
        public final Map<String, String> metadata = new LinkedHashMap<>();
        /** The sticker list in order: file name to its emojis (comma separated). */
        public final Map<String, String> stickers = new LinkedHashMap<>();
        /** The bytes of each sticker file and of the tray file, by file name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        ReadPack(String identifier, String authority, String name) {
            this.identifier = identifier;
            this.authority = authority;
            this.name = name;
        }

        public String trayImageFile() {
            return metadata.get("sticker_pack_icon");
        }
    }

    /**
     * Handles the ENABLE_STICKER_PACK intent as WhatsApp does: reads the pack through the
     * provider named by the intent and, when every part could be read, records it as added.
     * Throws when the pack can't be read (no metadata row, no stickers, a file missing).
     */
    public static ReadPack enableStickerPack(Context context, Intent intent) throws IOException {
        if (!ACTION_ENABLE_STICKER_PACK.equals(intent.getAction())) {
            throw new IllegalArgumentException("not an ENABLE_STICKER_PACK intent: " + intent);
        }
        ReadPack pack = new ReadPack(
                intent.getStringExtra(EXTRA_STICKER_PACK_ID),
                intent.getStringExtra(EXTRA_STICKER_PACK_AUTHORITY),
                intent.getStringExtra(EXTRA_STICKER_PACK_NAME));
        if (pack.identifier == null || pack.authority == null || pack.name == null) {
            throw new IllegalArgumentException("sticker pack extras missing: " + intent.getExtras());
        }
        ContentResolver resolver = context.getContentResolver();

        try (Cursor cursor = query(resolver, pack.authority, "metadata", pack.identifier)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("no metadata for pack " + pack.identifier);
            }
            for (String column : cursor.getColumnNames()) {
                pack.metadata.put(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
        }

        try (Cursor cursor = query(resolver, pack.authority, "stickers", pack.identifier)) {
            while (cursor.moveToNext()) {
                pack.stickers.put(
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_file_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sticker_emoji")));
            }
        }
        if (pack.stickers.isEmpty()) {
            throw new FileNotFoundException("no stickers in pack " + pack.identifier);
        }

        for (String fileName : new ArrayList<>(pack.stickers.keySet())) {
            AssetFileDescriptor fd = resolver.openAssetFileDescriptor(assetUri(pack, fileName), "r");
            if (fd == null) {
                throw new FileNotFoundException(fileName);
            }
            try (InputStream in = fd.createInputStream()) {
                pack.files.put(fileName, readAll(in));
            }
        }
        String tray = pack.trayImageFile();
        try (InputStream in = resolver.openInputStream(assetUri(pack, tray))) {
            if (in == null) {
                throw new FileNotFoundException(tray);
            }
            pack.files.put(tray, readAll(in));
        }

        added.add(key(pack.authority, pack.identifier));
        return pack;
    }

    /** Whether the pack of that provider has been added. */
    public static boolean isAdded(String authority, String identifier) {
        return added.contains(key(authority, identifier));
    }

    /** Forgets every added pack (a fresh install). */
    public static void reset() {
        added.clear();
    }

    private static Cursor query(ContentResolver resolver, String authority, String path, String identifier)
            throws FileNotFoundException {
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .appendPath(path).appendPath(identifier).build();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            throw new FileNotFoundException("no answer from " + uri);
        }
        return cursor;
    }

    private static Uri assetUri(ReadPack pack, String fileName) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(pack.authority)
                .appendPath("stickers_asset").appendPath(pack.identifier).appendPath(fileName).build();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String key(String authority, String identifier) {
        return authority + "/" + identifier;
    }
}
