/*
 * Decides the app's first screen inside a coroutine. It reads the first-install flag and the
 * stored passcode from DataViewModel, each once through first(). A first install shows
 * SplashFragment inside this activity. Otherwise it starts LockActivity with the passcode, or
 * MainActivity when there is none, and finishes.
 */
package com.example.android.filemanager.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseActivity
import com.example.android.filemanager.ui.fragment.SplashFragment
import com.example.android.filemanager.utils.Constants
import com.example.android.filemanager.viewModel.DataViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: the first-run screen on a first start, else the lock screen when a passcode is
 * stored, else MainActivity. The launch intent's action_type goes on to the next screen.
 */
class SplashActivity : BaseActivity() {
    private val dataViewModel: DataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // On recreation the fragment manager restores what was showing, for example the first-run
        // screen, so the check is not run a second time.
        if (savedInstanceState != null) return
        lifecycleScope.launch {
            if (dataViewModel.isFirstInstall.first()) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.layoutFragment, SplashFragment())
                    .commit()
                return@launch
            }
            val passcode = dataViewModel.passcode.first()
            // A missing extra becomes an empty string, so the next screen always receives the key.
            val actionType = intent.getStringExtra(Constants.ACTION_TYPE) ?: ""
            val next = if (passcode.isNotEmpty()) {
                Intent(this@SplashActivity, LockActivity::class.java)
                    .putExtra(Constants.CODE, passcode)
            } else {
                Intent(this@SplashActivity, MainActivity::class.java)
            }
            // finish takes the splash off the back stack so Back cannot return to it. The
            // first-run branch stays open because its fragment is shown here.
            startActivity(next.putExtra(Constants.ACTION_TYPE, actionType))
            finish()
        }
    }
}
