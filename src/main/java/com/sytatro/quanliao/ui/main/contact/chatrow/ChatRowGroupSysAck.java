/*
 * Shows a group system notice as a chat row and colours user names in its text. EaseChatRow calls
 * the hooks in inflate, find-views, set-up order. The layout is inflated only when the
 * is_group_sys_msg attribute is "1". Set-up then colours the acting user's name and each name in a
 * JSON array of accepted users blue in the message body.
 */
package com.sytatro.quanliao.ui.main.contact.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytatro.quanliao.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.List;

public class ChatRowGroupSysAck extends EaseChatRow {

	private LinearLayout ll_msg;
	private TextView mTvMessage;

	public ChatRowGroupSysAck(Context context, EMMessage message, int position, BaseAdapter adapter){
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		// A missing attribute defaults to "0", so ordinary messages inflate nothing here.
		boolean isGroupSysLeave = message.getStringAttribute("is_group_sys_msg", "0").equals("1");
		if (isGroupSysLeave) {
			inflater.inflate(R.layout.em_row_group_leave_ack_message, this);
		}
	}

	@Override
	protected void onFindViewById() {
		mTvMessage = findViewById(R.id.ease_tv_money_msg);
		ll_msg = findViewById(R.id.ll_msg);
	}

	@Override
	protected void onSetUpView() {
		EMTextMessageBody body = (EMTextMessageBody) message.getBody();
		String msg = body.getMessage();
		String doUser = message.getStringAttribute("doUser", "");
		String acceptUserStr = message.getStringAttribute("acceptUserStr", "");

		SpannableStringBuilder style = new SpannableStringBuilder(body.getMessage());

		// indexOf colours only the first occurrence. For example, with msg "Tom invited Ann" and
		// doUser "Tom", the span covers 0 to 3.
		if (doUser.length() > 0){
			int indexOfDoUser = msg.indexOf(doUser);
			if (indexOfDoUser > -1){
				int start = indexOfDoUser;
				int end = start + doUser.length();
				style.setSpan(new ForegroundColorSpan(Color.parseColor("#46AFE2")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		// acceptUserStr holds a JSON array of user names to highlight
		if (acceptUserStr.contains("]")){
			// Gson turns the text into a List<String>. For example, ["Ann","Bob"] gives two names,
			// and each one's first match in msg is coloured. Malformed JSON makes Gson throw.
			Gson gson = new Gson();
			List<String> acceptUserStrs = gson.fromJson(acceptUserStr, new TypeToken<List<String>>() {}.getType());
			for (String s : acceptUserStrs) {
				int indexOfAcceptUser = msg.indexOf(s);
				if (indexOfAcceptUser > -1){
					int start = indexOfAcceptUser;
					int end = start + s.length();
					style.setSpan(new ForegroundColorSpan(Color.parseColor("#46AFE2")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}

		mTvMessage.setText(style);
		// The container is shown only after the styled text is set.
		ll_msg.setVisibility(VISIBLE);
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		
	}
}
