/*
 * Robolectric tests that drive each file list opened from the home screen through its real views:
 * recent files by day, favourites, search and its history, documents and zip files. Each test
 * writes files under the shared storage() root with chosen modified times before start() builds
 * MainActivity. page() and dialog() then wait on the main looper until a fragment is attached, and
 * only then is it touched. Rows are selected by a long click, and the bottom menu reached through
 * menu() acts on that selection.
 */
package com.example.android.filemanager

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.HomeTest.Companion.storage
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.FragmentMainBinding
import com.example.android.filemanager.extention.convertToDate
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import com.example.android.filemanager.ui.fragment.DetailsFolderFragment
import com.example.android.filemanager.ui.fragment.DocumentFragment
import com.example.android.filemanager.ui.fragment.FavoriteFragment
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.PreviewPdfFragment
import com.example.android.filemanager.ui.fragment.RecentFileByDateFragment
import com.example.android.filemanager.ui.fragment.RecentFragment
import com.example.android.filemanager.ui.fragment.SearchFragment
import com.example.android.filemanager.ui.fragment.TextFragment
import com.example.android.filemanager.ui.fragment.ZipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The file lists that home opens: recent files by day, favourites, search, documents, zip files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class FileListsTest {
    /**
     * Kept alongside main so that the recent-files test can recreate the same activity, as a
     * rotation would, and read the new instance from it.
     */
    private lateinit var run: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var home: FragmentMainBinding
    /**
     * Taken once per test, so every file's modified time is an offset from the same instant;
     * t3.txt, for example, is set to now - 3000 ms.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
    }

    /**
     * Writes the file's own relative name as its content, creating any missing parent folder
     * first. The modified time is set after writing, because writing would otherwise reset it.
     */
    private fun file(name: String, modified: Long = now) = File(storage(), name).apply {
        parentFile!!.mkdirs()
        writeText(name)
        setLastModified(modified)
    }

    /**
     * setup() takes the activity through create, start and resume, and single() fails unless
     * exactly one MainFragment is present; the optional intent carries the deep link used by the
     * zip test.
     */
    private fun start(intent: Intent? = null) {
        run = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        main = run.get()
        home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding
    }

    /**
     * Waits until a fragment of type T is attached with a view; single() then fails if two pages
     * of that type are stacked, so a test leaves one page before opening another of the same type.
     */
    private inline fun <reified T : Fragment> page(): T {
        idleUntil { main.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * The bottom menu being visible is how these tests tell that rows are selected.
     */
    private fun menuShown() = main.findViewById<View>(R.id.layoutBottomMenu).visibility == View.VISIBLE
    /**
     * Clicks an entry of the bottom menu's normal layout, which acts on whatever rows are selected
     * at that moment.
     */
    private fun menu(id: Int) = main.findViewById<View>(R.id.layoutNormal).findViewById<View>(id).performClick()
    /**
     * Waits for a fragment with this tag in the activity's fragment manager, then casts it
     * unchecked to the type the caller names.
     */
    private fun <T> dialog(tag: String): T { idleUntil { main.supportFragmentManager.findFragmentByTag(tag) != null }
        @Suppress("UNCHECKED_CAST") return main.supportFragmentManager.findFragmentByTag(tag) as T }

    @Test
    fun recentGroupsTheNewestFilesByDayFiveADayAndShowMoreListsTheWholeDay() {
        // in the storage's root, so that no folder of theirs is a recent file too
        (1..7).forEach { file("t$it.txt", now - it * 1000L) }
        // Exactly one DAY (86,400,000 ms) back lands in the Yesterday group, while ten days back
        // gets a header written by convertToDate instead of a word.
        file("yesterday.txt", now - DAY)
        file("old.pdf", now - 10 * DAY)
        start()
        home.tvSeeAllRecently.performClick()
        val days = page<RecentFragment>().list(R.id.rcvFiles)
        // Three day groups are expected: today with t1 to t7, yesterday, and the old PDF, laid out
        // newest day first.
        idleUntil { days.childCount == 3 }
        val byTitle = (0 until days.childCount).map { days.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tvDate).text.toString() }
        assertEquals(listOf(main.getString(R.string.today), main.getString(R.string.yesterday), convertToDate(now - 10 * DAY)), days.texts(R.id.tvDate))
        val today = byTitle.getValue(main.getString(R.string.today))
        // Today holds seven files, but its inner list shows only five rows and offers Show more,
        // while yesterday, with one file, has no Show more.
        assertEquals(5, today.findViewById<RecyclerView>(R.id.recycler).childCount)
        assertTrue(today.findViewById<View>(R.id.tvShowMore).isShown)
        assertFalse(byTitle.getValue(main.getString(R.string.yesterday)).findViewById<View>(R.id.tvShowMore).isShown)

        today.findViewById<View>(R.id.tvShowMore).performClick()
        val day = page<RecentFileByDateFragment>()
        idleUntil { day.list(R.id.recycler).childCount == 7 }
        assertEquals(main.getString(R.string.today), day.text(R.id.tvTitle))
        sortZToA(day)
        // Name Z to A puts t7.txt first and t1.txt last.
        idleUntil { day.list(R.id.recycler).texts() == (7 downTo 1).map { "t$it.txt" } }
        day.list(R.id.recycler).row("t3.txt").performLongClick()
        assertTrue(menuShown())
        menu(R.id.layoutDelete)
        dialog<DeleteDialog>("DIALOG_DELETE").binding.btnOk.performClick()
        // the rows left keep the order chosen
        val left = listOf(7, 6, 5, 4, 2, 1).map { "t$it.txt" }
        idleUntil { day.list(R.id.recycler).texts() == left }
        assertFalse(File(storage(), "t3.txt").exists())

        day.list(R.id.recycler).row("t1.txt").performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is TextFragment } }
        main.onBackPressedDispatcher.onBackPressed()
        leaveSelectedAll(day, left)

        // made again by the system (a rotation), the day's page keeps its title and its day
        (0 until days.childCount).map { days.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvDate).text == main.getString(R.string.today) }
            .findViewById<View>(R.id.tvShowMore).performClick()
        // Waits for the reopened day page before the recreate, so the page is in the state the
        // system restores.
        page<RecentFileByDateFragment>()
        main = run.recreate().get()
        val again = page<RecentFileByDateFragment>()
        // Six rows remain because t3.txt was deleted, and the restored page still knows which day
        // it shows.
        idleUntil { again.list(R.id.recycler).childCount == 6 }
        assertEquals(main.getString(R.string.today), again.text(R.id.tvTitle))
    }

    /**
     * Opens the page's overflow menu and picks Sort by, then chooses Name and its Z to A order
     * before confirming.
     */
    private fun sortZToA(page: Fragment) {
        page.requireView().findViewById<View>(R.id.imgOpenMenu).performClick()
        page.requireView().findViewById<View>(R.id.tvSortBy).performClick()
        dialog<SortedDialog>("DIALOG_SORT_BY").binding.run { rbName.performClick(); rbNameFromZToA.performClick(); btnOk.performClick() }
    }

    /** Select all on [page] shows the menu for its rows, [selected]; Back closes the page, and its selection and menu go with it. */
    private fun leaveSelectedAll(page: Fragment, selected: List<String>) {
        // The page must be resumed again, since it may just have come back from a viewer opened
        // over it.
        idleUntil { page.isResumed }
        page.requireView().findViewById<View>(R.id.tvSelectAll).performClick()
        idleUntil { menuShown() && main.selectedFileList.isNotEmpty() }
        assertEquals(selected, main.selectedFileList.map { it.name })
        main.onBackPressedDispatcher.onBackPressed()
        // All three must hold, so that one Back hides the menu, empties the selection and removes
        // the page.
        idleUntil { !menuShown() && main.selectedFileList.isEmpty() && !page.isAdded }
    }

    @Test
    fun favouritesListOpenAndLoseTheRowThatIsUnfavourited() {
        val keep = file("Download/keep.pdf")
        val drop = file("Documents/drop.txt", now - 1000)
        // Favourites are written to the database through a Repository on the application before
        // the activity starts, so the list has them from its first load.
        listOf(keep, drop).forEach { Repository(RuntimeEnvironment.getApplication()).insertFavorite(FileApp(name = it.name, path = it.path, lastModified = it.lastModified())) }
        start()
        home.tvSeeAllFavorites.performClick()
        val favourites = page<FavoriteFragment>()
        val rows = favourites.list(R.id.rcvFiles)
        // keep.pdf, modified at now, comes before drop.txt, modified at now - 1000 ms.
        idleUntil { rows.texts() == listOf("keep.pdf", "drop.txt") }
        favourites.requireView().findViewById<View>(R.id.imgChangeView).performClick()
        // After the switch to the grid, the layout manager has three spans, and the wait also
        // needs the second cell to carry an imgSelected view.
        idleUntil { (rows.layoutManager as? GridLayoutManager)?.spanCount == 3 && rows.getChildAt(1)?.findViewById<View>(R.id.imgSelected) != null }
        rows.row("drop.txt").performLongClick()
        // With a favourite selected, the favourite entry of the bottom menu takes it off the list,
        // while the file stays on disk.
        menu(R.id.layoutFavorite)
        idleUntil { rows.texts() == listOf("keep.pdf") }
        assertEquals(listOf(keep.path), Repository(main).getFavorites().map { it.path })
        assertTrue(drop.exists())

        rows.row("keep.pdf").performLongClick()
        menu(R.id.layoutFavorite)
        idleUntil { rows.childCount == 0 && favourites.requireView().findViewById<View>(R.id.imgFileNotFound).isShown }
    }

    @Test
    fun searchFindsNamesWhateverTheirCaseAndKeepsItsHistoryAcrossARestart() {
        file("Documents/Report.pdf")
        file("Pictures/old report.png", now - 1000)
        file("Music/song.mp3")
        // An empty folder whose name also holds the keyword, so the search must list folders as
        // well as files.
        File(storage(), "Reports").mkdirs()
        fun openSearch(): SearchFragment {
            start()
            home.layoutSearch.performClick()
            // Each opening builds a fresh activity and waits for the search page's progress bar to
            // go before a keyword is typed.
            return page<SearchFragment>().also { s -> idleUntil { !s.requireView().findViewById<View>(R.id.progressBar).isShown } }
        }
        // Types the keyword and fires the IME search action on the field, as the keyboard's search
        // key would.
        fun SearchFragment.search(keyword: String) = requireView().findViewById<EditText>(R.id.editSearch).run {
            setText(keyword)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        var search = openSearch()
        search.search("REPORT")
        // The upper-case keyword finds Report.pdf, Reports and old report.png but not song.mp3;
        // the rows are sorted because only which rows appear is checked.
        idleUntil { search.list(R.id.rcvSearch).texts().sorted() == listOf("Report.pdf", "Reports", "old report.png") }
        search.list(R.id.rcvSearch).row("Reports").performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is DetailsFolderFragment } }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.supportFragmentManager.fragments.none { it is DetailsFolderFragment } }
        search.search("nothing")
        idleUntil { search.requireView().findViewById<View>(R.id.tvNoFindResult).isShown }
        search.requireView().findViewById<View>(R.id.imgDelete).performClick()
        // Clearing the field shows the history, newest keyword first: nothing, then REPORT.
        idleUntil { search.list(R.id.rcvHistory).texts() == listOf("nothing", "REPORT") }

        // A new activity still shows both keywords, so the history is kept beyond the activity.
        search = openSearch()
        val history = search.list(R.id.rcvHistory)
        idleUntil { history.texts() == listOf("nothing", "REPORT") }
        history.row("REPORT").performClick()
        idleUntil { search.list(R.id.rcvSearch).childCount == 3 }
        search.list(R.id.rcvSearch).row("Report.pdf").performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is PreviewPdfFragment } }

        search.requireView().findViewById<View>(R.id.imgDelete).performClick()
        idleUntil { history.isShown }
        history.row("nothing").findViewById<View>(R.id.imgDelete).performClick()
        idleUntil { history.texts() == listOf("REPORT") }
        search.requireView().findViewById<View>(R.id.tvClearHistory).performClick()
        idleUntil { history.childCount == 0 }
        search = openSearch()
        assertEquals(0, search.list(R.id.rcvHistory).childCount)
    }

    @Test
    fun documentsListTheDocumentKindsSortByNameAndADeleteTakesOffExactlyItsRow() {
        // The three documents differ in kind and age, and the PNG must be left out of the list.
        file("Documents/a.pdf", now - 1000)
        file("Documents/b.txt", now - 2000)
        file("Documents/c.xlsx", now - 3000)
        file("Pictures/p.png")
        start()
        home.layoutDocument.performClick()
        val documents = page<DocumentFragment>()
        val rows = documents.list(R.id.rcvFiles)
        idleUntil { rows.texts() == listOf("a.pdf", "b.txt", "c.xlsx") }
        // The header list shows two folder names: Home, then the Document title.
        assertEquals(listOf("Home", main.getString(R.string.document)), documents.list(R.id.headerRecycler).texts(R.id.tvFolderName))
        rows.row("b.txt").performLongClick()
        menu(R.id.layoutDelete)
        dialog<DeleteDialog>("DIALOG_DELETE").binding.btnOk.performClick()
        idleUntil { rows.texts() == listOf("a.pdf", "c.xlsx") }
        assertFalse(File(storage(), "Documents/b.txt").exists())

        sortZToA(documents)
        idleUntil { rows.texts() == listOf("c.xlsx", "a.pdf") }
        leaveSelectedAll(documents, listOf("c.xlsx", "a.pdf"))

        // a zip that fails (its file went meanwhile) takes the loading dialog down and says so
        home.layoutDocument.performClick()
        // Opening Documents again gives a new page in the default order.
        val again = page<DocumentFragment>().list(R.id.rcvFiles)
        idleUntil { again.texts() == listOf("a.pdf", "c.xlsx") }
        again.row("a.pdf").performLongClick()
        // The selected file is deleted from storage after it was selected and before the zip
        // starts, so zipping it must fail.
        File(storage(), "Documents/a.pdf").delete()
        menu(R.id.layoutZipFiles)
        // The zip dialog is registered under the DIALOG_RENAME tag, and pack is the archive name
        // typed.
        dialog<ZipFileDialog>("DIALOG_RENAME").binding.run { editName.setText("pack"); btnOk.performClick() }
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.common_error) }
        assertFalse(main.dialog!!.isShowing)
    }

    @Test
    fun zipFilesOpenFromTheDeepLinkSelectAllAndRefuseToSortByType() {
        file("Download/a.zip")
        file("Download/b.zip", now - 1000)
        file("Download/c.txt")
        // Starting with the action_type extra opens the zip list directly instead of staying on
        // home.
        start(Intent().putExtra("action_type", "app://main?screen=zip"))
        val zips = page<ZipFragment>()
        val rows = zips.list(R.id.rcvFiles)
        idleUntil { rows.texts() == listOf("a.zip", "b.zip") }
        assertEquals(listOf("Home", main.getString(R.string.zip_files)), zips.list(R.id.headerRecycler).texts(R.id.tvFolderName))

        zips.requireView().findViewById<View>(R.id.imgSelectAll).performClick()
        idleUntil { main.selectedFileList.size == 2 }
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).findViewById<View>(R.id.cbSelected).isShown })

        zips.requireView().findViewById<View>(R.id.tvSortBy).performClick()
        dialog<SortedDialog>("DIALOG_SORT_BY").binding.run {
            rbType.performClick()
            btnOk.performClick()
        }
        // Sorting zip files by type is refused with a toast, and the order stays as it was.
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.notify_cannot_sort_album) }
        assertEquals(listOf("a.zip", "b.zip"), rows.texts())
        leaveSelectedAll(zips, listOf("a.zip", "b.zip"))
    }

    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
