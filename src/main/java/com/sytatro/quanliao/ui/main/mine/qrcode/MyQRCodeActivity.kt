/*
 * Shows the current user's QR code, avatar, nickname and account, all taken from intent extras. A
 * missing extra becomes an empty string rather than null, and the back icon closes the screen.
 */
package com.sytatro.quanliao.ui.main.mine.qrcode

import com.sytatro.quanliao.R
import com.sytatro.quanliao.base.BaseActivity
import com.sytatro.quanliao.util.XImage
import kotlinx.android.synthetic.main.activity_my_q_r_code.*

class MyQRCodeActivity : BaseActivity() {

    override fun processLogic() {
        val qrCode = intent.getStringExtra("qrCode") ?: ""
        val userLogoThumb = intent.getStringExtra("userLogoThumb") ?: ""
        val nickname = intent.getStringExtra("nickname") ?: ""
        val account = intent.getStringExtra("account") ?: ""
        tv_name.text = nickname
        tv_account.text = "边走边聊号: $account"
        XImage.loadImage(iv_rq_code, qrCode)
        XImage.headImage(iv_head, userLogoThumb)
        iv_back.setOnClickListener { finish() }
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_my_q_r_code)
    }
}
