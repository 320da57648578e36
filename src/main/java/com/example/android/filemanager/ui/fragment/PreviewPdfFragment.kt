/*
 * Renders every page of a PDF into full-width bitmaps off the main thread and stacks them as
 * ImageViews in pdfView. doWork reads the path from the navigation argument and renders on
 * Dispatchers.IO inside the view lifecycle scope. It then adds the views on the main thread. Any
 * failure while opening or rendering shows a cannot-read toast instead.
 */
package com.example.android.filemanager.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.example.android.filemanager.R
import com.example.android.filemanager.base.BaseFragment
import com.example.android.filemanager.databinding.FragmentPdfPreviewerBinding
import com.example.android.filemanager.extention.toast
import com.example.android.filemanager.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Shows a PDF file (PreviewPdfFragmentArgs.file), its pages one under another. */
class PreviewPdfFragment : BaseFragment() {
    private lateinit var binding: FragmentPdfPreviewerBinding
    private val file by lazy { PreviewPdfFragmentArgs.fromBundle(requireArguments()).file }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdfPreviewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = file?.name
        binding.toolbar.imgSelectAll.visibility = View.GONE
        binding.toolbar.imgOpenMenu.visibility = View.GONE
        binding.toolbar.imgChangeView.visibility = View.GONE
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { (activity as MainActivity).removeFragment(this) }
    }

    override fun doWork() {
        // When the file argument is null the work ends with an empty view and no message.
        val path = file?.path ?: return
        // The width is captured before the launch, so the IO block needs no access to the
        // fragment.
        val width = resources.displayMetrics.widthPixels
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching turns an unreadable or invalid file into null, which the elvis below
            // reports; the view lifecycle scope drops the work if the view goes away.
            val pages = withContext(Dispatchers.IO) { runCatching { render(File(path), width) }.getOrNull() }
            // An empty document gives an empty list rather than null, so it shows nothing and no
            // toast.
            pages?.forEach { page ->
                binding.pdfView.addView(ImageView(requireContext()).apply {
                    adjustViewBounds = true
                    setImageBitmap(page)
                })
            } ?: requireContext().toast(getString(R.string.cannot_read_file))
        }
    }

    /** Each page as a bitmap as wide as the screen. */
    private fun render(pdf: File, width: Int): List<Bitmap> =
        PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888).also {
                        // The height keeps the page's aspect ratio using integer math: a 612x792
                        // page on a 1080-pixel screen gives 1080*792/612 = 1397. A new ARGB bitmap
                        // is transparent, so it is filled white first, or blank areas of the page
                        // would show through.
                        it.eraseColor(Color.WHITE)
                        // A null clip and transform stretch the page over the whole bitmap; use
                        // closes each page before the next opens, because PdfRenderer allows only
                        // one open page at a time.
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
}
