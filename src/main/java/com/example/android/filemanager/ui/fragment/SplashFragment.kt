/*
 * Shows a start screen whose button marks the first install as finished and hands over to
 * MainActivity. The layout is inflated in onCreateView, and initListener attaches this fragment as
 * the button's click handler. The flag goes to a DataViewModel shared with the host activity.
 */
package com.example.android.filemanager.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentSplashBinding
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.viewModel.DataViewModel

class SplashFragment : BaseFragment(), View.OnClickListener {
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same instance.
     */
    private val dataViewModel: DataViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentSplashBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initListener() {
        binding.btnStart.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the button by equality; clicks on any other view are
        // ignored.
        when (v) {
            binding.btnStart -> {
                // The flag is set before the activity check, so it changes even when no navigation
                // follows.
                dataViewModel.setFirstInstall(false)
                activity?.let {
                    it.startActivity(Intent(it, MainActivity::class.java))
                    // Finishing the host removes the splash screen from the back stack.
                    it.finish()
                }
            }
        }
    }
}
