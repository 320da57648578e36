/*
 * Resubmits listOfMenu to the adapter on each isShowRecently emission; the emitted value is
 * ignored, and a null adapter skips submission.
 */
package com.example.android.filemanager.ui.fragment

import com.example.android.filemanager.ui.adapters.MenuGroupAdapter

suspend fun MainFragment.collectShowRecently(
    menuGroupAdapter: MenuGroupAdapter?,
) = dataViewModel.isShowRecently.collect { isShow ->
    menuGroupAdapter?.submitList(listOfMenu)
}
