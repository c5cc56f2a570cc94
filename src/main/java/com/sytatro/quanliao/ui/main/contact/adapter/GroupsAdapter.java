/*
 * Binds a list of MyGroupBean to listitem_group rows and shows each group's name.
 */
package com.sytatro.quanliao.ui.main.contact.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.contact.bean.MyGroupBean;

import java.util.List;

/**
 * One group per row, by name.
 */
public class GroupsAdapter extends BaseQuickAdapter<MyGroupBean, BaseViewHolder> {

    public GroupsAdapter(@Nullable List<MyGroupBean> data) {
        // The list passed in is the adapter's data; rows follow it in order.
        super(R.layout.listitem_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupBean item) {
        // Only the name is bound; logo and chat id are not shown in the row.
        helper.setText(R.id.tv_group_name, item.group_name);
    }
}
