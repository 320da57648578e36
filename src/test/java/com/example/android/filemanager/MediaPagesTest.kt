/*
 * Drives the home screen's media pages (images, audio, videos and apps) under Robolectric, against
 * MediaStoreStandIn and files written straight to the emulated storage. Each test writes its
 * files, opens a page with open (a tile click or a deep link), switches tabs with tab, then works
 * through row taps, the toolbar sort, the bottom menu and dialogs. Every step waits with
 * idleUntil, because the app loads its lists off the main thread. open must run before menu or
 * shown, since it sets main, which both read. setUp gives each test a fresh provider and an empty
 * SingletonPath first.
 */
package com.example.android.filemanager

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.android.filemanager.HomeTest.Companion.storage
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.databinding.DialogSortedBinding
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.PropertiesDialog
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.ui.fragment.ImagePreviewFragment
import com.example.android.filemanager.ui.fragment.ImagePreviewFragmentArgs
import com.example.android.filemanager.ui.fragment.ListFileFromFolderFragment
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.PagerFragment
import com.example.android.filemanager.utils.singleton.SingletonPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaPagesTest {
    /**
     * Set by open, and read by menu and shown, so every test calls open before either of them.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Each test gets a new provider, and so an empty table that the next query fills from the
        // disk.
        MediaStoreStandIn.register()
        // the open folder of another test's folder browser, which was never closed
        SingletonPath.getInstance().path = ""
    }

    /**
     * The file's text is its own relative name, so "apks/notes.apk" holds "apks/notes.apk"; the
     * share check in the apps test reads it back through a content URI.
     */
    private fun file(name: String) = File(storage(), name).apply { parentFile!!.mkdirs(); writeText(name) }

    /** An audio file that the media store's scanner reads a duration from. */
    private fun song(name: String) = file(name).also {
        // The provider's scan reads this value through MediaMetadataRetriever for the row's
        // duration, and falls back to 0 when no duration is read.
        ShadowMediaMetadataRetriever.addMetadata(it.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
    }

    /** Home, then its tile (or the deep link that names the page): the media page it opens. */
    private fun open(tile: Int, deepLink: String? = null): PagerFragment {
        // Without a deep link the extra is null, and the activity starts as it would from the
        // launcher.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("action_type", deepLink)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Only the tile path clicks; with a deep link the activity is expected to open the page by
        // itself.
        if (deepLink == null) main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding.root.findViewById<View>(tile).performClick()
        // The page is added later on, so this waits for it before single picks it.
        idleUntil { main.supportFragmentManager.fragments.any { it is PagerFragment } }
        return main.supportFragmentManager.fragments.filterIsInstance<PagerFragment>().single()
    }

    /** The list of the page's tab in sight, after going to tab [index]. */
    private fun PagerFragment.tab(index: Int): RecyclerView {
        // Switching the pager only starts the change; the wait below lets the new tab come up.
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
        idleUntil { childFragmentManager.fragments.any { it.isResumed } }
        // single needs exactly one resumed child, the tab in sight, and throws if none or several
        // are resumed.
        return childFragmentManager.fragments.single { it.isResumed }.requireView().findViewById(R.id.recycler)
    }

    /**
     * Order does not count but repeats do: shows("Music", "Music", "Podcasts") needs two Music
     * rows and one Podcasts row.
     */
    private fun RecyclerView.shows(vararg names: String): Boolean = texts().sorted() == names.sorted()
    private fun menu(menu: Int, entry: Int) {
        // The entry is looked up inside its menu's layout, so the same entry id under different
        // menus (layoutNormal, layoutApk) reaches the menu that is meant.
        main.findViewById<View>(menu).findViewById<View>(entry).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /** The screen or dialog of type T that shows, in the activity or (for a tab's dialog) in [page]. */
    private inline fun <reified T : Fragment> shown(page: Fragment? = null): T {
        // Dialogs that a tab page opens sit in that page's child manager, and everything else in
        // the activity's.
        val fm = page?.childFragmentManager ?: main.supportFragmentManager
        idleUntil { fm.fragments.any { it is T } }
        return fm.fragments.filterIsInstance<T>().single()
    }

    /** The toolbar's sort, with the dialog's choices. */
    private fun PagerFragment.sortBy(vararg choices: (DialogSortedBinding) -> View) {
        requireView().findViewById<View>(R.id.tvSortBy).performClick()
        shown<SortedDialog>(this).binding.run { choices.forEach { it(this).performClick() }; btnOk.performClick() }
    }

    @Test
    fun imagesListTheImagesAndTheirAlbumsAnAlbumOpensItsImagesOnly() {
        file("Pictures/a.png")
        file("Pictures/b.jpg")
        // Not an image, so it must show neither in the images tab nor in the Pictures count.
        file("Pictures/notes.txt")
        file("DCIM/c.png")
        val page = open(R.id.layoutImage)
        val images = page.tab(0)
        // On a timeout the failure message lists the titles shown at that moment.
        idleUntil({ images.texts() }) { images.shows("a.png", "b.jpg", "c.png") }
        val albums = page.tab(1)
        idleUntil { albums.shows("Pictures", "DCIM") }
        // Pictures counts 2, a.png and b.jpg; notes.txt is left out.
        assertEquals(main.getString(R.string.item_count, 2), albums.row("Pictures").findViewById<TextView>(R.id.tvDetail).text)

        albums.row("Pictures").performClick()
        val album = shown<ListFileFromFolderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)
        idleUntil { album.shows("a.png", "b.jpg") }
        album.row("a.png").performClick()
        // The preview gets the tapped file as its navigation argument.
        assertEquals("a.png", ImagePreviewFragmentArgs.fromBundle(shown<ImagePreviewFragment>().requireArguments()).file!!.name)
    }

    @Test
    fun audioGroupsSongsByFolderDeletesAnAlbumAndRefusesSortingAlbumsBySize() {
        song("Music/x.mp3")
        song("Music/y.mp3")
        song("Podcasts/z.mp3")
        // a second folder of the same name is an album of its own
        song("Download/Music/w.mp3")
        // The deep link opens the audio page, so the tile is not clicked.
        val page = open(R.id.layoutAudio, "app://open?screen=sound")
        val songs = page.tab(0)
        idleUntil { songs.shows("x.mp3", "y.mp3", "z.mp3", "w.mp3") }
        songs.row("z.mp3").performClick()
        // Tapping a song starts a chooser, not a player.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        // The tabs are switched back and forth before sorting, so the single toast below shows
        // that the switches add no extra toasts.
        page.tab(1)
        page.tab(0)
        val albums = page.tab(1)
        idleUntil { albums.shows("Music", "Music", "Podcasts") }
        page.sortBy({ it.rbSize })
        // one toast however often the tabs were switched, and it does not speak of zip files or types
        assertEquals(1 to main.getString(R.string.notify_cannot_sort_album), ShadowToast.shownToastCount() to ShadowToast.getTextOfLatestToast())
        assertFalse(Regex("zip|type", RegexOption.IGNORE_CASE).containsMatchIn(ShadowToast.getTextOfLatestToast()))
        page.sortBy({ it.rbName }, { it.rbNameFromZToA })
        // The exact order is checked, so sorting from Z to A puts Podcasts before both Music
        // albums.
        idleUntil { albums.texts() == listOf("Podcasts", "Music", "Music") }

        // A handled long click turns on selection and brings up the bottom menu.
        assertTrue(albums.row("Podcasts").performLongClick())
        menu(R.id.layoutNormal, R.id.layoutDelete)
        shown<DeleteDialog>(page).binding.run { layoutDeletePermanently.performClick(); btnOk.performClick() }
        idleUntil { albums.shows("Music", "Music") }
        assertFalse(File(storage(), "Podcasts").exists())
        // The sibling album's files stay on disk.
        assertTrue(File(storage(), "Music/x.mp3").exists())
        // select all shows the menu for every album
        page.requireView().findViewById<View>(R.id.tvSelectAll).performClick()
        // Both albums named Music are selected, since they stay two albums.
        idleUntil { main.findViewById<View>(R.id.layoutBottomMenu).isShown && main.selectedFolderList.map { it.name } == listOf("Music", "Music") }
    }

    @Test
    fun videosListTheVideosAndTheirAlbumsWhichRefuseSortingBySizeOnce() {
        file("Movies/v.mp4")
        // Not a video: it is kept out of the videos tab, and its folder is the Movies album.
        file("Movies/cover.png")
        val page = open(R.id.layoutVideo)
        val videos = page.tab(0)
        idleUntil { videos.shows("v.mp4") }
        page.tab(1)
        page.tab(0)
        val albums = page.tab(1)
        idleUntil { albums.shows("Movies") }
        page.sortBy({ it.rbSize })
        assertEquals(1 to main.getString(R.string.notify_cannot_sort_album), ShadowToast.shownToastCount() to ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun appsListTheInstalledAppsOpenOneAndUninstallOrShareItAndRefuseSortingByType() {
        // The package's sourceDir points here, so sharing and properties can be checked against
        // this file.
        val apk = file("apks/notes.apk")
        val pm = RuntimeEnvironment.getApplication().packageManager
        shadowOf(pm).installPackage(PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.notes"; sourceDir = apk.path; name = "Notes"; nonLocalizedLabel = "Notes" }
        })
        val launcher = ComponentName("org.example.notes", "org.example.notes.Main")
        // A launcher activity lets the shadow package manager resolve a launch intent for the
        // package when its row is tapped.
        shadowOf(pm).addActivityIfNotPresent(launcher)
        shadowOf(pm).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val page = open(R.id.layoutApp)
        val apps = page.tab(0)
        idleUntil { "Notes" in apps.texts() }
        apps.row("Notes").performClick()
        assertEquals(launcher, shadowOf(main).nextStartedActivity.component)

        page.sortBy({ it.rbType })
        // Sorting apps by type is refused with its own message, and this waits for that toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.notify_cannot_sort_apk) }

        apps.row("Notes").performLongClick()
        menu(R.id.layoutApk, R.id.layoutUninstall)
        shadowOf(main).nextStartedActivity.run {
            assertEquals(Intent.ACTION_DELETE, action)
            // The uninstall request names the package through a package: URI.
            assertEquals(Uri.parse("package:org.example.notes"), data)
        }
        apps.row("Notes").performLongClick()
        menu(R.id.layoutApk, R.id.layoutShare)
        // The share comes wrapped in a chooser, and the send intent sits in its EXTRA_INTENT.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        // Reading the shared URI gives the apk's own text, so the URI names that file.
        assertEquals("apks/notes.apk", main.contentResolver.openInputStream(uri)!!.reader().readText())
        apps.row("Notes").performLongClick()
        menu(R.id.layoutApk, R.id.layoutProperties)
        // The properties dialog opens in the activity, not in the page, and shows the apk's path.
        assertEquals(apk.path, shown<PropertiesDialog>().requireView().findViewById<TextView>(R.id.tvPathContent).text)
    }

    @Test
    fun theBottomMenuDeletesAnImageAndAMediaStoreInsertReachesThePage() {
        file("Pictures/a.png")
        file("Pictures/b.png")
        val page = open(R.id.layoutImage)
        val images = page.tab(0)
        idleUntil { images.shows("a.png", "b.png") }
        images.row("a.png").performLongClick()
        menu(R.id.layoutNormal, R.id.layoutDelete)
        // Deleting permanently removes the file from disk, and the list drops it.
        shown<DeleteDialog>(page).binding.run { layoutDeletePermanently.performClick(); btnOk.performClick() }
        idleUntil { images.shows("b.png") }
        assertFalse(File(storage(), "Pictures/a.png").exists())

        // A copy pasted at the storage's root is an insert to the media store, which the page follows
        images.row("b.png").performLongClick()
        menu(R.id.layoutNormal, R.id.layoutCopy)
        // The paste goes to the internal storage's root.
        menu(R.id.layoutMoveTo, R.id.layoutInternal)
        menu(R.id.layoutHandler, R.id.layoutPaste)
        // The original in Pictures and the copy at the root both show as b.png.
        idleUntil { images.shows("b.png", "b.png") }
        assertTrue(File(storage(), "b.png").exists())
    }
}
