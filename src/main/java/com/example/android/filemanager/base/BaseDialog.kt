package com.example.android.filemanager.base

import androidx.fragment.app.DialogFragment

/**
 * A dialog that needs nothing injected.
 */
abstract class BaseDialog : DialogFragment()
