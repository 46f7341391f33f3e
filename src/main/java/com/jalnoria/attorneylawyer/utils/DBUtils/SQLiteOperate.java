/*
 * Keeps search history in a one-table SQLite file holding an auto-increment id and the text. Reads
 * return newest first by sorting on id descending. Inserting removes any equal text first, so a
 * repeated search gets a fresh, highest id and moves to the top.
 */
package com.jalnoria.attorneylawyer.utils.DBUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地搜索历史（SQLite），新搜索的排在前面
 */
public class SQLiteOperate {
    private static final String TABLE = "search_history";
    private final SQLiteOpenHelper m_helper;

    public SQLiteOperate(Context context) {
        m_helper = new SQLiteOpenHelper(context.getApplicationContext(), "search_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps each new id above every id used before, which the
                // newest-first ordering relies on.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 全部搜索历史，每行第 0 列为搜索内容
     */
    public String[][] querySearchTexts() {
        try (Cursor cursor = m_helper.getReadableDatabase().query(TABLE, new String[]{"text"},
                null, null, null, null, "_id DESC")) {
            // An empty table yields a zero-length array; for example, inserting "a", "b", then "a"
            // again gives [["a"], ["b"]].
            String[][] rows = new String[cursor.getCount()][];
            for (int i = 0; cursor.moveToNext(); i++) {
                rows[i] = new String[]{cursor.getString(0)};
            }
            return rows;
        }
    }

    /**
     * 记下一次搜索；已有的相同内容移到最前
     */
    public void insertSearchText(String text) {
        SQLiteDatabase db = m_helper.getWritableDatabase();
        db.delete(TABLE, "text = ?", new String[]{text});
        ContentValues values = new ContentValues();
        values.put("text", text);
        db.insert(TABLE, null, values);
    }

    /**
     * 清空搜索历史
     */
    public void deleteSearchTexts() {
        m_helper.getWritableDatabase().delete(TABLE, null, null);
    }
}
