/*
 * Shows the user's wallet balance and acts as a hub for payment screens. loadViewLayout inflates
 * the layout and routes every tappable row through the single onClick, which opens a screen or
 * shows a toast. The balance is requested from the server in processLogic and again in every
 * onResume, so it refreshes after returning from any screen opened here. Only getWalletInfo writes
 * to the UI; the WalletContract.View callbacks have empty bodies.
 */
package com.sytatro.quanliao.ui.main.mine.pay

import android.content.Intent
import android.view.View

import com.sytatro.quanliao.R
import com.sytatro.quanliao.base.BaseActivity
import com.sytatro.quanliao.net.JsonCallback
import com.sytatro.quanliao.net.LazyResponse
import com.sytatro.quanliao.ui.main.mine.pay.bean.BalanceBean
import com.sytatro.quanliao.ui.main.mine.pay.bean.NewBalanceBean
import com.sytatro.quanliao.ui.main.mine.pay.bean.RedBean
import com.sytatro.quanliao.ui.main.mine.pay.bean.WalletInfoBean
import com.sytatro.quanliao.ui.main.mine.pay.contract.WalletContract
import com.sytatro.quanliao.ui.main.mine.setting.SecurityLockActivity
import com.sytatro.quanliao.ui.main.web.InnerWebViewActivity
import com.sytatro.quanliao.util.AccountUtils
import com.hyphenate.easeui.utils.ToastUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_pay.*

class WalletActivity : BaseActivity(), WalletContract.View, View.OnClickListener {

    private val presenter: WalletContract.Presenter? = null
    private var walletInfoBean: WalletInfoBean? = null


    // The content view must be set before the listeners are attached, because the synthetic view
    // properties are looked up in the inflated layout and would not resolve without it.
    override fun loadViewLayout() {
        setContentView(R.layout.activity_pay)

        tv_charge.setOnClickListener(this)
        tv_cash_out.setOnClickListener(this)
        cl_funds_detail.setOnClickListener(this)
        cl_gift_history.setOnClickListener(this)
        cl_bank_card.setOnClickListener(this)
        cl_update_pay_pwd.setOnClickListener(this)
        cl_forget_pay_pwd.setOnClickListener(this)
        cl_safe_lock.setOnClickListener(this)
        tv_cash_out.setOnClickListener(this)
    }

    // Sets the title, then fetches the balance once as part of the BaseActivity setup.
    override fun processLogic() {
        setActivityTitle("余额钱包")
        getWalletInfo()
    }

    override fun onResume() {
        super.onResume()
        getWalletInfo()
    }

    override fun showWalletInfo(infoBean: WalletInfoBean) {}

    override fun showReadInfo(redBean: RedBean) {}

    override fun showBalanceList(balanceBeans: BalanceBean) {}

    override fun onEmpty() {}

    override fun onError() {}

    // Dispatches by view id; an id not listed in the when falls through and does nothing.
    override fun onClick(v: View) {
        when (v.id) {
            // Charging is handled by a web page opened in the in-app web view, which reads its
            // address from the "url" extra.
            R.id.tv_charge -> {
                val intent = Intent(this, InnerWebViewActivity::class.java)
                intent.putExtra("url", "https://pay.example")
                startActivity(intent)
            }
            R.id.tv_cash_out ->
                ToastUtil.showToast("正在开发中，敬请期待")

            R.id.cl_funds_detail -> {
                val intent = Intent(this, BalanceActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
            R.id.cl_gift_history -> startActivity(Intent(this, RedRecordActivity::class.java))
            R.id.cl_bank_card -> startActivity(Intent(this, ExtractAccountActivity::class.java))
            R.id.cl_update_pay_pwd -> startActivity(Intent(this, PayPwdSmsActivity::class.java))
            R.id.cl_forget_pay_pwd -> ToastUtil.showToast("正在开发中，敬请期待")
            R.id.cl_safe_lock -> startActivity(Intent(this, SecurityLockActivity::class.java))
        }
    }

    // Posts the stored user token as a form parameter and, on success, writes the returned balance
    // into the label; anything else goes through JsonCallback's own handling.
    fun getWalletInfo() {
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGo.post<LazyResponse<NewBalanceBean>>("https://service.example/index.php/Api/pay_link/user_balance").params(params)
            .execute(object : JsonCallback<LazyResponse<NewBalanceBean>>(context, true) {
                override fun onSuccess(response: Response<LazyResponse<NewBalanceBean>>) {
                    // The base callback runs before the label is set. For example, a user_balance
                    // of 12.5 is shown as "¥ 12.5".
                    super.onSuccess(response)
                    tv_wallet_balance.text = "¥ " + response.body().data.user_balance
                }
            })
    }
}
