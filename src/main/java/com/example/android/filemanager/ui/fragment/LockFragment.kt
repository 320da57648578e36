/*
 * A six-digit passcode lock screen. `newInstance` stores the expected passcode in the fragment
 * arguments. Each tap on the keypad goes through `onClick`, which edits `passcodeUser` and then
 * redraws the six indicator dots in `passcodeList`. Digit taps also run `checkPasscode`: on a
 * match it opens `MainActivity` and closes the current activity, and on a mismatch it shows a
 * toast.
 */
package com.example.android.filemanager.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentLockBinding
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity

class LockFragment : BaseFragment(), View.OnClickListener {
    /**
     * Indicator views in entry order; the view at index i is drawn filled once at least i+1 digits
     * have been entered.
     */
    private val passcodeList = mutableListOf<AppCompatImageView>()
    /**
     * Digits entered so far, as text. Digit keys append one character, cancel empties it and
     * delete drops the last one.
     */
    private var passcodeUser: String = ""
    private lateinit var binding: FragmentLockBinding

    companion object {
        private const val KEY_PASSCODE = "PASSCODE"

        /**
         * The expected passcode goes into the arguments `Bundle` rather than a field, so it is
         * still available when the framework re-creates the fragment.
         */
        @JvmStatic
        fun newInstance(passcode: String) =
            LockFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PASSCODE, passcode)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLockBinding.inflate(inflater, container, false)
        // Cleared first so that inflating the view again replaces the old indicators instead of
        // adding six more, which would throw the index-to-length mapping in `showPasscode` out of
        // step.
        passcodeList.clear()
        passcodeList.addAll(
            listOf(
                binding.imgPasscodeOne,
                binding.imgPasscodeTwo,
                binding.imgPasscodeThree,
                binding.imgPasscodeFour,
                binding.imgPasscodeFive,
                binding.imgPasscodeSix
            )
        )
        return binding.root
    }

    /**
     * Routes all ten digit keys, cancel and delete to `onClick`. `onClick` tells them apart by
     * comparing the tapped view with the binding's views.
     */
    override fun initListener() {
        binding.imgNumberZero.setOnClickListener(this)
        binding.imgNumberOne.setOnClickListener(this)
        binding.imgNumberTwo.setOnClickListener(this)
        binding.imgNumberThree.setOnClickListener(this)
        binding.imgNumberFour.setOnClickListener(this)
        binding.imgNumberFive.setOnClickListener(this)
        binding.imgNumberSix.setOnClickListener(this)
        binding.imgNumberSeven.setOnClickListener(this)
        binding.imgNumberEight.setOnClickListener(this)
        binding.imgNumberNine.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)
    }

    /**
     * Views not listed below fall through the `when` and are ignored.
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
            // There is no check after cancel because an empty entry can never reach six digits.
            binding.tvCancel -> {
                passcodeUser = ""
                showPasscode()
            }
            binding.imgDelete -> {
                if (passcodeUser.isNotEmpty()) {
                    // For example, "123" becomes `substring(0, 2)` = "12". The emptiness guard
                    // avoids calling `substring(0, -1)` on "".
                    passcodeUser = passcodeUser.substring(0, passcodeUser.lastIndex)
                }
                showPasscode()
            }
        }
    }

    private fun showPasscode() {
        for ((index, item) in passcodeList.withIndex()) {
            // With two digits entered, indexes 0 and 1 are drawn filled and indexes 2 to 5 are
            // drawn empty.
            if (index + 1 <= passcodeUser.length) {
                item.setImageResource(R.drawable.ic_output_passcode)
            } else {
                item.setImageResource(R.drawable.ic_input_passcode)
            }
        }
    }


    private fun checkPasscode() {
        // The comparison only runs when exactly six digits are present. If the arguments or the
        // key are missing, `getString` gives null, which never equals the entry.
        if (passcodeUser.length == 6) {
            if (passcodeUser == arguments?.getString(KEY_PASSCODE)) {
                activity?.let {
                    // `MainActivity` is started before the current activity finishes, so pressing
                    // back does not return to the lock screen.
                    it.startActivity(Intent(it, MainActivity::class.java))
                    it.finish()
                }
            } else {
                // On a mismatch the six entered digits are kept; only cancel or delete change
                // them.
                context?.let {
                    it.toast(getString(R.string.notify_passcode))
                }
            }
        }
    }
}
