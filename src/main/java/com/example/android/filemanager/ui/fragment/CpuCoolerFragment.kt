/*
 * A screen that walks the list from getUserApps in a coroutine tied to the view lifecycle. For
 * each app it shows the icon, the label and a running percentage, asks ActivityManager to kill the
 * app's background processes, and pauses STEP ms. It then navigates to the finish screen with the
 * app count. Back pops the screen, which stops the walk with the view.
 */
package com.example.android.filemanager.ui.fragment

import android.app.ActivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentCpuCoolerBinding
import com.example.android.filemanager.extention.getUserApps
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The CPU cooler: stops the background processes of each installed app that is not part of the
 * system, one after another with its icon and the progress, then shows the count on the finish
 * screen.
 */
class CpuCoolerFragment : BaseFragment() {
    private lateinit var binding: FragmentCpuCoolerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCpuCoolerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun doWork() {
        val context = requireContext()
        val apps = context.getUserApps()
        val activityManager = context.getSystemService(ActivityManager::class.java)
        viewLifecycleOwner.lifecycleScope.launch {
            apps.forEachIndexed { i, app ->
                binding.cpuCoolerView.setImageDrawable(app.loadIcon(context.packageManager))
                binding.tvHibernating.text = getString(R.string.hibernating, app.loadLabel(context.packageManager))
                // This is the integer percent of apps handled, counted before the kill. With 4
                // apps it reads 25, 50, 75 and 100.
                binding.tvProgress.text = getString(R.string.cpu_cooler_progress, (i + 1) * 100 / apps.size)
                // The call returns nothing, so the count sent on is the number of apps visited,
                // not the number of processes stopped.
                activityManager.killBackgroundProcesses(app.packageName)
                // The pause of STEP (300 ms) per app sets the pace, so 10 apps take about 3 s.
                delay(STEP)
            }
            findNavController().navigate(
                R.id.actionCpuCoolerFragmentToCpuCoolerFinishFragment,
                bundleOf(CpuCoolerFinishFragment.BUNDLE_APP_COUNT to apps.size)
            )
        }
    }

    companion object {
        const val STEP = 300L
    }
}
