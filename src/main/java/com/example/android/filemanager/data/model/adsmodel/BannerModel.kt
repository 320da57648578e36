package com.example.android.filemanager.data.model.adsmodel

/** A banner ad's place in a list (BannerViewHolder). */
class BannerModel
