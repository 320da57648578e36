/*
 * Drives the app's Dropbox screens end to end under Robolectric, against a local Dropbox API
 * server that serves a temporary folder as the account's files. setUp writes the folder tree,
 * starts the server and publishes its address in the "dropbox.server" system property; tearDown
 * stops it and clears the property. A test signs in from home with signIn, then opens the account
 * with browse, or selects local files with moveToDropbox and waits in pasting. Helpers read the
 * MainActivity kept in main, so signIn must run before any of them. Checks cover rows, toasts and
 * menu visibility, plus the served folder and local files.
 */
package com.example.android.filemanager

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.core.InvalidAccessTokenException
import com.dropbox.core.oauth.DbxCredential
import com.example.android.filemanager.data.repository.Repository
import com.example.android.filemanager.ui.activities.DropboxActivity
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.dialog.NotifyDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.utils.Constants
import com.quadedor.unzip.ui.bases.DropBox.DropboxApplication
import localdropbox.DropboxApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class DropboxTest {
    /**
     * JUnit gives each test a new root, so files that one test uploads or deletes on the server
     * side never reach another test.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * startServer replaces this, and a test may call it again after stop; the refused-token test
     * relies on the new server rejecting a sign-in made with the old one.
     */
    private lateinit var server: DropboxApiServer
    /**
     * Assigned only by signIn. A second signIn replaces it with a fresh activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        MediaStoreStandIn.register()
        // The root ends up with two folders and two files, which is why browse and pasting wait
        // for exactly 4 rows.
        File(folder.root, "Photos").mkdirs()
        File(folder.root, "Empty").mkdirs()
        // A real 2048x1024 PNG, so the Photos folder has a thumbnail that can actually be decoded.
        ImageIO.write(BufferedImage(2048, 1024, BufferedImage.TYPE_INT_RGB), "png", File(folder.root, "Photos/a.png"))
        // notes.txt is newer and 5 bytes, while big.zip is older and 100 bytes, so date and size
        // sorts give a fixed order: by size, notes.txt (5) comes before big.zip (100).
        File(folder.root, "notes.txt").apply { writeText("notes"); setLastModified(1_700_000_000_000) }
        File(folder.root, "big.zip").apply { writeBytes(ByteArray(100)); setLastModified(1_600_000_000_000) }
        startServer()
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared after stopping, so no later test can read the address of a server that has
        // stopped.
        System.clearProperty("dropbox.server")
    }

    private fun startServer() {
        server = DropboxApiServer(folder.root, "ann@example.com")
        // start() returns the address the app reads from this property. Setting it here keeps it
        // in step each time the server is replaced.
        System.setProperty("dropbox.server", server.start())
    }

    /**
     * Can be null while the Dropbox screen isn't shown, which is why some waits call
     * accounts()?.isShown.
     */
    private fun accounts() = main.findViewById<RecyclerView>(R.id.rcvDropbox)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Home's Dropbox tile, then Add account: the account that the server signs in is listed. */
    private fun signIn() {
        // Always builds a new activity, so a test can sign in again from a clean home screen.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layoutDropbox).performClick()
        // The Dropbox screen appears only after the tile click has been processed, so the button
        // is waited for rather than looked up at once.
        idleUntil { main.findViewById<View>(R.id.btnAddAccount) != null }
        main.findViewById<View>(R.id.btnAddAccount).performClick()
        idleUntil { accounts().childCount == 1 }
    }

    /** Taps the account: its files open at the root. */
    private fun browse(): DropboxActivity {
        // The click only records an intent. Robolectric doesn't launch it, so the activity is
        // built by hand from the next started intent.
        accounts().getChildAt(0).performClick()
        val dropbox = Robolectric.buildActivity(DropboxActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { dropbox.binding.rcvFiles.childCount == 4 }
        assertTrue(dropbox.listFileUpload.isEmpty()) // nothing to paste from the tile
        return dropbox
    }

    /**
     * Dialogs are shown through the child fragment manager of one of the activity's fragments, so
     * each top fragment's child manager is searched for the tag. The cast is unchecked, so a wrong
     * T fails only where the result is used.
     */
    private fun <T> dialog(tag: String): T {
        idleUntil { main.supportFragmentManager.fragments.any { it.childFragmentManager.findFragmentByTag(tag) != null } }
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag(tag) } as T
    }

    @Test
    fun accountsAreAddedRenamedAndLoggedOut() {
        signIn()
        // The row shows a name taken from the account, and its detail line shows the account's
        // email.
        assertEquals(listOf("ann"), accounts().texts())
        assertEquals("ann@example.com", accounts().getChildAt(0).findViewById<TextView>(R.id.tvDetail).text.toString())
        // adding it again keeps one row, with the new sign-in
        val first = Repository(main).getAllAccounts(Constants.DROP_BOX).single().credential
        main.findViewById<View>(R.id.btnAddAccount).performClick()
        // The row count stays at 1, so the wait is for a credential that differs from the first.
        // This proves that the stored sign-in was replaced rather than duplicated.
        idleUntil { Repository(main).getAllAccounts(Constants.DROP_BOX).any { it.credential != first } }
        assertEquals(1, Repository(main).getAllAccounts(Constants.DROP_BOX).size)

        assertTrue(accounts().getChildAt(0).performLongClick())
        main.findViewById<View>(R.id.layoutAccount).findViewById<View>(R.id.layoutRename).performClick()
        dialog<RenameDialog>(Constants.DIALOG_RENAME).binding.run { editName.setText("Work"); btnOk.performClick() }
        idleUntil { accounts().texts() == listOf("Work") }

        // Read before logging out, because logging out removes the stored row that holds it.
        val credential = DbxCredential.Reader.readFully(Repository(main).getAllAccounts(Constants.DROP_BOX).single().credential)
        assertTrue(accounts().getChildAt(0).performLongClick())
        main.findViewById<View>(R.id.layoutAccount).findViewById<View>(R.id.layoutRemove).performClick()
        dialog<NotifyDialog>(Constants.DIALOG_LOGOUT).binding.btnOk.performClick()
        idleUntil { accounts().childCount == 0 }
        assertTrue(Repository(main).getAllAccounts(Constants.DROP_BOX).isEmpty())
        // A client built from the old credential must be refused by the server, so logging out
        // revoked the token there and didn't only delete the local row.
        val client = (main.application as DropboxApplication).appGraph.dropboxApiWrapper(credential).dropboxClient
        assertTrue(runCatching { client.users().currentAccount }.exceptionOrNull() is InvalidAccessTokenException)
    }

    /**
     * A thumbnail counts as loaded when it is a bitmap, or a TransitionDrawable whose last layer,
     * the one faded in, is a bitmap.
     */
    private fun Drawable?.isPicture() = this is BitmapDrawable || (this is TransitionDrawable && getDrawable(numberOfLayers - 1) is BitmapDrawable)

    @Test
    fun foldersOpenBackGoesUpAndImagesShowTheirThumbnails() {
        signIn()
        val dropbox = browse()
        val files = dropbox.binding.rcvFiles
        // At the root, with A to Z by name, folders come before files.
        assertEquals(listOf("Empty", "Photos", "big.zip", "notes.txt"), files.texts())

        files.row("Empty").performClick()
        // An empty folder shows the not-found image and lists no rows.
        idleUntil { dropbox.binding.imgFileNotFound.visibility == View.VISIBLE }
        assertEquals(0, files.childCount)
        dropbox.onBackPressedDispatcher.onBackPressed()
        idleUntil { files.childCount == 4 }

        files.row("Photos").performClick()
        idleUntil { files.texts() == listOf("a.png") }
        // Thumbnails load asynchronously after the row appears, so this waits separately from the
        // row text.
        idleUntil { files.getChildAt(0).findViewById<ImageView>(R.id.imgThumbnails).drawable.isPicture() }
        dropbox.onBackPressedDispatcher.onBackPressed()
        idleUntil { files.childCount == 4 }
        // Back at the root has no folder to go up to, so it finishes the activity.
        dropbox.onBackPressedDispatcher.onBackPressed()
        assertTrue(dropbox.isFinishing)
    }

    @Test
    fun sortingWithFoldersPresentOrdersTheFiles() {
        signIn()
        val dropbox = browse()
        // Each choice is applied to the same activity in turn. Name Z to A is the exact reverse of
        // A to Z, folders included, so the folders end up last. By size, the folders lead and then
        // notes.txt (5 bytes) comes before big.zip (100).
        listOf(
            listOf(R.id.rbName, R.id.rbNameFromZToA) to listOf("notes.txt", "big.zip", "Photos", "Empty"),
            listOf(R.id.rbDate) to listOf("Photos", "Empty", "big.zip", "notes.txt"),
            listOf(R.id.rbType, R.id.rbTypeFromAToZ) to listOf("Photos", "Empty", "notes.txt", "big.zip"),
            listOf(R.id.rbName, R.id.rbNameFromAToZ) to listOf("Empty", "Photos", "big.zip", "notes.txt"),
            listOf(R.id.rbSize) to listOf("Empty", "Photos", "notes.txt", "big.zip")
        ).forEach { (choice, names) ->
            dropbox.binding.toolbar.imgOpenMenu.performClick()
            dropbox.binding.toolbar.tvSortBy.performClick()
            // Runs the posted fragment transaction, so the sort dialog can be found by its tag.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = dropbox.supportFragmentManager.findFragmentByTag(Constants.DIALOG_SORT_BY) as SortedDialog
            choice.forEach { dialog.binding.root.findViewById<RadioButton>(it).isChecked = true }
            dialog.binding.btnOk.performClick()
            // Runs 500 ms of posted main-looper work, so the re-sorted list is in place before the
            // rows are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(names, dropbox.binding.rcvFiles.texts())
        }
    }

    @Test
    fun aSelectedFileDownloadsIntoDownloadsOrSaysItFailed() {
        signIn()
        val dropbox = browse()
        val menu = dropbox.binding.layoutBottomMenu
        dropbox.binding.rcvFiles.row("notes.txt").performClick()
        // In plain browsing, a tap selects the file and shows the Dropbox bottom menu.
        assertTrue(menu.root.visibility == View.VISIBLE && menu.layoutMenuDropBox.root.visibility == View.VISIBLE)

        menu.layoutMenuDropBox.layoutProperties.performClick()
        assertEquals("notes.txt", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())

        menu.layoutMenuDropBox.layoutDownload.performClick()
        // Downloads land in the public Downloads directory, named as on the server.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        idleUntil { toast() == dropbox.getString(R.string.notify_download_success) }
        assertEquals("notes", File(downloads, "notes.txt").readText())
        assertFalse(menu.root.visibility == View.VISIBLE)

        // The row is still listed, but the server has lost the file, so this download has to fail.
        File(folder.root, "big.zip").delete()
        dropbox.binding.rcvFiles.row("big.zip").performClick()
        menu.layoutMenuDropBox.layoutDownload.performClick()
        idleUntil { toast() == dropbox.getString(R.string.notify_download_failed) }
        // A failed download leaves no file behind.
        assertFalse(File(downloads, "big.zip").exists())
    }

    /**
     * Each file sits under Documents in storage and holds its own name as text, so the test can
     * later tell the copies apart.
     */
    private fun local(vararg names: String) = names.map { File(HomeTest.storage(), "Documents/$it").apply { parentFile!!.mkdirs(); writeText(it) } }

    /** On home, the recent files [local] are selected and moved to Dropbox. */
    private fun moveToDropbox(local: List<File>) {
        val recent = main.findViewById<RecyclerView>(R.id.rcvRecently)
        // All the files must show as recent rows before any of them can be long-pressed.
        idleUntil { recent.childCount == local.size }
        local.forEach { assertTrue(recent.row(it.name).performLongClick()) }
        main.findViewById<View>(R.id.layoutNormal).findViewById<View>(R.id.layoutMove).performClick()
        main.findViewById<View>(R.id.layoutMoveTo).findViewById<View>(R.id.layoutDropbox).performClick()
    }

    /** The DropboxActivity that Move to Dropbox started, once it lists the root with Paste and Cancel (no Create) below. */
    private fun pasting(): DropboxActivity {
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val dropbox = Robolectric.buildActivity(DropboxActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val menu = dropbox.binding.layoutBottomMenu
        // Paste mode is ready once the root is listed and the handler menu is visible.
        idleUntil { dropbox.binding.rcvFiles.childCount == 4 && menu.layoutHandler.root.visibility == View.VISIBLE }
        // Create is hidden while pasting; only Paste and Cancel are offered.
        assertFalse(menu.layoutHandler.layoutCreate.isShown)
        return dropbox
    }

    @Test
    fun moveToDropboxPastesTwoFilesIntoTheFolderShownAndDeletesThemHere() {
        val local = local("one.txt", "two.txt")
        signIn()
        // Back leaves the Dropbox screen for home, where the recent files are listed.
        main.onBackPressedDispatcher.onBackPressed()
        moveToDropbox(local) // no account opened yet: the accounts, to pick one from
        idleUntil { accounts()?.isShown == true && accounts().childCount == 1 }
        // With no account opened yet, nothing is started until an account is picked.
        assertNull(shadowOf(main).peekNextStartedActivity())
        accounts().getChildAt(0).performClick() // the account picked takes what is pasted
        val dropbox = pasting()
        val menu = dropbox.binding.layoutBottomMenu
        // The paste goes into the folder that is open, here Photos, not the root.
        dropbox.binding.rcvFiles.row("Photos").performClick()
        idleUntil { dropbox.binding.rcvFiles.texts() == listOf("a.png") }
        menu.layoutHandler.layoutPaste.performClick()
        idleUntil { dropbox.binding.rcvFiles.texts() == listOf("a.png", "one.txt", "two.txt") }
        assertEquals(listOf("one.txt", "two.txt"), listOf("one.txt", "two.txt").map { File(folder.root, "Photos/$it").readText() })
        // A successful upload deletes the local copies and hides the menu.
        assertTrue(local.none { it.exists() } && menu.root.visibility != View.VISIBLE)
        assertEquals(dropbox.getString(R.string.notify_upload_drop_box), toast())
    }

    @Test
    fun aRefusedTokenAsksToSignInAgainAndDropsTheAccountOnOpeningOrOnPasting() {
        // The activity finishes and the app asks the user to sign in again. The wait reads the
        // repository through the application, since this activity is finishing.
        fun refused(dropbox: DropboxActivity) {
            idleUntil { dropbox.isFinishing }
            assertEquals(dropbox.getString(R.string.notify_dropbox_login_again), toast())
            idleUntil { Repository(RuntimeEnvironment.getApplication()).getAllAccounts(Constants.DROP_BOX).isEmpty() }
        }
        val local = local("one.txt")
        signIn()
        // The restarted server refuses the stored token, so opening the account fails.
        server.stop()
        startServer()
        accounts().getChildAt(0).performClick()
        refused(Robolectric.buildActivity(DropboxActivity::class.java, shadowOf(main).nextStartedActivity).setup().get())

        // Signs in again on a new MainActivity, so main now refers to it.
        signIn()
        main.onBackPressedDispatcher.onBackPressed()
        moveToDropbox(local)
        val dropbox = pasting()
        val credential = DbxCredential.Reader.readFully(Repository(main).getAllAccounts(Constants.DROP_BOX).single().credential)
        (main.application as DropboxApplication).appGraph.dropboxApiWrapper(credential).dropboxClient.auth().tokenRevoke()
        dropbox.binding.layoutBottomMenu.layoutHandler.layoutPaste.performClick()
        refused(dropbox)
        // The upload failed, so the local file is kept.
        assertTrue(local.single().exists())
        moveToDropbox(local) // the account opened last is gone: the accounts, to sign in again
        idleUntil { accounts()?.isShown == true }
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}
