/*
 * Tests the cleaner tab. startCleaner opens MainActivity, switches the bottom navigation to the
 * cleaner and waits until the home screen reports its junk total. The cleaner's screens live
 * inside TabCleanFragment's NavHostFragment, so text, click and dialog all go through that host's
 * child manager and its primary navigation fragment, the current destination. Files are given an
 * exact length without content, and packages are installed into the shadow package manager.
 * Together these set up the junk, the apps for the CPU cooler, and the apps whose notifications
 * can be blocked.
 */
package com.example.android.filemanager

import android.app.ActivityManager
import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.HomeTest.Companion.storage
import com.example.android.filemanager.data.model.liveData.State
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.services.BlockNotificationService
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.custom.CleanView
import com.example.android.filemanager.ui.custom.ViewType
import com.example.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.example.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.example.android.filemanager.ui.dialog.ListAppBlockDialogFragment
import com.example.android.filemanager.ui.fragment.CleanFragment
import com.example.android.filemanager.ui.fragment.TabCleanFragment
import com.example.android.filemanager.viewModel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class CleanerTest {
    private lateinit var main: MainActivity

    /**
     * setLength makes the file that many bytes long without writing them, so files of several
     * megabytes cost no test time.
     */
    private fun file(name: String, bytes: Long) = File(storage(), name).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(bytes) }
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Up to 200 rounds, each giving 200 ms of looper time plus a 100 ms real sleep that lets
        // other threads progress. Throws AssertionError if the condition never holds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("the screen did not get there")
    }

    /**
     * Every package in one call gets the same flags; FLAG_SYSTEM marks them as system apps.
     */
    private fun install(vararg packages: String, flags: Int = 0) = packages.forEach {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = it
            applicationInfo = ApplicationInfo().apply { packageName = it; this.flags = flags }
        })
    }

    private val navHost get() = main.supportFragmentManager.fragments.filterIsInstance<TabCleanFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    private val screen get() = navHost.childFragmentManager.primaryNavigationFragment!!
    private fun text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = screen.requireView().findViewById<View>(id).performClick()
    /**
     * Waits for a fragment of type T with a view in the nav host's child manager, then returns the
     * only one.
     */
    private inline fun <reified T : Fragment> dialog(): T {
        idleUntil { navHost.childFragmentManager.fragments.any { it is T && it.view != null } }
        return navHost.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** MainActivity on its cleaner tab; [onHome] runs on the cleaner home as soon as its view is made. */
    private fun startCleaner(onHome: (View) -> Unit = {}) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The callback is registered before the tab switch and is recursive, so creation of the
        // nested CleanFragment's view is seen through the child managers.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is CleanFragment) onHome(v)
            }
        }, true)
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.id_cleaner
        // runCatching covers the time before the tab's fragments exist, when single() or
        // requireView throws.
        idleUntil { runCatching { text(R.id.tvJunk).contains("junk found") }.getOrDefault(false) }
    }

    /**
     * Returns the one child row whose title matches; single throws when none or several match.
     */
    private fun RecyclerView.row(title: String): View = (0 until childCount).map { getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.tvTitle).text == title }

    @Test
    fun cleanerHomeShowsTheJunkFoundAndItsLevelByTheSizeBounds() {
        // One byte short of 10 MiB of cache: the label rounds it to 10.0 MB, while the level is
        // still NoJunk.
        file("Android/data/${RuntimeEnvironment.getApplication().packageName}/cache/a.tmp", 10L * 1024 * 1024 - 1)
        var tappedEarly = ""
        // Tapped as soon as the home view exists, before the scan ends, the cleaner only shows a
        // scanning toast.
        startCleaner { it.findViewById<View>(R.id.cleaner).performClick(); tappedEarly = ShadowToast.getTextOfLatestToast() }
        assertEquals("Scanning…", tappedEarly)
        assertEquals("10.0 MB of junk found", text(R.id.tvJunk))
        val cleaner = screen.requireView().findViewById<CleanView>(R.id.cleaner)
        assertEquals(ViewType.NoJunk, cleaner.type)

        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        // Each round adds a file and rescans. 10 MiB − 1 + 1 = 10 MiB gives LessJunk. Adding 40
        // MiB − 1 makes 50 MiB − 1, still LessJunk. One more byte reaches 50 MiB and gives
        // ManyJunk.
        listOf(1L to ViewType.LessJunk, 40L * 1024 * 1024 - 1 to ViewType.LessJunk, 1L to ViewType.ManyJunk).forEachIndexed { i, (extra, type) ->
            file("Download/$i.apk", extra)
            // The current value is kept so the wait ends only on a new SUCCESS emission, not on
            // the one already there.
            val before = viewModel.junkFileLiveData.value
            viewModel.getJunkFile()
            idleUntil { viewModel.junkFileLiveData.value.let { it !== before && it?.status == State.DataStatus.SUCCESS } }
            assertEquals(type, cleaner.type)
        }
    }

    @Test
    fun scanListsEachKindAndCleaningDeletesOnlyTheTickedFiles() {
        // The files are cache, an APK, a folder under Android/data for a package that is not
        // installed, an image in a hidden .ads folder, and an ordinary document that is not junk.
        val cache = file("Android/data/${RuntimeEnvironment.getApplication().packageName}/cache/c.tmp", 1000)
        val apk = file("Download/old.apk", 2000)
        // residual is the package folder, two levels above r.dat.
        val residual = file("Android/data/com.gone.app/files/r.dat", 3000).parentFile!!.parentFile!!
        val ad = file("Pictures/.ads/banner.jpg", 4000)
        val kept = file("Documents/keep.txt", 5000)
        startCleaner()
        // The four junk files total 1000 + 2000 + 3000 + 4000 = 10000 bytes ≈ 9.8 KB; keep.txt is
        // not counted.
        assertEquals("9.8 KB of junk found", text(R.id.tvJunk))
        click(R.id.cleaner)
        idleUntil { screen.view?.findViewById<View>(R.id.recycler) != null && text(R.id.tvJunkSize) == "9.8 KB" }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler)
        idleUntil { list.childCount == 4 }
        val kinds = listOf("Cache junk", "APK files", "Residual junk", "Ad junk")
        // Per kind: 1000 B, 2000 / 1024 ≈ 2.0 KB, 3000 ≈ 2.9 KB, 4000 ≈ 3.9 KB.
        assertEquals(listOf("1000 B", "2.0 KB", "2.9 KB", "3.9 KB"), kinds.map { list.row(it).findViewById<TextView>(R.id.tvSize).text })

        // Every kind starts ticked. One tap each unticks them all, and cleaning with nothing
        // ticked only shows a toast.
        kinds.forEach { list.row(it).findViewById<View>(R.id.imgSelected).performClick() }
        assertEquals("Clean up 0 B", text(R.id.tvClean))
        click(R.id.tvClean)
        assertEquals("Select at least one file to clean", ShadowToast.getTextOfLatestToast())

        // Expanding Cache junk shows its single file; ticking that file alone ticks the kind.
        list.row("Cache junk").findViewById<View>(R.id.imgMore).performClick()
        idleUntil { list.row("Cache junk").findViewById<RecyclerView>(R.id.recyclerView).childCount == 1 }
        list.row("Cache junk").findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.imgSelected).performClick()
        // the kind, ticked by its files, clears with one tap of its own tick (tapped a frame after the last change)
        fun tapCacheJunk() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            list.row("Cache junk").findViewById<View>(R.id.imgSelected).performClick()
        }
        // The first tap clears the kind (0 B); the second ticks it again.
        tapCacheJunk()
        assertEquals("Clean up 0 B", text(R.id.tvClean))
        tapCacheJunk()
        listOf("Residual junk", "Ad junk").forEach { list.row(it).findViewById<View>(R.id.imgSelected).performClick() }
        // Cache, residual and ad are ticked: 1000 + 3000 + 4000 = 8000 bytes ≈ 7.8 KB. The APK
        // stays unticked and survives the clean.
        assertEquals("Clean up 7.8 KB", text(R.id.tvClean))
        click(R.id.tvClean)
        idleUntil { navHost.navController.currentDestination?.id == R.id.cleanJunkFinishFragment && screen.view != null }
        assertEquals("7.8 KB of junk cleaned", text(R.id.tvCleaned))
        assertFalse(cache.exists() || residual.exists() || ad.exists())
        assertTrue(apk.exists() && kept.exists())

        // From the finish screen, cooling with no user apps installed hibernates none.
        click(R.id.tvCoolNow)
        idleUntil { navHost.navController.currentDestination?.id == R.id.cpuCoolerFinishFragment && screen.view != null }
        assertEquals("0 apps hibernated", text(R.id.tvHibernating))
        click(R.id.imgBack)
        // Back returns to the cleaner home, which rescans and finds only the 2000-byte APK. The
        // back stack then holds just that one destination.
        idleUntil { navHost.navController.currentDestination?.id == R.id.clean && screen.view != null && text(R.id.tvJunk) == "2.0 KB of junk found" }
        assertEquals(1, navHost.navController.currentBackStack.value.count { it.destination !is NavGraph })
    }

    @Test
    fun cpuCoolerStopsTheUserAppsAndCountsThem() {
        install("com.user.one", "com.user.two")
        // A system app, which the cooler leaves out of its count.
        install("com.system.app", flags = ApplicationInfo.FLAG_SYSTEM)
        startCleaner()
        click(R.id.tvCoolNow)
        idleUntil { navHost.navController.currentDestination?.id == R.id.cpuCoolerFinishFragment && screen.view != null }
        assertEquals("2 apps hibernated", text(R.id.tvHibernating))
        val activityManager = main.getSystemService(ActivityManager::class.java)
        // The shadow's backgroundPackage is the last package passed to killBackgroundProcesses;
        // here it must be one of the user apps.
        assertTrue(shadowOf(activityManager).backgroundPackage in listOf("com.user.one", "com.user.two"))
    }

    @Test
    fun blockingAsksForListenerAccessThenBlockedAppsLoseTheirNotifications() {
        install("com.noisy.app", "com.quiet.app")
        startCleaner()
        click(R.id.layoutBlockNoti)
        // Without listener access, the block button first asks for it, and OK sends the user to
        // the listener settings.
        dialog<AcceptNotificationDialog>().binding.btnOk.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).nextStartedActivity.action)

        val listener = ComponentName(main, BlockNotificationService::class.java)
        // Listing the service in enabled_notification_listeners grants that access, so the next
        // tap goes to the block launcher.
        Settings.Secure.putString(main.contentResolver, "enabled_notification_listeners", listener.flattenToString())
        click(R.id.layoutBlockNoti)
        dialog<LauncherBlockDialogFragment>().requireView().findViewById<View>(R.id.btnBlock).performClick()
        val apps = dialog<ListAppBlockDialogFragment>().binding.rcvApp
        // Rows are titled by package name, and both installed apps are listed.
        idleUntil { apps.childCount == 2 }
        apps.row("com.noisy.app").findViewById<Switch>(R.id.btnOnOff).performClick()
        // Switching the noisy app on stores it alone in the blocked set.
        assertEquals(setOf("com.noisy.app"), Repository(main).getBlockedApps())

        val service = Robolectric.buildService(BlockNotificationService::class.java).create().get()
        listOf("com.noisy.app", "com.quiet.app").forEach { shadowOf(service).addActiveNotification(it, 1, Notification()) }
        // Each active notification is posted to the service, which cancels those from blocked apps
        // and leaves the rest.
        service.activeNotifications.forEach { service.onNotificationPosted(it) }
        assertEquals(listOf("com.quiet.app"), service.activeNotifications.map { it.packageName })
    }
}
