/*
 * Shows a native ad in a list row only when NativeManager already holds one and DataLocal does not
 * report a VIP user, since bind loads nothing itself. Otherwise the row's ad layout and shimmer
 * are hidden.
 */
package com.example.android.filemanager.ui.viewholder

import com.example.android.filemanager.base.BaseViewHolder
import com.example.android.filemanager.data.model.adsmodel.NativeModel
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.utils.visible
import com.priberio.mytools.databinding.ItemNativeBinding
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.nativeAd.NativeManager

class NativeViewHolder(var binding: ItemNativeBinding) :
    BaseViewHolder<NativeModel>(binding.root) {
    override fun bind(item: NativeModel) {
        val native = NativeManager.native
        if (native != null && !DataLocal.isVip()) {
            val nativeAdView = NativeManager.showNative(binding.root.context, native)
            binding.shimmer.stopShimmer()
            binding.shimmer.hideShimmer()
            // a holder bound earlier without an ad had its container hidden
            binding.shimmer.visible()
            // The ad view goes into the shimmer container itself, and clearing it first keeps a
            // rebound holder from showing two ads.
            binding.shimmer.removeAllViews()
            binding.shimmer.addView(nativeAdView)
        } else {
            binding.nativeAdView.root.gone()
            binding.shimmer.stopShimmer()
            binding.shimmer.gone()
        }
    }

}
