/*
 * Robolectric tests of the start path and of MainActivity's shared pieces: first run versus later
 * runs, the passcode lock, pages pushed over the tabs, and Hilt-provided view models. Each test
 * builds activities directly, runs the main looper with idle(), and reads the intents that
 * activities started from their shadows. Settings written through DataViewModel are stored
 * asynchronously, so tests poll its flows until the values land before launching again.
 */
package com.example.android.filemanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.FragmentLockBinding
import com.example.android.filemanager.ui.activities.LockActivity
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.fragment.SplashFragment
import com.example.android.filemanager.viewModel.DataViewModel
import com.example.android.filemanager.viewModel.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The intent defaults to an explicit one for the class. Idling after setup runs the work
     * posted during creation before the caller inspects the activity.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Starts the launcher that the manifest names, as the system does. */
    private fun startLauncher(actionType: String? = null): FragmentActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The extra is added only when given. The lock test checks that it travels through
        // LockActivity on to MainActivity unchanged.
        actionType?.let { intent.putExtra("action_type", it) }
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
    }

    /**
     * Pops the oldest recorded start, so a second call gives the next start or null.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * View models are scoped to the given activity: the same activity returns the same instance,
     * and a new activity gets a new one.
     */
    private fun dataViewModel(activity: FragmentActivity) = ViewModelProvider(activity)[DataViewModel::class.java]

    /**
     * Reads the private field by name through reflection. Renaming the field makes this throw
     * NoSuchFieldException at run time.
     */
    private fun DataViewModel.repository(): Repository =
        DataViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }.get(this) as Repository

    @Test
    fun firstRunShowsSplashAndStartOpensMainThenNextStartSkipsIt() {
        val launcher = startLauncher()
        // single() fails unless the first run shows exactly one fragment, and that fragment must
        // be the splash.
        val splash = launcher.supportFragmentManager.fragments.single() as SplashFragment
        val start = splash.requireView().findViewById<View>(R.id.btnStart)
        assertTrue(start.isShown)
        start.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, started(launcher)?.component?.className)
        assertTrue(launcher.isFinishing)
        // Polls every 10 ms until the stored flag turns false, with no time limit. Launching again
        // before that could still see a first run.
        while (runBlocking { dataViewModel(launcher).isFirstInstall.first() }) Thread.sleep(10)

        val second = startLauncher()
        // No fragments means the second start shows no splash and goes straight to MainActivity.
        assertTrue(second.supportFragmentManager.fragments.isEmpty())
        assertEquals(MainActivity::class.java.name, started(second)?.component?.className)
    }

    @Test
    fun storedPasscodeOpensLockAndOnlyTheRightCodeGoesOn() {
        dataViewModel(launch(MainActivity::class.java)).apply {
            setFirstInstall(false)
            setPasscode("123456")
            // Waits for both writes, since the launcher reads both the passcode and the
            // first-install flag.
            while (runBlocking { passcode.first() != "123456" || isFirstInstall.first() }) Thread.sleep(10)
        }
        val lockIntent = started(startLauncher("app://open?screen=zip"))!!
        assertEquals(LockActivity::class.java.name, lockIntent.component!!.className)
        assertEquals("123456", lockIntent.getStringExtra("INTENT_CODE"))

        val lock = launch(LockActivity::class.java, lockIntent)
        val b = FragmentLockBinding.bind(lock.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Keys are listed in digit order, so keys[it - '0'] maps the character '7' to index 7.
        val keys = listOf(b.imgNumberZero, b.imgNumberOne, b.imgNumberTwo, b.imgNumberThree, b.imgNumberFour,
            b.imgNumberFive, b.imgNumberSix, b.imgNumberSeven, b.imgNumberEight, b.imgNumberNine)
        fun type(code: String) = code.forEach { keys[it - '0'].performClick() }
        // Typing 12345, deleting one digit and typing 99 makes six digits, 123499. That is the
        // wrong code, so the test expects the toast, no new activity, and the lock still open.
        type("12345")
        b.imgDelete.performClick()
        type("99")
        assertEquals(lock.getString(R.string.notify_passcode), ShadowToast.getTextOfLatestToast())
        assertNull(started(lock))
        assertFalse(lock.isFinishing)
        type("123456")
        val main = started(lock)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("app://open?screen=zip", main.getStringExtra("action_type"))
        assertTrue(lock.isFinishing)
    }

    @Test
    fun lockCancelFinishes() {
        // The code and action_type extras are supplied so that LockActivity gets both. Cancel
        // needs no digits typed.
        val intent = Intent(context, LockActivity::class.java).putExtra("INTENT_CODE", "111111").putExtra("action_type", "")
        val lock = launch(LockActivity::class.java, intent)
        lock.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(lock.isFinishing)
    }

    @Test
    fun pushedPageShowsOverTheTabsAndBackOrRemoveTakesItOff() {
        val main = launch(MainActivity::class.java)
        val page = SplashFragment()
        // Any fragment works as a pushed page. The test checks that the bottom bar stays shown
        // beneath it.
        main.addFragment(page)
        idle()
        assertTrue(page.requireView().findViewById<View>(R.id.btnStart).isShown)
        assertTrue(main.findViewById<View>(R.id.bottomView).isShown)
        // Back pops the pushed page. removeFragment is then checked to do the same for a page
        // pushed again.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(page.isAdded)
        main.addFragment(page)
        idle()
        main.removeFragment(page)
        idle()
        assertFalse(page.isAdded)
        main.dialogLoading()
        // Checked without idling, so the loading dialog must be shown synchronously.
        assertTrue(main.dialog!!.isShowing)
    }

    @Test
    fun hiltGivesViewModelsTheAppContextAndOneRepository() {
        val main = launch(MainActivity::class.java)
        val mainVm = ViewModelProvider(main)[MainViewModel::class.java]
        assertSame(context, mainVm.context)
        val repo = MainViewModel::class.java.getDeclaredField("mainRepository").apply { isAccessible = true }.get(mainVm)
        assertNotNull(repo)
        // The same Repository instance is shared across view model types and across two separate
        // activities.
        assertSame(repo, dataViewModel(main).repository())
        assertSame(repo, dataViewModel(launch(MainActivity::class.java)).repository())
    }
}
