/*
 * Holds the app's server endpoint addresses as string constants, and turns plain message text into
 * a spannable with clickable links and phone numbers. Every endpoint but two is the base address
 * plus a path, joined as compile-time constants. formatUrlString makes two separate passes over
 * the same text: one for web-style addresses and one for eleven-digit numbers. Each match gets its
 * own click span. A link click opens a viewing app for that address, and a number click opens the
 * dialer. The two passes share only the builder, so a match of one kind can overlap a match of the
 * other.
 */
package com.sytatro.quanliao.net;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.sytatro.quanliao.ui.main.find.friendcircle.spannable.SpannableClickable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every field is a static final String built only from literals and other such constants. The
 * compiler therefore folds each one into a single constant and copies it into any class that reads
 * it. An edited value takes effect in those classes only when they are recompiled too.
 */
public class UrlUtils {
    /**
     * Every endpoint below, except getCover and about, is this base followed by a path that starts
     * with a slash. Changing the base moves all of them at once; those two spell out the full
     * address and would not follow.
     */
    public static final String APIHTTP = "https://api.service.example/index.php";//接口根地址

    /**
     * Path case varies between constants (api, Api, home, Home, public_Api, user_Api, User_Api).
     * Keep each exactly as written, because whether the server treats the cases alike is decided
     * on the server side.
     */
    public static final String getApiUrl = APIHTTP + "/api/public_api/get_Api_Url";//获取域名列表
    public static final String login = APIHTTP + "/Api/public_api/login";//登录
    public static final String register = APIHTTP + "/Api/public_api/register";//注册
    public static final String smsCodeLogin = APIHTTP + "/Api/public_Api/smsCodeLogin";//验证码登录

    public static final String getUserInfo = APIHTTP + "/Api/user_api/getInfo";//获取我的信息
    /**
     * Differs from getUserInfo above in its last path segment (getUserinfo versus getInfo), so the
     * two nearly identical names reach separate endpoints.
     */
    public static final String getUserinfo = APIHTTP + "/Api/user_api/getUserinfo";//获取用户信息
    public static final String editLoginPwd = APIHTTP + "/Api/user_Api/editLoginPwd";//修改登录密码
    public static final String exitLogon = APIHTTP + "/Api/user_api/logout";//退出登录
    public static final String getShowNearby = APIHTTP + "/Api/user_api/select_nearby_status";//新接口 获取查看附近人是否可见
    public static final String setShowNearby = APIHTTP + "/Api/user_api/show_nearby";//新接口 副卖控制附近人是否可见
    public static final String getNearby = APIHTTP + "/Api/user_api/getNearby";//新接口 获取附近的人
    public static final String getIsShowNear = APIHTTP + "/Api/Group/closeNearby";//新接口 获取是否关闭附近的人及其群信息
    public static final String getNearby1 = APIHTTP + "/Api/Group/getNearby";//获取附近的群

    public static final String checkUpdate = APIHTTP + "/Api/public_api/checkVersionUp";//自定义字段
    public static final String checkUpdate2 = APIHTTP + "/Api/public_api/checkAndroidVersion";//自定义字段

