/*
 * Tests what the paid-plan dialog and the banner do when no billing store or ad service answers in
 * Robolectric. Every purchase and restore path must toast the failure message and leave
 * DataLocal.isVip() false. Loading a banner must stop its shimmer and hide its frame.
 */
package com.example.android.filemanager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.databinding.LayoutSubBinding
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.SubDialogFragment
import com.example.android.filemanager.utils.ads.loadBanner
import com.example.android.filemanager.utils.showDialog
import com.priberio.mytools.databinding.ItemBannerBinding
import com.priberio.mytools.datalocal.DataLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun buyWithNoStoreShowsFailureAndUserStaysUnpaid() {
        val activity = main()
        val dialog = SubDialogFragment.onSetupView()
        // The dialog is shown through the app's showDialog helper, and idling lets the fragment
        // create its view before it is bound.
        activity.showDialog(dialog, activity.supportFragmentManager)
        idle()
        val sub = LayoutSubBinding.bind(dialog.requireView())
        val fail = activity.getString(R.string.message_fail)
        // Each plan is selected before Buy so that all three purchase paths are tried. Resetting
        // the toasts first means the toast checked comes from this attempt only.
        for (plan in listOf(sub.ctlLifeTime, sub.ctlHaftYear, sub.ctlYear)) {
            ShadowToast.reset()
            plan.performClick()
            sub.btnBuy.performClick()
            idle()
            assertEquals(fail, ShadowToast.getTextOfLatestToast())
            assertFalse(DataLocal.isVip())
        }
        ShadowToast.reset()
        sub.tvRestore.performClick()
        idle()
        assertEquals(fail, ShadowToast.getTextOfLatestToast())
        assertFalse(DataLocal.isVip())
    }

    @Test
    fun bannerWithNoAdStopsShimmerAndHidesFrame() {
        val activity = main()
        // The banner is inflated into the activity's fragment container with attachToParent true,
        // so its views have a parent as they would on screen.
        val banner = ItemBannerBinding.inflate(activity.layoutInflater,
            activity.findViewById<ViewGroup>(R.id.layoutFragment), true)
        banner.shimmer.startShimmer()
        assertTrue(banner.shimmer.isShimmerStarted)
        loadBanner(activity, banner.shimmer, banner.fragmentLayout)
        // Asserted without idling, so with no ad the failure path must run synchronously inside
        // loadBanner.
        assertFalse(banner.shimmer.isShimmerStarted)
        assertEquals(View.GONE, banner.fragmentLayout.visibility)
    }
}
