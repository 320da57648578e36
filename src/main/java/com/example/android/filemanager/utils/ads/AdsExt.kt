/*
 * Fills ad slots: each helper swaps a shimmer placeholder for an ad view, or stops the shimmer and
 * hides the slot when no ad comes. The banner path waits on callbacks, while the native path only
 * uses an ad NativeManager already holds.
 */
package com.example.android.filemanager.utils.ads

import android.content.Context
import android.widget.FrameLayout
import com.example.android.filemanager.utils.gone
import com.facebook.shimmer.ShimmerFrameLayout
import com.priberio.mytools.banner.BannerManager
import com.priberio.mytools.databinding.NativeSmallLayoutBinding
import com.priberio.mytools.nativeAd.NativeManager

fun loadBanner(
    context: Context,
    viewShimmer: ShimmerFrameLayout,
    frameLayout: FrameLayout
) {
    BannerManager.adView(
        context,
        onAdLoaded = { viewAd ->
            viewShimmer.gone()
            frameLayout.removeAllViews()
            frameLayout.addView(viewAd)

        },
        onAdFailedToLoad = {
            viewShimmer.stopShimmer()
            frameLayout.gone()
        }
    )
}

fun loadNative(
    context: Context,
    viewShimmer: ShimmerFrameLayout,
    nativeAdView: NativeSmallLayoutBinding
) {
    val ad = NativeManager.native
    if (ad != null) {
        val adView = NativeManager.showNative(context, ad)
        viewShimmer.apply {
            stopShimmer()
            hideShimmer()
            // The shimmer layout itself hosts the native ad, so its placeholder children go first.
            removeAllViews()
            addView(adView)
        }
    } else {
        nativeAdView.root.gone()
        viewShimmer.stopShimmer()
        viewShimmer.gone()
    }
}