    public static final String editPayPwd = APIHTTP + "/Api/user_api/editPayPwd";//设置修改支付密码
    public static final String bindAlipay = APIHTTP + "/Api/user_api/bindAlipayAccoount";//绑定支付宝账号
    public static final String getAuthInfo = APIHTTP + "/Api/user_api/alipayAuthCodeRequest";//获取绑定支付宝授权信息
    public static final String unBindAlipay = APIHTTP + "/Api/user_api/removeBindAlipayAccoount";//解除绑定支付宝账号
    public static final String myWalletInfo = APIHTTP + "/Api/user_api/myWallet";//我的钱包信息
    public static final String getClassicList = APIHTTP + "/Api/Circle/classifyList";//某一分类下的详细列表
    public static final String operateColloect = APIHTTP + "/Api/Circle/interest";//圈子取关
    public static final String getClassInfosList = APIHTTP + "/Api/Circle/detailedList";//圈子详情列表
    public static final String quanInfoSearch = APIHTTP + "/Api/Circle/search";//搜索圈子
    public static final String getTicketList = APIHTTP + "/Api/Circle/lottery";//领取入场券
    public static final String getNewFriendList = APIHTTP + "/Api/friends_api/getNewFriendList";//获取新好友列表
    public static final String ticketDetail = APIHTTP + "/index.php/Table/Table/table";//门票使用说明
    public static final String delSearchHistory = APIHTTP + "/Api/Circle/delSearchHistory";//删除搜索历史
    public static final String getSearchHistory = APIHTTP + "/Api/Circle/getSearchHistory";//获取搜索历史
    /**
     * The path get_limt_money is distinct from the max_min_money path used by groupGiftLimit
     * further down, so the two group gift limit constants are not interchangeable.
     */
    public static final String getGroupGiftLimit = APIHTTP + "/Api/Group/get_limt_money";//获取群内零钱红包限制

    public static final String getGroupBlackList = APIHTTP + "/Api/Group/group_list";//群成员列表
    public static final String selectBlackList = APIHTTP + "/Api/Group/select_black_list";//拉黑列表
    public static final String setGroupBlackList = APIHTTP + "/Api/Group/set_group_black_list";//拉黑列表
    public static final String clearGroupBlack = APIHTTP + "/Api/Group/clear_group_black";//清空拉黑列表

    public static final String commonGroups = APIHTTP + "/Api/Group/commonGroups";//共同群

    public static final String auditMember = APIHTTP + "/Api/Group/auditMember";//被邀请审批同意或拒接入群
    public static final String searchGroup = APIHTTP + "/Group/group/searchGroup";//搜索群组
    public static final String groupMemberList = APIHTTP + "/Api/Group/groupMemberList";//群成员信息
    public static final String findPwdSave = APIHTTP + "/Api/public_api/findPwdSave";//忘记密码
    /**
     * Resolves to the same address as get_user_friend_list further down. They are separate
     * constants, so editing one leaves the other unchanged.
     */
    public static final String getFriendList = APIHTTP + "/Api/friends_api/getUserFriendList";//好友列表
    public static final String searchUser = APIHTTP + "/Api/friends_api/searchUser";//搜索用户
    public static final String setFriendsRemarks = APIHTTP + "/Api/friends_api/setFriendsRemarks";//设置好友备注
    public static final String delFriend = APIHTTP + "/Api/friends_api/delFriends";//删除好友
    public static final String setRedBag = APIHTTP + "/Api/friends_api/setRedBag";//设置是否允许好友红包
    public static final String setRedGroup = APIHTTP + "/Api/friends_api/setRedGroup";//设置是否允许进入群聊
    public static final String selectRedBag = APIHTTP + "/Api/friends_api/selectRedBag";//查看是否允许好友红包
    public static final String selectFriendVerfication = APIHTTP + "/Api/friends_api/selectFriendVerfication";//查看成为好友方式
    public static final String setMoneyLock = APIHTTP + "/Api/friends_api/setMoneyLock";//设置金额锁
    public static final String selectMoneyLock = APIHTTP + "/Api/friends_api/selectMoneyLock";//查看金额锁
    public static final String makeFriendWay = APIHTTP + "/Api/friends_api/makeFriendWay";//设置成为好友方式
    public static final String get_user_friend_list = APIHTTP + "/Api/friends_api/getUserFriendList";//获取好友列表
    public static final String quitGroup = APIHTTP + "/Api/Group/quitGroup";//退出群聊
    public static final String searchByMobileList = APIHTTP + "/Api/user_api/searchByMobileList";//通过手机号查找
    public static final String inviteMobile = APIHTTP + "/Api/user_api/inviteMobile ";//邀请手机联系人
    public static final String applyGroup = APIHTTP + "/Api/Group/applyGroup";//申请进群
    public static final String delNotice = APIHTTP + "/Api/Community/delNotice";//删除系统消息

