/*
 * Lets the user start or stop WebService, the device's HTTP server, and shows the address other
 * devices use to reach it. The screen depends on two states: Wi-Fi connectivity, reported by
 * ConnectivityWatcher, and the process-wide WebService.isOnline flag. doWork draws the screen
 * once. observeWifi redraws it on every connectivity report; it runs on each resume and after each
 * toggle of the switch. Back navigation goes through MainActivity.removeFragment, both from the
 * toolbar button and from the system back callback.
 */
package com.example.android.filemanager.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentWifiTransferBinding
import com.example.android.filemanager.extention.isOnMobileData
import com.example.android.filemanager.extention.isOnline
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.services.WebService
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.utils.ConnectivityWatcher
import me.elravel.filetransfer.util.WifiUtils

class WifiTransferFragment : BaseFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWifiTransferBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWifiTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = getString(R.string.wifi_transfer)
        binding.toolbar.imgSelectAll.isVisible = false
        binding.toolbar.imgOpenMenu.isVisible = false

        // Shows whether the server is already running when the screen opens.
        binding.swOnOff.isChecked = WebService.isOnline
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)
        binding.tvCopyIp.setOnClickListener(this)
        binding.swOnOff.setOnCheckedChangeListener(this)
    }

    override fun doWork() {
        // A null context, such as a detached fragment, gives a null result here and falls into the
        // offline branch.
        if (context?.isOnline() == true) { //Online
            binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_on)
            binding.swOnOff.isVisible = true
            binding.btnSetting.isVisible = false
            // With a connection, the switch stays visible either way. Only the guide text and the
            // IP row depend on whether the server is running.
            if (WebService.isOnline) {
                //Show Http
                binding.alertText.text = getString(R.string.guide_copy_ip)
                //show ip address
                getAddressIp()
                binding.tvCopyIp.isVisible = true

            } else {
                binding.alertText.text = getString(R.string.guild_turn_on_service)
                binding.tvCopyIp.isVisible = false
            }

        } else {
            //Off wifi
            binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_off)
            binding.swOnOff.isVisible = false
            binding.btnSetting.isVisible = true
            binding.alertText.text = getString(R.string.guild_turn_on_wifi)
        }
    }

    /**
     * Observes again on every resume, so Wi-Fi changes made in system settings update the screen
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        observeWifi()
    }

    override fun onClick(view: View?) {
        // Compares the clicked view by reference against the bound views.
        when (view) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }
            binding.btnSetting -> {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            binding.tvCopyIp -> {
                // Copies the displayed address, which is whatever getAddressIp last wrote into
                // tvCopyIp.
                val clipboard = context?.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager

                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "Label", binding.tvCopyIp.text.toString()
                        )
                    )
                    context?.toast(
                        getString(me.elravel.filetransfer.R.string.copy_toast)
                    )

            }
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isCheck: Boolean) {
        // Starting is refused while the device is on mobile data. Only a toast is shown and
        // WebService.start is not called.
        if (isCheck) {
            context?.let {
                if (it.isOnMobileData()) {
                    activity?.toast(it.getString(R.string.notify_turn_off_mobile_data))
                } else {
                    WebService.start(it)
                }
            }
        } else {
            context?.let {
                WebService.stop(it)
            }
        }
        // Redraws the screen so the guide text and the IP row follow the new server state.
        observeWifi()
    }

    /**
     * Each report passes true for Wi-Fi and false otherwise. Unlike doWork, this path also resyncs
     * the switch's checked state and hides the IP row when Wi-Fi is off.
     */
    private fun observeWifi() = context?.let { ct ->
        ConnectivityWatcher(ct).observe(this) { isWifi ->
            if (isWifi) { //On Wifi
                binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_on)
                binding.btnSetting.isVisible = false
                // If this changes the checked value, the listener fires onCheckedChanged, which
                // starts or stops the server and calls observeWifi again.
                binding.swOnOff.isChecked = WebService.isOnline
                if (WebService.isOnline) {
                    binding.swOnOff.isVisible = true
                    //Show Http
                    binding.alertText.text = getString(R.string.guide_copy_ip)
                    //show ip address
                    getAddressIp()
                    binding.tvCopyIp.isVisible = true

                } else {
                    //Show Switch On_Off
                    binding.swOnOff.isVisible = true
                    binding.alertText.text = getString(R.string.guild_turn_on_service)
                    binding.tvCopyIp.isVisible = false
                }
            } else {
                binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_off)
                binding.btnSetting.isVisible = true
                binding.swOnOff.isVisible = false
                binding.alertText.text = getString(R.string.guild_turn_on_wifi)
                binding.tvCopyIp.isVisible = false
            }

        }
    }

    /**
     * The http_address format string takes the device IP first, then the port; the server's
     * WebService.PORT is passed as the port.
     */
    private fun getAddressIp() {
        // The IP is read on each call, so the shown address follows the current network whenever
        // the screen is redrawn.
        val addressIp = WifiUtils.getDeviceIpAddress()
        var address = getString(me.elravel.filetransfer.R.string.http_address)
        address = String.format(
            address, addressIp,
            WebService.PORT
        )
        binding.tvCopyIp.text = address
    }

    /**
     * The callback is enabled from the start and tied to viewLifecycleOwner, so it intercepts
     * system back only while this view exists.
     */
    override fun baseBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    /**
     * Requires the host activity to be a MainActivity, because the cast throws ClassCastException
     * otherwise. Closing the screen is left to that activity.
     */
    private fun onBackPressed() {
        (activity as MainActivity).removeFragment(this)
    }

    companion object {
        /**
         * Returns a new instance with no arguments. The screen reads all its state from WebService
         * and the network.
         */
        fun onSetupView() = WifiTransferFragment()
    }

}
