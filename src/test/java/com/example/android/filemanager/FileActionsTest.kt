/*
 * Exercises the home screen's file actions (delete, rename, compress, favourite, hide and back)
 * under Robolectric, on real files in the emulated storage. A test writes files with file(), then
 * start() records any favourites, builds MainActivity and waits until both lists show the expected
 * counts; main and b exist only after that. Each action follows the user's path: long-press a
 * recent row to select it and show the menu, tap a menu item, then answer the dialog found by its
 * tag. Results are checked on disk, in the SQLite tables through rows(), and in the lists.
 */
package com.example.android.filemanager

import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.HomeTest.Companion.storage
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.liveData.State.DataStatus
import com.example.android.filemanager.data.repository.AppDatabase
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.FragmentMainBinding
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.ZipFileDialog
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.viewModel.MainViewModel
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class FileActionsTest {
    private lateinit var main: MainActivity
    private lateinit var b: FragmentMainBinding

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
    }

    /**
     * The text defaults to the relative name, so a moved file shows where it came from; for
     * example, a.txt in the bin reads "Documents/a.txt".
     */
    private fun file(name: String, text: String = name) = File(storage(), name).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun start(rows: Int, favourites: List<File> = listOf()) {
        // Inserted before the activity is built, so its first load already lists them.
        favourites.forEach { Repository(RuntimeEnvironment.getApplication()).insertFavorite(FileApp(name = it.name, path = it.path)) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        b = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding
        idleUntil { b.rcvRecently.childCount == rows && b.rcvFavorites.childCount == favourites.size }
    }

    private fun menuShown() = main.findViewById<View>(R.id.layoutBottomMenu).visibility == View.VISIBLE
    /**
     * The long press must be handled and must show the bottom menu.
     */
    private fun longPress(name: String) = assertTrue(b.rcvRecently.row(name).performLongClick() && menuShown())
    /**
     * Gives the indices of rows whose checkbox is visible, meaning the rows still ticked.
     */
    private fun ticked() = (0 until b.rcvRecently.childCount).filter { b.rcvRecently.getChildAt(it).findViewById<View>(R.id.cbSelected).isShown }
    private fun menu(id: Int) = main.findViewById<View>(R.id.layoutNormal).findViewById<View>(id).performClick()
    /**
     * Unlike the Dropbox screens, these dialogs are in the activity's own fragment manager.
     */
    private fun <T> dialog(tag: String): T { idleUntil { main.supportFragmentManager.findFragmentByTag(tag) != null }
        @Suppress("UNCHECKED_CAST") return main.supportFragmentManager.findFragmentByTag(tag) as T }
    /**
     * Each row becomes a pair (origin_path, current_path), in cursor order. use closes the cursor.
     */
    private fun rows(table: String) = AppDatabase(main).readableDatabase.rawQuery("SELECT origin_path, current_path FROM $table", null)
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList() }

    @Test
    fun deleteMovesIntoTheBinUnderAFreeNameOrDeletesForGood() {
        val a = file("Documents/a.txt")
        val gone = file("Documents/b.txt")
        start(2, listOf(a))
        // The bin already holds an a.txt, so the deleted file has to take the free name a(1).txt.
        val bin = File(main.filesDir, MainActivity.RECYCLE_BIN_FOLDER).apply { mkdirs(); File(this, "a.txt").writeText("older") }
        // Cancel lets the selection go with the menu: nothing stays ticked
        longPress("a.txt")
        menu(R.id.layoutDelete)
        dialog<DeleteDialog>("DIALOG_DELETE").binding.btnCancel.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("DIALOG_DELETE") == null }
        assertTrue(!menuShown() && main.selectedFileList.isEmpty() && ticked().isEmpty() && a.exists())
        // the menu shows above the tab bar: a finger on its Delete reaches it
        longPress("a.txt")
        main.touch(main.findViewById<View>(R.id.layoutNormal).findViewById(R.id.layoutDelete))
        dialog<DeleteDialog>("DIALOG_DELETE").binding.btnOk.performClick()
        // Deleting a favourite also removes its favourites row.
        idleUntil { b.rcvRecently.texts() == listOf("b.txt") && b.rcvFavorites.childCount == 0 }
        assertFalse(a.exists() || menuShown())
        assertEquals("Documents/a.txt", File(bin, "a(1).txt").readText())
        // file_delete maps the original path to the path in the bin. It is the record that a
        // deletion into the bin leaves.
        assertEquals(listOf(a.path to File(bin, "a(1).txt").path), rows("file_delete"))
        assertTrue(Repository(main).getFavorites().isEmpty())

        longPress("b.txt")
        menu(R.id.layoutDelete)
        dialog<DeleteDialog>("DIALOG_DELETE").binding.run { layoutDeletePermanently.performClick(); btnOk.performClick() }
        idleUntil { b.rcvRecently.childCount == 0 }
        // Deleting for good doesn't use the bin, and file_delete still has only the one earlier
        // row.
        assertFalse(gone.exists() || File(bin, "b.txt").exists())
        assertEquals(1, rows("file_delete").size)
    }

    @Test
    fun renameKeepsTheExtensionAndRefusesEmptyAndTakenNames() {
        val report = file("Documents/report.txt")
        file("Documents/taken.txt")
        start(2)
        fun rename(vararg names: String) {
            longPress("report.txt")
            menu(R.id.layoutRename)
            val dialog = dialog<RenameDialog>("DIALOG_RENAME")
            names.forEach { dialog.binding.editName.setText(it); dialog.binding.btnOk.performClick() }
            // The dialog stays open only when the last name tried was empty.
            assertTrue(dialog.isVisible == names.last().isEmpty())
        }
        rename("")
        // the refused rename still reloads the list, which clears the selection: wait for that reload
        val recent = ViewModelProvider(main)[MainViewModel::class.java].recentFileLiveData
        // The current value is captured so that the reload triggered by the refused rename can be
        // told apart by identity.
        val shown = recent.value
        main.supportFragmentManager.findFragmentByTag("DIALOG_RENAME").let { (it as RenameDialog).binding.editName.setText("taken"); it.binding.btnOk.performClick() }
        idleUntil { main.supportFragmentManager.findFragmentByTag("DIALOG_RENAME") == null }
        // Waits for a new LiveData value that reports SUCCESS, which is when the selection has
        // been cleared.
        idleUntil { recent.value.let { it !== shown && it?.status == DataStatus.SUCCESS } }
        // the user is told, and the selection goes
        assertEquals(main.getString(R.string.notify_failed_folder), ShadowToast.getTextOfLatestToast())
        assertTrue(main.selectedFileList.isEmpty() && ticked().isEmpty())
        // The taken name is refused, so the file already there keeps its text.
        assertEquals("Documents/taken.txt", File(storage(), "Documents/taken.txt").readText())
        assertTrue(report.exists())
        // Sorted because the order of the recent list isn't part of this check.
        idleUntil { b.rcvRecently.texts().sorted() == listOf("report.txt", "taken.txt") }
        // The typed name has no extension, so report.txt becomes final.txt.
        rename("final")
        idleUntil { "final.txt" in b.rcvRecently.texts() }
        assertEquals("Documents/report.txt", File(storage(), "Documents/final.txt").readText())
        assertFalse(report.exists())
    }

    @Test
    fun compressWritesTheZipBesideTheFilesAndRefusesFolders() {
        file("Documents/x.txt")
        file("Documents/y.txt")
        val album = File(storage(), "Album").apply { mkdirs() }
        val z = file("z.txt")
        start(3, listOf(album, z))
        longPress("x.txt")
        // Once a selection exists, a plain tap adds y.txt to it.
        b.rcvRecently.row("y.txt").performClick()
        menu(R.id.layoutZipFiles)
        // The zip dialog is shown under the same DIALOG_RENAME tag.
        dialog<ZipFileDialog>("DIALOG_RENAME").binding.run { editName.setText("pack"); btnOk.performClick() }
        val zip = File(storage(), "Documents/pack.zip")
        idleUntil { main.dialog?.isShowing == false && zip.exists() && !menuShown() }
        // Entries are stored under the bare file name, and each keeps the text it was written
        // with.
        ZipFile(zip).use { z -> assertEquals(mapOf("x.txt" to "Documents/x.txt", "y.txt" to "Documents/y.txt"),
            z.entries().toList().associate { it.name to z.getInputStream(it).reader().readText() }) }

        fun zipFavourites(vararg names: String): String {
            // Favourites are selected by tapping their select icon, not by a long press.
            names.forEach { b.rcvFavorites.row(it).findViewById<View>(R.id.imgSelected).performClick() }
            menu(R.id.layoutZipFiles)
            dialog<ZipFileDialog>("DIALOG_RENAME").binding.run { editName.setText("no"); btnOk.performClick() }
            idleUntil { main.supportFragmentManager.findFragmentByTag("DIALOG_RENAME") == null }
            return ShadowToast.getTextOfLatestToast()
        }
        idleUntil { b.rcvFavorites.childCount == 2 }
        // Album alone is refused as folders only. The second call adds z.txt to Album, which is
        // still selected, and gets the file-and-folder message.
        assertEquals(main.getString(R.string.notify_zip_folders), zipFavourites("Album"))
        assertEquals(main.getString(R.string.notify_zip_file_and_folder), zipFavourites("z.txt"))
        // Neither refused attempt writes no.zip.
        assertFalse(File(storage(), "no.zip").exists())
    }

    @Test
    fun favouriteToggledTwiceAddsThenRemovesTheRow() {
        file("Music/song.mp3")
        start(1)
        longPress("song.mp3")
        menu(R.id.layoutFavorite)
        idleUntil { b.rcvFavorites.texts() == listOf("song.mp3") }
        assertEquals(main.getString(R.string.notify_add_favorite), ShadowToast.getTextOfLatestToast())
        longPress("song.mp3")
        menu(R.id.layoutFavorite)
        // The second toggle removes the favourite from the repository as well as from the list.
        idleUntil { b.rcvFavorites.childCount == 0 }
        assertTrue(Repository(main).getFavorites().isEmpty())
    }

    @Test
    fun hideMovesTheFileIntoTheHiddenFolderAndRecordsIt() {
        val secret = file("Pictures/secret.txt")
        start(1)
        longPress("secret.txt")
        menu(R.id.layoutHide)
        idleUntil { b.rcvRecently.childCount == 0 }
        // The file is moved into hidden under filesDir, and file_hide records where it came from
        // and where it is now.
        val hidden = File(main.filesDir, "hidden/secret.txt")
        assertFalse(secret.exists())
        assertEquals("Pictures/secret.txt", hidden.readText())
        assertEquals(listOf(secret.path to hidden.path), rows("file_hide"))
    }

    @Test
    fun backClearsTheSelectionAndHidesTheMenu() {
        file("Documents/a.txt")
        start(1)
        longPress("a.txt")
        // With a selection active, back clears it and hides the menu instead of finishing the
        // activity.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { !menuShown() }
        assertFalse(b.rcvRecently.getChildAt(0).findViewById<View>(R.id.cbSelected).isShown)
        assertTrue(main.selectedFileList.isEmpty())
        assertFalse(main.isFinishing)
    }
}