    public static final String getcode = APIHTTP + "/Api/public_api/smsCode";//获取验证码(旧)
    public static final String check_sms_code = APIHTTP + "/Api/public_api/checkPhoneNumber";// 检验短信接口
    public static final String check_phone_is_ext = APIHTTP + "/Api/public_api/checkPhoneIsExt";//查看手机号是否存在
    /**
     * Has the same path as findPwdSave above, so both names send callers to one endpoint.
     */
    public static final String checkpwd = APIHTTP + "/Api/public_api/findPwdSave";

    public static final String getAccountDetails = APIHTTP + "/Api/user_api/getAccountDetails";//钱包余额变动列表
    public static final String setPayPwd = APIHTTP + "/Api/Ext/set_pay_password";//设置独立支付密码

    public static final String alipayWithdraw = APIHTTP + "/api/TransferAccounts/transfer_accounts";//支付宝提现
    public static final String chongzhi = APIHTTP + "/Quansdkpay/index.php";//充值
    public static final String bill_cash = APIHTTP + "/Api/user_api/withdrawCash";//提现
    public static final String blackList = APIHTTP + "/Api/black_list_api/blackList";//黑名单列表
    public static final String removeBlackList = APIHTTP + "/Api/black_list_api/removeBlackList";//解除拉黑
    public static final String addBlackList = APIHTTP + "/Api/black_list_api/addBlackList";//拉黑好友
    public static final String screenShot = APIHTTP + "/Api/public_api/screenShot";//记录截屏
    public static final String report = APIHTTP + "/Api/user_api/report";//举报

    /**
     * The path getAccoountDetails differs by one letter from getAccountDetails in
     * getAccountDetails above, so these are two separate endpoints.
     */
    public static final String getBalanceList = APIHTTP + "/Api/user_api/getAccoountDetails";//获取账单明细
    public static final String userBalance = APIHTTP + "/Api/pay_link/user_balance";//用户余额
    public static final String transferAccounts = APIHTTP + "/Api/Payment/transferAccounts";//用户转账
    public static final String agreePay = APIHTTP + "/Api/pay_link/agree_pay";//同意支付接口
    public static final String isAgreeOpenPay = APIHTTP + "/Api/pay_link/is_agree_open_pay";//查看是否同意支付
    public static final String reward = APIHTTP + "/Api/Group/reward";//赏金接口
    public static final String rewardPeople = APIHTTP + "/Api" + "/Group/rewardPeople ";//悬赏用户

    /**
     * myAccountList uses getUserAccoount while list_account uses getUserAccount; the one-letter
     * difference makes them distinct endpoints.
     */
    public static final String myAccountList = APIHTTP + "/Api/user_api/getUserAccoount";//我的账户
    /**
     * add_account points at editUserAccount, while addAccount further down points at
     * editUserAccoount. Choose the constant by its path, not by how close the names look.
     */
    public static final String add_account = APIHTTP + "/Api/user_api/editUserAccount";//添加或编辑账户
    public static final String del_account = APIHTTP + "/Api/user_api/delAccount";//删除账户
    public static final String list_account = APIHTTP + "/Api/user_api/getUserAccount";//账户列表
    public static final String bank_list = APIHTTP + "/Api/user_api/bank_list";//银行列表

    public static final String editUserInfo = APIHTTP + "/Api/user_api/editUserInfo";//修改个人信息接口
    public static final String photoAlbum = APIHTTP + "/Api/user_api/photoAlbum";//相册
    public static final String setUserStatus = APIHTTP + "/Api/User_Api/setUserStatus";//设置用户在线状态
    public static final String setCircleQulity = APIHTTP + "/Api/Community/communityPermissionSet";//编辑圈子操作权限
    /**
     * Same path as myWalletInfo, so both names reach one endpoint.
     */
    public static final String get_my_balance = APIHTTP + "/Api/user_api/myWallet";//获取我的钱包数据
    public static final String get_money_good = APIHTTP + "/Api/Goods/get_money_good";//获取充值商品列表
    public static final String checkUserVerify = APIHTTP + "/Api/user_verify_api/checkUserVerify";//验证是否设置支付密码和绑定金额
    public static final String getVerifyInfo = APIHTTP + "/Api/user_verify_api/getVerifyInfo";//获取验证信息
    public static final String submitVerifyInfo = APIHTTP + "/Api/user_verify_api/submitVerifyInfo";//提交验证信息

