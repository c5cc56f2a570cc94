/*
 * Lets the user view and change two server-side settings: a money lock with a start and end time,
 * and the permission to grab group red packets. getNetData calls selectMoneyLock, which sets both
 * switches and the time labels from the server. A tap on a switch first flips it on screen, then
 * setMoneyLock or setRedBag reads the switch back to build the request, so the visible switch
 * state is what gets sent. Picking a time stores it as a four-digit HHmm string and posts the
 * money lock at once. The group authorize row only opens GroupAuthorizeActivity.
 */
package com.sytatro.quanliao.ui.main.mine.setting

import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.sytatro.quanliao.R
import com.sytatro.quanliao.base.BaseActivity
import com.sytatro.quanliao.bean.SecurityLockBean
import com.sytatro.quanliao.net.JsonCallback
import com.sytatro.quanliao.net.LazyResponse
import com.sytatro.quanliao.ui.main.contact.adapter.GroupsAdapter
import com.sytatro.quanliao.ui.main.contact.bean.MyGroupBean
import com.sytatro.quanliao.ui.main.contact.contract.GroupContract
import com.sytatro.quanliao.util.AccountUtils
import com.sytatro.quanliao.util.utilcode.ToastUtils
import com.hyphenate.easeui.widget.font.TextViewJCG
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_security_lock.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SecurityLockActivity : BaseActivity(), View.OnClickListener {
    private var mcrrentCount: Int = 0
    private var type: String? = null
    private var presenter: GroupContract.Presenter? = null
    /**
     * Both times are kept as HHmm with no colon, e.g. "0000". setMoneyLock sends them as they are,
     * and selectMoneyLock overwrites them with the server's values. These defaults are used only
     * if the lock is posted before the load finishes.
     */
    var start_time = "0000"
    var end_time = "0010"
    private var page = 1
    private var groupsAdapter: GroupsAdapter?=null
    private var groupBeanList: List<MyGroupBean> = ArrayList()
    override fun loadViewLayout() {
        setContentView(R.layout.activity_security_lock)
    }

    override fun processLogic() {
        setActivityTitle("安全锁")

        esb_money_lock.setOnClickListener(this)
        esb_group_authorize.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_money).setOnClickListener(this)//金额锁
        findViewById<LinearLayout>(R.id.ll_group_authorize).setOnClickListener(this)
        findViewById<TextViewJCG>(R.id.tv_money_start_time).setOnClickListener(this)//开始时间
        findViewById<TextViewJCG>(R.id.tv_money_end_time).setOnClickListener(this)//结束时间
    }



    /**
     * In the two switch branches, the switch is flipped before setMoneyLock or setRedBag runs.
     * Those methods read isSwitchOpen, so calling them first would send the old state.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.esb_money_lock -> {//金额锁
                if (esb_money_lock.isSwitchOpen()) {
                    esb_money_lock.closeSwitch()
                } else {
                    esb_money_lock.openSwitch()
                }
                setMoneyLock()
            }
            R.id.tv_money_start_time -> {//开始时间
                // The setType array enables only the fourth and fifth picker columns, hour and
                // minute. Date parts of the chosen Date are ignored because only HH and mm are
                // formatted.
                TimePickerBuilder(this@SecurityLockActivity, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                        // "HH" is 24-hour and zero-padded, so hoursStr + minuteStr is always four
                        // digits. For example, 21:07 gives "2107".
                        val hour = SimpleDateFormat("HH")
                        val minute = SimpleDateFormat("mm")
                        val hoursStr = hour.format(date)
                        val minuteStr = minute.format(date)
                        tv_money_start_time.text = "$hoursStr:$minuteStr"
                        start_time = "$hoursStr$minuteStr"
                        // Each pick posts both times together with the current switch state, so
                        // the server always gets the full window.
                        setMoneyLock()
                    }
                }).setType(booleanArrayOf(false, false, false, true, true, false)).build().show()
            }
            R.id.tv_money_end_time -> {//结束时间
                // Mirrors the start-time branch but writes end_time. For example, 06:30 shows
                // "06:30" and stores "0630".
                TimePickerBuilder(this@SecurityLockActivity, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                        val hour = SimpleDateFormat("HH")
                        val minute = SimpleDateFormat("mm")
                        val hoursStr = hour.format(date)
                        val minuteStr = minute.format(date)
                        tv_money_end_time.text = "$hoursStr:$minuteStr"
                        end_time = "$hoursStr$minuteStr"
                        setMoneyLock()
                    }
                }).setType(booleanArrayOf(false, false, false, true, true, false)).build().show()
            }
            R.id.esb_group_authorize -> {//抢群红包权限
                if (esb_group_authorize.isSwitchOpen()) {
                    esb_group_authorize.closeSwitch()
                } else {
                    esb_group_authorize.openSwitch()
                }
                setRedBag()
            }
            // Opens the authorize list and waits for no result; nothing on this screen is
            // refreshed on return.
            R.id.ll_group_authorize -> {
                startActivity(Intent(this,GroupAuthorizeActivity::class.java))
            }
        }

    }

    /**
     * Runs after the base class's own loading. Only the money lock query runs here, but its
     * response also carries is_open_auth, which sets the group switch.
     */
    override fun getNetData() {
        super.getNetData()
        selectMoneyLock()
    }

    /**
     * Any flag value other than "1", including "2", turns the matching switch off.
     */
    private fun selectMoneyLock(){
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGo.post<LazyResponse<SecurityLockBean>>("https://service.chat.example/index.php/Api/friends_api/selectMoneyLock")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<SecurityLockBean>>() {
                override fun onSuccess(response: Response<LazyResponse<SecurityLockBean>>) {
                    val data = response.body().data
                    if (data.is_lock == "1"){
                        esb_money_lock.openSwitch()
                    }else{
                        esb_money_lock.closeSwitch()
                    }
                    if (data.is_open_auth == "1"){
                        esb_group_authorize.openSwitch()
                    }else{
                        esb_group_authorize.closeSwitch()
                    }
                    // The raw server strings are stored even when the labels below are not
                    // updated, so a later setMoneyLock sends them back unchanged.
                    start_time = data.start_time//开始时间
                    end_time = data.end_time//结束时间
                    // The colon goes in at index 2 only for four-character values. For example,
                    // "2107" becomes "21:07". Any other length leaves the label as it was.
                    if (data.start_time.length == 4){
                        val buffer = StringBuilder(start_time)
                        buffer.insert(2,":")
                        tv_money_start_time.text = buffer
                    }
                    if (data.end_time.length == 4){
                        val buffer = StringBuilder(end_time)
                        buffer.insert(2,":")
                        tv_money_end_time.text = buffer
                    }

                }
            })
    }
    /**
     * Sends the current start_time, end_time and switch state in one request; is_lock is "1" when
     * the switch is open and "2" otherwise.
     */
    private fun setMoneyLock(){
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())//用户token
        params.put("start_time", start_time)//屏蔽开始时间
        params.put("end_time", end_time)//屏蔽结束时间
        if (esb_money_lock.isSwitchOpen){
            params.put("is_lock", "1")//1:开启 2：关闭
        }else{
            params.put("is_lock", "2")//1:开启 2：关闭
        }

        OkGo.post<LazyResponse<SecurityLockBean>>("https://service.chat.example/index.php/Api/friends_api/setMoneyLock")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<SecurityLockBean>>() {
                override fun onSuccess(response: Response<LazyResponse<SecurityLockBean>>) {
                    ToastUtils.showShort(response.body().info)
                }
                // A failed save re-queries the server, so the switch and time labels go back to
                // the stored values instead of keeping the unsaved local state.
                override fun onError(response: Response<LazyResponse<SecurityLockBean>>?) {
                    super.onError(response)
                    selectMoneyLock()
                }
            })
    }
    /**
     * Sets only the group authorize switch: on when the response's is_open_auth is "1", off for
     * any other value.
     */
    private fun selectRedBag(){
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())//用户token
        params.put("is_open_auth", AccountUtils.getUserToken())//是否开启权限 1：开启 2：关闭
        OkGo.post<LazyResponse<SecurityLockBean>>("https://service.chat.example/index.php/Api/friends_api/selectRedBag")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<SecurityLockBean>>() {
                override fun onSuccess(response: Response<LazyResponse<SecurityLockBean>>) {
                    if (response.body().data.is_open_auth == "1"){
                        esb_group_authorize.openSwitch()
                    }else{
                        esb_group_authorize.closeSwitch()
                    }
                }
            })
    }
    /**
     * The flag is read from the switch after onClick has flipped it. There is no onError here, so
     * after a failed save the switch keeps the state the user set.
     */
    private fun setRedBag(){
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())//用户token
        if (esb_group_authorize.isSwitchOpen()){
            params.put("is_open_auth", "1")//是否开启权限 1：开启 2：关闭
        }else{
            params.put("is_open_auth", "2")//是否开启权限 1：开启 2：关闭
        }
        OkGo.post<LazyResponse<SecurityLockBean>>("https://service.chat.example/index.php/Api/friends_api/setRedBag")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<SecurityLockBean>>() {
                override fun onSuccess(response: Response<LazyResponse<SecurityLockBean>>) {
                    ToastUtils.showShort(response.body().info)
                }
            })

    }




}
