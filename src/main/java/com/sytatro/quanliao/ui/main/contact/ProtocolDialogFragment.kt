/*
 * Shows a consent dialog for the user agreement and privacy policy that cannot be dismissed by
 * cancelling. Two rows each open `WebViewActivity` with a page address and title as extras. Cancel
 * finishes the host activity. Agree stores a boolean in shared preferences and closes the dialog.
 */
package com.sytatro.quanliao.ui.main.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.sytatro.quanliao.R
import com.sytatro.quanliao.ui.main.web.WebViewActivity
import kotlinx.android.synthetic.main.dialog_protocol.*

class ProtocolDialogFragment : DialogFragment() {
    fun UpdateDialogFragment() {}
    var updateUrl = ""
    var updateText = ""

    private var apkFilePath: String? = null
    companion object {
        /**
         * The return type is nullable, but this always returns a new instance.
         */
        fun newInstance(): ProtocolDialogFragment? = ProtocolDialogFragment()

    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The dialog wraps its content, is centred on a transparent background, and dims
                // what is behind it to 0.2; this is applied on each resume.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawableResource(R.color.transparent)
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 背景变暗
                val lp = window.attributes
                lp.dimAmount = 0.2f
                window.attributes = lp
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_protocol, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so agree and cancel are the
        // only ways out.
        isCancelable = false
        ll_protocol1.setOnClickListener {
            var intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", "https://api.chatapp.example/index.php/home/index/register")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        ll_protocol2.setOnClickListener {
            var intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", "https://api.chatapp.example/index.php/home/index/privacy")
            intent.putExtra("title", "隐私政策")
            startActivity(intent)
        }
        tv_cancel.setOnClickListener {
            // Cancelling leaves the `agreeProtocol` flag unwritten.
            activity?.finish()
        }
        tv_agree.setOnClickListener {

            var sp = activity!!.getSharedPreferences("sp",
                Context.MODE_PRIVATE)
            var edit = sp.edit()
            edit.putBoolean("agreeProtocol", true)
            // `commit` writes synchronously, so the flag is already stored when `dismiss` runs.
            edit.commit()
            dismiss()
        }

    }


}
