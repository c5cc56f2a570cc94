/*
 * Shows real-name verification either as a summary of an existing verification or as a form to
 * submit one. The intent extra "type" picks the mode: 1 shows the verified panel and loads the
 * stored name, ID number and phone, while any other value shows the form. In form mode, three text
 * watchers enable the submit button only when name, ID number and SMS code are all filled. The
 * code button asks the server to send an SMS. verify posts the form and disables the button while
 * the request is open, re-enabling it on success or error and calling delayFinish(600) after
 * success.
 */
package com.sytatro.quanliao.ui.main.mine.verify

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.sytatro.quanliao.R
import com.sytatro.quanliao.base.BaseActivity
import com.sytatro.quanliao.bean.RealVerifyBean
import com.sytatro.quanliao.net.JsonCallback
import com.sytatro.quanliao.net.LazyResponse
import com.sytatro.quanliao.net.SimpleJsonCallback
import com.sytatro.quanliao.net.SimpleResponse
import com.sytatro.quanliao.util.AccountUtils
import com.sytatro.quanliao.util.TimeCountUtil
import com.sytatro.quanliao.util.XImage
import com.hyphenate.easeui.utils.ToastUtil
import com.hyphenate.easeui.widget.font.TextViewJCG
import com.hyphenate.easeui.widget.font.TextViewJZH
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.makeramen.roundedimageview.RoundedImageView

class RealVerifyActivity : BaseActivity(), TextWatcher {
    /**
     * Read from the intent extra "type" with default 0. Only 1 selects the verified view.
     */
    var type: Int = 0
    override fun loadViewLayout() {
        setContentView(R.layout.activity_real_verify)
    }

    override fun processLogic() {
        findViewById<TextViewJCG>(R.id.tv_title).text = "实名认证"
        // This listener is attached in both modes. In the verified mode, verifyInfo disables the
        // button right away.
        findViewById<TextViewJZH>(R.id.btn_commit).setOnClickListener {
            verify()
        }
        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            findViewById<LinearLayout>(R.id.ll_real_verify).visibility = View.VISIBLE
            verifyInfo()
            // updateUI sets the same panel visible again and also loads the avatar into it.
            updateUI(1)
        } else {
            findViewById<LinearLayout>(R.id.ll_un_real_verify).visibility = View.VISIBLE
            // All three fields share this activity as their watcher, so an edit in any of them
            // re-checks all three.
            findViewById<EditText>(R.id.et_name).addTextChangedListener(this)
            findViewById<EditText>(R.id.et_id_card).addTextChangedListener(this)
            findViewById<EditText>(R.id.et_code).addTextChangedListener(this)
            updateUI(0)
            findViewById<TextView>(R.id.send_code).setOnClickListener {
                authenticationSms()
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun verifyInfo() {
        // The text watchers are not attached in this mode, so nothing shown here enables the
        // button again.
        findViewById<TextViewJZH>(R.id.btn_commit).isEnabled = false
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGo.post<LazyResponse<RealVerifyBean>>("https://service.chat.example/index.php/Api/real_name_authentication/select_has_auth")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<RealVerifyBean>>() {
                override fun onSuccess(response: Response<LazyResponse<RealVerifyBean>>) {
                    super.onSuccess(response)
                    val data = response.body().data
                    updateVerifyInfo(data)
                }
            })
    }

    /**
     * The countdown is built and started only after the server accepts the request. It gets 60000,
     * 1000 and the send_code view.
     */
    private fun authenticationSms() {
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGo.post<SimpleResponse>("https://service.chat.example/index.php/Api/send_sms/real_name_authentication_sms")
            .params(params)
            .execute(object : SimpleJsonCallback<SimpleResponse>(this@RealVerifyActivity, true) {
                override fun onSuccess(response: Response<SimpleResponse>) {
                    super.onSuccess(response)
                    val timeCountUtil =
                        TimeCountUtil(60000, 1000, findViewById<TextView>(R.id.send_code))
                    timeCountUtil.start()
                    ToastUtil.showToast(response.body().info)
                }
            })
    }

    /**
     * Name and ID number are written to two places each, the header fields and the detail rows.
     * The phone number goes only to the detail row.
     */
    private fun updateVerifyInfo(bean: RealVerifyBean) {
        findViewById<TextView>(R.id.tv_name2).text = bean.name
        findViewById<TextView>(R.id.tv_id_card2).text = bean.idcard
        findViewById<TextView>(R.id.tv_real_name).text = bean.name
        findViewById<TextView>(R.id.tv_real_phone).text = bean.mobile
        findViewById<TextView>(R.id.tv_real_id_card).text = bean.idcard
    }

    /**
     * The field values are read when this runs, not when they were typed. The button stays
     * disabled until a callback below turns it back on, so it cannot be sent twice while a request
     * is open.
     */
    private fun verify() {
        findViewById<TextViewJZH>(R.id.btn_commit).isEnabled = false
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        params.put("idcard", findViewById<EditText>(R.id.et_id_card).text.toString())
        params.put("code", findViewById<EditText>(R.id.et_code).text.toString())
        params.put("name", findViewById<EditText>(R.id.et_name).text.toString())
        OkGo.post<SimpleResponse>("https://service.chat.example/index.php/Api/real_name_authentication/authentication")
            .params(params)
            .execute(object :
                SimpleJsonCallback<SimpleResponse>(this@RealVerifyActivity, true) {
                override fun onSuccess(response: Response<SimpleResponse>) {
                    super.onSuccess(response)
                    ToastUtil.showToast(response.body()?.info)
                    findViewById<TextViewJZH>(R.id.btn_commit).isEnabled = true
                    delayFinish(600)
                }

                // Re-enabled so the user can correct the fields and submit again.
                override fun onError(response: Response<SimpleResponse>) {
                    super.onError(response)
                    findViewById<TextViewJZH>(R.id.btn_commit).isEnabled = true
                }
            })
    }


    /**
     * user!! throws if AccountUtils.getUser() returns null. The isVerify value picks which panel
     * and which avatar view is filled.
     */
    private fun updateUI(isVerify: Int) {
        val user = AccountUtils.getUser()
        if (isVerify == 1) {
            findViewById<LinearLayout>(R.id.ll_real_verify).visibility = View.VISIBLE
            XImage.loadImage(findViewById<RoundedImageView>(R.id.iv_avatar2), user!!.getUser_logo_thumb())
        } else {
            findViewById<LinearLayout>(R.id.ll_un_real_verify).visibility = View.VISIBLE
            XImage.loadImage(findViewById<RoundedImageView>(R.id.iv_avatar), user!!.getUser_logo_thumb())
        }
    }

    /**
     * Checks all three fields, not only the one that changed. For example, with name and ID filled
     * but the code empty, the button stays disabled.
     */
    override fun afterTextChanged(s: Editable?) {
        findViewById<TextViewJZH>(R.id.btn_commit).isEnabled =
            findViewById<EditText>(R.id.et_name).text.isNotEmpty()
                    && findViewById<EditText>(R.id.et_id_card).text.isNotEmpty()
                    && findViewById<EditText>(R.id.et_code).text.isNotEmpty()
    }

    /**
     * Required by TextWatcher and left empty; only afterTextChanged does any work.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }
}
