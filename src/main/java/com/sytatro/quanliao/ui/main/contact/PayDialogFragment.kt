/*
 * Shows a payment-password dialog for sending a gift and submits the gift once the password is
 * complete. `newInstance` packs the gift details into arguments, and `onViewCreated` copies them
 * into the public fields. At the same time, `onViewCreated` requests the user's balance and
 * watches the password field. When six characters are present, `sendRedPack` posts the fields with
 * the password and shows a progress dialog. On success it sends a group command message, then
 * after a delay it posts an event and closes both dialogs. `onDismiss` forwards to any listener
 * set through `setOnDismissListener`.
 */
package com.sytatro.quanliao.ui.main.contact

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.sytatro.quanliao.R
import com.sytatro.quanliao.net.JsonCallback
import com.sytatro.quanliao.net.LazyResponse
import com.sytatro.quanliao.ui.main.mine.pay.bean.WithdrawalBean
import com.sytatro.quanliao.util.AccountUtils
import com.sytatro.quanliao.util.EventBusUtils
import com.sytatro.quanliao.util.utilcode.SizeUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.dialog_input_pay_pwd.*

class PayDialogFragment : DialogFragment() {

    // These fields are filled from the arguments in `onViewCreated`, and `sendRedPack` sends each
    // of them as a request parameter; `pay_pwd` instead comes from the text field.
    var quantity = ""
    var myTitle = ""
    var money = ""
    var pay_pwd = ""
    var allow_get_user_id = ""
    var group_id = ""
    var icon_id = 0
    // This default is replaced in `onViewCreated`, which falls back to an empty string rather than
    // "1" when the argument is absent.
    var gift_type = "1"

    // Holds at most one listener; each call to `setOnDismissListener` replaces the previous one.
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    companion object {

        /**
         * The bundle keys here must match the ones read in `onViewCreated`; a null string stored
         * here is read back as an empty string through the elvis fallbacks.
         */
        fun newInstance(
            quantity: String?,
            title: String?,
            money: String?,
            allow_get_user_id: String?,
            group_id: String?,
            icon_id: Int,
            gift_type: String?): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putString("quantity", quantity)
            bundle.putString("title", title)
            bundle.putString("money", money)
            bundle.putString("allow_get_user_id", allow_get_user_id)
            bundle.putString("group_id", group_id)
            bundle.putInt("icon_id", icon_id)
            bundle.putString("gift_type", gift_type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is requested before the dialog receives its content view, and the
        // window background is made transparent so only the inflated layout shows.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.window?.run {
                this.setBackgroundDrawableResource(R.color.transparent)
            }
        }

