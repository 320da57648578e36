/*
 * Shows a full-screen text page holding either the privacy policy or the terms, chosen by
 * comparing the title in its arguments with two string resources. onSetupView stores the title in
 * the arguments bundle, and the lazy title reads it back on first use. initUi and doWork both read
 * binding, so they depend on onCreateView having inflated the layout first.
 */
package com.example.android.filemanager.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseDialogFragment
import com.example.android.filemanager.databinding.FragmentTextBinding

class PolicyFragment : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTextBinding
    /** Given by onSetupView in the arguments, so a dialog the system makes again keeps it. */
    private val title by lazy { requireArguments().getString(KEY_TITLE)!! }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = title
        // Only the back button and the title stay visible on this page.
        binding.toolbar.imgSelectAll.visibility = View.GONE
        binding.toolbar.imgOpenMenu.visibility = View.GONE
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener {
            dismiss()
        }
    }

    override fun doWork() {
        // The title is matched by its text against the localized resource, so a caller must pass
        // the same getString value. Any other title leaves tvText as the layout set it.
        if (title == getString(R.string.privavy_policy)) {
            binding.tvText.text = getString(R.string.privacy_policy_content)
            // From API 24 (N) fromHtml takes a flags argument, and LEGACY mode matches the
            // one-argument form used below for older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvText.setText(
                    Html.fromHtml(
                        getString(R.string.privacy_policy_content),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                );
            } else {
                binding.tvText.setText(Html.fromHtml(getString(R.string.privacy_policy_content)))
            }
        } else if (title == getString(R.string.term)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvText.setText(
                    Html.fromHtml(
                        getString(R.string.term_content),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                );
            } else {
                binding.tvText.setText(Html.fromHtml(getString(R.string.term_content)))
            }
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        /**
         * Use this instead of the constructor so title is given before the view is built.
         */
        fun onSetupView(title: String): PolicyFragment {
            return PolicyFragment().also {
                // Example: onSetupView(getString(R.string.term)) stores {"title": that string},
                // which doWork later matches to show term_content.
                it.arguments = bundleOf(KEY_TITLE to title)
            }
        }
    }

}
