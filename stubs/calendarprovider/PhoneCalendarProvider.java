/*
 * Stands in for the phone's calendar provider (authority com.android.calendar, CalendarContract), which
 * Robolectric doesn't have. A test registers it for that authority (Robolectric.buildContentProvider(...)
 * .create("com.android.calendar")), as the phone holds it. It keeps the calendars, events and reminders the
 * app inserts in an in-memory database and answers queries, updates and deletes on them: the tables are
 * the URI's first path segment, an id after it narrows the call to that row. Only what the app calls.
 */
package calendarprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhoneCalendarProvider extends ContentProvider {

    private SQLiteDatabase db;
    private final Map<String, Set<String>> columns = new HashMap<>();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        table("calendars", "name", "account_name", "account_type", "calendar_displayName", "visible", "calendar_color",
                "calendar_access_level", "sync_events", "calendar_timezone", "ownerAccount", "canOrganizerRespond");
        table("events", "calendar_id", "title", "description", "dtstart", "dtend", "eventTimezone", "hasAlarm", "rrule");
        table("reminders", "event_id", "minutes", "method");
        return true;
    }

    private void table(String name, String... names) {
        db.execSQL("CREATE TABLE " + name + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        columns.put(name, new HashSet<>());
        for (String column : names) column(name, column);
    }

    private void column(String table, String column) {
        if (columns.get(table).add(column)) db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + column + "\"");
    }

    /** The table the URI names; values of columns not seen yet get their column. */
    private String table(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        if (!columns.containsKey(table)) throw new IllegalArgumentException("Unknown URI " + uri);
        if (values != null) for (String key : values.keySet()) column(table, key);
        return table;
    }

    private static String selection(Uri uri, String selection) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) return selection;
        String byId = "_id=" + Long.parseLong(segments.get(1));
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri, null), projection, selection(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri, values), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri, null), selection(uri, selection), selectionArgs);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri, values), values, selection(uri, selection), selectionArgs);
    }
}
