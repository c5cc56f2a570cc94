/*
 * Shows a red-packet message. A sent or received layout is inflated only when action_contact_red
 * is true. Set-up reads every display value from message attributes. The bubble background is
 * picked by direction and opened state: a remote image URL is used when given, otherwise a bundled
 * default. The row then sets the greeting and amount, and on sent messages shows or hides the
 * progress and status views according to send status.
 */
package com.sytatro.quanliao.ui.main.contact.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.util.XImage;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class ChatRowRedAck extends EaseChatRow {

	private TextView mTvGreeting;
	private TextView tvGotGift;
	private View bubble;
	private TextView tvMoney;
	private ImageView iv_bubble;
	private List<String> userHeads = new ArrayList<>();

	public ChatRowRedAck(Context context, EMMessage message, int position, BaseAdapter adapter){
		super(context, message, position, adapter);
	}

	@Override
	protected void onInflateView() {
		boolean action_contact_red = message.getBooleanAttribute("action_contact_red", false);
		if (action_contact_red) {
			inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.em_row_received_red_packet : R.layout.em_row_sent_red_packet, this);
		}

	}

	@Override
	protected void onFindViewById() {
		mTvGreeting = findViewById(R.id.tv_money_greeting);
		tvGotGift = findViewById(R.id.tv_got_gift);
		bubble = findViewById(R.id.bubble);
		iv_bubble = findViewById(R.id.iv_bg);
		tvMoney = findViewById(R.id.tv_money);
	}

	@Override
	protected void onSetUpView() {
		String redtitel = message.getStringAttribute("redtitel", "");
		String background_close = message.getStringAttribute("background_close", "");
		String background_open = message.getStringAttribute("background_open", "");
		String background_close_me = message.getStringAttribute("background_close_me", "");
		String background_open_me = message.getStringAttribute("background_open_me", "");
		String gift_money = message.getStringAttribute("gift_money", "");
		String my_gift_money = message.getStringAttribute("my_gift_money", "");
		boolean action_contact_red_isopen = message.getBooleanAttribute("action_contact_red_isopen", false);
		try {
			// Without a default, getStringAttribute throws HyphenateException when the attribute
			// is missing. The catch logs it so the rest of set-up still runs.
			String users_avatar = message.getStringAttribute("users_avatar");
			if (!TextUtils.isEmpty(users_avatar)){
				userHeads.clear();
				// Splits on ';'. For example, "a.png;b.png" gives two entries and "a.png" gives
				// one; Java's split drops trailing empty pieces, so "a;b;" also gives two.
				if (users_avatar.contains(";")){
					String[] users_avatars = users_avatar.split(";");
					for (int i = 0; i< users_avatars.length; i++){
						userHeads.add(users_avatars[i]);
					}
				}else {
					userHeads.add(users_avatar);
				}
			}
		} catch (HyphenateException e) {
			e.printStackTrace();
		}

		// Four cases: received/open uses background_open, received/closed uses background_close,
		// sent/open uses background_open_me and sent/closed uses background_close_me, each falling
		// back to its bundled default when empty. tvGotGift is visible only when the packet is
		// open.
		if (message.direct() == EMMessage.Direct.RECEIVE) {
			if (action_contact_red_isopen) {
					if (null != background_open && !background_open.isEmpty()) {
						XImage.loadImage(iv_bubble,background_open);
					} else {
						iv_bubble.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_red_default_open));
					}
					tvGotGift.setVisibility(VISIBLE);

			} else {
					if (null != background_close && !background_close.isEmpty()) {
						XImage.loadImage(iv_bubble,background_close);
					} else {
						iv_bubble.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_red_default_close));
					}
					tvGotGift.setVisibility(GONE);
			}
		}else if (message.direct() == EMMessage.Direct.SEND){
			if (action_contact_red_isopen) {
				if (null != background_open_me && !background_open_me.isEmpty()) {
					XImage.loadImage(iv_bubble,background_open_me);
				} else {
					iv_bubble.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_red_default_open_me));
				}
				tvGotGift.setVisibility(VISIBLE);
			} else {
				if (null != background_close_me && !background_close_me.isEmpty()) {
					XImage.loadImage(iv_bubble,background_close_me);
				} else {
					iv_bubble.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_red_default_close_me));
				}
				tvGotGift.setVisibility(GONE);
			}
		}


		mTvGreeting.setText(redtitel);

		// my_gift_money wins over gift_money. For example, "5" shows "5元". If both are empty,
		// tvMoney keeps the text from the layout.
		if (!my_gift_money.isEmpty()) {
			tvMoney.setText(my_gift_money + "元");
		}else {
			if (null != gift_money && !gift_money.isEmpty()) {
				tvMoney.setText(gift_money + "元");
			}
		}
		handleTextMessage();
	}

	/**
	 * Acts only on sent messages. CREATE and FAIL show the status view with progress hidden,
	 * INPROGRESS shows only the progress bar, and SUCCESS hides both. progressBar and statusView
	 * come from EaseChatRow.
	 */
	protected void handleTextMessage() {
		if (message.direct() == EMMessage.Direct.SEND) {
			switch (message.status()) {
				case CREATE:
				case FAIL:
					progressBar.setVisibility(View.GONE);
					statusView.setVisibility(View.VISIBLE);
					break;
				case SUCCESS:
					progressBar.setVisibility(View.GONE);
					statusView.setVisibility(View.GONE);
					break;
				case INPROGRESS:
					progressBar.setVisibility(View.VISIBLE);
					statusView.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		}
	}

	@Override
	protected void onViewUpdate(EMMessage msg) {
		
	}
}
