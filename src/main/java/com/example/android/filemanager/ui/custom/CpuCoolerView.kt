package com.example.android.filemanager.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The CPU cooler's picture: the icon of the app it is hibernating. */
class CpuCoolerView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
