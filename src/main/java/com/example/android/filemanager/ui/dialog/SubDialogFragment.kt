/*
 * Shows a full-screen subscription dialog where the user picks one of three plans, buys it through
 * the shared PurchaseManager singleton and stores the outcome as the VIP flag in DataLocal.
 * Tapping a plan card sets idBuy and isPurchase and restyles all three cards so exactly one looks
 * selected. The buy button then starts a one-time purchase or a subscription for that id. The
 * dialog registers itself as the PurchaseManager callback just before each request, so the result
 * comes back here and is applied on the main thread, while Restore asks PurchaseManager for
 * ownership directly.
 */
package com.example.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.android.filemanager.R
import com.example.android.filemanager.databinding.LayoutSubBinding
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.fragment.PolicyFragment
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.purchase.PurchaseCallback
import com.priberio.mytools.purchase.PurchaseManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubDialogFragment : Hilt_SubDialogFragment(), PurchaseCallback {

    /**
     * Assigned in onCreateView; the click handlers and the stateView methods read it, so they must
     * not run before the view is created.
     */
    lateinit var binding: LayoutSubBinding
    /**
     * Chooses the buy path: true calls purchase, false calls subscribe. It starts false and only
     * the lifetime card sets it to true.
     */
    var isPurchase = false
    /**
     * Product id passed to PurchaseManager; each plan card overwrites it.
     */
    var idBuy = "com.filemanager.fileexplorer.exfile.premium"


    companion object {
        /**
         * Returns a new instance with no arguments, so nothing has to be restored from a Bundle.
         */
        fun onSetupView(): SubDialogFragment {
            return SubDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the FullStatusDialog theme takes effect.
        setStyle(STYLE_NORMAL, R.style.FullStatusDialog);

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSubBinding.inflate(layoutInflater, container, false)
        // Listeners are wired only after binding is assigned, because every handler reads it.
        initOnclick()
        return binding.root
    }

    private fun initOnclick() {
        binding.imgBack.setOnClickListener {
            dismiss()
        }

        // Each plan card sets the id and the buy mode, then calls all three stateView methods with
        // exactly one true, which keeps the selection exclusive; a new card would need a matching
        // call in every handler.
        binding.ctlHaftYear.setOnClickListener {
            idBuy = "com.filemanager.fileexplorer.exfile.haftyear"
            isPurchase = false
            stateViewHaftYear(true)
            stateViewForever(false)
            stateViewYear(false)

        }

        binding.ctlYear.setOnClickListener {
            isPurchase = false
            idBuy = "com.filemanager.fileexplorer.exfile.yearly"
            stateViewHaftYear(false)
            stateViewForever(false)
            stateViewYear(true)
        }

        // The only card that switches to a one-time purchase.
        binding.ctlLifeTime.setOnClickListener {
            isPurchase = true
            idBuy = "com.filemanager.fileexplorer.exfile.premium"
            stateViewHaftYear(false)
            stateViewForever(true)
            stateViewYear(false)
        }

        binding.tvPolicy.setOnClickListener {
            if (activity != null) {
                val title = getString(R.string.privavy_policy)
                // Policy and Terms open the same PolicyFragment and differ only in the title; it
                // is shown on parentFragmentManager and skipped once that manager is destroyed.
                PolicyFragment.onSetupView(title)
                    .also { fragment ->
                        if (!fragment.isAdded) {
                            if (!parentFragmentManager.isDestroyed) {
                                fragment.show(parentFragmentManager, fragment.tag)
                            }
                        }
                    }
            }
        }

        binding.tvTerm.setOnClickListener {
            if (activity != null) {
                val title = getString(R.string.term)
                PolicyFragment.onSetupView(title)
                    .also { fragment ->
                        if (!fragment.isAdded) {
                            if (!parentFragmentManager.isDestroyed) {
                                fragment.show(parentFragmentManager, fragment.tag)
                            }
                        }
                    }
            }
        }


        binding.btnBuy.setOnClickListener {
            // For example, after tapping ctlYear isPurchase is false, so onSubBy subscribes with
            // the yearly id.
            if (isPurchase) onPurchaseBuy() else onSubBy()

        }
        binding.tvRestore.setOnClickListener {
            val acc = activity
            if (acc != null) {
                // This local shadows the field and holds ownership as reported by isRemovedAds;
                // the field and the selected plan are left unchanged.
                val isPurchase = PurchaseManager.getInstance().isRemovedAds(acc);
                if (!isPurchase) {
                    // When nothing is owned, the VIP flag is cleared and the failure message is
                    // shown.
                    CoroutineScope(Dispatchers.Main).launch {
                        DataLocal.setIsVip(false)
                        acc.toast(binding.root.context.getString(R.string.message_fail))
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The activity is looked up again once the coroutine runs
                        val current = activity
                        // If the dialog has been detached by the time the coroutine runs, nothing
                        // is stored or shown.
                        if (current != null) {
                            DataLocal.setIsVip(true)
                            current.toast(binding.root.context.getString(R.string.purchase_success))
                            if (current is MainActivity) {
                                current.onResetAll()
                            }
                        }

                    }
                }
            }
        }

    }

    fun onSubBy() {
        val acc = activity
        if (acc != null) {
            // The callback is set before the request so that the result reaches this instance;
            // because PurchaseManager is a singleton, a later setCallback elsewhere would replace
            // it.
            PurchaseManager.getInstance().setCallback(this@SubDialogFragment)
            PurchaseManager.getInstance().subscribe(acc, idBuy)
        }
    }

    fun onPurchaseBuy() {
        val acc = activity
        if (acc != null) {
            PurchaseManager.getInstance().setCallback(this@SubDialogFragment)
            // Uses the same idBuy as onSubBy; only the PurchaseManager method differs.
            PurchaseManager.getInstance().purchase(acc, idBuy)
        }
    }

    /**
     * Called by PurchaseManager, possibly off the main thread, so the work moves to
     * Dispatchers.Main before it touches the flag, the views and the activity; a null activity
     * skips all of it.
     */
    override fun purchaseSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            val acc = activity
            if (acc != null) {
                DataLocal.setIsVip(true)
                acc.toast(binding.root.context.getString(R.string.purchase_success))
                if (acc is MainActivity) {
                    // Lets MainActivity refresh its screens for the new VIP state.
                    acc.onResetAll()
                }
            }
        }
    }

    /**
     * Mirrors purchaseSuccess, but clears the VIP flag, shows the failure message and does not
     * reset MainActivity.
     */
    override fun purchaseFail() {
        CoroutineScope(Dispatchers.Main).launch {
            val acc = activity
            if (acc != null) {
                DataLocal.setIsVip(false)
                acc.toast(binding.root.context.getString(R.string.message_fail))
            }
        }
    }


    /**
     * When selected, the title turns white, the price turns blue and both backgrounds switch to
     * the highlighted drawables; when unselected, the text turns black and the backgrounds return
     * to plain. The other two stateView methods follow the same pattern.
     */
    fun stateViewHaftYear(isSelected: Boolean) {
        if (isSelected) {
            binding.tvSixMonth.setTextColor(binding.root.context.getColor(R.color.white))
            binding.ctlHaftYear.setBackgroundResource(R.drawable.bg_button_unselected)
            binding.ctlHaftYearChild.setBackgroundResource(R.drawable.bg_view_e2f1fe)
            binding.tvPriceSixMonth.setTextColor(binding.root.context.getColor(R.color.blue007BFF))
        } else {
            binding.tvSixMonth.setTextColor(binding.root.context.getColor(R.color.black))
            binding.tvPriceSixMonth.setTextColor(binding.root.context.getColor(R.color.black))
            binding.ctlHaftYear.setBackgroundResource(R.drawable.bg_item_inapp_unselected)
            binding.ctlHaftYearChild.setBackgroundResource(R.drawable.bg_view_corner_10_white)
        }
    }

    /**
     * Same styling as stateViewHaftYear, applied to the yearly card's views.
     */
    fun stateViewYear(isSelected: Boolean) {
        if (isSelected) {
            binding.tvYear.setTextColor(binding.root.context.getColor(R.color.white))
            binding.ctlYear.setBackgroundResource(R.drawable.bg_button_unselected)
            binding.ctlYearChild.setBackgroundResource(R.drawable.bg_view_e2f1fe)
            binding.tvPriceYear.setTextColor(binding.root.context.getColor(R.color.blue007BFF))
        } else {
            binding.tvYear.setTextColor(binding.root.context.getColor(R.color.black))
            binding.tvPriceYear.setTextColor(binding.root.context.getColor(R.color.black))
            binding.ctlYear.setBackgroundResource(R.drawable.bg_item_inapp_unselected)
            binding.ctlYearChild.setBackgroundResource(R.drawable.bg_view_corner_10_white)
        }
    }

    /**
     * Same styling again, applied to the lifetime card's views.
     */
    fun stateViewForever(isSelected: Boolean) {
        if (isSelected) {
            binding.tvLifeTime.setTextColor(binding.root.context.getColor(R.color.white))
            binding.ctlLifeTime.setBackgroundResource(R.drawable.bg_button_unselected)
            binding.ctlLifeTimeChild.setBackgroundResource(R.drawable.bg_view_e2f1fe)
            binding.tvPriceLifeTime.setTextColor(binding.root.context.getColor(R.color.blue007BFF))
        } else {
            binding.tvLifeTime.setTextColor(binding.root.context.getColor(R.color.black))
            binding.tvPriceLifeTime.setTextColor(binding.root.context.getColor(R.color.black))
            binding.ctlLifeTime.setBackgroundResource(R.drawable.bg_item_inapp_unselected)
            binding.ctlLifeTimeChild.setBackgroundResource(R.drawable.bg_view_corner_10_white)
        }
    }
}
