/*
 * Reads and writes the app's settings and tables from a single class. Setting setters write
 * synchronously through put, and their flows come from setting, which emits the stored value and
 * then one value per change. The recycle bin and hidden-file tables share the companion counter
 * movedChanged, so a write through any instance makes both list flows read their tables again.
 * Search history works the same way with a counter held per instance. Accounts and favourites are
 * read as one-off lists.
 */
package com.example.android.filemanager.data.repository

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.example.android.filemanager.data.model.entity.Account
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.FileDelete
import com.example.android.filemanager.data.model.entity.FileHide
import com.example.android.filemanager.data.model.entity.FileHistory
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The app's data: settings in preferences (read as flows that follow every write) and the
 * tables of AppDatabase.
 */
class Repository(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    /**
     * Creating the helper opens nothing; the schema is created or migrated on the first
     * readableDatabase or writableDatabase access.
     */
    private val database = AppDatabase(context)

    /**
     * Emits read() of the current preferences at once, then again whenever any key changes;
     * distinctUntilChanged drops the repeats caused by other keys, so a language flow stays silent
     * when only the passcode is written.
     */
    private fun <T> setting(read: SharedPreferences.() -> T): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, _ -> trySend(p.read()) }
        trySend(prefs.read())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Unregisters when the collector stops, so a finished collection leaves no listener
        // behind.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /**
     * Booleans are stored as booleans; anything else, such as a String, is stored as its toString
     * text, and commit writes before returning.
     */
    private fun put(key: String, value: Any) {
        prefs.edit().apply {
            if (value is Boolean) putBoolean(key, value) else putString(key, value.toString())
        }.commit()
    }

    fun setFirstInstall(isFirst: Boolean) = put(KEY_FIRST_INSTALL, isFirst)
    fun isFirstInstall(): Flow<Boolean> = setting { getBoolean(KEY_FIRST_INSTALL, true) }

    fun setShowRecently(isShow: Boolean) = put(KEY_SHOW_RECENTLY, isShow)
    fun isShowRecently(): Flow<Boolean> = setting { getBoolean(KEY_SHOW_RECENTLY, true) }

    fun setPasscode(passcode: String) = put(KEY_PASSCODE, passcode)
    val passcode: Flow<String> = setting { getString(KEY_PASSCODE, "") ?: "" }

    fun setPasscodeHidden(passcode: String) = put(KEY_PASSCODE_HIDDEN, passcode)
    val passcodeHidden: Flow<String> = setting { getString(KEY_PASSCODE_HIDDEN, "") ?: "" }

    fun setLanguage(lang: String) = put(KEY_LANGUAGE, lang)
    val language: Flow<String> = setting { getString(KEY_LANGUAGE, "") ?: "" }

    fun setDropboxMail(mail: String) = put(KEY_DROPBOX_MAIL, mail)
    val dropboxMail: Flow<String> = setting { getString(KEY_DROPBOX_MAIL, "") ?: "" }

    /** The apps whose notifications BlockNotificationService cancels. */
    fun getBlockedApps(): Set<String> = prefs.getStringSet(KEY_BLOCKED_APPS, null) ?: setOf()

    fun setAppBlocked(packageName: String, isBlocked: Boolean) {
        // + and - build a new set, so the one returned by prefs is not changed in place; adding a
        // name already present or removing an absent one leaves the same members, e.g. {a} + a
        // stays {a}.
        val apps = getBlockedApps().let { if (isBlocked) it + packageName else it - packageName }
        prefs.edit().putStringSet(KEY_BLOCKED_APPS, apps).commit()
    }

    /** Stores the account; one already stored (same email and type) only takes the new sign-in. */
    fun insertAccount(account: Account) {
        val signIn = ContentValues().apply { put("credential", account.credential) }
        // Tries the update first: when a row with this email and type exists, its credential is
        // replaced and its stored name kept; only when no row matched is a full row inserted.
        if (database.writableDatabase.update("account", signIn, "email = ? AND type = ?", arrayOf(account.email, account.type)) > 0) return
        database.writableDatabase.insert("account", null, ContentValues().apply {
            put("email", account.email)
            put("type", account.type)
            put("name", account.name)
            put("credential", account.credential)
        })
    }

    fun updateAccountName(id: Long, name: String) {
        database.writableDatabase.update("account", ContentValues().apply { put("name", name) }, "id = ?", arrayOf(id.toString()))
    }

    /**
     * Rows come back in id order, which AUTOINCREMENT makes the order of insertion.
     */
    fun getAllAccounts(type: String): List<Account> =
        queryAccounts("type = ?", arrayOf(type))

    /**
     * If the email is stored under several types, the row with the lowest id is returned.
     */
    fun getAccount(email: String): Account? =
        queryAccounts("email = ?", arrayOf(email)).firstOrNull()

    fun deleteAccount(id: Long) {
        database.writableDatabase.delete("account", "id = ?", arrayOf(id.toString()))
    }

    fun insertFavorite(file: FileApp) {
        // path is the primary key, so saving a file already in favourites replaces its row with
        // the new name, size and date.
        database.writableDatabase.insertWithOnConflict("favorite", null, ContentValues().apply {
            put("path", file.path)
            put("name", file.name)
            put("mime_type", file.mimeType)
            put("size", file.size)
            put("last_modified", file.lastModified)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteFavorite(path: String) {
        database.writableDatabase.delete("favorite", "path = ?", arrayOf(path))
    }

    fun insertFileDelete(file: FileDelete) = insertMoved("file_delete", file.name, file.currentPath, file.originPath, file.size, file.dateModified)

    fun insertFileHide(file: FileHide) = insertMoved("file_hide", file.name, file.currentPath, file.originPath, file.size, file.dateModified)

    /**
     * Shared by the bin and the hidden table, whose rows have the same columns; bumping
     * movedChanged after the insert makes both list flows read again.
     */
    private fun insertMoved(table: String, name: String, current: String, origin: String, size: Long, date: Long) {
        database.writableDatabase.insert(table, null, ContentValues().apply {
            put("name", name)
            put("current_path", current)
            put("origin_path", origin)
            put("size", size)
            put("date_modified", date)
        })
        movedChanged.update { it + 1 }
    }

    /** The hidden files, read again after every change to them or to the bin. */
    fun getAllFileHide(): Flow<List<FileHide>> = movedChanged.map {
        // A StateFlow hands its current value to each new collector, so the first list arrives at
        // once; counter values that come faster than they are read collapse into one, and that
        // read still sees the latest rows.
        queryMoved("file_hide") { c -> FileHide(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getLong(4), c.getLong(5)) }
    }

    /** The recycle bin's files, read again after every change to them or to the hidden files. */
    fun getAllFileDelete(): Flow<List<FileDelete>> = movedChanged.map {
        // Each row maps by position to the column order fixed in queryMoved: id, name,
        // current_path, origin_path, size, date_modified.
        queryMoved("file_delete") { c -> FileDelete(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getLong(4), c.getLong(5)) }
    }

    /**
     * Changes only name and the two paths; size and date_modified keep their inserted values.
     */
    fun updateFileHide(file: FileHide) = changeMoved {
        update("file_hide", ContentValues().apply {
            put("name", file.name)
            put("current_path", file.currentPath)
            put("origin_path", file.originPath)
        }, "id = ?", arrayOf(file.id.toString()))
    }

    fun deleteFileHide(id: Long) = changeMoved { delete("file_hide", "id = ?", arrayOf(id.toString())) }

    fun deleteFileDelete(id: Long) = changeMoved { delete("file_delete", "id = ?", arrayOf(id.toString())) }

    /** Empties the recycle bin's table. */
    fun clearAll() = changeMoved { delete("file_delete", null, null) }

    /**
     * The write runs before the counter is raised, so the flows it wakes read the changed table.
     */
    private fun changeMoved(write: SQLiteDatabase.() -> Unit) {
        database.writableDatabase.write()
        movedChanged.update { it + 1 }
    }

    /**
     * Sorted by id, so rows arrive in insertion order; use closes the cursor even when row throws,
     * and the sequence ends at the first failed moveToNext.
     */
    private fun <T> queryMoved(table: String, row: (Cursor) -> T): List<T> =
        database.readableDatabase.query(table, arrayOf("id", "name", "current_path", "origin_path", "size", "date_modified"),
            null, null, null, null, "id").use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }

    /** The favourites, newest first. */
    fun getFavorites(): List<FileApp> =
        database.readableDatabase.query("favorite", null, null, null, null, null, "last_modified DESC").use { c ->
            generateSequence {
                // The unprojected query returns columns in table order path, name, mime_type,
                // size, last_modified, which these positions follow.
                if (c.moveToNext()) FileApp(
                    name = c.getString(1), path = c.getString(0), type = c.getString(2), mimeType = c.getString(2),
                    size = c.getLong(3), lastModified = c.getLong(4), favorite = true
                ) else null
            }.toList()
        }

    /** Counts the changes of the search history, so that its flow reads the table again. */
    private val historyVersion = MutableStateFlow(0)

    /** The searches made, newest first, read again after each change. */
    fun getAllFileHistory(): Flow<List<FileHistory>> = historyVersion.map {
        // historyVersion belongs to this instance, so writes through another Repository do not
        // refresh this flow until it is collected again.
        database.readableDatabase.query("file_history", null, null, null, null, null, "id DESC").use { c ->
            generateSequence { if (c.moveToNext()) FileHistory(c.getLong(0), c.getString(1)) else null }.toList()
        }
    }

    suspend fun insertFileHistory(fileHistory: FileHistory) {
        database.writableDatabase.insert("file_history", null, ContentValues().apply { put("keyword", fileHistory.keyword) })
        historyVersion.value++
    }

    suspend fun deleteFileHistory(id: Long) {
        database.writableDatabase.delete("file_history", "id = ?", arrayOf(id.toString()))
        historyVersion.value++
    }

    suspend fun clearHistory() {
        database.writableDatabase.delete("file_history", null, null)
        historyVersion.value++
    }

    /**
     * With all columns selected, the ALTER TABLE columns name and credential come after id, email
     * and type, at positions 3 and 4.
     */
    private fun queryAccounts(selection: String, args: Array<String>): List<Account> =
        database.readableDatabase.query("account", null, selection, args, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) Account(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)) else null }
                .toList()
        }

    companion object {
        /** The stored language, for a screen that applies it before anything is injected. */
        fun language(context: Context): String =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "") ?: ""

        /** Counts the writes to the bin's and the hidden files' tables, by any instance. */
        private val movedChanged = MutableStateFlow(0)

        /**
         * These file and key names must stay the same for existing installs to keep their stored
         * settings.
         */
        private const val PREFS = "settings"
        private const val KEY_FIRST_INSTALL = "first_install"
        private const val KEY_SHOW_RECENTLY = "show_recently"
        private const val KEY_PASSCODE = "passcode"
        private const val KEY_PASSCODE_HIDDEN = "passcode_hidden"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_DROPBOX_MAIL = "dropbox_mail"
        private const val KEY_BLOCKED_APPS = "blocked_apps"
    }
}
