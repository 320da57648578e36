package com.example.android.filemanager.data.model.adsmodel

/** A native ad's place in a list (NativeViewHolder). */
class NativeModel