    public static final String notice = APIHTTP + "/Api/Community/notice";//通知（公告）
    public static final String interactiveNews = APIHTTP + "/Api/Community/interactiveNews";//群/圈子信息
    public static final String articleDetail = APIHTTP + "/Api/Community/articleDetails";//动态详情
    public static final String myCircle = APIHTTP + "/Api/Circle/myInterest";//获取通知列表
    public static final String myMoreCircle = APIHTTP + "/Api/Circle/myMore";//获取更多通知列表
    public static final String groupNoMsg = APIHTTP + "/Api/Group/noMsg";//获取群信息免打扰限制
    public static final String exitNickName = APIHTTP + "/Api/Group/exitNickName";//修改我在群里的昵称
    public static final String getGroupMemberList = APIHTTP + "/Api/Group/getGroupMemberList";//群成员列表
    public static final String getCurrentRate = APIHTTP + "/Api/TransferAccounts/get_current_rate";//获取手续费率
    public static final String groupTransfer = APIHTTP + "/Api/Group/groupTransfer";//群聊转让
    public static final String groupExamineList = APIHTTP + "/Api/Group/groupExamineList";//群申请列表
    /**
     * Same path as auditMember above; the two constants are independent copies of one address.
     */
    public static final String groupAuditMember = APIHTTP + "/Api/Group/auditMember";//同意拒绝加群接口
    public static final String setGroupAnonymous = APIHTTP + "/Api/Group/set_anonymous";//设置群匿名
    public static final String setGroupForbidden = APIHTTP + "/Api/Group/forbidden_say";//设置禁言
    public static final String deleteGroupMember = APIHTTP + "/Api/Group/deeleteGroupMember";//删除群成员
    public static final String addDelManager = APIHTTP + "/Api/Group/addDelManager";//添加&取消群管理员
    public static final String inviteFriends = APIHTTP + "/Api/Group/inviteFriends";//邀请好友成员进群
    public static final String blockedGroupNotifications = APIHTTP + "/Api/Group/blockedGroupNotifications";//群组通知禁言
    public static final String isReadGroupFile = APIHTTP + "/Api/Group/isReadGroupFile";//群文件是否已读
    public static final String copyGroup = APIHTTP + "/Api/Group/copyGroup";//一键拷贝群
    /**
     * Splitting a path into several concatenated literals, as here, still yields one folded
     * constant identical to writing the path in one piece.
     */
    public static final String crowd_List = APIHTTP + "/Api" + "/Group" + "/crowd_List";//获取群排行榜

    public static final String emoticonList = APIHTTP + "/Api/user_api/emoticonList";//获取表情列表
    public static final String emoticonDetails = APIHTTP + "/Api/user_api/emoticonDetails";//套图展开
    public static final String collectEmjion = APIHTTP + "/Api" + "/user_api/collectionEmoticon";//收藏表情
    public static final String myCollectedEmjion = APIHTTP + "/Api" + "/user_api" + "/myCollectionEmoticon";//我的收藏表情
    public static final String addCollection = APIHTTP + "/Api/user_api/addCollection";//收藏消息
    public static final String collectionList = APIHTTP + "/Api/user_api/collectionList";//收藏列表
    public static final String delCollection = APIHTTP + "/Api/user_api/delCollection";//删除
    public static final String addEmoticon = APIHTTP + "/Api/user_api/addEmoticon";//添加表情
    public static final String getQrCode = APIHTTP + "/Api/Group/getQrCode";//获取群二维码

