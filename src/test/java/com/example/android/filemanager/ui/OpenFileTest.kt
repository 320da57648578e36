/*
 * Tests how MainActivity opens files by kind. Text, image and PDF files open pages inside the app,
 * which must show their content and close on Back. Other kinds go out to a chooser. The policy
 * screen must keep its title across recreation. Files are written to the emulated external storage
 * and passed in as FileApp with their name and path. `run` is a field, so each test instance
 * builds its own activity.
 */
package com.example.android.filemanager.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.android.filemanager.R
import com.example.android.filemanager.data.model.entity.FileApp
import com.example.android.filemanager.ui.activities.MainActivity
import com.example.android.filemanager.ui.fragment.ImagePreviewFragment
import com.example.android.filemanager.ui.fragment.PolicyFragment
import com.example.android.filemanager.ui.fragment.PreviewPdfFragment
import com.example.android.filemanager.ui.fragment.TextFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    private val run = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A getter rather than a stored value, so after run.recreate() it returns the new activity.
     */
    private val main get() = run.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun file(name: String, write: (File) -> Unit): FileApp =
        File(Environment.getExternalStorageDirectory(), name).also(write).let { FileApp(name = it.name, path = it.path) }

    /** Opens the file as home does; the page on top must be T, titled with the file, until shown(view) holds; then Back. */
    private inline fun <reified T : Fragment> openShowsAndBack(file: FileApp, shown: (View) -> Boolean) {
        main.navigateToOpenFileScreen(file)
        idle()
        // The page on top is taken to be the last fragment. The cast throws ClassCastException if
        // another kind is there.
        val page = main.supportFragmentManager.fragments.last() as T
        val view = page.requireView()
        assertEquals(file.name, view.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Polls up to 501 times, sleeping 10 ms and idling each time, for about 5 s in all, to
        // wait for content loaded off the main thread. The assertion after the loop is what fails.
        for (i in 0..500) if (!shown(view)) { Thread.sleep(10); idle() }
        assertTrue(shown(view))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(page.isAdded)
    }

    @Test
    fun textFileShowsItsText() = openShowsAndBack<TextFragment>(file("notes.txt") { it.writeText("first line\nsecond") }) {
        it.findViewById<TextView>(R.id.tvText).text.toString() == "first line\nsecond"
    }

    @Test
    fun imageFileShowsTheImage() = openShowsAndBack<ImagePreviewFragment>(file("photo.png") { f ->
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }) { it.findViewById<ImageView>(R.id.imgPreview).drawable != null }

    /**
     * Robolectric has no native part for the framework's PdfDocument and PdfRenderer: the PDF is written by hand,
     * and the viewer opens it and, unable to render, says it cannot read it.
     */
    @Test
    fun pdfFileOpensThePdfViewer() = openShowsAndBack<PreviewPdfFragment>(file("doc.pdf") {
        it.writeText("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 300]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF")
    }) { ShadowToast.getTextOfLatestToast() == main.getString(R.string.cannot_read_file) }

    @Test
    fun otherKindsGoToTheAppsThatViewThem() {
        // Checked without idling, so handing the file to the chooser must happen synchronously.
        main.navigateToOpenFileScreen(file("song.zip") { it.writeText("zip") })
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a view intent whose URI belongs to the app's file provider authority.
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.example.android.filemanager.provider", view.data!!.authority)
    }

    @Test
    fun policyScreenShowsTheTermsForTheTermsTitle() {
        // The title passed in selects the terms content shown in the dialog.
        val policy = PolicyFragment.onSetupView(main.getString(R.string.term))
        policy.show(main.supportFragmentManager, null)
        idle()
        val view = policy.requireView()
        assertEquals(main.getString(R.string.term), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The expected text is the terms resource after HTML conversion to plain text, the same
        // form the TextView holds.
        assertEquals(Html.fromHtml(main.getString(R.string.term_content), Html.FROM_HTML_MODE_LEGACY).toString(),
            view.findViewById<TextView>(R.id.tvText).text.toString())
        // made again by the system (a rotation), it keeps its title
        run.recreate()
        idle()
        // After recreation the fragment manager restores the dialog, and single() requires exactly
        // one instance of it.
        val again = main.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>().single()
        assertEquals(main.getString(R.string.term), again.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // The back icon must remove the restored dialog.
        again.requireView().findViewById<View>(R.id.imgBack).performClick()
        idle()
        assertFalse(again.isAdded)
    }
}
