/*
 * Call init before the rest: until then prefs is null, isVip returns false and setIsVip drops the
 * value.
 */
package com.priberio.mytools.datalocal

import android.content.Context
import android.content.SharedPreferences

/**
 * The paid (VIP) flag, kept in the app's preferences so that it outlives a restart.
 */
object DataLocal {
    private const val PREFS = "data_local"
    private const val KEY_VIP = "is_vip"
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    fun isVip(): Boolean = prefs?.getBoolean(KEY_VIP, false) ?: false

    fun setIsVip(isVip: Boolean) {
        // apply writes to disk in the background, while later isVip calls see the new value at
        // once.
        prefs?.edit()?.putBoolean(KEY_VIP, isVip)?.apply()
    }
}