    /**
     * myEmoticonList is a different path from the myCollectionEmoticon path of myCollectedEmjion,
     * even though both are built from the same user_api prefix.
     */
    public static final String myAddedEmojiion = APIHTTP + "/Api" + "/user_api" + "/myEmoticonList";//我的添加的表情

    public static final String getNeatbyCommunityList = APIHTTP + "/Api/Community/getNeatbyCommunityList";//获取附近圈子
    public static final String getCommunityStatus = APIHTTP + "/Api" + "/Community" + "/get_community_status";//获取圈子开启状态
    public static final String setCommunityStatus = APIHTTP + "/Api" + "/Community" + "/set_community_status";//设置圈子开启与关闭

    public static final String rechargeDescription = APIHTTP + "/Home/index/rechargeDescription";//充值说明
    public static final String presentation = APIHTTP + "/Home/index/presentation";//说明页
    public static final String dopay = APIHTTP + "/Api/Wxpay/dopay";//微信支付
    public static final String doalipay = APIHTTP + "/Api/Alipay/doalipay";//支付宝支付
    public static final String ioschecks = APIHTTP + "/Home/Index/ioschecks";//审核开关

    public static final String realVerify = APIHTTP + "/Api/real_name_authentication/authentication";//实名认证
    public static final String realVerifyInfo = APIHTTP + "/Api/real_name_authentication/select_has_auth";//查看实名认证
    public static final String loginByWx = APIHTTP + "/Api/public_api/WxLogin";//微信登录
    public static final String payByWxNew = APIHTTP + "/Api/WxappPay/wxpay ";//微信支付
    /**
     * getPayByWxNew and payByAlipayNew below resolve to the same path, so callers of either reach
     * the same endpoint.
     */
    public static final String getPayByWxNew = APIHTTP + "/api/pay/alipay";//新支付接口
    public static final String payByAlipayNew = APIHTTP + "/api/pay/alipay";//新支付宝支付

    /**
     * payByAlipay matches doalipay and payByWx matches dopay, so each pair shares one address
     * under two names.
     */
    public static final String payByAlipay = APIHTTP + "/Api/Alipay/doalipay";//支付宝充值
    public static final String payByWx = APIHTTP + "/Api/Wxpay/dopay";//微信充值

    public static final String feedback = APIHTTP + "/Api/user_api/feedback";//意见反馈

    public static final String addAccount = APIHTTP + "/Api/user_api/editUserAccoount";//绑定支付宝或添加修改银行卡

    public static final String account_withdraw = APIHTTP + "/Api/user_api/accoount_withdraw";//提现明细

    public static final String get_history_withdraw = APIHTTP + "/Api/Ext/get_history_accounts";//历史提现记录

    public static final String get_group_info = APIHTTP + "/Api/Group/get_group_info";//获取群信息

    /**
     * The constant delAccount points at delAccoount, whereas del_account points at delAccount.
     * Names and paths cross over here, so pick by path.
     */
    public static final String delAccount = APIHTTP + "/Api/user_api/delAccoount";//解绑

    /**
     * Same path as getNewFriendList; either constant reaches the same endpoint.
     */
    public static final String get_apply_friends_list = APIHTTP + "/Api/friends_api/getNewFriendList";//申请好友列表

    public static final String reviewed_friends = APIHTTP + "/Api/friends_api/doHandleApply";//审核好友列表

    public static final String getUspost_apply_friendrInfo = APIHTTP + "/Api/friends_api/submitApply";//提交申请好友信息

    public static final String get_push_list = APIHTTP + "/Api/user_api/getSysMsgList";//获取推送列表

    /**
     * The path ends with a slash so the caller appends the id directly. Appending 42 gives the
     * base followed by /Home/Index/pushDetail/id/42.
     */
    public static final String push_history_id = APIHTTP + "/Home/Index/pushDetail/id/";//推送详情，后接推送id

    public static final String giftTakeEnd = APIHTTP + "/Api/Ext/gift_take_end ";//领取结束推送

