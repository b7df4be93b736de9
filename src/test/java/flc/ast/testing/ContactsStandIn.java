/*
 * Replaces the contacts provider in tests with fixed phone rows. install registers the provider
 * under the contacts authority, then stores the pairs that each query reads.
 */
package flc.ast.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The device's contacts for tests (Robolectric has none): a ContentProvider for the contacts
 * authority whose phone rows are the name/number pairs given to {@link #install(String...)}.
 */
public class ContactsStandIn extends ContentProvider {
    /**
     * This stays empty until install sets it, so a query before that returns a cursor with no
     * rows.
     */
    private String[] namesAndNumbers = {};

    public static ContactsStandIn install(String... namesAndNumbers) {
        ContactsStandIn provider = Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
        provider.namesAndNumbers = namesAndNumbers;
        return provider;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor always has these two columns, whatever projection, selection or sort order
        // the caller passes.
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER});
        // Pairs are read two at a time, and a trailing name without a number is dropped, so
        // {"Ann", "1", "Bob"} yields one row.
        for (int i = 0; i + 1 < namesAndNumbers.length; i += 2) {
            cursor.addRow(new Object[]{namesAndNumbers[i], namesAndNumbers[i + 1]});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are ignored: insert gives null, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
