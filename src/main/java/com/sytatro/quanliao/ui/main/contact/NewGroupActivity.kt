/*
 * Lists pending join requests for the group whose id arrives in the intent, and lets the user
 * approve or reject them one at a time or in bulk. getData posts the token and group id, then
 * replaces both the field list and the adapter data with the response. groupAuditMember posts a
 * type code ("1" from the agree handlers, "2" from the refuse handlers) with a batch string, then
 * calls getData again on success so the list reflects the server. Selection mode, toggled by
 * tv_right and tv_right2, shows the bulk console and sets isSelect on each item.
 */
package com.sytatro.quanliao.ui.main.contact

import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sytatro.quanliao.R
import com.sytatro.quanliao.base.BaseActivity
import com.sytatro.quanliao.net.JsonCallback
import com.sytatro.quanliao.net.LazyResponse
import com.sytatro.quanliao.ui.main.contact.adapter.NewGroupApplyAdapter
import com.sytatro.quanliao.ui.main.contact.bean.NewGroupApplyBean
import com.sytatro.quanliao.util.AccountUtils
import com.hyphenate.easeui.widget.font.TextViewJCG
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewGroupActivity : BaseActivity(), OnRefreshListener {
    private var apply_adapter: NewGroupApplyAdapter? = null
    /**
     * Holds the same list the adapter shows. Click handlers index it by adapter position, so
     * getData reassigns it together with the adapter data.
     */
    private var newApplyBeanList: List<NewGroupApplyBean> = ArrayList()
    /**
     * Stays empty when the intent carries no group id, and getData then sends an empty id.
     */
    private var group_emchat_id:String=""
    private var isagree: Boolean = false
    override fun loadViewLayout() {
        setContentView(R.layout.activity_new_group)
    }
    override fun processLogic() {
        setActivityTitle("新的群聊")
        group_emchat_id=intent.getStringExtra("group_emchat_id")?:""
        findViewById<RecyclerView>(R.id.group_recycle).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.group_recycle).isNestedScrollingEnabled = false
        apply_adapter = NewGroupApplyAdapter(newApplyBeanList)
        // bindToRecyclerView attaches the adapter to the list, and the next line assigns the same
        // adapter again.
        apply_adapter!!.bindToRecyclerView(findViewById<RecyclerView>(R.id.group_recycle))
        findViewById<RecyclerView>(R.id.group_recycle).adapter = apply_adapter
        // Row buttons act on that row's batch value alone, sending type "1" for agree and "2" for
        // refuse.
        apply_adapter!!.onItemChildClickListener = object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val applyBean:NewGroupApplyBean= newApplyBeanList[position]
                if (view.id==com.youle.chat.R.id.tv_agree){
                    groupAuditMember("1",applyBean.batch)
                }else if (view.id==com.youle.chat.R.id.tv_refuse){
                    groupAuditMember("2",applyBean.batch)
                }
            }
        }
        // Returning true consumes the long press. The dialog's confirm button only sets isagree to
        // false.
        apply_adapter!!.onItemLongClickListener = object : BaseQuickAdapter.OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int): Boolean {
                AlertDialog.Builder(this@NewGroupActivity).setTitle("提示")
                        .setMessage("确定删除申请吗？")
                        .setPositiveButton("确定", { dialog, which ->
                            isagree = false
                        })
                        .setNegativeButton("取消", null).show()

                return true

            }

        }
        // Entering selection mode swaps the header buttons, shows the bulk console and marks every
        // loaded item as selected, so an immediate bulk action covers the whole list.
        findViewById<TextViewJCG>(R.id.tv_right).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<TextViewJCG>(R.id.tv_right).visibility=View.GONE
                findViewById<TextViewJCG>(R.id.tv_right2).visibility=View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_console).visibility=View.VISIBLE
                for (item in newApplyBeanList){
                    item.isSelect=true
                    apply_adapter?.notifyDataSetChanged()
                }
            }
        })

        // Leaving selection mode restores the header button, hides the console and clears isSelect
        // on all items.
        findViewById<TextViewJCG>(R.id.tv_right2).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<TextViewJCG>(R.id.tv_right2).visibility=View.GONE
                findViewById<TextViewJCG>(R.id.tv_right).visibility=View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_console).visibility=View.GONE
                for (item in newApplyBeanList){
                    item.isSelect=false
                    apply_adapter?.notifyDataSetChanged()
                }
            }
        })

        findViewById<TextView>(R.id.tv_agree).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Joins the batch values of selected items with commas, adding a separator only
                // once batch is non-empty. For example, selected items with batch "a" and "b" give
                // "a,b". With nothing selected, an empty string is still sent.
                var batch=""
                for (item in newApplyBeanList){
                    if (item.isSelect){
                        if (batch.length>0){
                            batch+=","
                        }
                        batch+=item.batch
                    }
                }

                groupAuditMember("1",batch)
            }
        })

        findViewById<TextView>(R.id.tv_refuse).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Builds the same comma-joined batch as the agree button, but sends type "2".
                var batch=""
                for (item in newApplyBeanList){
                    if (item.isSelect){
                        if (batch.length>0){
                            batch+=","
                        }
                        batch+=item.batch
                    }
                }

                groupAuditMember("2",batch)
            }
        })

        findViewById<ImageView>(R.id.img_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        getData()
    }

    /**
     * Pull-to-refresh reloads the same list through getData.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        getData()
    }

    /**
     * Fetches the request list for group_emchat_id with the current user token. The false flag
     * passed to JsonCallback is a constructor argument whose effect lies in that class.
     */
    private fun getData(){
        var httpParams = HttpParams()
        httpParams.put("token", AccountUtils.getUserToken())
        httpParams.put("group_emchat_id", group_emchat_id)
        OkGo.post<LazyResponse<List<NewGroupApplyBean>>>("https://api.example/index.php/Api/Group/groupExamineList")
                .params(httpParams)
                .execute(object : JsonCallback<LazyResponse<List<NewGroupApplyBean>>>(context, false) {
                    override fun onSuccess(response: Response<LazyResponse<List<NewGroupApplyBean>>>) {
                        super.onSuccess(response)
                        // The field is reassigned before the adapter update, so position lookups
                        // in the click handlers match the rows on screen.
                        newApplyBeanList= response.body().data
                        apply_adapter?.setNewData(newApplyBeanList)
                    }
                })
    }

    /**
     * Sends one audit decision for one or more comma-joined batch values. Success triggers
     * getData, so rows the server has handled drop out of the reloaded list.
     */
    private fun groupAuditMember(type:String,batch:String){
        var httpParams = HttpParams()
        httpParams.put("token", AccountUtils.getUserToken())
        httpParams.put("type", type)
        httpParams.put("batch", batch)
        OkGo.post<LazyResponse<Void>>("https://api.example/index.php/Api/Group/auditMember")
                .params(httpParams)
                .execute(object : JsonCallback<LazyResponse<Void>>(context, false) {
                    override fun onSuccess(response: Response<LazyResponse<Void>>) {
                        super.onSuccess(response)
                        getData()
                    }
                })
    }

}
