/*
 * Drives the storage analysis screen of MainActivity under Robolectric. Each test writes files
 * below storage(), opens the analysis from Home or a deep link, waits on the looper for the lists
 * and labels to fill, then checks both the screen and the disk. setUp gives every test a
 * registered storage volume with all-files access; the one negative test takes that access back
 * through the app op. The helpers all read the activity held in main, so openAnalytics or a direct
 * buildActivity must run before menuShown, menu, dialog or page. Dialogs are found by their
 * fragment tags and pages by their fragment class.
 */
package com.example.android.filemanager

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.HomeTest.Companion.storage
import com.example.android.filemanager.data.repository.AppDatabase
import com.example.android.filemanager.databinding.FragmentAnalyticsBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.PreviewAnalyticFragment
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.ui.fragment.AnalyticsFragment
import com.example.android.filemanager.ui.fragment.ListFileFromAnalyticsFragment
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.TextFragment
import com.example.android.filemanager.utils.customView.AnalyticsProgressBar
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * run is kept beside main so a test can recreate the activity through its controller, as the
     * show-more test does.
     */
    private lateinit var run: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
        // These are default volume figures; a test that needs exact used and total sizes registers
        // its own stats for the same path, which replace these.
        ShadowStatFs.registerStats(storage(), 1000, 250, 250)
        // the device's storage volume, on which the app has all-files access
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /**
     * Missing parent folders are made first, so a nested path such as "Documents/a/copy.txt" takes
     * one call; the File is returned for later existence checks.
     */
    private fun file(name: String, bytes: ByteArray) = File(storage(), name).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /**
     * The bottom menu counts as open only while its container is VISIBLE.
     */
    private fun menuShown() = main.findViewById<View>(R.id.layoutBottomMenu).visibility == View.VISIBLE
    /**
     * Clicks an entry inside the normal bottom menu, which must already be open.
     */
    private fun menu(id: Int) = main.findViewById<View>(R.id.layoutNormal).findViewById<View>(id).performClick()
    /**
     * Waits until a fragment with the tag is in the activity's manager, then casts it unchecked to
     * T, so a wrong T fails only where the result is first used.
     */
    private fun <T> dialog(tag: String): T { idleUntil { main.supportFragmentManager.findFragmentByTag(tag) != null }
        @Suppress("UNCHECKED_CAST") return main.supportFragmentManager.findFragmentByTag(tag) as T }

    /** Home's Analytics button opens the analysis, which has loaded once its lists are in. */
    private fun openAnalytics(): FragmentAnalyticsBinding {
        // setup() takes the activity through create, start and resume, so MainFragment and its
        // button exist on return.
        run = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = run.get()
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding.btnScan.performClick()
        lateinit var b: FragmentAnalyticsBinding
        // The binding is rebound on every pass because the fragment's view may appear late. The
        // view null check comes first, so b is never read before it is set. Loading counts as done
        // only when both the large-file and the duplicate progress indicators are GONE.
        idleUntil {
            val analytics = main.supportFragmentManager.fragments.filterIsInstance<AnalyticsFragment>().singleOrNull()
            analytics?.view?.let { b = FragmentAnalyticsBinding.bind(it) }
            analytics?.view != null && b.progressLargeFile.visibility == View.GONE && b.progressDuplicateFile.visibility == View.GONE
        }
        return b
    }

    @Test
    fun categoriesShowTheirSizeCountAndShareOfTheUsedStorage() {
        // 100 blocks of 4096 bytes, 90 free: 40960 bytes used
        ShadowStatFs.registerStats(storage(), 100, 90, 90)
        // Sizes by kind: images 2048 + 2048 = 4096 bytes (4.0 KB, 2 items), video 8192 (8.0 KB),
        // music 2048 (2.0 KB). The text and PDF files fall into others as 1000 + 24 = 1024 bytes
        // (1.0 KB, 2 items).
        file("Pictures/a.jpg", ByteArray(2048))
        file("DCIM/b.png", ByteArray(2048))
        file("Movies/v.mp4", ByteArray(8192))
        file("Music/s.mp3", ByteArray(2048))
        file("Documents/x.txt", ByteArray(1000))
        file("Download/y.pdf", ByteArray(24))
        // The app category is measured from an installed package's sourceDir, so this 3000-byte
        // file counts as its APK and shows as 3000 / 1024 ≈ 2.9 KB with 1 item.
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "game.apk").apply { writeBytes(ByteArray(3000)) }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; sourceDir = apk.path }
        })
        val b = openAnalytics()
        // The used-storage label and its own progress bar fill separately from the two lists that
        // openAnalytics waits for.
        idleUntil { b.tvUsed.text.isNotEmpty() && b.progressBar.visibility == View.GONE }
        assertEquals(listOf("4.0 KB", "2 items", "8.0 KB", "1 items", "2.0 KB", "1 items", "1.0 KB", "2 items"),
            listOf(b.tvSizeImage, b.tvAmountItemImage, b.tvSizeVideo, b.tvAmountItemVideo, b.tvSizeMusic, b.tvAmountItemMusic,
                b.tvSizeOthers, b.tvAmountItemOthers).map { it.text.toString() })
        assertEquals(listOf("2.9 KB", "1 items"), listOf(b.tvSizeApp.text.toString(), b.tvAmountItemApp.text.toString()))
        assertEquals("40.0 KB", b.tvUsed.text.toString())
        assertEquals(main.getString(R.string.total_storage, "400.0 KB"), b.tvTotal.text.toString())
        // The shares are read by reflection from the bar's private progress field, which holds an
        // IntArray.
        val shares = AnalyticsProgressBar::class.java.getDeclaredField("progress").apply { isAccessible = true }.get(b.progressAnalytics)
        // Each share is the category's bytes over the 40960 used, as a whole percent. In the order
        // images, video, music, app, others: 4096 gives 10, 8192 gives 20, 2048 gives 5, 3000 ≈
        // 7.3 gives 7, and 1024 = 2.5 gives 2.
        assertEquals(listOf(10, 20, 5, 7, 2), (shares as IntArray).toList())
    }

    @Test
    fun withoutAllFilesAccessNothingIsAnalysed() {
        val app = RuntimeEnvironment.getApplication()
        // Setting the manage-external-storage app op to MODE_ERRORED denies all-files access, even
        // though setUp granted the permission.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        file("Documents/a.txt", "same words".toByteArray())
        file("Documents/b.txt", "same words".toByteArray())
        val b = openAnalytics()
        // Nothing should appear, so there is no condition to wait for. Two seconds of looper time
        // let any scan post its results before the empty lists and the blank used label are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(0, 0, ""), listOf(b.rcvLarge.childCount, b.rcvDuplicate.childCount, b.tvUsed.text.toString()))
    }

    @Test
    fun largeFilesShowThreeOfMoreThanFourAndDuplicatesGoByContent() {
        (1..5).forEach { file("Download/big$it.bin", ByteArray(1000 + it) { i -> (i * it).toByte() }) }
        // Duplicates go by content. copy.txt and "other name.txt" hold the same text under
        // different names. c/copy.txt shares a name with one of them and its 10-byte size with
        // both, but not their bytes, so it is left out.
        file("Documents/a/copy.txt", "same words".toByteArray())
        file("Documents/b/other name.txt", "same words".toByteArray())
        file("Documents/c/copy.txt", "same size!".toByteArray())
        val b = openAnalytics()
        idleUntil { b.rcvLarge.childCount == 3 && b.rcvDuplicate.childCount == 2 }
        assertEquals(listOf("big5.bin", "big4.bin", "big3.bin"), b.rcvLarge.texts())
        assertEquals(View.VISIBLE, b.btnShowLarge.visibility)
        assertEquals(listOf("copy.txt", "other name.txt"), b.rcvDuplicate.texts().sorted())
        // With only two duplicates, the duplicate list has no show-more button.
        assertEquals(View.GONE, b.btnShowDuplicate.visibility)
        // The row detail is compared with the app's own convertToSize output, not with a fixed
        // string.
        assertEquals(1005L.convertToSize(), b.rcvLarge.getChildAt(0).findViewById<TextView>(R.id.tvDetail).text.toString())
    }

    @Test
    fun largeAndDuplicateListsRunTheBottomMenuOnTheirRows() {
        val big = (1..5).map { file("Download/big$it.bin", ByteArray(1000 + it) { i -> (i * it).toByte() }) }
        file("Documents/a/copy.txt", "same words".toByteArray())
        val copy = file("Documents/b/other name.txt", "same words".toByteArray())
        val b = openAnalytics()
        idleUntil { b.rcvLarge.childCount == 3 && b.rcvDuplicate.childCount == 2 }
        // Long-presses the row holding name. performLongClick returns true only when a listener
        // handled the press, and the bottom menu must be open afterwards.
        fun RecyclerView.press(name: String) = assertTrue(getChildAt(texts().indexOf(name)).performLongClick() && menuShown())

        b.rcvLarge.press("big4.bin")
        menu(R.id.layoutDelete)
        dialog<DeleteDialog>("DIALOG_DELETE").binding.btnOk.performClick()
        // The deleted row is dropped from the three shown, and the list is not refilled from disk,
        // so big2 does not move up into the gap.
        idleUntil { b.rcvLarge.texts() == listOf("big5.bin", "big3.bin") }
        // big[3] is big4.bin. It must be gone from its folder, and the bottom menu must have
        // closed.
        assertFalse(big[3].exists() || menuShown())
        // A delete from this list moves the file into the recycle-bin folder under filesDir.
        assertTrue(File(main.filesDir, "${MainActivity.RECYCLE_BIN_FOLDER}/big4.bin").exists())

        b.rcvDuplicate.press("other name.txt")
        menu(R.id.layoutRename)
        // Only the base name is typed. The file keeps its .txt and becomes renamed.txt in the same
        // folder, with unchanged content.
        dialog<RenameDialog>("DIALOG_RENAME").binding.run { editName.setText("renamed"); btnOk.performClick() }
        idleUntil { "renamed.txt" in b.rcvDuplicate.texts() }
        assertFalse(copy.exists())
        assertEquals("same words", File(copy.parentFile, "renamed.txt").readText())
    }

    /**
     * Waits for a fragment of type T whose view exists, then returns the only one; single() fails
     * if two are present.
     */
    private inline fun <reified T : Fragment> page(): T {
        idleUntil { main.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun showMoreListsEveryLargeFileToOpenSortDeleteShowAsGridAndSelectAll() {
        // Four files of 1001 to 1004 bytes plus a 6-byte note. The full list shows all five,
        // largest first.
        val big = (1..4).map { file("Download/big$it.bin", ByteArray(1000 + it) { i -> (i * it).toByte() }) }
        file("Documents/note.txt", "a note".toByteArray())
        openAnalytics().btnShowLarge.performClick()
        val list = page<ListFileFromAnalyticsFragment>()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rcvFiles)
        idleUntil { rows.texts() == listOf("big4.bin", "big3.bin", "big2.bin", "big1.bin", "note.txt") }
        assertEquals(main.getString(R.string.large_file), list.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())

        // Row 4 is note.txt. Tapping a text file opens TextFragment, and back closes it again
        // before the sort.
        rows.getChildAt(4).performClick()
        page<TextFragment>()
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.supportFragmentManager.fragments.none { it is TextFragment } }

        list.requireView().findViewById<View>(R.id.tvSortBy).performClick()
        // Sorting by size in this list puts the smallest first: note.txt, then big1 to big4.
        dialog<SortedDialog>("DIALOG_SORT_BY").binding.run { rbSize.performClick(); btnOk.performClick() }
        idleUntil { rows.texts() == listOf("note.txt", "big1.bin", "big2.bin", "big3.bin", "big4.bin") }

        // Row 3 in ascending order is big3.bin, which is big[2].
        assertTrue(rows.getChildAt(3).performLongClick() && menuShown())
        menu(R.id.layoutDelete)
        dialog<DeleteDialog>("DIALOG_DELETE").binding.btnOk.performClick()
        // the list loads again, largest first
        idleUntil { rows.texts() == listOf("big4.bin", "big2.bin", "big1.bin", "note.txt") }
        assertFalse(big[2].exists())

        list.requireView().findViewById<View>(R.id.imgChangeView).performClick()
        // After the delete, four rows remain in grid mode, and select all must put all four into
        // the activity's selectedFileList.
        idleUntil { rows.layoutManager is GridLayoutManager && rows.childCount == 4 }
        list.requireView().findViewById<View>(R.id.tvSelectAll).performClick()
        idleUntil { main.selectedFileList.size == 4 }

        // made again by the system (a rotation), the list keeps its title
        main = run.recreate().get()
        val again = page<ListFileFromAnalyticsFragment>()
        assertEquals(main.getString(R.string.large_file), again.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun selectAllOnMoreThanAHundredLargeFilesTakesOnlyTheHundredShown() {
        (1..101).forEach { file("Download/f$it.bin", ByteArray(it)) }
        openAnalytics().btnShowLarge.performClick()
        val list = page<ListFileFromAnalyticsFragment>()
        idleUntil { list.requireView().findViewById<RecyclerView>(R.id.rcvFiles).adapter!!.itemCount == 100 }
        list.requireView().findViewById<View>(R.id.tvSelectAll).performClick()
        idleUntil { main.selectedFileList.isNotEmpty() }
        assertEquals(100, main.selectedFileList.size)
    }

    @Test
    fun deepLinksOpenTheAnalysisAndTheDuplicateList() {
        file("Documents/a.txt", "same words".toByteArray())
        file("Documents/b.txt", "same words".toByteArray())
        main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("action_type", "app://main?screen=duplicatefile")).setup().get()
        val list = page<ListFileFromAnalyticsFragment>()
        idleUntil { list.requireView().findViewById<RecyclerView>(R.id.rcvFiles).texts().sorted() == listOf("a.txt", "b.txt") }
        assertEquals(main.getString(R.string.duplicate_file), list.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())

        // A second activity with screen=analytics lands on the analysis page; reaching that page
        // with a view is the whole check.
        main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("action_type", "app://main?screen=analytics")).setup().get()
        page<AnalyticsFragment>()
    }

    @Test
    fun imagePreviewDeletesTheSelectedImagesIntoTheRecycleBin() {
        // Only the .jpg and .png count as images, so the 30-byte mp3 must not appear in the
        // preview grid.
        val a = file("Pictures/a.jpg", "picture a".toByteArray())
        file("DCIM/b.png", "picture b".toByteArray())
        file("Music/s.mp3", ByteArray(30))
        openAnalytics().layoutImage.performClick()
        val preview = page<PreviewAnalyticFragment>()
        val grid = preview.binding.rcvPrev
        idleUntil { grid.texts().sorted() == listOf("a.jpg", "b.png") }
        // The delete button shows only while a long press has selected at least one image. It
        // hides again once the deletion empties the selection.
        assertEquals(View.GONE, preview.binding.btnDelete.visibility)
        assertTrue(grid.getChildAt(grid.texts().indexOf("a.jpg")).performLongClick())
        assertEquals(View.VISIBLE, preview.binding.btnDelete.visibility)

        preview.binding.btnDelete.performClick()
        dialog<DeleteDialog>("DIALOG_DELETE").binding.btnOk.performClick()
        idleUntil { grid.texts() == listOf("b.png") }
        assertFalse(a.exists())
        assertEquals(View.GONE, preview.binding.btnDelete.visibility)
        val bin = File(main.filesDir, "${MainActivity.RECYCLE_BIN_FOLDER}/a.jpg")
        assertEquals("picture a", bin.readText())
        // The app's database records each recycled file in file_delete as origin_path and
        // current_path; this query reads every row.
        val moved = AppDatabase(main).readableDatabase.rawQuery("SELECT origin_path, current_path FROM file_delete", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList() }
        // Exactly one row is expected: a.jpg's old path paired with its path in the bin.
        assertEquals(listOf(a.path to bin.path), moved)
    }
}
