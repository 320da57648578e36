/*
 * An account record with an id, email and type. Unless a name is given, the display name starts as
 * the email.
 */
package com.example.android.filemanager.data.model.entity

data class Account(
    val id: Long = 0,
    val email: String,
    val type: String,
    /** The name the account list shows; the user may rename it. */
    val name: String = email,
    /** The sign-in's credential (Dropbox's DbxCredential as JSON). */
    val credential: String = ""
)
