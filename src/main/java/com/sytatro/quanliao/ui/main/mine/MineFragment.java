/*
 * Shows the signed-in user's profile tab and sends taps on its rows to other screens. On every
 * resume it asks MinePresenter for profile, wallet and collection data, and the presenter answers
 * through the MineContract.View callbacks. Of those callbacks only refreshData does work: it
 * copies the server's profile onto the cached LoginBean, saves it, and then fills the name,
 * avatar, account, area and verification views. Taps reach onClick through the ButterKnife
 * binding, which switches on the view id. The wallet tap first posts the user token to a pay
 * service and opens the wallet or the pay-protocol screen depending on the reply.
 */
package com.sytatro.quanliao.ui.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sytatro.quanliao.R;
import com.sytatro.quanliao.base.BaseFragment;
import com.sytatro.quanliao.net.JsonCallback;
import com.sytatro.quanliao.net.LazyResponse;
import com.sytatro.quanliao.ui.main.MainActivity;
import com.sytatro.quanliao.ui.main.friendcircle.FriendCircleActivity;
import com.sytatro.quanliao.ui.main.login.LoginBean;
import com.sytatro.quanliao.ui.main.mine.collect.CollectActivity;
import com.sytatro.quanliao.ui.main.mine.collect.CollectBean;
import com.sytatro.quanliao.ui.main.mine.myinfo.MyInfoActivity;
import com.sytatro.quanliao.ui.main.mine.pay.WalletActivity;
import com.sytatro.quanliao.ui.main.mine.pay.bean.WalletInfoBean;
import com.sytatro.quanliao.ui.main.mine.photo.PhotoActivity;
import com.sytatro.quanliao.ui.main.mine.qrcode.MyQRCodeActivity;
import com.sytatro.quanliao.ui.main.mine.setting.SettingActivity;
import com.sytatro.quanliao.ui.main.mine.verify.RealVerifyActivity;
import com.sytatro.quanliao.ui.main.web.InnerWebViewActivity;
import com.sytatro.quanliao.util.AccountUtils;
import com.sytatro.quanliao.util.XImage;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment extends BaseFragment implements MineContract.View {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ivHeader)
    RoundedImageView ivHeader;
    @BindView(com.youle.chat.R.id.iv_ercode)
    ImageView iv_ercode;
    @BindView(R.id.tv_real_verify)
    TextView tvRealVerify;
    @BindView(R.id.iv_real_verify)
    ImageView ivRealVerify;

    /**
     * The presenter receives this fragment as the view it reports results back to.
     */
    MinePresenter mPresenter = new MinePresenter(getActivity(), this);
    /**
     * Holds the handle returned by ButterKnife.bind in getLayout; its unbind clears the bound view
     * fields and removes the click listeners.
     */
    Unbinder unbinder;

    @Override
    public View getLayout(LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.fragment_mine, null);
        // Binding fills every @BindView field and wires each @OnClick id; ButterKnife throws at
        // this point if fragment_mine lacks a required id.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void getDataFromServer() {

    }

    @Override
    protected void processLogic() {

    }

    /**
     * With dark true the light-status-bar flag makes the status bar icons dark and keeps a
     * fullscreen layout; with false that flag is dropped and stable layout is added. Each call
     * replaces the whole flag set, so any other system UI flags are cleared.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three requests go out each time the tab returns to the foreground, so edits made on
        // other screens show up here; each result arrives in its own callback.
        mPresenter.getMineData();
        mPresenter.getWalletInfo();
        mPresenter.getCollectInfo();
    }

    /**
     * The ids come from two R classes; an id listed here but missing from the switch would be
     * bound yet do nothing when tapped.
     */
    @OnClick({com.youle.chat.R.id.cl_MyInfo, R.id.txt_setting, com.youle.chat.R.id.cl_wallet, com.youle.chat.R.id.iv_ercode, R.id.txt_photo, R.id.txt_expression, R.id.layout_moment, R.id.cl_real_verify, R.id.cl_collection, R.id.txt_ql_service})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case com.youle.chat.R.id.cl_MyInfo:
                ((MainActivity) getActivity()).jumpToActivityAndClearTop(MyInfoActivity.class);
                break;
            case com.youle.chat.R.id.cl_wallet:
                goWallet();
                break;
            case R.id.cl_collection:
                ((MainActivity) getActivity()).jumpToActivityAndClearTop(CollectActivity.class);
                break;
            case R.id.layout_moment:
                ((MainActivity) getActivity()).jumpToActivityAndClearTop(FriendCircleActivity.class);
                break;
            case R.id.txt_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.txt_photo:
                ((MainActivity) getActivity()).jumpToActivityAndClearTop(PhotoActivity.class);
                break;
            case R.id.txt_expression:
                intent = new Intent(getActivity(), InnerWebViewActivity.class);
                intent.putExtra("url", "http://www.ask.chat.example/#/");
                startActivity(intent);
                break;
            case R.id.txt_ql_service:
                intent = new Intent(getActivity(), ChatActivity.class);
                // Opens a chat with a fixed account id, under a fixed title shown as the chat
                // name.
                intent.putExtra("userId", "20210430_192219_523118");
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                break;
            case com.youle.chat.R.id.iv_ercode:
                intent = new Intent(getActivity(), MyQRCodeActivity.class);
                // All four extras come from the cached user that refreshData keeps current, so
                // they reflect the last profile the server returned.
                intent.putExtra("qrCode", AccountUtils.getUser().getQr_code());
                intent.putExtra("userLogoThumb", AccountUtils.getUser().getUser_logo_thumb());
                intent.putExtra("nickname", AccountUtils.getUser().getNickname());
                intent.putExtra("account", AccountUtils.getUser().getUser_name());
                getActivity().startActivity(intent);
                break;
            case R.id.cl_real_verify:
                intent = new Intent(getActivity(), RealVerifyActivity.class);
                // The verification state is passed as "type"; refreshData treats the value 1 as
                // verified.
                intent.putExtra("type", AccountUtils.getUser().is_authentication);    //认证状态
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void refreshData(MineBean bean) {
        LoginBean user = AccountUtils.getUser();
        user.setNickname(bean.getNickname());
        user.setUser_logo(bean.getUser_logo());
        user.setUser_logo_thumb(bean.user_logo_thumb);
        user.setNickname(bean.getNickname());
        user.setShare_url(bean.getShare_url());         //分享地址
        user.setPay_pwd(bean.pay_pwd);                  //是否设置支付密码
        user.setShare_title(bean.getShare_title());     //分享标题
        user.setShare_content(bean.getShare_content()); //分享内容
        user.setQr_code(bean.qr_code);                   //个人二维码
        user.is_authentication = bean.is_authentication;
        tvName.setText(bean.getNickname());
        // The cache is saved before the activity check, so the profile is stored even when the
        // views are not updated.
        AccountUtils.saveUserCache(user);
        // The profile stays cached when the tab has left its screen; only the views are skipped.
        if (getActivity() == null) {
            return;
        }
        XImage.loadImage(ivHeader, user.getUser_logo_thumb());
        // The account line is only rewritten when a user name exists; otherwise it keeps whatever
        // text it had.
        if (!TextUtils.isEmpty(AccountUtils.getUser().getUser_name())) {
            tvAccount.setText("边走边聊号：" + AccountUtils.getUser().getUser_name());
        }
        // A null or empty address both show the dash placeholder instead of an empty label.
        if (AccountUtils.getUser().getUser_address() == null || AccountUtils.getUser().getUser_address().isEmpty()) {
            tvArea.setText("地区：- -");
        } else {
            tvArea.setText("地区：" + AccountUtils.getUser().getUser_address());
        }
        // Only 1 counts as verified; 0 or any other value shows the unverified text and icon.
        if (AccountUtils.getUser().is_authentication == 1) {
            tvRealVerify.setText("已认证");
            ivRealVerify.setImageDrawable(getResources().getDrawable(R.mipmap.ic_mine_real_verify));
        } else {
            tvRealVerify.setText("未认证");
            ivRealVerify.setImageDrawable(getResources().getDrawable(R.mipmap.ic_mine_un_real_verify));
        }
    }

    @Override
    public void showWalletInfo(WalletInfoBean bean) {

    }

    @Override
    public void showCollectInfo(CollectBean bean) {

    }

    /**
     * Errors and empty replies leave the last shown profile in place.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onEmpty() {

    }

    private void goWallet() {
        HttpParams params = new HttpParams();
        // The pay service identifies the user only by the stored token.
        params.put("token", AccountUtils.getUserToken());
        OkGo.<LazyResponse<PayProtocolBean>>post("https://service.pay.example/index.php/Api/pay_link/is_agree_open_pay")
                .params(params)
                .execute(new JsonCallback<LazyResponse<PayProtocolBean>>(context, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<PayProtocolBean>> response) {
                        super.onSuccess(response);
                        // The tab may have left its screen while the request ran; then nothing opens.
                        if (getActivity() == null) {
                            return;
                        }
                        // The flag is compared as the string "1": "1" opens the wallet directly,
                        // while any other value, for example "0", opens the protocol screen first
                        // with the privacy and service texts passed along as extras.
                        if (response.body().data.open_pay_agree.equals("1")) {
                            ((MainActivity) getActivity()).jumpToActivityAndClearTop(WalletActivity.class);
                        } else {
                            Intent intent = new Intent(getActivity(), PayProtocolActivity.class);
                            intent.putExtra("privacy", response.body().data.privacy);
                            intent.putExtra("service", response.body().data.service);
                            startActivity(intent);
                        }
                    }
                });
    }
}