    public static final String give_gift = APIHTTP + "/Api/gift_api/give_gift";//打款推送

    public static final String privacy_policy = APIHTTP + "/home/index/privacy";//隐私政策接口

    public static final String user_agreement = APIHTTP + "/home/index/register";//用户协议接口

    public static final String group = APIHTTP + "/Api/Group/myGroups";

    public static final String gift_childlist = APIHTTP + "/Api/gift_api/gift_childlist";

    /**
     * 资金交易密码设置时------1
     */
    public static final String setPasswordSms = APIHTTP + "/Api/send_sms/set_password_sms";

    public static final String authenticationSms = APIHTTP + "/Api/send_sms/real_name_authentication_sms";//实名认证短信

    public static final String cancelAccount = APIHTTP + "/Api/user_api/AccCancell";

    /**
     * Same path as getcode, while getMsgCode below uses the separate loginSmsCode path.
     */
    public static final String getOtherMsgCode = APIHTTP + "/Api/public_api/smsCode";


    //红包游戏 -----3
    public static final String playRedGame = APIHTTP + "/Api/game_api/setGame";

    public static final String getMsgCode = APIHTTP + "/Api/public_api/loginSmsCode";

    public static final String randomRedMoney = APIHTTP + "/Api/game_api/createRed";


    public static final String isHavaPower = APIHTTP + "/Api/gift_api/gift_game_power";

    public static final String seePrice = APIHTTP + "/Api/gift_api/get_gift_money";
    public static final String groupGiftLimit = APIHTTP + "/Api/Group/max_min_money";
    public static final String haveNewApplyGroupRecord = APIHTTP + "/Api" + "/Group" + "/haveNewApplyGroupRecord";
    /**
     * Same path as haveNewApplyGroupRecord on the line above, which builds it from three
     * concatenated literals.
     */
    public static final String isShowContactDot = APIHTTP + "/Api/Group/haveNewApplyGroupRecord";

    /**
     * Written out as a full literal rather than built on APIHTTP, so it keeps this address even
     * when the base changes. Its path goes under Admin rather than Api.
     */
    public static final String getCover = "https://api.service.example/index.php/Admin/Redenvelopes/show_all";

    public static final String getRedRecords = APIHTTP + "/Api/gift_api/myGift";


    /**
     * Same path as getRedRecords, so the two names are interchangeable.
     */
    public static final String gift_records = APIHTTP + "/Api/gift_api/myGift";

    public static final String click_gift = APIHTTP + "/Api/gift_api/click_gift";//收红包记录

    /**
     * Also a full literal independent of APIHTTP; updating the base alone does not change it.
     */
    public static final String about = "https://api.service.example/index.php/Home/Index/about";
    public static final String get_community_list_1_1 = APIHTTP + "/Api/Community/get_community_list_1_1";//获取红包榜单

    public static final String aboutHongBaoYouXi = APIHTTP + "/Home" + "/Index" + "/aboutKouHai";

    /**
     * The post_ constants below are told apart mainly by their controller segment (Group,
     * Community, community_liike, community_comment). The trailing action is uppdate or deelete,
     * except post_update_group, which ends in post_uppdate_group.
     */
    public static final String post_update = APIHTTP + "/Api/Group/post_uppdate";//获取自己的红包记录

    public static final String post_update_zan = APIHTTP + "/Api/community_liike/post_uppdate";//点赞和取消点赞

    public static final String post_update_pinglun = APIHTTP + "/Api/community_comment/post_uppdate";//添加评论和取消评论

    public static final String post_delete = APIHTTP + "/Api/Group/post_deelete";//删除我的动态

    public static final String post_delete_dongtai = APIHTTP + "/Api/Community/post_deelete";//删除我的动态

    public static final String post_delete_pinglun = APIHTTP + "/Api/community_comment/post_deelete";//删除我的评论

    public static final String post_update_group = APIHTTP + "/Api/Group/post_uppdate_group";//发表我的动态

    public static final String post_update1 = APIHTTP + "/Api/Community/post_uppdate";//发表我的动态

