/*
 * Binds each NewGroupApplyBean to one listitem_group_apply row through BaseQuickAdapter's convert
 * callback, which the base adapter calls once per visible position. The row's checkbox mirrors
 * isSelect, and the logo, inviter text and group name are filled in. Taps on agree and refuse are
 * not handled here; they are registered as child clicks, so the screen that owns the adapter must
 * act on them.
 */
package com.sytatro.quanliao.ui.main.contact.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.contact.bean.NewGroupApplyBean;
import com.sytatro.quanliao.util.XImage;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewGroupApplyAdapter extends BaseQuickAdapter<NewGroupApplyBean, BaseViewHolder> {

    private Context mContext;
    private List<NewGroupApplyBean> lists;
    private int index;

    public NewGroupApplyAdapter( @Nullable List<NewGroupApplyBean> data) {
        super(R.layout.listitem_group_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGroupApplyBean item) {
        CheckBox cbSelect = helper.getView(com.youle.chat.R.id.cb);
        RoundedImageView ivHead = helper.getView(com.youle.chat.R.id.iv_head);
        cbSelect.setChecked(item.isSelect);
        XImage.loadImage(ivHead,item.group_logo);
        helper.setText(R.id.tv_into,item.group_user_invite);
        helper.setText(R.id.tv_group_name,item.group_name);
        // Both ids are routed to the adapter's item-child click listener, so the handler must tell
        // them apart by view id and use the position to find the bean.
        helper.addOnClickListener(com.youle.chat.R.id.tv_agree);
        helper.addOnClickListener(com.youle.chat.R.id.tv_refuse);
    }
}
