/*
 * Shows the files of one Dropbox account and lets the user browse, sort, download a selected file,
 * view its properties, and upload local files into the current folder. DataViewModel loads the
 * account for the email in the intent. When it arrives, a DropboxApiWrapper is built from the
 * stored credential and the root is listed through DropboxViewModel. filePath is the shared state:
 * openFolder sets it, Back walks up it, and paste uploads beneath it. The bottom menu type lives
 * in SingletonMenu and depends on the selected file and the pending upload list. If the server
 * rejects the token, the stored account is deleted and the screen closes.
 */
package com.example.android.filemanager.ui.activities

import android.app.AlertDialog
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dropbox.core.InvalidAccessTokenException
import com.dropbox.core.examples.android.internal.api.DropboxApiWrapper
import com.dropbox.core.oauth.DbxCredential
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.Metadata
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.Account
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.data.model.entity.PagerType
import com.example.android.filemanager.databinding.ActivityDropboxBinding
import com.example.android.filemanager.extention.convertToSize
import com.example.android.filemanager.extention.show
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.adapters.DropboxFilesAdapter
import com.example.android.filemanager.ui.dialog.SortedDialog
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.DataViewModel
import com.example.android.filemanager.viewModel.DropboxViewModel
import com.quadedor.unzip.ui.bases.DropBox.DropboxApplication
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The files of one Dropbox account (the intent's Constants.DROPBOX_EMAIL): folders open, Back goes
 * up, a selected file downloads into Downloads or shows its properties.
 */
@AndroidEntryPoint
class DropboxActivity : Hilt_DropboxActivity() {
    val myTag = "DropboxActivity"
    lateinit var binding: ActivityDropboxBinding
    val dropboxViewModel: DropboxViewModel by ViewModelLazy(DropboxViewModel::class,
        PrimaryStoreProducer(this), PrimaryFactoryProducer(this), PrimaryExtrasProducer(null, this))
    private val dataViewModel: DataViewModel by ViewModelLazy(DataViewModel::class,
        SecondaryStoreProducer(this), SecondaryFactoryProducer(this), SecondaryExtrasProducer(null, this))
    lateinit var dropboxApiWrapper: DropboxApiWrapper
    val filesAdapter = DropboxFilesAdapter(DropboxActivityFilesAdapterItemClick(this),
        DropboxActivityFilesAdapterItemSelect(this), DropboxActivityFilesAdapterLoadThumbnail(this))
    /**
     * sortedByCallback sorts this list in place and then hands it to the adapter.
     */
    val fileList = ArrayList<Metadata>()
    /**
     * Local files waiting to be pasted into Dropbox. While the list is non-empty and no file is
     * selected, the bottom menu shows the handler panel.
     */
    val listFileUpload: MutableList<FileApp> = ArrayList()
    /** 0 at the start, 1 with files to upload from the intent, 2 once they are uploaded. */
    var fileState = 0
    /** The folder shown, as a Dropbox path: "" is the root. */
    var filePath = ""
    private var account: Account? = null
    private var selectedFile: FileMetadata? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDropboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rcvFiles.adapter = filesAdapter
        binding.toolbar.tvTitle.text = getString(R.string.dropbox)
        binding.toolbar.run {
            // The Dropbox view offers no select-all, new folder, view switch or display options,
            // so those toolbar controls are hidden.
            listOf(imgSelectAll, tvSelectAll, tvCreateFolder, ctlView, ctlSwitch, fmDisplay).forEach { it.isVisible = false }
            imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            imgOpenMenu.setOnClickListener { layoutMenu.isVisible = !layoutMenu.isVisible }
            tvSortBy.setOnClickListener {
                layoutMenu.isVisible = false
                val callback = DropboxActivitySortedByDialogCallback(this@DropboxActivity)
                SortedDialog(PagerType.DOWNLOAD) { isAgree, condition -> callback(isAgree, condition) }
                    .show(supportFragmentManager, Constants.DIALOG_SORT_BY)
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Dropping the last segment walks up: "/photos/trip" goes to "/photos", then to
                // "", the root. Back at the root closes the screen.
                if (filePath.isEmpty()) finish() else openFolder(filePath.substringBeforeLast('/'))
            }
        })
        binding.layoutBottomMenu.layoutMenuDropBox.layoutDownload.setOnClickListener { download() }
        binding.layoutBottomMenu.layoutMenuDropBox.layoutProperties.setOnClickListener { properties() }
        binding.layoutBottomMenu.layoutHandler.layoutPaste.setOnClickListener { paste() }
        // no folder is made in Dropbox: Paste and Cancel only
        binding.layoutBottomMenu.layoutHandler.layoutCreate.isVisible = false
        binding.layoutBottomMenu.layoutHandler.layoutCancel.setOnClickListener {
            // Cancel drops the pending uploads and clears the selection; with both empty the menu
            // type becomes -1 and the menu hides.
            listFileUpload.clear()
            itemOnSelectListener(null, false)
        }
        lifecycleScope.launch { observeResultApiState() }
        dataViewModel.accountLiveData.observe(this) { account ->
            if (account == null) return@observe finish()
            this.account = account
            val appGraph = (application as DropboxApplication).appGraph
            // account.credential holds the serialized credential that DbxCredential.Reader parses
            // back.
            dropboxApiWrapper = appGraph.dropboxApiWrapper(DbxCredential.Reader.readFully(account.credential))
            // The root is listed only after the wrapper exists. openFolder uses the lateinit
            // dropboxApiWrapper, which throws if it is read before this assignment.
            openFolder("")
        }
        // A missing extra is looked up as "", and an account that is not found ends the screen
        // through the observer above.
        dataViewModel.getAccount(intent.getStringExtra(Constants.DROPBOX_EMAIL) ?: "")
    }

    private fun openFolder(path: String) {
        filePath = path
        // Leaving a folder drops the selected file, so the Dropbox menu cannot act on a file that
        // is no longer listed.
        if (selectedFile != null) itemOnSelectListener(null, false)
        // The list is emptied while loading, so the old folder's items never show under the new
        // path.
        filesAdapter.setFiles(null)
        binding.imgFileNotFound.isVisible = false
        binding.progressBar.isVisible = true
        // The callback runs when listing ends. Only an invalid token is handled; other errors just
        // hide the progress bar.
        dropboxViewModel.listFolder(dropboxApiWrapper, path) { error ->
            binding.progressBar.isVisible = false
            if (error is InvalidAccessTokenException) signInAgain()
        }
    }

    /** A token that the server refuses (revoked, or expired) cannot list anything again */
    private fun signInAgain() {
        toast(getString(R.string.notify_dropbox_login_again))
        account?.let { dataViewModel.deleteAccount(it.id) }
        finish()
    }

    fun itemOnClickListener(metadata: Metadata) {
        // pathLower becomes the new filePath. Clicking a file does nothing; files are acted on
        // through selection.
        if (metadata is FolderMetadata) openFolder(metadata.pathLower)
    }

    fun itemOnSelectListener(metadata: Metadata?, isSelected: Boolean) {
        // A file is kept only while it is selected; a folder or a deselection clears it to null.
        selectedFile = (metadata as? FileMetadata)?.takeIf { isSelected }
        // The selected file wins over pending uploads: with both, the Dropbox panel shows, and
        // with neither, -1 hides the menu.
        SingletonMenu.getInstance().type = when {
            selectedFile != null -> Constants.MENU_DROP_BOX
            listFileUpload.isNotEmpty() -> Constants.MENU_HANDLER
            else -> -1
        }
        binding.layoutBottomMenu.show()
    }

    /** Sorts the listing by the condition SortedDialog hands back. */
    fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (!isAgreeSorted) return
        // sortWith is stable, so items that compare equal keep their previous order. Any condition
        // not listed sorts by name.
        fileList.sortWith(when (condition) {
            Constants.SORTED_BY_NAME_FROM_Z_TO_A -> NameDescendingComparator()
            Constants.SORTED_BY_TYPE, Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> ExtensionComparator()
            // reversed flips the whole extension order, putting Z before A.
            Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> ExtensionComparator().reversed()
            Constants.SORTED_BY_DATE -> ServerModifiedComparator()
            Constants.SORTED_BY_SIZE -> SizeComparator()
            else -> DropboxActivitySortByName()
        })
        filesAdapter.setFiles(fileList)
    }

    /** Saves the selected file into Downloads under its name. */
    private fun download() {
        val file = selectedFile ?: return
        // The selection is cleared first, so the menu closes while the download runs.
        itemOnSelectListener(null, false)
        lifecycleScope.launch {
            // The Dropbox name is used as is, so a file of the same name already in Downloads is
            // overwritten.
            val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.name)
            val done = withContext(Dispatchers.IO) {
                runCatching {
                    target.parentFile?.mkdirs()
                    // use closes the stream once the download has written into it, also when the
                    // download throws.
                    target.outputStream().use { dropboxApiWrapper.dropboxClient.files().download(file.pathLower).download(it) }
                }.onFailure { target.delete() }.isSuccess
            }
            toast(getString(if (done) R.string.notify_download_success else R.string.notify_download_failed))
        }
    }

    /** Uploads the files (and folders) handed in into the folder shown; a move then deletes them here. */
    private fun paste() {
        binding.progressBar.isVisible = true
        lifecycleScope.launch {
            // File and network work runs on the IO dispatcher. The first failure stops the loop,
            // and files uploaded before it stay on Dropbox.
            val error = withContext(Dispatchers.IO) {
                runCatching {
                    listFileUpload.map { File(it.path) }.forEach { top ->
                        top.walkTopDown().filter { it.isFile }.forEach { file ->
                            val path = "$filePath/${top.name}/${file.relativeTo(top).invariantSeparatorsPath}".removeSuffix("/")
                            file.inputStream().use { dropboxApiWrapper.dropboxClient.files().uploadBuilder(path).uploadAndFinish(it) }
                        }
                    }
                }.exceptionOrNull()
            }
            binding.progressBar.isVisible = false
            // A rejected token ends the screen, the same as a failed listing does.
            if (error is InvalidAccessTokenException) return@launch signInAgain()
            if (error != null) return@launch toast(getString(R.string.common_error))
            // Sources are removed only after every upload succeeded, and only for a move; a copy
            // keeps them.
            if (SingletonMenu.getInstance().function == Constants.MOVE) {
                listFileUpload.forEach { File(it.path).deleteRecursively() }
                // Tells media store observers that external files changed, so other file lists can
                // refresh.
                contentResolver.notifyChange(MediaStore.Files.getContentUri("external"), null)
            }
            toast(getString(R.string.notify_upload_drop_box))
            handlePasteUpdate()
        }
    }

    private fun properties() {
        val file = selectedFile ?: return
        // Shows the display path, the size as text such as "1.5 KB", and the server modification
        // time to the minute.
        AlertDialog.Builder(this).setTitle(file.name)
            .setMessage("${file.pathDisplay}\n${file.size.convertToSize()}\n${DateFormat.format("dd/MM/yyyy HH:mm", file.serverModified)}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
