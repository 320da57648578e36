/*
 * Tests the settings tab of MainActivity under Robolectric: its rows, the passcode setup and
 * reset, the language choice and the reset of all settings, and the show-recently switch. settings
 * starts the activity and selects the tab, and controller, which data and passcode read, is set
 * there. Stored values are written off the main thread, so waitFor polls the DataViewModel's flows
 * or Repository until they settle. Dialogs are looked up by tag in the fragment's child manager
 * after the main looper has run. One test checks the start path by launching the app's launcher
 * activity and reading which activity it starts.
 */
package com.example.android.filemanager

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.example.android.filemanager.data.model.entity.TypePostBus
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.ui.activities.LockActivity
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.NotifyDialog
import com.example.android.filemanager.ui.dialog.SetupLanguageDialog
import com.example.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.example.android.filemanager.ui.fragment.SettingFragment
import com.example.android.filemanager.viewModel.DataViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set by settings, so each test calls it before data or passcode.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 500 times with 10 ms of real sleep, about 5 s in all, without running the
     * looper.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) { if (done()) return else Thread.sleep(10) }
        throw AssertionError("not stored")
    }

    /** The settings tab of a MainActivity started as the program starts it. */
    private fun settings(): SettingFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.id_setting
        idle()
        return controller.get().supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    /**
     * ViewModelProvider on the same activity returns the same instance, so writes made here and by
     * the screens go through one object.
     */
    private fun data() = ViewModelProvider(controller.get())[DataViewModel::class.java]

    /**
     * Blocks for the flow's first value, the passcode stored now.
     */
    private fun passcode() = runBlocking { data().passcode.first() }

    private inline fun <reified T> SettingFragment.dialog(tag: String): T {
        // Runs the looper so the dialog's pending transaction is committed before the tag lookup.
        idle()
        return childFragmentManager.findFragmentByTag(tag) as T
    }

    @Test
    fun settingsTabShowsItsRows() {
        val setting = settings()
        assertTrue(setting.binding.llLanguage.root.isShown)
        assertEquals("en", setting.binding.llLanguage.tvLanguage.text.toString())
        assertTrue(setting.binding.llShowRecently.swEnable.isShown)
        assertTrue(setting.binding.tvUpdateNow.isShown)
        // Selecting the tab leaves the bottom bar on the settings item.
        assertEquals(R.id.id_setting, controller.get().findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId)
    }

    @Test
    fun passcodeSetTwiceAsksForItAtStartAndResetClearsIt() {
        val setting = settings()
        // Each enter sets one field and confirms, so the first field keeps "123456" while the
        // second one changes.
        setting.binding.llSetPass.root.performClick()
        val dialog = setting.dialog<SetupPasscodeDialog>("DIALOG_PASSCODE")
        fun enter(field: EditText, code: String) {
            field.setText(code)
            dialog.binding.btnConfirm.performClick()
        }
        enter(dialog.binding.editPassword, "12345")
        // Five digits are refused for length before the second field is checked.
        assertEquals(context.getString(R.string.notify_length_passcode), ShadowToast.getTextOfLatestToast())
        enter(dialog.binding.editPassword, "123456")
        assertEquals(context.getString(R.string.notify_re_passcode), ShadowToast.getTextOfLatestToast())
        enter(dialog.binding.editRePasscode, "123450")
        // A second entry that differs from the first is refused.
        assertEquals(context.getString(R.string.notify_same_passcode), ShadowToast.getTextOfLatestToast())
        enter(dialog.binding.editRePasscode, "123456")
        assertEquals(context.getString(R.string.notify_success_passcode), ShadowToast.getTextOfLatestToast())
        waitFor { passcode() == "123456" }

        // The lock screen below is expected only once the app is no longer on its first install,
        // so this flag is stored and awaited first.
        data().setFirstInstall(false)
        waitFor { runBlocking { !data().isFirstInstall.first() } }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Starts the activity the package's launch intent names, as the device's launcher would.
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        idle()
        val next: Intent = shadowOf(launcher).nextStartedActivity
        assertEquals(LockActivity::class.java.name, next.component!!.className)
        // The lock screen gets the stored passcode in its INTENT_CODE extra.
        assertEquals("123456", next.getStringExtra("INTENT_CODE"))

        setting.binding.llResetPass.root.performClick()
        setting.dialog<NotifyDialog>("DIALOG_NOTIFY").binding.btnOk.performClick()
        // Resetting needs the confirm dialog's OK, and leaves the stored passcode empty.
        waitFor { passcode() == "" }
    }

    @Test
    fun vietnameseIsKeptAndAppliedThenDefaultSettingClearsIt() {
        val setting = settings()
        setting.binding.llLanguage.root.performClick()
        val dialog = setting.dialog<SetupLanguageDialog>("DIALOG_LANGUAGE")
        assertTrue(dialog.binding.rbEnglish.isChecked)
        dialog.binding.rbVietnamese.performClick()
        dialog.binding.btnOk.performClick()
        waitFor { Repository.language(context) == "vi" }
        idle()
        // Looked up again rather than reusing setting, so these checks read whichever instance
        // shows after the language is applied.
        val vi = controller.get().supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        assertEquals("Nâng cấp ngay", vi.binding.tvUpdateNow.text.toString())
        assertEquals("vi", vi.binding.llLanguage.tvLanguage.text.toString())

        // A passcode is set first, so the reset below is seen to clear it along with the language.
        data().setPasscode("111111")
        waitFor { passcode() == "111111" }
        vi.binding.llDeleteSetting.root.performClick()
        vi.dialog<NotifyDialog>("DIALOG_NOTIFY").binding.btnOk.performClick()
        // Resetting all settings empties both the language and the passcode.
        waitFor { Repository.language(context) == "" && passcode() == "" }
        idle()
        val en = controller.get().supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        assertEquals("Upgrade now", en.binding.tvUpdateNow.text.toString())
    }

    /**
     * With EventBus's default posting thread mode, on runs in the posting thread during the post,
     * so last is already set when the click returns.
     */
    class Receiver {
        var last: TypePostBus? = null
        @Subscribe fun on(event: TypePostBus) { last = event }
    }

    @Test
    fun showRecentlySwitchIsStoredAndPosted() {
        val setting = settings()
        val receiver = Receiver()
        // Registered only inside this test; finally removes it from the default bus even when a
        // check fails, so later tests do not keep it.
        EventBus.getDefault().register(receiver)
        try {
            val switch = setting.binding.llShowRecently.swEnable
            assertTrue(switch.isChecked)
            assertNull(receiver.last)
            switch.performClick()
            // Switching it off posts TypePostBus(false) at once; the stored flag follows later.
            assertEquals(TypePostBus(false), receiver.last)
            waitFor { runBlocking { !data().isShowRecently.first() } }
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
    }
}
