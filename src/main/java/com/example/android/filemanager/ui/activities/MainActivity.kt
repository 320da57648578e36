package com.example.android.filemanager.ui.activities

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseActivity

/**
 * The app's frame: the tabs of menu_bottom, and over them the full-screen pages that the screens
 * push with addFragment.
 */
class MainActivity : BaseActivity() {
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /** Pushes a page over the tabs; Back or removeFragment takes it off again. */
    fun addFragment(fragment: Fragment) {
        val tag = fragment.javaClass.name + "#" + supportFragmentManager.backStackEntryCount
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutFragment, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Takes the page off, with the pages pushed over it. */
    fun removeFragment(fragment: Fragment) {
        fragment.tag?.let {
            supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun dialogLoading() {
        dialog?.dismiss()
        dialog = Dialog(this).apply {
            setContentView(com.priberio.mytools.R.layout.progress_hud)
            setCancelable(false)
            show()
        }
    }

    /** After a purchase: builds the screens again, so they drop the upgrade prompts. */
    fun onResetAll() {
        recreate()
    }
}
