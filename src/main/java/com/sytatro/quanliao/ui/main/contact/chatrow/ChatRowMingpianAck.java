/*
 * Shows a contact-card message. A received or sent card layout is inflated only when
 * action_contact_mingpian is true. The card's name comes from the "name" attribute, and its avatar
 * is loaded with Glide from the "headuri" attribute.
 */
package com.sytatro.quanliao.ui.main.contact.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sytatro.quanliao.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowMingpianAck extends EaseChatRow {

	private TextView tv_name;
	private EaseImageView iv_head;

	public ChatRowMingpianAck(Context context, EMMessage message, int position, BaseAdapter adapter){
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		boolean action_contact_mingpian = message.getBooleanAttribute("action_contact_mingpian", false);
		if (action_contact_mingpian) {
			// The message direction picks the layout, so both layouts must hold tv_name and
			// iv_head for onFindViewById to find them.
			inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.chat_row_charge_mingpian : R.layout.chat_row_sent_mingpian, this);
		}
	}

	@Override
	protected void onFindViewById() {
		tv_name = findViewById(com.youle.chat.R.id.tv_name);
		iv_head = findViewById(com.youle.chat.R.id.iv_head);
	}

	@Override
	protected void onSetUpView() {
		String name = message.getStringAttribute("name", "");
		tv_name.setText(name+"");

		String headuri = message.getStringAttribute("headuri", "");
		RequestOptions options = new RequestOptions();
		options.placeholder(R.drawable.ease_default_avatar);
		// The placeholder avatar shows while the request is pending, and Glide binds the request
		// to this context's lifecycle.
		Glide.with(context).load(headuri+"").apply(options).into(iv_head);

	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		
	}
}
