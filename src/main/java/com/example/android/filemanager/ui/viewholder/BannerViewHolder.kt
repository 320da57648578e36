/*
 * Binds an ad row in a list: BannerManager gets the row's context and two callbacks. The first
 * places the ad view it is handed into fragmentLayout and shows the row. The second stops the
 * placeholder shimmer and collapses the whole row.
 */
package com.example.android.filemanager.ui.viewholder

import com.example.android.filemanager.base.BaseViewHolder
import com.example.android.filemanager.data.model.adsmodel.BannerModel
import com.example.android.filemanager.utils.gone
import com.example.android.filemanager.utils.visible
import com.priberio.mytools.banner.BannerManager
import com.priberio.mytools.databinding.ItemBannerBinding
import timber.log.Timber

class BannerViewHolder(var binding: ItemBannerBinding) : BaseViewHolder<BannerModel>(binding.root) {
    override fun bind(item: BannerModel) {
        Timber.d("vao nhe banner")
       BannerManager.adView(binding.root.context, { adView ->
           binding.shimmer.gone()
           // a holder hidden by an earlier failed load shows again
           binding.root.visible()
           binding.fragmentLayout.visible()
           // Clearing first keeps a rebound holder from holding two ad views at once.
           binding.fragmentLayout.removeAllViews()
           binding.fragmentLayout.addView(adView)
       }, {
           binding.shimmer.stopShimmer()
           binding.root.gone()
           binding.fragmentLayout.removeAllViews()
           binding.fragmentLayout.gone()
           binding.shimmer.gone()
       })
    }
}
