package com.example.android.filemanager

import android.app.Application
import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkInfo
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.example.android.filemanager.databinding.FragmentWifiTransferBinding
import com.example.android.filemanager.services.WebService
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.WifiTransferFragment
import me.elravel.filetransfer.util.WifiUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.time.Duration
import me.elravel.filetransfer.R as FileTransferR

@RunWith(RobolectricTestRunner::class)
class WifiTransferTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs after every test, failed ones included, so a service left online does not carry over
     * into the next test.
     */
    @After
    fun tearDown() = WebService.stop(app)

    /** The device's networks as the system reports them; its data goes through the first. */
    private fun networks(vararg transports: Int) {
        val shadow = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Clears Robolectric's default networks so that only the listed transports exist.
        shadow.clearAllNetworks()
        transports.forEachIndexed { i, transport ->
            val type = if (transport == TRANSPORT_WIFI) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
            // Arguments are state, type, subtype 0, available and connected.
            val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true)
            shadow.addNetwork(ShadowNetwork.newInstance(type), info)
            shadow.setNetworkCapabilities(ShadowNetwork.newInstance(type),
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
            // The first transport becomes the active network. For example, (CELLULAR, WIFI) means
            // Wi-Fi is present but data goes through mobile.
            if (i == 0) shadow.setActiveNetworkInfo(info)
        }
        // Sends onLost to every registered callback whatever the new transports are. This is only
        // a trigger so that listeners check the network state again.
        shadow.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI)) }
        idle()
    }

    /**
     * idleFor also advances the clock by 500 ms, so work posted with a delay of up to half a
     * second runs as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Home's Wi-Fi transfer tile, then the screen it opens. */
    private fun open(): FragmentWifiTransferBinding {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() requires exactly one MainFragment when home is shown.
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding.layoutWifi.performClick()
        idle()
        return FragmentWifiTransferBinding.bind(
            main.supportFragmentManager.fragments.filterIsInstance<WifiTransferFragment>().single().requireView()
        )
    }

    /**
     * The drawable resource id that the image was set from, compared against R.drawable ids.
     */
    private fun FragmentWifiTransferBinding.icon() = shadowOf(imgWifi.drawable).createdFromResId

    @Test
    fun theScreenFollowsWifiAndSendsToItsSettingsWhenItIsOff() {
        networks(TRANSPORT_WIFI)
        val b = open()
        assertEquals(R.drawable.ic_wifi_turn_on, b.icon())
        assertTrue(b.swOnOff.isShown && !b.btnSetting.isShown && !b.tvCopyIp.isShown)
        assertEquals(app.getString(R.string.guild_turn_on_service), b.alertText.text.toString())

        networks(TRANSPORT_CELLULAR)
        assertEquals(R.drawable.ic_wifi_turn_off, b.icon())
        assertTrue(b.btnSetting.isShown && !b.swOnOff.isShown)
        assertEquals(app.getString(R.string.guild_turn_on_wifi), b.alertText.text.toString())
        b.btnSetting.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun onMobileDataTheSwitchOnlyAsksToTurnItOff() {
        // Wi-Fi is listed but data goes through mobile, which the switch must refuse.
        networks(TRANSPORT_CELLULAR, TRANSPORT_WIFI)
        val b = open()
        b.swOnOff.performClick()
        idle()
        assertEquals(app.getString(R.string.notify_turn_off_mobile_data), ShadowToast.getTextOfLatestToast())
        assertFalse(WebService.isOnline || b.swOnOff.isChecked)
        // No service start is recorded, so the refusal happens before WebService is asked to
        // start.
        assertNull(shadowOf(app).nextStartedService)
    }

    /**
     * Returns the status and the body. The body is read from errorStream for codes of 400 and up,
     * because HttpURLConnection's inputStream throws for those.
     */
    private fun request(path: String, method: String = "GET", upload: Pair<String, String>? = null): Pair<Int, String> {
        val connection = URL("http://127.0.0.1:12345$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (upload != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
            // Sends one multipart part named file with the given file name and text, separated by
            // the XyZ boundary.
            connection.outputStream.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"${upload.first}\"\r\n" +
                "Content-Type: text/plain\r\n\r\n${upload.second}\r\n--XyZ--\r\n").toByteArray())
        } else if (method == "POST") {
            connection.doOutput = true
            // A POST without an upload still opens and closes an empty body, so the request goes
            // out as a POST.
            connection.outputStream.close()
        }
        val code = connection.responseCode
        return code to ((if (code < 400) connection.inputStream else connection.errorStream).reader().readText())
    }

    @Test
    fun theSwitchRunsTheWebPageThatUploadsListsDownloadsAndDeletes() {
        networks(TRANSPORT_WIFI)
        val b = open()
        b.swOnOff.performClick()
        idle()
        assertTrue(WebService.isOnline && b.swOnOff.isChecked && b.tvCopyIp.isShown)
        assertEquals("http://${WifiUtils.getDeviceIpAddress()}:12345", b.tvCopyIp.text.toString())
        assertEquals(app.getString(R.string.guide_copy_ip), b.alertText.text.toString())
        b.tvCopyIp.performClick()
        assertEquals(b.tvCopyIp.text.toString(), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(FileTransferR.string.copy_toast), ShadowToast.getTextOfLatestToast())

        val application = shadowOf(app)
        val intent = application.nextStartedService
        // Creating the service from the recorded intent is what makes it listen. The requests
        // below depend on that.
        val service = Robolectric.buildService(WebService::class.java, intent).create()
        // Uploads are expected to land in this folder of the emulated storage.
        val received = File(Environment.getExternalStorageDirectory(), "WifiTransfer")

        val (code, page) = request("/upload", "POST", "notes one.txt" to "hello")
        assertEquals(200, code)
        assertTrue(page.contains("notes one.txt") && page.contains(app.getString(FileTransferR.string.upload)))
        assertEquals("hello", File(received, "notes one.txt").readText())
        // The space in the name is sent as %20 in the path.
        assertEquals(200 to "hello", request("/files/notes%20one.txt"))
        assertFalse(request("/delete/notes%20one.txt", "POST").second.contains("notes one.txt"))
        assertFalse(File(received, "notes one.txt").exists())
        // Once a file is deleted, fetching it returns 404 with the please-refresh text as the
        // body.
        assertEquals(404 to app.getString(FileTransferR.string.please_refresh_web), request("/files/notes%20one.txt"))

        request("/upload", "POST", "a.txt" to "a")
        request("/upload", "POST", "b.txt" to "b")
        assertTrue(request("/").second.let { it.contains("a.txt") && it.contains("b.txt") })
        request("/delete_all", "POST")
        // After delete_all the folder must still exist but be empty. If the folder were gone,
        // listFiles would return null and the !! would throw.
        assertEquals(emptyList<File>(), received.listFiles()!!.toList())

        b.swOnOff.performClick()
        idle()
        assertFalse(WebService.isOnline)
        // Switching off asks to stop the same component that was started. destroy() then runs its
        // teardown, after which nothing accepts on the port.
        assertEquals(intent.component, application.nextStoppedService.component)
        service.destroy()
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", 12345).close() }
    }

    @Test
    fun aPortInUseStopsTheServiceWithAMessage() {
        // The test holds the port first, and use releases it at the end. The service created while
        // the port is taken must stay offline and show the failure toast.
        ServerSocket(12345).use {
            WebService.start(app)
            Robolectric.buildService(WebService::class.java).create()
            assertFalse(WebService.isOnline)
            assertEquals(app.getString(FileTransferR.string.fail_to_start_http_service), ShadowToast.getTextOfLatestToast())
        }
    }
}
