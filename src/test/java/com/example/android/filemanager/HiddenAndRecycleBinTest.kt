/*
 * Robolectric tests for hidden files, their passcode gate and the recycle bin, each run on
 * MainActivity with files written under the shared storage() root. start(rows) waits until home's
 * recent list shows the expected number of files. takeOff then selects those rows and sends them
 * to the hidden folder or to the bin through the bottom menu. The hidden page opens from the
 * drawer or from Settings, through enterPasscode when a passcode is set. rows() reads a table
 * straight from AppDatabase, so tests can see what was written behind the UI.
 */
package com.example.android.filemanager

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.android.filemanager.HomeTest.Companion.storage
import com.example.android.filemanager.data.model.entity.FileHide
import com.example.android.filemanager.data.repository.AppDatabase
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.databinding.DialogFragmentHideBinding
import com.example.android.filemanager.databinding.FragmentMainBinding
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.DeleteDialog
import com.example.android.filemanager.ui.dialog.HideFileDialogFragment
import com.example.android.filemanager.ui.dialog.RecycleBinDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.ui.fragment.MainFragment
import com.example.android.filemanager.ui.fragment.RecycleBinFragment
import com.example.android.filemanager.ui.fragment.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class HiddenAndRecycleBinTest {
    private lateinit var main: MainActivity
    private lateinit var b: FragmentMainBinding

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
    }

    /**
     * Writes the relative name as the file's content, which lets later checks read where a
     * restored or unhidden file came from; Pictures/a.txt, for example, is 14 bytes.
     */
    private fun file(name: String) = File(storage(), name).apply { parentFile!!.mkdirs(); writeText(name) }

    /**
     * Builds a fresh MainActivity on each call and waits until home's recent list has exactly rows
     * children, so start(0) after hiding or deleting checks that those files no longer count as
     * recent.
     */
    private fun start(rows: Int) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        b = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding
        idleUntil { b.rcvRecently.childCount == rows }
    }

    private fun menu(menu: Int, id: Int) = main.findViewById<View>(menu).findViewById<View>(id).performClick()
    /**
     * Returns the only fragment of type T in the activity, or null when there is none or more than
     * one.
     */
    private inline fun <reified T> shown(): T? = main.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
    /**
     * Reads the name column of a table straight from the database; use closes the cursor after the
     * rows are gathered.
     */
    private fun rows(table: String) = AppDatabase(main).readableDatabase.rawQuery("SELECT name FROM $table", null)
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Binds to the hidden-files dialog's existing view, so these views are the ones on screen; it
     * fails if the dialog is not shown.
     */
    private fun hiddenFiles() = DialogFragmentHideBinding.bind(shown<HideFileDialogFragment>()!!.requireView())

    /** Selects the recent files by the bottom menu, then hides them (or deletes them to the bin) with [entry]. */
    private fun takeOff(entry: Int, vararg names: String) {
        // The long click must be handled, since it both selects the first row and starts selection
        // mode; later rows join with plain clicks.
        assertTrue(b.rcvRecently.row(names.first()).performLongClick())
        names.drop(1).forEach { b.rcvRecently.row(it).performClick() }
        menu(R.id.layoutNormal, entry)
        shadowOf(Looper.getMainLooper()).idle()
        // Only delete asks for confirmation, while hiding acts at once.
        if (entry == R.id.layoutDelete) (main.supportFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog).binding.btnOk.performClick()
        idleUntil { b.rcvRecently.childCount == 0 }
    }

    /**
     * Finds a top-level drawer row by its title text; first() fails if no row has it.
     */
    private fun drawerRow(name: Int): View = (0 until b.rcvMenu.childCount).map { b.rcvMenu.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvTitle).text == main.getString(name) }

    /** The drawer's Hidden files entry: the child row of its group. */
    private fun openHiddenFromDrawer(passcode: String?) {
        fun group() = drawerRow(R.string.hidden_file)
        fun children() = group().findViewById<RecyclerView>(R.id.rcvMenu)
        // The group is clicked only while its child list is hidden, so an already open group is
        // left open.
        if (children().visibility != View.VISIBLE) group().performClick()
        idleUntil { children().childCount > 0 }
        children().getChildAt(0).performClick()
        // With a passcode set, the gate is MainFragment, whose child fragment manager holds the
        // passcode dialog.
        if (passcode != null) enterPasscode(main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single(), passcode)
    }

    /** The gate's passcode dialog takes the code once and says nothing of saving it. */
    private fun enterPasscode(gate: Fragment, passcode: String) {
        idleUntil { gate.childFragmentManager.findFragmentByTag("DIALOG_PASSCODE") != null }
        (gate.childFragmentManager.findFragmentByTag("DIALOG_PASSCODE") as SetupPasscodeDialog).binding.run {
            editPassword.setText(passcode)
            btnConfirm.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // One confirm must close the dialog, unlike setting a new code, which asks for it twice.
        assertNull(gate.childFragmentManager.findFragmentByTag("DIALOG_PASSCODE"))
        assertNotEquals(main.getString(R.string.notify_success_passcode), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hiddenFilesOpenOnlyWithTheirPasscodeFromTheDrawerAndSettingsAndDirectlyWithoutOne() {
        file("Pictures/a.txt")
        // The hidden-files passcode is stored before the activity starts.
        Repository(RuntimeEnvironment.getApplication()).setPasscodeHidden("123456")
        start(1)
        takeOff(R.id.layoutHide, "a.txt")
        openHiddenFromDrawer("654321")
        // A wrong code closes the dialog without opening the hidden files.
        assertNull(shown<HideFileDialogFragment>())
        openHiddenFromDrawer("123456")
        val hidden = hiddenFiles()
        idleUntil { hidden.rcvHide.texts() == listOf("a.txt") }
        hidden.rcvHide.getChildAt(0).run {
            // The size is the content's length: Pictures/a.txt is 14 characters, shown as 14 B.
            assertEquals("14 B", findViewById<TextView>(R.id.tvDetail).text.toString())
            assertTrue(findViewById<TextView>(R.id.tvDate).text.isNotEmpty())
        }
        hidden.toolbar.imgBack.performClick()
        idleUntil { shown<HideFileDialogFragment>() == null }

        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.id_setting
        idleUntil { shown<SettingFragment>()?.isResumed == true }
        // The Hidden entry in Settings goes through the same passcode dialog, held by
        // SettingFragment's child fragment manager.
        shown<SettingFragment>()!!.binding.llHidden.root.performClick()
        enterPasscode(shown<SettingFragment>()!!, "123456")
        idleUntil { shown<HideFileDialogFragment>() != null }
        hiddenFiles().toolbar.imgBack.performClick()
        idleUntil { shown<HideFileDialogFragment>() == null }
        // With the stored passcode emptied, the same entry opens the hidden files with no dialog.
        Repository(main).setPasscodeHidden("")
        shadowOf(Looper.getMainLooper()).idle()
        shown<SettingFragment>()!!.binding.llHidden.root.performClick()
        idleUntil { shown<HideFileDialogFragment>() != null }
    }

    @Test
    fun hiddenFilesAreSelectedUnhiddenOntoAFreeNameRenamedAndDeleted() {
        file("Pictures/a.txt")
        file("Pictures/b.txt")
        start(2)
        takeOff(R.id.layoutHide, "a.txt", "b.txt")
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.id_setting
        idleUntil { shown<SettingFragment>()?.isResumed == true }
        shown<SettingFragment>()!!.binding.llHidden.root.performClick()
        idleUntil { shown<HideFileDialogFragment>() != null }
        val hidden = hiddenFiles()
        idleUntil { hidden.rcvHide.texts().sorted() == listOf("a.txt", "b.txt") }
        hidden.toolbar.imgSelectAll.performClick()
        // Rename is disabled while two rows are selected and becomes enabled once a single row is.
        assertTrue(hidden.layoutFunction.isShown && !hidden.layoutRename.isEnabled)
        hidden.toolbar.imgSelectAll.performClick()
        // A second Select all clears the selection and hides the action bar.
        assertFalse(hidden.layoutFunction.isShown)
        hidden.toolbar.imgOpenMenu.performClick()
        hidden.toolbar.tvSortBy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.findFragmentByTag("DIALOG_SORT_BY") as SortedDialog).binding.run {
            rbName.isChecked = true
            rbNameFromZToA.isChecked = true
            btnOk.performClick()
        }
        idleUntil { hidden.rcvHide.texts() == listOf("b.txt", "a.txt") && !hidden.toolbar.layoutMenu.isShown }

        fun select(name: String) = hidden.rcvHide.row(name).findViewById<View>(R.id.cbSelected).performClick()
        // A new Pictures/a.txt takes the original name, so unhiding must pick a free one.
        val taken = file("Pictures/a.txt")
        select("a.txt")
        assertTrue(hidden.layoutRename.isEnabled)
        hidden.layoutUnHide.performClick()
        idleUntil { hidden.rcvHide.texts() == listOf("b.txt") }
        // The unhidden file lands as a(1).txt beside the new file and keeps its original content.
        assertEquals("Pictures/a.txt", File(taken.parentFile, "a(1).txt").readText())

        // Renames the selected b.txt to a name typed without an extension; the file's own
        // extension is kept, so c becomes c.txt.
        fun rename(name: String) {
            select("b.txt")
            hidden.layoutRename.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (main.supportFragmentManager.findFragmentByTag("DIALOG_RENAME") as RenameDialog).binding.run { editName.setText(name); btnOk.performClick() }
        }
        // a name already taken in the hidden folder fails: that file stays, and so does b.txt
        val other = File(main.filesDir, "hidden/taken.txt").apply { writeText("taken") }
        rename("taken")
        idleUntil { !hidden.layoutFunction.isShown }
        // The list still shows b.txt, and the file already named taken.txt keeps its content.
        assertEquals(listOf("b.txt", "taken"), listOf(hidden.rcvHide.texts().single(), other.readText()))
        other.delete()
        rename("c")
        idleUntil { hidden.rcvHide.texts() == listOf("c.txt") }
        // Hidden files live under hidden/ in the app's files folder, and the renamed file keeps
        // its content.
        assertEquals("Pictures/b.txt", File(main.filesDir, "hidden/c.txt").readText())

        // a hidden folder goes for good with its files
        val folder = File(main.filesDir, "hidden/F").apply { mkdirs(); File(this, "f.txt").writeText("f") }
        // A hidden folder is added to the table directly, and the list picks it up without being
        // reopened.
        Repository(main).insertFileHide(FileHide(name = "F", currentPath = folder.path))
        idleUntil { hidden.rcvHide.texts().sorted() == listOf("F", "c.txt") }
        select("c.txt")
        select("F")
        hidden.layoutDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog).binding.btnOk.performClick()
        // the rows go from the list at once, from the table in the background
        idleUntil { hidden.rcvHide.childCount == 0 && rows("file_hide").isEmpty() && folder.parentFile!!.list()!!.isEmpty() }
    }

    @Test
    fun theBinRestoresOntoAFreeNameDeletesAndClearsAllOnlyWhenConfirmed() {
        listOf("x", "y", "z").forEach { file("Documents/$it.txt") }
        start(3)
        takeOff(R.id.layoutDelete, "x.txt", "y.txt", "z.txt")
        // the rows outlive the activity
        start(0)
        b.imgDelete.performClick()
        idleUntil { shown<RecycleBinFragment>() != null }
        val bin = shown<RecycleBinFragment>()!!
        idleUntil { bin.binding.rcvFiles.texts().sorted() == listOf("x.txt", "y.txt", "z.txt") }
        // Clear all shows only while the bin has rows; the empty-bin test checks the opposite.
        assertTrue(bin.binding.btnClearAll.isShown)

        // Recreating Documents/x.txt makes the restore fall back to a free name.
        val taken = file("Documents/x.txt")
        bin.binding.rcvFiles.row("x.txt").performClick()
        assertTrue(bin.binding.rcvFiles.row("x.txt").findViewById<android.widget.CheckBox>(R.id.cbSelected).isChecked)
        menu(R.id.layoutRecycleBin, R.id.layoutRestock)
        idleUntil { bin.binding.rcvFiles.texts().sorted() == listOf("y.txt", "z.txt") }
        // The restored file is x(1).txt and still holds its original path as content.
        assertEquals("Documents/x.txt", File(taken.parentFile, "x(1).txt").readText())

        bin.binding.rcvFiles.row("y.txt").performClick()
        // Delete from the bin removes the file for good, so only z.txt remains in the bin folder
        // on disk.
        menu(R.id.layoutRecycleBin, R.id.layoutDelete)
        idleUntil { bin.binding.rcvFiles.texts() == listOf("z.txt") }
        // The bin's files are kept in RECYCLE_BIN_FOLDER under the app's files folder.
        val binFolder = File(main.filesDir, MainActivity.RECYCLE_BIN_FOLDER)
        assertEquals(listOf("z.txt"), binFolder.list()!!.toList())

        fun clearAll(confirm: Boolean) {
            // the page is drawn over the tab bar: a finger on Clear all reaches it
            main.touch(bin.binding.btnClearAll)
            (bin.childFragmentManager.findFragmentByTag("DIALOG_RECYCLE_BIN") as RecycleBinDialog).binding.run {
                if (confirm) btnOk.performClick() else btnCancel.performClick()
            }
        }
        clearAll(false)
        // A second of idle time lets any pending background work run before the checks that
        // nothing was removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("z.txt"), rows("file_delete"))
        assertEquals(listOf("z.txt"), binFolder.list()!!.toList())
        clearAll(true)
        idleUntil { bin.binding.imgFileNotFound.isShown && !bin.binding.btnClearAll.isShown && bin.binding.rcvFiles.childCount == 0 }
        idleUntil { rows("file_delete").isEmpty() && binFolder.list()!!.isEmpty() }
    }

    @Test
    fun theDrawerOpensAnEmptyBin() {
        start(0)
        // The drawer's Recycle row opens the bin even when it is empty.
        drawerRow(R.string.recycle).performClick()
        idleUntil { shown<RecycleBinFragment>()?.binding?.imgFileNotFound?.isShown == true }
        assertFalse(shown<RecycleBinFragment>()!!.binding.btnClearAll.isShown)
    }
}
