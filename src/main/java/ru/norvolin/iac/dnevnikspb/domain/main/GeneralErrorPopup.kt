/*
 * Shows a full-screen dialog from the fragment_dialog_error layout that closes when its OK button
 * or anywhere on its view is tapped. onCreateView inflates and binds the layout and wires the
 * button; onStart stretches the dialog window to match the parent, sets the bg_light_grey
 * background and adds tap-to-close on the root view. Callers get an instance from newInstance and
 * pass a transaction to show, which adds it under TAG.
 */
package ru.norvolin.iac.dnevnikspb.domain.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.databinding.FragmentDialogErrorBinding

class GeneralErrorPopup : DialogFragment() {
    private lateinit var binding: FragmentDialogErrorBinding

    companion object {
        @JvmStatic
        fun newInstance() = GeneralErrorPopup()
        const val TAG = "GeneralErrorPopup"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_error, container, false)
        binding = FragmentDialogErrorBinding.bind(view)
        binding.btnOk.setOnClickListener { closeDialog() }
        return view
    }

    private fun closeDialog() {
        this@GeneralErrorPopup.dismiss()
    }


    override fun onStart() {
        super.onStart()
        val dialog = this@GeneralErrorPopup.dialog
        if (dialog != null) {
            dialog.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.bg_light_grey)))
            view?.setOnClickListener { closeDialog() }

        }
    }

    /**
     * A null ft fails at the !! before anything is shown.
     */
    fun show(ft: FragmentTransaction?) {
        super.show(ft!!, TAG)
    }
}
