/*
 * Each row is filled in convert from one ExtractAccountBean. The delete button is registered as a
 * child click, so the hosting screen gets those taps through the adapter's child click listener
 * rather than the row click.
 */
package com.sytatro.quanliao.ui.main.mine.pay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.mine.pay.bean.ExtractAccountBean;

import java.util.List;

/**
 * One withdrawal account a row: its kind, number and holder, with a delete_account button.
 */
public class ChooseAccountAdapter extends BaseQuickAdapter<ExtractAccountBean, BaseViewHolder> {

    public ChooseAccountAdapter(List<ExtractAccountBean> data) {
        super(R.layout.listitem_choose_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtractAccountBean item) {
        String type = item.getAccount_type();
        // Any other type, null included, shows an empty label.
        helper.setText(R.id.tv_account_type, "1".equals(type) ? "支付宝" : "2".equals(type) ? "银行卡" : "");
        helper.setText(R.id.tv_account, item.getAccount());
        helper.setText(R.id.tv_account_name, item.getName());
        helper.addOnClickListener(R.id.delete_account);
    }
}
