package com.example.android.filemanager.viewModel

import android.content.Context
import com.example.android.filemanager.base.BaseViewModel
import com.example.android.filemanager.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The state the screens of MainActivity share.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val mainRepository: Repository
) : BaseViewModel()
