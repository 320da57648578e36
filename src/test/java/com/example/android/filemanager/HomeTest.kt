/*
 * Robolectric tests of the home screen in MainActivity: the storage summary, the recent and
 * favourite lists following MediaStore changes, the drawer's passcode and show-recently switches,
 * the settings tab and the Back sequence. setUp fixes the storage statistics so that the capacity
 * texts are predictable. Files written under storage() with chosen sizes and times feed the recent
 * list. The drawer is a nested list, so the private row() looks in each open group's inner list as
 * well as the top level.
 */
package com.example.android.filemanager

import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.FragmentMainBinding
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.viewModel.DataViewModel
import android.widget.CompoundButton
import com.example.android.filemanager.ui.dialog.NotifyDialog
import com.example.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.example.android.filemanager.ui.dialog.SubDialogFragment
import com.example.android.filemanager.ui.fragment.SettingFragment
import com.example.android.filemanager.ui.fragment.TextFragment
import com.example.android.filemanager.ui.fragment.TextFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priberio.mytools.datalocal.DataLocal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        /**
         * The external storage root that every test class here writes its files under.
         */
        fun storage(): File = Environment.getExternalStorageDirectory()
    }

    /**
     * Fills the file with the given count of zero bytes, then sets its modified time, which orders
     * the recent list.
     */
    private fun file(name: String, bytes: Int, modified: Long) = File(storage(), name).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(bytes))
        setLastModified(modified)
    }

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
        // 1000 blocks of 4096 bytes, 250 free: 75 % used
        ShadowStatFs.registerStats(storage(), 1000, 250, 250)
    }

    /**
     * Advances the main looper's clock by 500 ms, running whatever falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun home(main: MainActivity): FragmentMainBinding =
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding

    private fun RecyclerView.texts(): List<String> = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString()
    }

    @Test
    fun homeShowsStorageRecentAndFavouritesAndFollowsTheMediaStore() {
        file("Documents/old.txt", 10, 1_000_000_000_000)
        file("Pictures/new.png", 20, 1_700_000_000_000)
        val favourite = file("Download/keep.pdf", 30, 1_600_000_000_000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the view model's private repository field by reflection, so the favourite goes
        // through the Repository instance that view model holds.
        val repository = ViewModelProvider(main)[DataViewModel::class.java].let {
            DataViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }.get(it) as Repository
        }
        repository.insertFavorite(FileApp(name = favourite.name, path = favourite.path, lastModified = favourite.lastModified()))
        val b = home(main)

        idleUntil { b.tvTotalFiles.text.isNotEmpty() && b.rcvRecently.childCount == 3 }
        assertEquals("75 %", b.tvTotalPercent.text.toString())
        assertEquals(main.getString(R.string.file_count, 3), b.tvTotalFiles.text.toString())
        // Sizes come from the StatFs numbers, in units of 1024 × 1024: 750 used blocks × 4096 =
        // 3,072,000 bytes ≈ 2.9 MB, and 1000 × 4096 = 4,096,000 bytes ≈ 3.9 MB.
        assertEquals("2.9 MB", b.tvUsedCapacity.text.toString())
        assertEquals("3.9 MB", b.tvTotalCapacity.text.toString())
        assertEquals(75, b.progressStorage.progress)
        // Newest modified first: new.png (1.7e12 ms), keep.pdf (1.6e12), old.txt (1.0e12).
        assertEquals(listOf("new.png", "keep.pdf", "old.txt"), b.rcvRecently.texts())

        file("Music/newest.mp3", 5, 1_800_000_000_000)
        // Announcing a change on the external files URI makes home reload, and the new file leads
        // the list.
        main.contentResolver.notifyChange(MediaStore.Files.getContentUri("external"), null)
        idleUntil { b.rcvRecently.childCount == 4 && b.rcvFavorites.childCount == 1 }
        assertEquals("newest.mp3", b.rcvRecently.texts().first())
        assertEquals(listOf("keep.pdf"), b.rcvFavorites.texts())
        assertEquals(main.getString(R.string.file_count, 4), b.tvTotalFiles.text.toString())

        // Child 3 is old.txt, last after newest.mp3, new.png and keep.pdf; it opens in
        // TextFragment with that file as its argument.
        b.rcvRecently.getChildAt(3).performClick()
        idle()
        val viewer = main.supportFragmentManager.fragments.filterIsInstance<TextFragment>().single()
        assertEquals("old.txt", viewer.requireArguments().let { TextFragmentArgs.fromBundle(it).file!!.name })
    }

    /** The drawer's rows as the user sees them: the group rows, and the rows of the open group. */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.firstNotNullOf { row ->
        if ((row.findViewById<TextView>(R.id.tvTitle))?.text == text) row
        else row.findViewById<RecyclerView>(R.id.rcvMenu)?.let { inner ->
            (0 until inner.childCount).map { inner.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == text }
        }
    }

    @Test
    fun drawerSetsThePasscodeAndItsShowRecentlySwitchHidesTheRecentSection() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val b = home.binding
        idle()
        // Opening the Setting group makes its children, including Set passcode, appear in its
        // inner list.
        b.rcvMenu.row(main.getString(R.string.setting)).performClick()
        idle()
        b.rcvMenu.row(main.getString(R.string.set_passcode)).performClick()
        idle()
        val dialog = home.childFragmentManager.findFragmentByTag("DIALOG_PASSCODE") as SetupPasscodeDialog
        dialog.binding.editPassword.setText("654321")
        // The first Confirm takes the code; the second, after the code is retyped in the re-enter
        // field, confirms it.
        dialog.binding.btnConfirm.performClick()
        dialog.binding.editRePasscode.setText("654321")
        dialog.binding.btnConfirm.performClick()
        // The Set passcode row gains a √ suffix once a code is stored, and runCatching turns
        // row()'s failure to find it into a retry.
        idleUntil { runCatching { b.rcvMenu.row(main.getString(R.string.set_passcode) + " √") }.isSuccess }
        assertEquals("654321", runBlocking { home.dataViewModel.passcode.first() })

        val showRecently = b.rcvMenu.row(main.getString(R.string.show_recently)).findViewById<CompoundButton>(R.id.btnOnOff)!!
        assertTrue(showRecently.isChecked && b.rcvRecently.isShown)
        showRecently.performClick()
        // the section hides at once, the choice is stored in the background
        idleUntil { !b.rcvRecently.isShown && !b.tvRecently.isShown && !runBlocking { home.dataViewModel.isShowRecently.first() } }
    }

    @Test
    fun drawerHiddenFilesSwitchSetsAndClearsItsOwnPasscode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun hidden() = runBlocking { home.dataViewModel.passcodeHidden.first() }
        idle()
        home.binding.rcvMenu.row(main.getString(R.string.hidden_file)).performClick()
        idle()
        // Within the Hidden file group, the Set passcode row carries its own switch.
        val switch = home.binding.rcvMenu.row(main.getString(R.string.set_passcode)).findViewById<CompoundButton>(R.id.btnOnOff)!!
        switch.performClick()
        idle()
        (home.childFragmentManager.findFragmentByTag("DIALOG_PASSCODE") as SetupPasscodeDialog).binding.run {
            editPassword.setText("111222")
            btnConfirm.performClick()
            editRePasscode.setText("111222")
            btnConfirm.performClick()
        }
        // The code is both stored and held by the home fragment.
        idleUntil { hidden() == "111222" && home.passWord == "111222" }
        // The app passcode stays empty, because the hidden-files code is kept separately.
        assertEquals("", runBlocking { home.dataViewModel.passcode.first() })

        switch.performClick()
        idle()
        (home.childFragmentManager.findFragmentByTag("DIALOG_NOTIFY") as NotifyDialog).binding.btnOk.performClick()
        idleUntil { hidden() == "" }
    }

    @Test
    fun settingsShowRecentlyReachesHomeAndTheUpgradeIconOpensTheSubscription() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = home(main)
        main.findViewById<BottomNavigationView>(R.id.bottomView)!!.selectedItemId = R.id.id_setting
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding.llShowRecently.swEnable.performClick()
        idle()
        // The settings tab's switch hides home's recent list.
        assertEquals(View.GONE, b.rcvRecently.visibility)

        b.imgVipPro.performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is SubDialogFragment })
        // With VIP set, a new activity's home hides the upgrade icon; the flag is reset
        // afterwards, since DataLocal keeps it beyond the activity.
        DataLocal.setIsVip(true)
        val paid = home(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals(View.INVISIBLE, paid.imgVipPro.visibility)
        DataLocal.setIsVip(false)
    }

    @Test
    fun backClosesTheDrawerFirstThenNeedsTwoPressesToExit() {
        val run = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = run.get()
        val b = home(main)
        // the drawer slides in frames that only drawing advances
        fun slide() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); b.drawerLayout.computeScroll() }
        b.imgOpenSetting.performClick()
        slide()
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START))
        main.onBackPressedDispatcher.onBackPressed()
        slide()
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START))
        // Back with the drawer open only closes the drawer.
        assertFalse(main.isFinishing)

        // a page pushed over home still takes Back first after the app was left and opened again
        main.addFragment(TextFragment().apply { arguments = TextFragmentArgs(FileApp(name = "a.txt", path = file("a.txt", 1, 0).path)).toBundle() })
        idle()
        // Takes the activity through pause, stop, restart, start and resume, as leaving the app
        // and coming back would.
        run.pause().stop().restart().start().resume()
        idle()
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is TextFragment })
        // Closing that page shows no exit tip.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        // On home, the first Back only shows the exit tip, and the second finishes the activity.
        assertEquals(main.getString(R.string.exit_confirmation_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
