/*
 * Adapts ZipFragment.sortedByCallback to a function that takes an order flag and a sort type
 * string.
 */
package com.example.android.filemanager.ui.fragment

internal class SortedByCallback(private val fragment: ZipFragment) : (Boolean, String) -> Unit {

    override fun invoke(order: Boolean, sortType: String) {
        fragment.sortedByCallback(order, sortType)
    }

}
