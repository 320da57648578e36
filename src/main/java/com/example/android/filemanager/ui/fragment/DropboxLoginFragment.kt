/*
 * Lists the stored Dropbox accounts from DataViewModel's LiveData and keeps the list current by
 * querying again after each insert, rename or delete; reload first waits for that job to finish.
 * Sign-in and token revocation run on the IO dispatcher through the application's appGraph. The
 * signed-in credential is stored on the account as a serialized string. Selecting an account sets
 * SingletonMenu to MENU_ACCOUNT and gives MainActivity a callback for the rename and delete
 * actions, and onDestroyView closes that menu again.
 */
package com.example.android.filemanager.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dropbox.core.oauth.DbxCredential
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.data.model.entity.Account
import com.example.android.filemanager.data.model.response.MultiSelect
import com.example.android.filemanager.data.model.response.SetMenuFunction
import com.example.android.filemanager.databinding.FragmentDropboxLoginBinding
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.DropboxActivity
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.adapters.AccountAdapter
import com.example.android.filemanager.ui.dialog.NotifyDialog
import com.example.android.filemanager.ui.dialog.RenameDialog
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.utils.singleton.SingletonMenu
import com.example.android.filemanager.viewModel.DataViewModel
import com.quadedor.unzip.ui.bases.DropBox.DropboxApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The stored Dropbox accounts: Add account signs one in, a tap opens its files, and the account
 * menu renames one or logs it out (its token revoked, the account dropped).
 */
class DropboxLoginFragment : BaseFragment() {
    lateinit var binding: FragmentDropboxLoginBinding
    private val dataViewModel: DataViewModel by viewModels()
    private val accountAdapter = AccountAdapter(::openAccount, ::selectAccount)
    /**
     * Set by onSetupView and forwarded unchanged to DropboxActivity by openAccount.
     */
    private var files: String? = null
    /**
     * Reached through requireActivity, so it may only be read while the fragment is attached.
     * addAccount and logout read it once, before launching.
     */
    private val appGraph get() = (requireActivity().application as DropboxApplication).appGraph

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDropboxLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = getString(R.string.dropbox)
        binding.toolbar.imgSelectAll.isVisible = false
        binding.toolbar.imgOpenMenu.isVisible = false
        binding.rcvDropbox.adapter = accountAdapter
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { (activity as MainActivity).removeFragment(this) }
        binding.btnAddAccount.setOnClickListener { addAccount() }
    }

    override fun doWork() {
        dataViewModel.allAccountsLiveData.observe(viewLifecycleOwner) { accountAdapter.setData(it) }
        // The observer fills the adapter. This call asks for the Dropbox accounts, and reload
        // repeats it after every change.
        dataViewModel.getAllAccounts(Constants.DROP_BOX)
    }

    /** Signs an account in and stores it with its email and name from the API. */
    private fun addAccount() {
        val graph = appGraph
        lifecycleScope.launch {
            val account = withContext(Dispatchers.IO) {
                // Any exception from sign-in or from the account lookup becomes null.
                runCatching {
                    val credential = graph.signIn()
                    val user = graph.dropboxApiWrapper(credential).dropboxClient.users().currentAccount
                    // The credential is kept as DbxCredential's JSON string, so logout can read it
                    // back with DbxCredential.Reader.
                    Account(email = user.email, type = Constants.DROP_BOX, name = user.name.displayName,
                        credential = DbxCredential.Writer.writeToString(credential))
                }.getOrNull()
            }
            // Null means some step failed, so nothing is stored and the user is asked to log in
            // again.
            if (account == null) context?.toast(getString(R.string.notify_dropbox_login_again))
            else reload(dataViewModel.insertAccount(account))
        }
    }

    private fun openAccount(account: Account) {
        dataViewModel.setDropboxMail(account.email)
        // The email goes both to the view model and, as an extra, to DropboxActivity, together
        // with files.
        startActivity(Intent(requireContext(), DropboxActivity::class.java).putExtra(Constants.DROPBOX_EMAIL, account.email)
            .putExtra(Constants.LIST_FILE_UPDATE_DROP_BOX, files))
    }

    private fun selectAccount(account: Account) {
        // MENU_ACCOUNT asks the menu for the account actions. The callback below captures this
        // account.
        SingletonMenu.getInstance().type = Constants.MENU_ACCOUNT
        (activity as MainActivity).setCb { function ->
            when (function) {
                SetMenuFunction.RENAME -> RenameDialog { isOk, name ->
                    if (isOk) reload(dataViewModel.renameAccount(account.id, name))
                }.show(childFragmentManager, Constants.DIALOG_RENAME)
                SetMenuFunction.DELETE -> NotifyDialog(getString(R.string.notify_logout)) { isOk ->
                    if (isOk) logout(account)
                }.show(childFragmentManager, Constants.DIALOG_LOGOUT)
                else -> {}
            }
        }
    }

    /** Revokes the account's token (an account whose token is refused already goes as well) and drops it. */
    private fun logout(account: Account) {
        val graph = appGraph
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // runCatching also covers a credential string that cannot be read back. Either way
                // the local delete still follows.
                runCatching { graph.dropboxApiWrapper(DbxCredential.Reader.readFully(account.credential)).dropboxClient.auth().tokenRevoke() }
            }
            reload(dataViewModel.deleteAccount(account.id))
        }
    }

    /** Lists the accounts again once [change] has been stored. */
    private fun reload(change: kotlinx.coroutines.Job) {
        lifecycleScope.launch {
            // join waits for the view model's job, so the query sees the change; after a rename,
            // for example, the new name is listed.
            change.join()
            dataViewModel.getAllAccounts(Constants.DROP_BOX)
        }
    }

    /** Leaving the page closes its account menu. */
    override fun onDestroyView() {
        super.onDestroyView()
        // Only a menu of the account kind is closed; a menu of any other type is left as it is.
        if (SingletonMenu.getInstance().type == Constants.MENU_ACCOUNT) {
            SingletonMenu.getInstance().type = -1
            mainViewModel.multiLiveData.value = MultiSelect.ClearAll
        }
    }

    companion object {
        /** [files]: what Copy or Move to Dropbox kept (as JSON), pasted into the account picked; none from the Dropbox tile. */
        fun onSetupView(files: String? = null) = DropboxLoginFragment().apply { this.files = files }
    }
}
