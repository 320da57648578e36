/*
 * Gives the UI access to app settings and stored accounts by forwarding every call to the injected
 * Repository. Each setter starts a coroutine on the IO dispatcher in viewModelScope and returns at
 * once, so the matching Flow may show the new value only after the call has returned. Account
 * queries return nothing directly. Their results are posted into two LiveData holders that callers
 * observe.
 */
package com.example.android.filemanager.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.model.entity.Account
import com.example.android.filemanager.data.model.response.FileState
import com.example.android.filemanager.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DataViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel() {
    fun setFirstInstall(isCheck: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setFirstInstall(isCheck)
        }
    }
    val isFirstInstall: Flow<Boolean> = repository.isFirstInstall()

    fun setShowRecently(isShow: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setShowRecently(isShow)
        }
    }
    val isShowRecently: Flow<Boolean> = repository.isShowRecently()

    fun setPasscode(passcode: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setPasscode(passcode)
        }
    }
    val passcode: Flow<String> = repository.passcode

    /**
     * Writes the hidden-area passcode through setPasscodeHidden. It is stored apart from the main
     * passcode and read back through passcodeHidden.
     */
    fun setPasscodeHide(passcode: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setPasscodeHidden(passcode)
        }
    }
    val passcodeHidden: Flow<String> = repository.passcodeHidden

    fun setLanguage(lang: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setLanguage(lang)
        }
    }
    val language: Flow<String> = repository.language

    fun setDropboxMail(mail: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.setDropboxMail(mail)
        }
    }
    val dropboxMail: Flow<String> = repository.dropboxMail

    /**
     * Both holders are filled with postValue because the writes happen on an IO thread. If several
     * posts land before the main thread runs, observers see only the last one.
     */
    val allAccountsLiveData = MutableLiveData<List<Account>>()
    val accountLiveData = MutableLiveData<Account>()
    /**
     * Unlike the settings setters, this returns the launched Job, so a caller can join it before
     * querying accounts again.
     */
    fun insertAccount(account: Account) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertAccount(account)
        }

    fun renameAccount(id: Long, name: String) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateAccountName(id, name)
        }

    fun getAllAccounts(type: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Two quick calls with different types run at the same time, so the list observers end
            // up with is whichever query finishes last.
            allAccountsLiveData.postValue(repository.getAllAccounts(type))
        }
    }

    fun getAccount(email: String){
        viewModelScope.launch(Dispatchers.IO) {
            accountLiveData.postValue(repository.getAccount(email))
        }
    }

    /** Whether the account of [email] is still stored (it goes on log out or when its token is refused). */
    suspend fun hasAccount(email: String) = withContext(Dispatchers.IO) { repository.getAccount(email) != null }

    fun deleteAccount(id: Long) =
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAccount(id)
        }

    /**
     * Starts at FileState.START. Only this class can emit, because callers receive the read-only
     * resetApp view.
     */
    private val _resetApp: MutableStateFlow<FileState> =
        MutableStateFlow(FileState.START)
    val resetApp: StateFlow<FileState> = _resetApp


}
