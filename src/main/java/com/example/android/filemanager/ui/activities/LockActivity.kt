/*
 * Gates entry to MainActivity behind a six-digit passcode. onCreate binds six indicator images and
 * reads the expected code and an action value from the launching intent. It then wires the digit,
 * delete and cancel buttons to onClick. Each digit press appends to passcodeUser, showPasscode
 * repaints the indicators, and checkPasscode acts once six digits are in. A match forwards the
 * action value to MainActivity and closes this screen, while a mismatch shows a toast and clears
 * the entry. Native ads are preloaded into a shared list unless ad removal was purchased.
 */
package com.example.android.filemanager.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseActivity
import com.example.android.filemanager.databinding.FragmentLockBinding
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.utils.Constants
import com.google.android.gms.ads.nativead.NativeAd
import com.priberio.mytools.AppAdmob
import com.priberio.mytools.nativeAd.AdNativeListening
import com.priberio.mytools.nativeAd.NativeManager
import com.priberio.mytools.purchase.PurchaseManager

class LockActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: FragmentLockBinding
    /**
     * Indicator images in entry order; showPasscode fills index i once i+1 digits are typed, so
     * this list order decides which indicator lights first.
     */
    private val passcodeList = mutableListOf<AppCompatImageView>()
    /**
     * Digits typed so far: grows by one per digit press, shrinks on delete and resets to empty
     * after a wrong six-digit entry.
     */
    private var passcodeUser: String = ""
    /**
     * Expected passcode, compared whole against passcodeUser when it reaches six characters.
     */
    private var code: String = ""
    /**
     * Passed on unchanged to MainActivity under Constants.ACTION_TYPE after a correct entry.
     */
    private var deepLink: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadDataAd()
        // Clearing before adding keeps exactly the six indicators in the list.
        passcodeList.apply {
            clear()
            addAll(listOf(
                binding.imgPasscodeOne,
                binding.imgPasscodeTwo,
                binding.imgPasscodeThree,
                binding.imgPasscodeFour,
                binding.imgPasscodeFive,
                binding.imgPasscodeSix
            ))
        }
        // Extras are read only when present; otherwise code and deepLink keep their empty
        // defaults.
        if (intent.extras != null) {
            code = intent.getStringExtra(Constants.CODE).toString()
            deepLink = intent.getStringExtra(Constants.ACTION_TYPE).toString()
        }
        // Listeners are attached after passcodeList is filled, because every digit click calls
        // showPasscode, which indexes that list.
        initListener()
    }

    private fun initListener() {
        binding.apply {
            imgNumberZero.setOnClickListener(this@LockActivity)
            imgNumberOne.setOnClickListener(this@LockActivity)
            imgNumberTwo.setOnClickListener(this@LockActivity)
            imgNumberThree.setOnClickListener(this@LockActivity)
            imgNumberFour.setOnClickListener(this@LockActivity)
            imgNumberFive.setOnClickListener(this@LockActivity)
            imgNumberSix.setOnClickListener(this@LockActivity)
            imgNumberSeven.setOnClickListener(this@LockActivity)
            imgNumberEight.setOnClickListener(this@LockActivity)
            imgNumberNine.setOnClickListener(this@LockActivity)
            tvCancel.setOnClickListener(this@LockActivity)
            imgDelete.setOnClickListener(this@LockActivity)
        }
    }

    /**
     * Views are matched against the binding's views. Each digit branch repaints before checking,
     * so a reset or navigation from checkPasscode happens after the indicators are drawn.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.imgNumberZero -> {
                passcodeUser += "0"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberOne -> {
                passcodeUser += "1"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberTwo -> {
                passcodeUser += "2"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberThree -> {
                passcodeUser += "3"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberFour -> {
                passcodeUser += "4"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberFive -> {
                passcodeUser += "5"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberSix -> {
                passcodeUser += "6"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberSeven -> {
                passcodeUser += "7"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberEight -> {
                passcodeUser += "8"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberNine -> {
                passcodeUser += "9"
                showPasscode()
                checkPasscode()
            }
            binding.tvCancel -> {
                finish()
            }
            // Drops the last digit, so "123" becomes "12". On an empty entry this is a no-op, and
            // no check follows because the length only falls.
            binding.imgDelete -> {
                if (passcodeUser.isNotEmpty() && !passcodeUser.isBlank()) {
                    passcodeUser = passcodeUser.substring(0, passcodeUser.lastIndex)
                    showPasscode()
                }
            }
        }
    }


    private fun showPasscode() {
        for (i in passcodeList.indices) {
            // For example, with passcodeUser "12", indices 0 and 1 get the filled icon and 2 to 5
            // the empty one.
            if (i + 1 <= passcodeUser.length) {
                passcodeList[i].setImageResource(R.drawable.ic_output_passcode)
            } else {
                passcodeList[i].setImageResource(R.drawable.ic_input_passcode)
            }
        }
    }

    // Checks the entry once all six digits are in
    private fun checkPasscode() {
        // Shorter entries just wait. Length never passes six, because reaching six either leaves
        // the screen or clears the entry.
        if (passcodeUser.length == 6) {
            if (passcodeUser == code) {
                // Finishing after the start removes the lock screen from the back stack, so Back
                // from MainActivity does not return here.
                intent = Intent(this, MainActivity::class.java)
                intent.putExtra(Constants.ACTION_TYPE, deepLink)
                startActivity(intent)
                finish()
            } else {
                toast(getString(R.string.notify_passcode))
                passcodeUser = ""
                showPasscode()
            }
        }
    }

    /**
     * Each loaded ad is appended to the shared AppAdmob.listNativeAd list rather than shown here.
     * Loading is skipped entirely when ads were removed by purchase.
     */
    fun loadDataAd() {
        if (!PurchaseManager.getInstance().isRemovedAds(this)) {
            NativeManager.createNativesAds(this,
                object : AdNativeListening() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        AppAdmob.listNativeAd.add(nativeAd)
                    }
                })
        }
    }
}
