/*
 * A non-cancelable dialog with a title, an optional body, an OK button and an optional cancel
 * button. newInstance stores the texts and a step number as arguments, and onCreate copies them
 * into fields before onCreateView reads them. The host activity receives the pressed button and
 * the step if it implements RateDialogListener. That link is set in onAttach and cleared in
 * onDetach.
 */
package com.ixvaren.medication.reminder.components

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixvaren.medication.reminder.R

const val KEY_RATE_FLOW_STEP    = "key_rate_flow_step"

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
const val ARG_STEP              = "arg_step"
const val ARG_TITLE             = "arg_title"
const val ARG_BODY              = "arg_body"
const val ARG_OK                = "arg_ok"
const val ARG_CANCEL            = "arg_cancel"

class RateDialog : DialogFragment() {

    interface RateDialogListener {
        fun onRateResult(button: Int, rateStep: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(step: Int, title: String, body: String, ok: String, cancel: String) =
            RateDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STEP, step)
                    putString(ARG_TITLE, title)
                    putString(ARG_BODY, body)
                    putString(ARG_OK, ok)
                    putString(ARG_CANCEL, cancel)
                }
            }
    }

    private var callback: RateDialogListener? = null

    /**
     * These defaults stay in place when no arguments are set. An empty body or cancel text hides
     * the matching view.
     */
    private var argStep   = 0
    private var argTitle  = ""
    private var argBody   = ""
    private var argOk     = ""
    private var argCancel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RateDialog)
        arguments?.let {
            argStep         = it.getInt(ARG_STEP, 0)
            argTitle        = it.getString(ARG_TITLE, "")
            argBody         = it.getString(ARG_BODY, "")
            argOk           = it.getString(ARG_OK, "")
            argCancel       = it.getString(ARG_CANCEL, "")
        }
    }

    /**
     * Only the host context is checked. If it does not implement RateDialogListener, callback
     * stays null and the buttons just dismiss.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? RateDialogListener)?.let { callback = it }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_rate, container)
        val title = view.findViewById<TextView>(R.id.rate_dialog_title)
        val body  = view.findViewById<TextView>(R.id.rate_dialog_body)
        val ok    = view.findViewById<TextView>(R.id.rate_dialog_ok_button)
        val cancel = view.findViewById<TextView>(R.id.rate_dialog_cancel_button)
        val vsep = view.findViewById<View>(R.id.rate_separator_vertical)

        title.text = argTitle
        // An empty body hides the view entirely rather than leaving a blank gap.
        if (argBody.isNotEmpty()) {
            body.text = argBody
        } else {
            body.visibility = View.GONE
        }

        ok.text = argOk
        ok.setOnClickListener {
            // OK reports DialogInterface.BUTTON_POSITIVE, while cancel reports 0. The callback
            // runs before dismiss.
            callback?.onRateResult(DialogInterface.BUTTON_POSITIVE, argStep)
            dismiss()
        }

        if (argCancel.isNotEmpty()) {
            cancel.text = argCancel
            cancel.setOnClickListener {
                callback?.onRateResult(0, argStep)
                dismiss()
            }
        } else {
            // Without a cancel button, the vertical separator between the two buttons is hidden as
            // well.
            cancel.visibility = View.GONE
            vsep.visibility = View.GONE
        }

        // Back presses and outside taps do not close the dialog, so it closes only through its
        // buttons.
        isCancelable = false

        return view
    }
}
