/*
 * Exercises the folder browser reached from Home. Each test lays out files under storage() and
 * starts MainActivity, optionally with a deep-link intent. It then walks folders through
 * DetailsFolderFragment and drives the bottom menu, dialogs and toolbar, checking both the rows
 * shown and the files on disk. The helpers all read the topmost browser fragment, so they work
 * only after start() and while a browser is showing; browser() returning null means Home is back.
 * Rows are found by name among the laid-out children and selected by long press, and the bottom
 * menu then offers the actions. setUp and tearDown reset process-wide state so that it cannot leak
 * between tests.
 */
package com.example.android.filemanager

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.HomeTest.Companion.storage
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.FragmentMainBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import com.example.android.filemanager.ui.fragment.DetailsFolderFragment
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.TextFragment
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The 1000dp-tall screen gives each list room to lay out every row that the tests look up among
 * its child views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class BrowseTest {
    private lateinit var main: MainActivity
    private lateinit var home: FragmentMainBinding

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
        // FileProvider keeps the storage root of the first test that used it; each test has its own
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as HashMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        // The menu singleton outlives each activity, so its type is set back to -1 before the next
        // test.
        SingletonMenu.getInstance().type = -1
    }

    /**
     * With no text given, a file holds its own relative path. After a move, Target/Album/x.txt
     * still reads "Documents/Album/x.txt", which identifies it.
     */
    private fun file(name: String, text: String = name) = File(storage(), name).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun start(intent: Intent = Intent()) {
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Home's binding is kept for the tiles and counters that tests tap to enter the browser.
        home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding
    }

    /**
     * The last DetailsFolderFragment is the one on top. null means none is left and Home is
     * showing.
     */
    private fun browser() = main.supportFragmentManager.fragments.filterIsInstance<DetailsFolderFragment>().lastOrNull()
    private fun files() = browser()!!.binding.rcvFiles.texts()
    private fun crumbs() = browser()!!.binding.headerRecycler.texts(R.id.tvFolderName)
    /**
     * Maps a name to the child at its position in texts(). The name must be on screen, or the
     * index is -1 and no view comes back.
     */
    private fun row(name: String): View = browser()!!.binding.rcvFiles.run { getChildAt(texts().indexOf(name)) }
    private fun back() = main.onBackPressedDispatcher.onBackPressed()

    @Test
    fun internalTileBrowsesFoldersWithCrumbsAndBackAndOpensFiles() {
        file("Music/song.txt")
        file("Music/Live/one.txt")
        File(storage(), "Empty").mkdirs()
        start()
        home.layoutInternal.performClick()
        // The storage root lists its folders by name, including the empty one.
        idleUntil { files() == listOf("Empty", "Music") }
        assertEquals(main.getString(R.string.internal_storage), browser()!!.binding.toolbar.tvTitle.text.toString())

        row("Music").performClick()
        idleUntil { files() == listOf("Live", "song.txt") }
        row("Live").performClick()
        idleUntil { files() == listOf("one.txt") }
        // The crumb trail starts with Home and the storage root, then adds one crumb per folder
        // entered.
        assertEquals(listOf("Home", main.getString(R.string.internal_storage), "Music", "Live"), crumbs())
        // Tapping crumb 2, Music, goes straight there and drops the Live crumb, leaving three.
        browser()!!.binding.headerRecycler.getChildAt(2).performClick()
        idleUntil { files() == listOf("Live", "song.txt") && crumbs().size == 3 }

        row("song.txt").performClick()
        idleUntil { main.supportFragmentManager.fragments.last() is TextFragment }
        // Back first closes the text viewer, then climbs one folder per press. At the root, one
        // more press closes the browser.
        back()
        idleUntil { main.supportFragmentManager.fragments.last() is DetailsFolderFragment }
        back()
        idleUntil { files() == listOf("Empty", "Music") }
        row("Empty").performClick()
        // An empty folder shows no rows and the not-found image instead.
        idleUntil { files().isEmpty() && browser()!!.binding.imgFileNotFound.visibility == View.VISIBLE }
        back()
        idleUntil { files() == listOf("Empty", "Music") }
        back()
        idleUntil { browser() == null }
    }

    @Test
    fun downloadsDeepLinkAndTileAndTheFileCountOpenTheirFolders() {
        // The deep link and the Download tile both open this public Downloads folder.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        File(downloads, "got.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        file("top.txt")
        start(Intent().putExtra(Constants.ACTION_TYPE, "app://open?screen=download"))
        idleUntil { browser()?.binding?.rcvFiles?.childCount == 1 }
        assertEquals(listOf("got.pdf"), files())
        assertEquals(downloads.name, browser()!!.binding.toolbar.tvTitle.text.toString())
        back()
        idleUntil { browser() == null }
        home.layoutDownload.performClick()
        idleUntil { files() == listOf("got.pdf") }
        back()
        idleUntil { browser() == null }
        // The total-files counter opens the storage root itself, where only top.txt lies.
        home.tvTotalFiles.performClick()
        idleUntil { files() == listOf("top.txt") }
        // The toolbar's back arrow also leaves the browser for Home.
        browser()!!.binding.toolbar.imgBack.performClick()
        idleUntil { browser() == null }
    }

    /**
     * Taps the Internal tile, then each folder in turn, waiting for it to be listed first. It is
     * done when the title names the last folder, or the storage root when no path is given.
     */
    private fun open(vararg path: String) {
        home.layoutInternal.performClick()
        path.forEach { name -> idleUntil { name in files() }; row(name).performClick() }
        idleUntil { browser()?.binding?.toolbar?.tvTitle?.text == path.lastOrNull() ?: main.getString(R.string.internal_storage) }
    }
    /**
     * Waits for each name's row, then long-presses it to add it to the selection.
     */
    private fun select(vararg names: String) = names.forEach { idleUntil { it in files() }; row(it).performLongClick() }
    private fun shown(menu: Int) = main.findViewById<View>(menu).visibility == View.VISIBLE
    /**
     * performClick returns true only when a listener took the click, so a missing or inert entry
     * fails here.
     */
    private fun menu(menu: Int, entry: Int) = assertTrue(main.findViewById<View>(menu).findViewById<View>(entry).performClick())

    @Test
    fun copyPastesUnderAFreeNameAndMoveLeavesNoSource() {
        val a = file("Documents/a.txt", "new")
        // Target already holds an a.txt with other text, so a pasted copy must take a free name.
        file("Target/a.txt", "old")
        file("Documents/Album/x.txt")
        file("Documents/b.txt")
        start()
        open("Documents")
        select("a.txt")
        menu(R.id.layoutNormal, R.id.layoutCopy)
        // Copy opens the destination menu, which also offers a Dropbox entry with its label and
        // icon.
        assertTrue(shown(R.id.layoutMoveTo))
        main.findViewById<View>(R.id.layoutMoveTo).run {
            assertEquals(main.getString(R.string.dropbox), findViewById<TextView>(R.id.tvDropbox).text.toString())
            assertTrue(findViewById<android.widget.ImageView>(R.id.imgDropbox).drawable != null)
        }
        menu(R.id.layoutMoveTo, R.id.layoutInternal)
        // Choosing Internal opens the storage root in paste mode, with the handler bar showing.
        idleUntil { shown(R.id.layoutHandler) && browser()!!.binding.toolbar.tvTitle.text == main.getString(R.string.internal_storage) }
        row("Target").performClick()
        idleUntil { files() == listOf("a.txt") }
        menu(R.id.layoutHandler, R.id.layoutPaste)
        // The copy lands as a(1).txt beside the old a.txt, and the bottom menu closes after the
        // paste; the source file stays.
        idleUntil { files() == listOf("a(1).txt", "a.txt") && !shown(R.id.layoutBottomMenu) }
        assertEquals("new", File(storage(), "Target/a(1).txt").readText())
        assertEquals("old", File(storage(), "Target/a.txt").readText())
        assertTrue(a.exists())

        back()
        idleUntil { browser()!!.binding.toolbar.tvTitle.text == main.getString(R.string.internal_storage) }
        back()
        idleUntil { browser()!!.binding.toolbar.tvTitle.text == "Documents" }
        select("Album")
        // Move takes a whole folder: its content arrives intact and the source folder is gone
        // after the paste.
        menu(R.id.layoutNormal, R.id.layoutMove)
        menu(R.id.layoutMoveTo, R.id.layoutInternal)
        idleUntil { "Target" in files() }
        row("Target").performClick()
        idleUntil { files().size == 2 }
        menu(R.id.layoutHandler, R.id.layoutPaste)
        // The moved folder Album is listed ahead of the two files.
        idleUntil { files() == listOf("Album", "a(1).txt", "a.txt") }
        assertEquals("Documents/Album/x.txt", File(storage(), "Target/Album/x.txt").readText())
        assertFalse(File(storage(), "Documents/Album").exists())

        // the folder the files came from shows what it holds now, and a delete there reloads it
        back()
        back()
        idleUntil { browser()!!.binding.toolbar.tvTitle.text == "Documents" && files() == listOf("a.txt", "b.txt") }
        select("b.txt")
        menu(R.id.layoutNormal, R.id.layoutDelete)
        idleUntil { main.supportFragmentManager.findFragmentByTag("DIALOG_DELETE") != null }
        (main.supportFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog).binding.btnOk.performClick()
        idleUntil { files() == listOf("a.txt") }
    }

    @Test
    fun openWithShareAndPropertiesWorkOnTheSelection() {
        file("Docs/a.txt", "12345")
        file("Docs/b.txt")
        File(storage(), "Docs/Inner").mkdirs()
        start()
        open("Docs")
        select("a.txt")
        menu(R.id.layoutNormal, R.id.layoutOpen)
        // Open starts a chooser whose wrapped EXTRA_INTENT is the real ACTION_VIEW, typed
        // text/plain for the .txt file.
        val open = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW to "text/plain", open.action to open.type)
        assertFalse(shown(R.id.layoutBottomMenu))

        // Open closed the menu, so two fresh long presses start a new selection of both files.
        select("a.txt", "b.txt")
        menu(R.id.layoutNormal, R.id.layoutShare)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(main.getString(R.string.share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // Each file travels as a content URI from FileProvider whose last segment is the file's
        // name.
        assertEquals(listOf("a.txt", "b.txt"), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.map { it.lastPathSegment })

        select("Inner")
        menu(R.id.layoutNormal, R.id.layoutShare)
        // A folder cannot be shared: only a toast appears and no activity starts. The selection
        // stays, so the back press below clears it.
        assertEquals(main.getString(R.string.notify_share_folder), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
        back()
        idleUntil { !shown(R.id.layoutBottomMenu) && browser()!!.binding.toolbar.tvTitle.text == "Docs" }

        select("a.txt")
        menu(R.id.layoutNormal, R.id.layoutProperties)
        idleUntil { main.supportFragmentManager.findFragmentByTag(Constants.DIALOG_PROPERTIES)?.view != null }
        val properties = main.supportFragmentManager.findFragmentByTag(Constants.DIALOG_PROPERTIES)!!.requireView()
        // The properties dialog shows the name, the full path, and the 5-byte size of "12345" as
        // formatted by convertToSize.
        assertEquals(listOf("a.txt", File(storage(), "Docs/a.txt").path, 5L.convertToSize()),
            listOf(R.id.tvNameContent, R.id.tvPathContent, R.id.tvSizeContent).map { properties.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun bottomMenuDeletesRenamesAndFavouritesHereAndTheFolderReloads() {
        file("Work/old.txt")
        file("Work/gone.txt")
        val folder = File(storage(), "Work/Sub").apply { mkdirs() }
        start()
        open("Work")
        // unticking the last selected row closes the menu
        select("old.txt")
        row("old.txt").performClick()
        assertFalse(shown(R.id.layoutBottomMenu))
        // a folder alone is favourited; its row, read again from disk, knows it, so a second tap takes it off
        select("Sub")
        menu(R.id.layoutNormal, R.id.layoutFavorite)
        // Favouriting also empties the folder selection, and the favourites store then holds
        // exactly Sub's path.
        idleUntil { Repository(main).getFavorites().map { it.path } == listOf(folder.path) && main.selectedFolderList.isEmpty() }
        assertEquals(main.getString(R.string.notify_add_favorite), ShadowToast.getTextOfLatestToast())
        back()
        idleUntil { "Work" in files() }
        row("Work").performClick()
        idleUntil { "Sub" in files() }
        // The toast is reset so that the earlier "added" message cannot satisfy the check after
        // the second tap.
        ShadowToast.reset()
        select("Sub")
        menu(R.id.layoutNormal, R.id.layoutFavorite)
        idleUntil { Repository(main).getFavorites().isEmpty() }
        assertFalse(main.getString(R.string.notify_add_favorite) == ShadowToast.getTextOfLatestToast())

        select("gone.txt")
        menu(R.id.layoutNormal, R.id.layoutDelete)
        idleUntil { main.supportFragmentManager.findFragmentByTag("DIALOG_DELETE") != null }
        (main.supportFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog).binding.btnOk.performClick()
        // Folders come before files: Sub is listed ahead of old.txt, even though "o" comes before
        // "S" when case is ignored.
        idleUntil { files() == listOf("Sub", "old.txt") }
        // The deleted file is moved into the recycle-bin folder under filesDir.
        assertTrue(File(main.filesDir, MainActivity.RECYCLE_BIN_FOLDER + "/gone.txt").exists())
        select("old.txt")
        menu(R.id.layoutNormal, R.id.layoutRename)
        idleUntil { main.supportFragmentManager.findFragmentByTag("DIALOG_RENAME") != null }
        (main.supportFragmentManager.findFragmentByTag("DIALOG_RENAME") as RenameDialog).binding.run { editName.setText("new"); btnOk.performClick() }
        // Only the base name is typed; the .txt extension is kept.
        idleUntil { files() == listOf("Sub", "new.txt") && File(storage(), "Work/new.txt").exists() }
    }

    @Test
    fun sortGridAndSelectAll() {
        // The texts set the sizes: b is 1 byte, c is 2 and a is 3, while by name the order is a,
        // b, c.
        file("Sort/b.txt", "1")
        file("Sort/a.txt", "333")
        file("Sort/c.zip", "22")
        start()
        open("Sort")
        idleUntil { files() == listOf("a.txt", "b.txt", "c.zip") }
        browser()!!.binding.toolbar.tvSortBy.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag(Constants.DIALOG_SORT_BY) != null }
        (main.supportFragmentManager.findFragmentByTag(Constants.DIALOG_SORT_BY) as SortedDialog).binding.run { rbSize.performClick(); btnOk.performClick() }
        // Size sort in the browser puts the largest first: a (3 bytes), c (2), b (1).
        idleUntil { files() == listOf("a.txt", "c.zip", "b.txt") }

        browser()!!.binding.toolbar.tvGrid.performClick()
        idleUntil { browser()!!.binding.rcvFiles.layoutManager is GridLayoutManager && files().size == 3 }
        browser()!!.binding.toolbar.tvList.performClick()
        idleUntil { browser()!!.binding.rcvFiles.layoutManager !is GridLayoutManager }

        // the toolbar's icons take a finger as the back arrow does
        browser()!!.binding.toolbar.run { assertTrue(listOf(imgChangeView, imgSelectAll, imgOpenMenu).all { it.width == imgBack.width && it.height == imgBack.height }) }
        // Select all takes the rows in their shown order and opens the normal menu.
        browser()!!.binding.toolbar.tvSelectAll.performClick()
        idleUntil { shown(R.id.layoutNormal) }
        assertEquals(listOf("a.txt", "c.zip", "b.txt"), main.selectedFileList.map { it.name })
        back()
        // Back with a selection only clears it and closes the menu; the browser stays open.
        idleUntil { !shown(R.id.layoutBottomMenu) && main.selectedFileList.isEmpty() }
    }

    @Test
    fun createFolderRefusesATakenNameAndExtractUnpacksNestedEntriesOrReportsABrokenZip() {
        // broken.zip is plain text under a zip name, so extracting it fails later.
        file("Zips/broken.zip", "not a zip")
        val zip = File(storage(), "Zips/pack.zip")
        // pack.zip holds a nested entry whose folders do not exist yet, plus one entry at the top.
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("dir/inner/x.txt")); out.write("x".toByteArray()); out.closeEntry()
            out.putNextEntry(ZipEntry("top.txt")); out.write("t".toByteArray()); out.closeEntry()
        }
        start()
        open("Zips")
        // Opens the toolbar's create-folder dialog, a child of the browser, then types each name
        // and presses OK. An empty name leaves the dialog visible; any other name closes it.
        fun create(vararg names: String) {
            browser()!!.binding.toolbar.tvCreateFolder.performClick()
            idleUntil { browser()!!.childFragmentManager.findFragmentByTag(Constants.DIALOG_CREATE_FOLDER)?.view != null }
            val dialog = browser()!!.childFragmentManager.findFragmentByTag(Constants.DIALOG_CREATE_FOLDER) as ZipFileDialog
            names.forEach { dialog.binding.editName.setText(it); dialog.binding.btnOk.performClick(); assertEquals(it.isEmpty(), dialog.isVisible) }
        }
        create("", "New")
        idleUntil { files() == listOf("New", "broken.zip", "pack.zip") }
        create("New")
        // A second folder named New is refused with a failure toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.notify_failed_folder) }

        select("pack.zip")
        // Selecting a zip shows the extract menu instead of the normal one.
        assertTrue(shown(R.id.layoutMenuExtract))
        menu(R.id.layoutMenuExtract, R.id.layoutExtract)
        // Extract unpacks into the zip's own folder and makes dir/inner on the way. With folders
        // first and case ignored, "dir" comes before "New".
        idleUntil { files() == listOf("dir", "New", "broken.zip", "pack.zip", "top.txt") }
        assertEquals("x", File(storage(), "Zips/dir/inner/x.txt").readText())
        select("pack.zip")
        menu(R.id.layoutMenuExtract, R.id.layoutCreate)
        // This create-folder dialog sits in the activity's manager, not the browser's, and
        // extracts the zip into a new folder of the given name.
        idleUntil { main.supportFragmentManager.findFragmentByTag(Constants.DIALOG_CREATE_FOLDER)?.view != null }
        (main.supportFragmentManager.findFragmentByTag(Constants.DIALOG_CREATE_FOLDER) as ZipFileDialog).binding.run { editName.setText("out"); btnOk.performClick() }
        idleUntil { "out" in files() }
        assertEquals("x", File(storage(), "Zips/out/dir/inner/x.txt").readText())

        select("broken.zip")
        menu(R.id.layoutMenuExtract, R.id.layoutExtract)
        // A zip that cannot be read reports the common error toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.common_error) }
    }
}
