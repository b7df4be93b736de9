package flc.ast.testing;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

/**
 * A small MediaStore for tests (Robolectric has none): a ContentProvider for the {@code media}
 * authority over an in-memory SQLite table.
 * <ul>
 * <li>{@code MediaStoreStandIn media = MediaStoreStandIn.install();} registers it (once per test).</li>
 * <li>{@code Uri uri = media.add(file);} lists a file the test has written (e.g. under
 * {@code Environment.getExternalStorageDirectory()}) and returns its item uri in the collection of
 * its kind ({@code content://media/external/images/media/1}, video, audio, else
 * {@code .../external/file/1}).</li>
 * </ul>
 * Served uris: {@code external/images/media}, {@code external/video/media},
 * {@code external/audio/media}, {@code external/file} (every row), each with an optional
 * {@code /<id>}; query takes projection, selection, args and order; delete also deletes the file,
 * as MediaStore does. Columns: _id, _data, _display_name, title, _size, mime_type, media_type,
 * date_added, date_modified (seconds), duration (ms, 0). As on Android 11+, rows of files renamed
 * in their folder through the file system follow the new name, and rows of deleted files drop out. {@code MediaStore.createDeleteRequest} gets a PendingIntent;
 * {@link #confirmDeleteRequest()} then does what the user's "allow" in the system dialog does.
 */
public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;
    private ClipData deleteRequest;

    public static MediaStoreStandIn install() {
        // UtilCode's file provider does this at a device's start; the loaders call Utils.getApp() off the main thread
        Utils.init(RuntimeEnvironment.getApplication());
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    public Uri add(File file) {
        String name = file.getName();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        int type = mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
        ContentValues values = names(file);
        values.put("_size", file.length());
        values.put("mime_type", mime);
        values.put("media_type", type);
        values.put("date_added", System.currentTimeMillis() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("file_key", key(file));
        long id = db.insert("files", null, values);
        String[] kinds = {"file", "images", "audio", "video"};
        return type == 0 ? MediaStore.Files.getContentUri("external", id)
                : ContentUris.withAppendedId(Uri.parse("content://media/external/" + kinds[type] + "/media"), id);
    }

    private static ContentValues names(File file) {
        String name = file.getName();
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        return values;
    }

    /** The file system's identity of a file (device and inode), which a rename keeps. */
    private static String key(File file) {
        try {
            return String.valueOf(Files.readAttributes(file.toPath(), BasicFileAttributes.class).fileKey());
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, _size INTEGER, mime_type TEXT, media_type INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, duration INTEGER DEFAULT 0, file_key TEXT)");
        return true;
    }

    /** The rows an uri names, as a WHERE clause (null: all). */
    private static String where(Uri uri, String selection) {
        List<String> seg = uri.getPathSegments();
        int type = seg.size() < 2 ? 0 : seg.get(1).equals("images") ? 1 : seg.get(1).equals("audio") ? 2 : seg.get(1).equals("video") ? 3 : 0;
        String last = seg.get(seg.size() - 1);
        StringBuilder sb = new StringBuilder("1");
        if (type != 0) sb.append(" AND media_type = ").append(type);
        if (last.matches("\\d+")) sb.append(" AND _id = ").append(last);
        if (selection != null) sb.append(" AND (").append(selection).append(")");
        return sb.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try (Cursor c = db.query("files", new String[]{"_id", "_data", "file_key"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                File file = new File(c.getString(1));
                if (file.exists()) continue;
                String[] id = {c.getString(0)};
                File[] renamed = file.getParentFile().listFiles(f -> c.getString(2).equals(key(f)));
                if (renamed == null || renamed.length == 0) db.delete("files", "_id = ?", id);
                else db.update("files", names(renamed[0]), "_id = ?", id);
            }
        }
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor c = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        deleteRequest = extras.getParcelable("clip_data");
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                new Intent("media.stand_in.DELETE_REQUEST"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** Deletes the items of the last delete request, as the system does when the user allows it. */
    public void confirmDeleteRequest() {
        for (int i = 0; i < deleteRequest.getItemCount(); i++) delete(deleteRequest.getItemAt(i).getUri(), null, null);
        deleteRequest = null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
