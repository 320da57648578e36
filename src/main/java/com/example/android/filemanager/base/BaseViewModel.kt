/*
 * An abstract ViewModel that adds no members and serves only as a shared supertype.
 */
package com.example.android.filemanager.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