        return inflater.inflate(R.layout.dialog_input_pay_pwd, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quantity = arguments?.getString("quantity") ?: ""
        myTitle = arguments?.getString("title") ?: ""
        money = arguments?.getString("money") ?: ""
        allow_get_user_id = arguments?.getString("allow_get_user_id") ?: ""
        group_id = arguments?.getString("group_id") ?: ""
        // Unlike the other reads, this one throws if the fragment has no arguments; `newInstance`
        // always sets them.
        icon_id = arguments!!.getInt("icon_id", 0)

        gift_type = arguments?.getString("gift_type") ?: ""

        tv_price.text = money

        balance()

        iv_close.setOnClickListener {
            dismiss()
        }

        // The check runs on every edit, so deleting a character and typing it again brings the
        // length back to six and calls `sendRedPack` once more.
        edit_hollow.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // the payment password has six digits; submit once it is complete
                if ((s?.toString()?.length ?: 0) == 6) {
                    pay_pwd = edit_hollow.text.toString()
                    sendRedPack()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            this.window?.run {
                // The window is 260 dp square, centred, and dimmed behind; this is reapplied on
                // each resume.
                this.setLayout(SizeUtils.dp2px(260f), SizeUtils.dp2px(260f))
                this.setGravity(Gravity.CENTER)
                this.setBackgroundDrawableResource(R.color.transparent)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // The dim amount of 0.4 takes effect only when the modified attributes are
                // assigned back to the window.
                attributes.run {
                    dimAmount = 0.4f
                    setAttributes(this)
                }
            }
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.onDismissListener = listener
    }

    // The default dismissal runs first, then the optional listener receives the same dialog
    // interface.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(dialog)
        }
    }

    // Posts only the user token; the `money` field of the returned data is shown as the current
    // balance. On error, only the callback's default handling runs and the balance text is left
    // unchanged.
    private fun balance() {
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGo.post<LazyResponse<WithdrawalBean>>("https://api.chatapp.example/index.php/Api/user_api/accoount_withdraw")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<WithdrawalBean>>() {
                override fun onSuccess(response: Response<LazyResponse<WithdrawalBean>>) {
                    // The dialog may be closed, and its views gone, before the balance arrives.
                    tv_cur_balance?.text = "余额：" + response.body().data.money
                }
                override fun onError(response: Response<LazyResponse<WithdrawalBean>>) {
                    super.onError(response)
                }


            })

    }

    // Builds the gift request from the fields, shows a cancellable progress dialog, and posts it.
    // The outcome is handled by the callback below.
    fun sendRedPack() {
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        params.put("quantity", quantity)
        params.put("title", myTitle)
        params.put("money", money)
        params.put("pay_pwd", pay_pwd)
        params.put("allow_get_user_id", allow_get_user_id)
        // With an empty `group_id`, the parameter is omitted from the request, but the command
        // message below is still addressed to `group_id`.
        if (!TextUtils.isEmpty(group_id)) {
            params.put("group_id", group_id)
        }
        params.put("icon_id", icon_id)
        params.put("gift_type", gift_type)
        // Because the progress dialog is cancellable, the user can close it early; otherwise it is
        // closed on error or after the delay that follows a success.
        val progressDialog = Dialog(context, R.style.progress_dialog)
        progressDialog.setContentView(R.layout.dialog_commom)
        progressDialog.setCancelable(true)
        progressDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val msg = progressDialog.findViewById<TextView>(R.id.id_tv_loadingmsg)
        msg.text = context!!.getString(R.string.connecting)
        progressDialog.show()

        OkGo.post<LazyResponse<String>>("https://api.chatapp.example/index.php/Api/gift_api/give_gift")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<String>>() {
                override fun onSuccess(response: Response<LazyResponse<String>>?) {
                    super.onSuccess(response)
                    // The server's result may be null; it is passed unchanged as the payload of
                    // event 32.
                    val id = response?.body()?.result
                    // A group-chat command message with the `action_send_gift` action. It is
                    // marked for online-only delivery and carries the title, quantity and money as
                    // attributes.
                    val cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD)
                    cmdMsg.chatType = EMMessage.ChatType.GroupChat
                    val body = EMCmdMessageBody("action_send_gift")
                    body.deliverOnlineOnly(true)
                    cmdMsg.addBody(body)
                    cmdMsg.setAttribute("title", myTitle)
                    cmdMsg.setAttribute("quantity", quantity)
                    cmdMsg.setAttribute("money", money)

                    cmdMsg.to = group_id

                    EMClient.getInstance().chatManager().sendMessage(cmdMsg)
                    // Wait 2 seconds on a separate thread, then post event 32 with the result and
                    // close the progress dialog and this dialog on the main thread. The user may
                    // have left the screen by then, so a dialog no longer added is left as it is.
                    Thread(Runnable {
                        Thread.sleep(2000) //阻塞2秒
                        EventBusUtils.post(EventBusUtils.EventMessage(32, id))
                        Handler(Looper.getMainLooper()).post {
                            progressDialog.dismiss()
                            if (isAdded) {
                                dismissAllowingStateLoss()
                            }
                        }
                    }).start()

                }

                // Only the progress dialog closes on error; the password dialog stays open with
                // the entered password.
                override fun onError(response: Response<LazyResponse<String>>) {
                    super.onError(response)
                    progressDialog.dismiss()
                }
            })

    }
}
