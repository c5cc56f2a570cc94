/*
 * Binds each chosen receiver to an item_recieve_user row with a round avatar and the nickname.
 * While the avatar loads, or if it fails, XImage.headImage shows ease_default_avatar.
 */
package com.sytatro.quanliao.ui.main.redpacket.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatro.quanliao.R;
import com.sytatro.quanliao.ui.main.redpacket.bean.CanRecieveUserInfo;
import com.sytatro.quanliao.util.XImage;

import java.util.List;

/**
 * The chosen receivers of an exclusive red packet: avatar and nickname per item.
 */
public class RecieveUserAdapter extends BaseQuickAdapter<CanRecieveUserInfo, BaseViewHolder> {

    public RecieveUserAdapter(@Nullable List<CanRecieveUserInfo> data) {
        // A null list is passed on to BaseQuickAdapter as given.
        super(R.layout.item_recieve_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanRecieveUserInfo item) {
        XImage.headImage((ImageView) helper.getView(R.id.iv_recieve_avatar), item.getAvatar());
        helper.setText(R.id.tv_recieve_name, item.getUserNickname());
    }
}
