/*
 * Builds the SQLite schema and migrates it step by step: onCreate makes the first-version tables
 * and then runs every upgrade block, so new and upgraded installs end with the same tables.
 */
package com.example.android.filemanager.data.repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's SQLite database: the tables behind Repository.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE account (id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT NOT NULL, type TEXT NOT NULL)")
        db.execSQL("CREATE TABLE favorite (path TEXT PRIMARY KEY, name TEXT NOT NULL, mime_type TEXT NOT NULL, size INTEGER NOT NULL, last_modified INTEGER NOT NULL)")
        // Passing 1 sends a fresh database through both the < 2 and < 3 blocks.
        onUpgrade(db, 1, VERSION)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            db.execSQL("CREATE TABLE file_delete (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, current_path TEXT NOT NULL, origin_path TEXT NOT NULL, size INTEGER NOT NULL, date_modified INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE file_hide (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, current_path TEXT NOT NULL, origin_path TEXT NOT NULL, size INTEGER NOT NULL, date_modified INTEGER NOT NULL)")
        }
        // An upgrade from version 2 runs only this block.
        if (oldVersion < 3) {
            // SQLite requires a non-null default for an added NOT NULL column, and rows already
            // stored take that default.
            db.execSQL("ALTER TABLE account ADD COLUMN name TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE account ADD COLUMN credential TEXT NOT NULL DEFAULT ''")
            db.execSQL("CREATE TABLE file_history (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT NOT NULL)")
        }
    }

    companion object {
        const val NAME = "file_manager.db"
        /**
         * Raising this needs a new oldVersion check in onUpgrade.
         */
        const val VERSION = 3
    }
}
