/*
 * Activity that shows a PDF bundled in the app's assets, under a toolbar whose up arrow closes the
 * screen. onCreate inflates the view binding, installs its toolbar as the action bar, sets up the
 * up indicator, then passes the asset name to the PDF view and loads it.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pdfreader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.databinding.ActivityPdfViewBinding

class PdfViewActivity : AppCompatActivity() {
    companion object {
        /**
         * The intent carries no extras, so the document shown is always the same one.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PdfViewActivity::class.java))
        }
    }
    private lateinit var binding: ActivityPdfViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        initAppBAr(binding.toolbar)
        binding.pdfView.fromAsset("sberbank.pdf")
            .load()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow ends the activity, and super still runs for every item.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The !! calls rely on the toolbar having just been installed as the action bar.
     */
    private fun initAppBAr(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_svg_32dp_blue)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
}
