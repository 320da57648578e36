/*
 * Suspends while collecting passcodeHidden, handing each value to a PasswordCollector bound to
 * this fragment.
 */
package com.example.android.filemanager.ui.fragment

suspend fun MainFragment.collectPasscodeHidden() {
    dataViewModel.passcodeHidden.collect(PasswordCollector(this))
}
