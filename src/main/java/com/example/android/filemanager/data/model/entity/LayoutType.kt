/*
 * BaseFragment screens get one of these in onLayoutChange each time the shared choice changes.
 */
package com.example.android.filemanager.data.model.entity

/** How a list shows its files: rows, or a grid. */
enum class LayoutType {
    LINEAR, GRID
}
