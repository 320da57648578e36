/*
 * Bulk selection commands as data-free singleton objects, compared by identity.
 */
package com.example.android.filemanager.data.model.response

sealed class MultiSelect {
    object SelectAll : MultiSelect()
    object ClearAll : MultiSelect()
    object Nothing : MultiSelect()
}
