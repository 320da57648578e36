/*
 * Base of the injected dialogs: after the framework's onViewCreated, subclasses override the empty
 * hooks, so listeners can rely on views that initUi already set up.
 */
package com.example.android.filemanager.base

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

/**
 * A dialog of the app: its hooks run in this order once its view is created.
 */
@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initListener()
        doWork()
    }

    open fun initUi() {}
    open fun initListener() {}
    open fun doWork() {}
}