    public static final String people_list = APIHTTP + "/Api/Group/people_list";//获取悬赏用户列表

    public static final String searchGroupNew = APIHTTP + "//Api/Group/select_group_info";//邀请好友进群获取


    /**
     * Builds a new SpannableStringBuilder over the content with click spans attached and returns
     * it; null is never returned. Spans are placed by character offsets into the original text,
     * which the builder keeps unchanged, so every match start and end maps directly onto the
     * result.
     */
    public static SpannableStringBuilder formatUrlString(String content) {
        SpannableStringBuilder spannable;
        // TextUtils.isEmpty is true for both null and the empty string, so either one skips all
        // matching.
        if (!TextUtils.isEmpty(content)) {
            spannable = new SpannableStringBuilder(content);
            try {
                Pattern pattern = Pattern.compile("(http|https|ftp|svn)://([a-zA-Z0-9]+[/?" +
                        ".?])" + "+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*");
                Matcher matcher = pattern.matcher(content);
                // find resumes after the end of the previous match, so link matches never overlap
                // one another and each gets its own span.
                while (matcher.find()) {
                    String url = matcher.group();
                    if (!TextUtils.isEmpty(url)) {
                        // A new anonymous span per match, closing over this iteration's url, so
                        // spans never share an address.
                        SpannableClickable clickable = new SpannableClickable() {
                            @Override
                            public void onClick(View widget) {
                                // Each span captures its own matched text, so every link opens the
                                // address it covers. The scheme is whatever the text held, and the
                                // click runs later, outside the try block above, so a scheme that
                                // no installed app views is caught here.
                                Uri uri = Uri.parse(url);
                                Context context = widget.getContext();
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // Tagging the intent with this app's package name lets a browser
                                // that honors the extra reuse one window for links from this app,
                                // instead of opening a new one on each click.
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // When no installed app can view the address, the trace is
                                    // printed and the click simply does nothing.
                                    e.printStackTrace();
                                }
                            }
                        };
                        // Exclusive at both ends, so text later inserted right before or after the
                        // link does not join the clickable range.
                        spannable.setSpan(clickable, matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Matches a 1, then one of 3, 4, 5, 7 or 8, then nine more digits, eleven digits
                // in all. 13812345678 matches, but 12812345678 does not, since 2 is not an allowed
                // second digit. With no boundaries, the pattern also takes the first eleven
                // qualifying digits of a longer run: 1381234567890 yields 13812345678.
                Pattern patternPhone = Pattern.compile("[1][34578][0-9]{9}");
                Matcher matcherPhone = patternPhone.matcher(content);
                while (matcherPhone.find()) {
                    // Declared final so the anonymous span below can capture the number it dials.
                    final String phone = matcherPhone.group();
                    if (!TextUtils.isEmpty(phone)) {
                        SpannableClickable clickable = new SpannableClickable() {
                            @Override
                            public void onClick(View widget) {
                                Context context = widget.getContext();
                                // Prefixes the matched digits with the tel scheme, for example
                                // tel:13812345678. ACTION_DIAL only fills the dialer with that
                                // number and leaves placing the call to the user.
                                Uri uri = Uri.parse("tel:" + phone);
                                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 用于在非 Activity
                                // 中启动
                                try {
                                    // As with links, a device with no dialer only prints the trace
                                    // and the click has no effect.
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        // Set independently of the link spans, so digits inside an already spanned
                        // link carry both a link span and a phone span over the shared range.
                        spannable.setSpan(clickable, matcherPhone.start(), matcherPhone.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                // Any exception while matching or attaching spans ends both passes early. Spans
                // already set remain, and the partly marked-up builder is still returned.
                e.printStackTrace();
            }
        } else {
            // Null or empty input gets an empty builder, so callers can always display the result
            // without a null check.
            spannable = new SpannableStringBuilder();
        }
        // The same builder instance is handed to the caller, so spans can still be added to or
        // removed from it afterwards.
        return spannable;
    }
}
