package com.dalretec.modellib.net;

/**
 * 域名地址
 */
public class ApiUrls {
    /**
     * HOST is not final, so it can be reassigned at run time. No constant in this class reads it,
     * because every https URL below concatenates HOST_NAME, so reassigning HOST leaves them all
     * unchanged. It starts out holding the same text as HOST_NAME.
     */
    public static String HOST = "app-server.example";
    public static final String HOST_NAME = "app-server.example";
    /**
     * Only the two backup URLs below read this value, and they reach it over plain http rather
     * than https.
     */
    public static final String BACKUP_HOST_IP = "203.0.113.10";
    /**
     * BACKUP_BKDM and BACKUP_BKDM_SYS differ only by the extra "/sys" path segment. Both are built
     * from BACKUP_HOST_IP rather than HOST_NAME, so changing the domain leaves them pointing at
     * the same address.
     */
    public static final String BACKUP_BKDM = "http://" + BACKUP_HOST_IP + "/bkdm.php";
    public static final String BACKUP_BKDM_SYS = "http://" + BACKUP_HOST_IP + "/sys/bkdm.php";

    /**
     * Process-wide flag, false from class load until setEnabled(true) is called. It is private, so
     * isEnabled and setEnabled are the only way to read or change it, and no URL in this class
     * depends on it.
     */
    private static boolean enabled = false;

    /**
     * Returns the stored flag as it stands; if setEnabled has never been called, this is false.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Overwrites the flag for every reader in the process. The parameter shadows the static field,
     * so the ApiUrls qualifier is required; a bare enabled = enabled would only assign the
     * parameter to itself and leave the field unchanged.
     */
    public static void setEnabled(boolean enabled) {
        ApiUrls.enabled = enabled;
    }

    /**
     * 会话地址
     */
    public static final String SESSION_URL = "https://" + HOST_NAME + "/session.php";

    //登录
    public static final String LOGIN = "https://" + HOST_NAME + "/user/login.php";
    /**
     * VERIFY_CODE sits directly under /user/ beside LOGIN and REGISTER, while RESET_PASSWORD lives
     * one level deeper in /user/login/.
     */
    public static final String VERIFY_CODE = "https://" + HOST_NAME + "/user/verifycode.php";
    //身份验证接口
    public static final String REAL_NAME_AUTH = "https://" + HOST_NAME + "/nearby/live/realnameauth.php";
    //快捷登录
    public static final String QUICK_LOGIN = "https://" + HOST_NAME + "/user/quicklogin.php";
    //开放平台登录
    public static final String OPENID_LOGIN = "https://" + HOST_NAME + "/user/openid_login.php";
    //注册
    public static final String REGISTER = "https://" + HOST_NAME + "/user/register.php";
    //重置密码
    public static final String RESET_PASSWORD = "https://" + HOST_NAME + "/user/login/reset_passwd.php";
    //同城用户重置密码
    public static final String DATING_RESET_PASSWORD = "https://" + HOST_NAME + "/user/dating_login/reset_passwd.php";
    //相册照片设置
    public static final String DATING_ALBUM_PHOTO_SET = "https://" + HOST_NAME + "/user/dating_album_photo/set.php";
    //同城注册用户上传资料
    public static final String DATING_UPLOAD = "https://" + HOST_NAME + "/user/dating_upload.php";
    //用户资料编辑
    public static final String UPDATE_USER = "https://" + HOST_NAME + "/user/update.php";
    //获取我的喜欢
    public static final String FOLLOW_LIST = "https://" + HOST_NAME + "/user/followlist.php ";
    public static final String MEILI_DESC = "https://" + HOST_NAME + "/user/meili_desc.php";
    //获取我的财富
    public static final String CAIFU_DESC = "https://" + HOST_NAME + "/user/caifu_desc.php";
    /**
     * The next two constants reuse this script's name getredpacket as a directory, so all three
     * share the /user/ prefix but reach three different scripts.
     */
    public static final String RED_PACKET = "https://" + HOST_NAME + "/user/getredpacket.php";
    //拆红包
    public static final String OPEN_PACKET = "https://" + HOST_NAME + "/user/getredpacket/openpacket.php";
    //红包详情
    public static final String RED_PACKET_DETAILS = "https://" + HOST_NAME + "/user/getredpacket/getpacketdetails.php";
    //添加喜欢
    public static final String USER_ADD_FOLLOW = "https://" + HOST_NAME + "/user/addfollow.php";
    //删除喜欢
    public static final String USER_DEL_FOLLOW = "https://" + HOST_NAME + "/user/delfollow.php";
    //取消喜欢
    public static final String DEL_FOLLOW = "https://" + HOST_NAME + "/nearby/delfollow.php";
    //删除粉丝
    public static final String DEL_FANS = "https://" + HOST_NAME + "/nearby/delfuns.php";
    //我喜欢的列表
    public static final String USER_FOLLOW_LIST = "https://" + HOST_NAME + "/user/followlist.php";
    /**
     * FOLLOW_LIST_JSON and FOLLOW_LIST_VIEW are scripts inside a /user/followlist/ directory,
     * which is distinct from the followlist.php script named by FOLLOW_LIST and USER_FOLLOW_LIST.
     * NEARBY_FOLLOW_LIST further down is yet another path, under /nearby/.
     */
    public static final String FOLLOW_LIST_JSON = "https://" + HOST_NAME + "/user/followlist/json.php";
    /**
     * TOP_USERS, declared near the end of the class, holds exactly this string. The two are
     * separate constants, so editing one does not change the other.
     */
    public static final String TOP_USERS_ALT = "https://" + HOST_NAME + "/user/topusers.php";
    //我喜欢的列表
    public static final String FOLLOW_LIST_VIEW = "https://" + HOST_NAME + "/user/followlist/viewlist.php";
    //喜欢我的人
    public static final String USER_FANS_LIST = "https://" + HOST_NAME + "/user/funslist.php";
    /**
     * FANS_LIST is a constant separate from USER_FANS_LIST above, and from FANS, which points at
     * /nearby/funs.php further down. Compare the strings before treating any two of them as
     * interchangeable.
     */
    public static final String FANS_LIST = "https://" + HOST_NAME + "/user/funslist.php ";
    //守护我的人
    public static final String GUARD_LIST = "https://" + HOST_NAME + "/user/guardlist.php";
    //我守护的人
    public static final String MY_GUARDIAN = "https://" + HOST_NAME + "/user/myguardian.php";
    //守护某人
    public static final String GUARD_HELP = "https://" + HOST_NAME + "/user/guardhelp.php";
    //守护人查询
    public static final String GUARD_QUERY = "https://" + HOST_NAME + "/user/guardquery.php";
    //守护我的详情
    public static final String GUARD_DETAIL = "https://" + HOST_NAME + "/user/guarddetail.php?userid=";
    //勋章墙
    public static final String MEDALS = "https://" + HOST_NAME + "/user/medals.php";
    //修改备注名字
    public static final String FRIEND_ADD_REMARK = "https://" + HOST_NAME + "/user/friends/addremarkname.php";
    //获取备注名字
    public static final String FRIEND_GET_REMARK = "https://" + HOST_NAME + "/user/friends/getremarkname.php";
    //发送图片
    public static final String UPLOAD_IMAGE_VIDEO = "https://" + HOST_NAME + "/user/upload/image_video.php";
    /**
     * UPLOAD is the single /user/upload.php script. UPLOAD_IMAGE_VIDEO and ERROR_LOG_UPLOAD are
     * scripts inside the /user/upload/ directory, so swapping them for UPLOAD targets a different
     * endpoint.
     */
    public static final String UPLOAD = "https://" + HOST_NAME + "/user/upload.php";
    //删除好友
    public static final String FRIEND_DELETE = "https://" + HOST_NAME + "/user/friends/del.php";
    //添加好友
    public static final String FRIEND_ADD = "https://" + HOST_NAME + "/user/friends/add.php";
    /**
     * MY_FRIENDS shares the /user/friends/ directory with FRIEND_ADD, FRIEND_DELETE and the two
     * remark-name scripts.
     */
    public static final String MY_FRIENDS = "https://" + HOST_NAME + "/user/friends/myfriend.php";
    //充值记录
    public static final String PAY_HISTORY = "https://" + HOST_NAME + "/pay/history.php";
    //提现提交申请
    public static final String WITHDRAW = "https://" + HOST_NAME + "/pay/withdraw.php";
    //充值提交订单
    public static final String ORDER = "https://" + HOST_NAME + "/pay/order.php";
    //提现日收益
    public static final String INCOME = "https://" + HOST_NAME + "/pay/income.php";
    //分享
    public static final String SHARE = "https://" + HOST_NAME + "/pay/share.php";
    /**
     * MY_ACCOUNT sits under /pay/ alongside WITHDRAW, ORDER, INCOME and SHARE. SHARE_DESCRIPTION
     * is one level deeper, in /pay/share/.
     */
    public static final String MY_ACCOUNT = "https://" + HOST_NAME + "/pay/myaccount.php";
    //分享说明
    public static final String SHARE_DESCRIPTION = "https://" + HOST_NAME + "/pay/share/description.php";
    //上传错误日志
    public static final String ERROR_LOG_UPLOAD = "https://" + HOST_NAME + "/user/upload/err_log.php";
    //IM-群
    public static final String CHATROOM_INIT = "https://" + HOST_NAME + "/nearby/chatroom/init.php";
    /**
     * All chatroom constants live in /nearby/chatroom/. CHATROOM_SEND and CHATROOM_LIVE_SEND name
     * different scripts, so choosing the wrong one posts to a different endpoint.
     */
    public static final String CHATROOM_LIST = "https://" + HOST_NAME + "/nearby/chatroom/rooms.php";
    public static final String CHATROOM_SEND = "https://" + HOST_NAME + "/nearby/chatroom/send.php";
    public static final String CHATROOM_LIVE_SEND = "https://" + HOST_NAME + "/nearby/chatroom/live_send.php";
    //俱乐部
    public static final String CLUB = "https://" + HOST_NAME + "/nearby/club.php";
    /**
     * Every constant from here through CLUB_UPDATE_NOTICE is a script inside /nearby/club/,
     * whereas CLUB above is the sibling script /nearby/club.php.
     */
    public static final String CLUB_CREATE = "https://" + HOST_NAME + "/nearby/club/create_club.php";
    public static final String CLUB_DISBAND = "https://" + HOST_NAME + "/nearby/club/disband_club.php";
    public static final String CLUB_INFO = "https://" + HOST_NAME + "/nearby/club/get_club_info.php";
    public static final String CLUB_INVITE = "https://" + HOST_NAME + "/nearby/club/invite_club.php";
    public static final String CLUB_INVITE_LIST = "https://" + HOST_NAME + "/nearby/club/invite_list.php";
    public static final String CLUB_MEMBER_LIST = "https://" + HOST_NAME + "/nearby/club/get_member_list.php";
    public static final String CLUB_PARTY = "https://" + HOST_NAME + "/nearby/club/get_party.php";
    public static final String CLUB_VIEW_INVITE = "https://" + HOST_NAME + "/nearby/club/view_invite.php";
    public static final String CLUB_QUIT = "https://" + HOST_NAME + "/nearby/club/quit_club.php";
    public static final String CLUB_CHOOSE = "https://" + HOST_NAME + "/nearby/club/choose_club.php";
    public static final String CLUB_KICK = "https://" + HOST_NAME + "/nearby/club/kick_club.php";
    public static final String CLUB_LOCATION_LOCK = "https://" + HOST_NAME + "/nearby/club/location_lock.php";
    public static final String CLUB_ACTIVE_USERS = "https://" + HOST_NAME + "/nearby/club/active_users.php";
    public static final String CLUB_UPDATE = "https://" + HOST_NAME + "/nearby/club/update_club.php";
    public static final String CLUB_CONNECT_APPLYS = "https://" + HOST_NAME + "/nearby/club/connect_applys.php";
    public static final String CLUB_CONNECT_ASK = "https://" + HOST_NAME + "/nearby/club/connect_ask.php";
    public static final String CLUB_CANCEL_ASK = "https://" + HOST_NAME + "/nearby/club/cancel_ask";
    public static final String CLUB_DEAL_ASK = "https://" + HOST_NAME + "/nearby/club/deal_ask.php";
    /**
     * CLUB_QUIT_V2 targets quit_club2.php, a different script from CLUB_QUIT's quit_club.php. Both
     * constants remain declared, so each caller's choice decides which one is hit.
     */
    public static final String CLUB_QUIT_V2 = "https://" + HOST_NAME + "/nearby/club/quit_club2.php";
    public static final String CLUB_MEMBER_BAN = "https://" + HOST_NAME + "/nearby/club/club_member_ban.php";
    public static final String CLUB_MEMBER_UNBIND = "https://" + HOST_NAME + "/nearby/club/club_member_unbind.php";
    /**
     * CLUB_CONNECT and CLUB_DISCONNECT are separate scripts, as are CLUB_CONNECT_ASK,
     * CLUB_DEAL_ASK and CLUB_CONNECT_APPLYS above.
     */
    public static final String CLUB_CONNECT = "https://" + HOST_NAME + "/nearby/club/club_connect.php";
    public static final String CLUB_DISCONNECT = "https://" + HOST_NAME + "/nearby/club/club_disconnect.php";
    public static final String CLUB_AV_ON_OFF = "https://" + HOST_NAME + "/nearby/club/av_on_off.php";
    public static final String CLUB_SESSION_DATA = "https://" + HOST_NAME + "/nearby/club/club_session_data.php";
    public static final String CLUB_SEND = "https://" + HOST_NAME + "/nearby/club/club_send.php";
    public static final String CLUB_VIEW_NOTICE = "https://" + HOST_NAME + "/nearby/club/view_notice.php";
    public static final String CLUB_RANK = "https://" + HOST_NAME + "/nearby/club/club_rank.php";
    public static final String CLUB_LIST = "https://" + HOST_NAME + "/nearby/club/club_list.php";
    public static final String CLUB_UPDATE_NOTICE = "https://" + HOST_NAME + "/nearby/club/update_notice.php";
    /**
     * VIDEO_CDR_VERIFY is listed among the club entries but points at /video/session/. Like them,
     * it is built from HOST_NAME over https.
     */
    public static final String VIDEO_CDR_VERIFY = "https://" + HOST_NAME + "/video/session/cdr_verify.php";
    // 微信登录相关
    public static final String WEIXIN_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * Unlike the HOST_NAME entries, the three OAuth2 URLs here are complete absolute strings on an
     * external service. Changing HOST_NAME leaves them untouched.
     */
    public static final String WEIXIN_USER_INFO = "https://api.weixin.qq.com/sns/userinfo";
    public static final String WEIXIN_REFRESH_TOKEN = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    //个人中心 : 金币/积分
    public static final String VIP_SHOP = "https://" + HOST_NAME + "/pay/vipshop.php";//VIP商品
    /**
     * SHOP is a script separate from VIP_SHOP, though both sit directly under /pay/.
     */
    public static final String SHOP = "https://" + HOST_NAME + "/pay/shop.php";
    public static final String VIP_LEVEL_PAY = "https://" + HOST_NAME + "/pay/huiyuan.php?level= ";//购买VIP
    /**
     * GOLD_HISTORY and POINTS_HISTORY point at the same /pay/history.php script as PAY_HISTORY.
     * They differ only by the fixed type query parameter built into the string.
     */
    public static final String GOLD_HISTORY = "https://" + HOST_NAME + "/pay/history.php?type=gold ";//金币明细
    public static final String POINTS_HISTORY = "https://" + HOST_NAME + "/pay/history.php?type=jifen ";//积分明细
    public static final String QUICK_PAY_LIST = "https://" + HOST_NAME + "/pay/quicklist.php";//快速支付列表
    /**
     * PREPAY_REQUEST lives in the /pay/web_order/ subdirectory, while PAY_NOTIFY and
     * QUICK_PAY_LIST are scripts directly under /pay/.
     */
    public static final String PREPAY_REQUEST = "https://" + HOST_NAME + "/pay/web_order/prepay_request.php";
    public static final String PAY_NOTIFY = "https://" + HOST_NAME + "/pay/notify.php";
    //个人中心 : 直播礼物
    public static final String GIFT_SHOP = "https://" + HOST_NAME + "/gift/giftshop.php";
    /**
     * GET_GIFTS is a script inside a /gift/giftshop/ directory named after GIFT_SHOP's script.
     * USER_GIFT sits directly under /gift/.
     */
    public static final String GET_GIFTS = "https://" + HOST_NAME + "/gift/giftshop/getGifts.php";
    public static final String USER_GIFT = "https://" + HOST_NAME + "/gift/usergift.php";
    /**
     * SYS_INIT and SYS_GET_NEW are /sys/ scripts on HOST_NAME over https. BACKUP_BKDM_SYS also
     * uses a /sys/ path, but on the backup address over http.
     */
    public static final String SYS_INIT = "https://" + HOST_NAME + "/sys/init.php";
    public static final String SYS_GET_NEW = "https://" + HOST_NAME + "/sys/ext/get_new.php";
    //招呼接口
    public static final String ACCOST = "https://" + HOST_NAME + "/user/accost.php";
    /**
     * The three SAY_HELLO constants sit in /user/accost/, the directory named after ACCOST's
     * script.
     */
    public static final String SAY_HELLO_LIST = "https://" + HOST_NAME + "/user/accost/sayhello_list.php";
    public static final String SAY_HELLO_ADD = "https://" + HOST_NAME + "/user/accost/sayhello_add.php";
    public static final String SAY_HELLO_DELETE = "https://" + HOST_NAME + "/user/accost/sayhello_delete.php";
    //视频通话费率
    public static final String VIDEO_FEE_RATE = "https://" + HOST_NAME + "/setting/videofeerate.php";
    //设置视频通话收费
    public static final String SET_VIDEO_FEE = "https://" + HOST_NAME + "/setting/setvideofee.php";
    //Banner列表页面
    public static final String BANNER = "https://" + HOST_NAME + "/user/banner.php";
    ///个人中心-设置
    public static final String SETTING_GET = "https://" + HOST_NAME + "/setting/get.php";
    /**
     * SETTING_GET and SETTING_SET are get.php and set.php in the same /setting/ directory as the
     * fee-rate scripts.
     */
    public static final String SETTING_SET = "https://" + HOST_NAME + "/setting/set.php";
    //语音通话费率
    public static final String AUDIO_FEE_RATE = "https://" + HOST_NAME + "/setting/audiofeerate.php";
    //设置语音通话收费
    public static final String SET_AUDIO_FEE = "https://" + HOST_NAME + "/setting/setaudiofee.php";
    //设置限制列表
    public static final String BLOCKED_LIST = "https://" + HOST_NAME + "/nearby/blocked.php";
    /**
     * REPORT, declared below, holds this identical /nearby/report.php URL. The two are independent
     * constants.
     */
    public static final String REPORT_SUBMIT = "https://" + HOST_NAME + "/nearby/report.php";
    //解除限制
    public static final String UNBLOCK = "https://" + HOST_NAME + "/nearby/unblock.php";
    /**
     * SYS_INIT_ABC is a script inside /sys/init/, so it is a different endpoint from SYS_INIT's
     * /sys/init.php.
     */
    public static final String SYS_INIT_ABC = "https://" + HOST_NAME + "/sys/init/abc.php";
    //新用户引导页
    public static final String NEW_GUIDE = "https://" + HOST_NAME + "/help/new_guide.php ";
    //帮助与反馈
    public static final String FEEDBACK = "https://" + HOST_NAME + "/setting/feedback.php";
    /**
     * REPORT equals REPORT_SUBMIT above. REPORT_UPLOAD is a script one level deeper, in
     * /nearby/report/.
     */
    public static final String REPORT = "https://" + HOST_NAME + "/nearby/report.php";
    public static final String REPORT_UPLOAD = "https://" + HOST_NAME + "/nearby/report/upload.php";
    //隐私权限管理
    public static final String SET_PRIVACY = "https://" + HOST_NAME + "/setting/setprivacy.php";
    /**
     * PUT_PACKETS and VIEW_INFO are scripts directly under /user/, next to RED_PACKET.
     */
    public static final String PUT_PACKETS = "https://" + HOST_NAME + "/user/putpackets.php";
    public static final String VIEW_INFO = "https://" + HOST_NAME + "/user/viewinfo.php";
    //新鲜事
    public static final String BLOG_UPLOAD = "https://" + HOST_NAME + "/nearby/blogs/upload.php";
    /**
     * FANS points at /nearby/funs.php, not at the /user/funslist.php path used by USER_FANS_LIST
     * and FANS_LIST.
     */
    public static final String FANS = "https://" + HOST_NAME + "/nearby/funs.php";
    /**
     * The blog scripts live in /nearby/blogs/, while BLOGS itself is the sibling
     * /nearby/blogs.php. BLOG_UPLOAD above shares the same directory.
     */
    public static final String BLOG_ADD_COMMENT = "https://" + HOST_NAME + "/nearby/blogs/add_comments.php";
    public static final String BLOG_COMMENTS = "https://" + HOST_NAME + "/nearby/blogs/comments.php";
    public static final String BLOG_NEW_COMMENTS = "https://" + HOST_NAME + "/nearby/blogs/new_comments.php";
    public static final String BLOG_DETAIL = "https://" + HOST_NAME + "/nearby/blogs/detail.php";
    public static final String BLOGS = "https://" + HOST_NAME + "/nearby/blogs.php";
    public static final String BLOG_ADD = "https://" + HOST_NAME + "/nearby/blogs/add.php";
    public static final String NEW_BLOGS = "https://" + HOST_NAME + "/nearby/blogs/new_blogs";
    public static final String BLOG_UNLOCK = "https://" + HOST_NAME + "/nearby/blogs/unlock.php";
    public static final String BLOG_PRAISE = "https://" + HOST_NAME + "/nearby/blogs/praise.php";
    public static final String BLOG_DELETE = "https://" + HOST_NAME + "/nearby/blogs/delete.php";
    //视频相关
    public static final String VIDEO_CDR_HISTORY = "https://" + HOST_NAME + "/video/cdr/history.php";
    /**
     * The video constants sit directly under /video/. VIDEO_CDR_HISTORY is inside a /video/cdr/
     * directory named after VIDEO_CDR's script.
     */
    public static final String VIDEO_CREATE_ROOM = "https://" + HOST_NAME + "/video/createroom.php";
    public static final String VIDEO_JOIN = "https://" + HOST_NAME + "/video/join.php";
    public static final String VIDEO_JOIN_AUDIO = "https://" + HOST_NAME + "/video/joinaudio.php";
    public static final String VIDEO_SESSION = "https://" + HOST_NAME + "/video/session.php";
    public static final String VIDEO_STREAM = "https://" + HOST_NAME + "/video/stream.php";
    public static final String VIDEO_CDR = "https://" + HOST_NAME + "/video/cdr.php";
    public static final String VIDEO_VERIFY = "https://" + HOST_NAME + "/video/videoverify.php";
    public static final String RANDOM_NAME = "https://" + HOST_NAME + "/user/rand/randName";
    /**
     * FULLSCREEN_SAY_HELLO and FULLSCREEN_MESSAGES are scripts inside /nearby/fullscreen/, next to
     * FULLSCREEN's /nearby/fullscreen.php.
     */
    public static final String FULLSCREEN_SAY_HELLO = "https://" + HOST_NAME + "/nearby/fullscreen/say_hello.php";
    public static final String FULLSCREEN_MESSAGES = "https://" + HOST_NAME + "/nearby/fullscreen/messagelist.php";
    public static final String FULLSCREEN = "https://" + HOST_NAME + "/nearby/fullscreen.php";
    //增加喜欢
    public static final String ADD_FOLLOW = "https://" + HOST_NAME + "/nearby/addfollow.php";
    /**
     * CHAT_REQUEST and ADD_FOLLOW sit directly under /nearby/. ADD_FOLLOW is a different path from
     * USER_ADD_FOLLOW's /user/addfollow.php.
     */
    public static final String CHAT_REQUEST = "https://" + HOST_NAME + "/nearby/chatrequest.php";
    //搜索
    public static final String SEARCH = "https://" + HOST_NAME + "/nearby/search.php";
    /**
     * SEARCH_INDEX_TOP is a script in /nearby/search/, beside SEARCH's /nearby/search.php.
     */
    public static final String SEARCH_INDEX_TOP = "https://" + HOST_NAME + "/nearby/search/index_top.php";
    /**
     * LOGOUT sits under /user/ like LOGIN, and both are https on HOST_NAME.
     */
    public static final String LOGOUT = "https://" + HOST_NAME + "/user/logout.php";
    //亲密圈
    public static final String QINGMI = "https://" + HOST_NAME + "/user/qingmi.php ";
    //亲密圈删除
    public static final String QINGMI_DELETE = "https://" + HOST_NAME + "/user/qingmi/delete.php ";
    //亲密圈未读数清除
    public static final String QINGMI_CLEAR_UNREAD = "https://" + HOST_NAME + "/user/qingmi/clear_unreadmsgnum.php ";
    //百宝箱接口
    public static final String BOX_IS_OPEN = "https://" + HOST_NAME + "/user/box/boxIsOpen";
    public static final String OPEN_BOX_API = "https://" + HOST_NAME + "/user/box/openBoxApi";
    /**
     * NEARBY_FOLLOW_LIST targets /nearby/followlist.php, separate from the /user/followlist.php
     * entries above.
     */
    public static final String NEARBY_FOLLOW_LIST = "https://" + HOST_NAME + "/nearby/followlist.php";
    //在线用户列表
    public static final String LIVE_ONLINE_USERS = "https://" + HOST_NAME + "/nearby/live/onlineusers.php";
    //直播间用户禁言
    public static final String LIVE_BAN_SPEAK = "https://" + HOST_NAME + "/nearby/live/ban_speak.php";
    /**
     * Most live constants are scripts inside /nearby/live/. LIVE_ROOM_RECOMMEND and LIVE_LIST are
     * the exceptions and sit directly under /nearby/.
     */
    public static final String LIVE_ROOM_RANK = "https://" + HOST_NAME + "/nearby/live/roomrank.php";
    //直播初始化检查
    public static final String LIVE_INIT_CHECK = "https://" + HOST_NAME + "/nearby/live/initcheck.php";
    public static final String LIVE_ROOM_RECOMMEND = "https://" + HOST_NAME + "/nearby/liveroomrecommend.php";
    public static final String LIVE_CONNECT = "https://" + HOST_NAME + "/nearby/live/connect.php";
    public static final String LIVE_TOGGLE = "https://" + HOST_NAME + "/nearby/live/toggle.php";
    /**
     * LIVE_UP_JOIN_ROOM and LIVE_JOIN_ROOM name different scripts in the same directory.
     */
    public static final String LIVE_UP_JOIN_ROOM = "https://" + HOST_NAME + "/nearby/live/upjoinroom.php";
    //进入直播间
    public static final String LIVE_JOIN_ROOM = "https://" + HOST_NAME + "/nearby/live/joinroom.php";
    //直播会话数据
    public static final String LIVE_SESSION_DATA = "https://" + HOST_NAME + "/nearby/live/sessiondata.php";
    //保存语音
    public static final String LIVE_SAVE_VOICE = "https://" + HOST_NAME + "/nearby/live/save_voice.php";
    //添加语音
    public static final String LIVE_ADD_VOICE = "https://" + HOST_NAME + "/nearby/live/add_voice.php";
    public static final String LIVE_START = "https://" + HOST_NAME + "/nearby/live/start.php";
    /**
     * LIVE_START and LIVE_END_BROADCAST are separate scripts, as are LIVE_VIDEO_ROOM and
     * LIVE_VOICE_ROOM.
     */
    public static final String LIVE_END_BROADCAST = "https://" + HOST_NAME + "/nearby/live/endbroadcast.php";
    public static final String LIVE_VIDEO_ROOM = "https://" + HOST_NAME + "/nearby/live/video_room.php";
    public static final String LIVE_VOICE_ROOM = "https://" + HOST_NAME + "/nearby/live/live_voice_room.php";
    public static final String LIVE_LIST = "https://" + HOST_NAME + "/nearby/livelist.php";
    public static final String LIVE_LOCATION_LOCK = "https://" + HOST_NAME + "/nearby/live/location_lock.php";
    public static final String LIVE_CANCEL_VIDEO = "https://" + HOST_NAME + "/nearby/live/cancel_video.php";
    //警员管理模块
    public static final String SECURITY_ADD = "https://" + HOST_NAME + "/nearby/securitystaff/add.php";
    /**
     * The security constants are scripts in /nearby/securitystaff/. SECURITY_STAFF and
     * SECURITY_MENU are the exceptions and sit directly under /nearby/.
     */
    public static final String SECURITY_DELETE = "https://" + HOST_NAME + "/nearby/securitystaff/del.php";
    public static final String SECURITY_WARNING = "https://" + HOST_NAME + "/nearby/securitystaff/warning.php";
    public static final String SECURITY_KICKOUT = "https://" + HOST_NAME + "/nearby/securitystaff/kickout.php";
    public static final String SECURITY_DISABLED = "https://" + HOST_NAME + "/nearby/securitystaff/disabled.php";
    public static final String SECURITY_SHUT_DOWN = "https://" + HOST_NAME + "/nearby/securitystaff/shut_down.php";
    public static final String SECURITY_STAFF = "https://" + HOST_NAME + "/nearby/securitystaff.php";
    /**
     * SECURITY_FREEZE_USER and SECURITY_UNFREEZE_USER are a pair of separate scripts.
     * SECURITY_FREEZE_ACTION and SECURITY_UNFREEZE_ACTION below form a second pair.
     */
    public static final String SECURITY_UNFREEZE_USER = "https://" + HOST_NAME + "/nearby/securitystaff/unfreeze_user.php";
    public static final String SECURITY_FREEZE_USER = "https://" + HOST_NAME + "/nearby/securitystaff/freeze_user.php";
    public static final String SECURITY_KICKOUT_VOICE = "https://" + HOST_NAME + "/nearby/securitystaff/kickout_voice.php";
    public static final String SECURITY_UNFREEZE_ACTION = "https://" + HOST_NAME + "/nearby/securitystaff/unfreeze_action.php";
    public static final String SECURITY_FREEZE_ACTION = "https://" + HOST_NAME + "/nearby/securitystaff/freeze_action.php";
    public static final String SECURITY_MENU = "https://" + HOST_NAME + "/nearby/securitymenu.php";
    /**
     * TOP_USERS repeats TOP_USERS_ALT's exact string as an independent constant.
     */
    public static final String TOP_USERS = "https://" + HOST_NAME + "/user/topusers.php";
    //黑名单
    public static final String BLACKLIST = "https://" + HOST_NAME + "/user/blacklist.php";
    //任务中心
    public static final String TASK_CENTER = "https://" + HOST_NAME + "/user/task_center.php";//任务中心
    /**
     * TASK_CENTER and MY_GROWTH are scripts directly under /user/.
     */
    public static final String MY_GROWTH = "https://" + HOST_NAME + "/user/mygrowth.php";//我的成长
    /**
     * PRIVACY_PAGE shares the /help/ directory with NEW_GUIDE and POLICY_PAGE.
     */
    public static final String PRIVACY_PAGE = "https://" + HOST_NAME + "/help/privacy.php";
    public static final String POLICY_PAGE = "https://" + HOST_NAME + "/help/policy";
    //速配
    public static final String SUPEI = "https://" + HOST_NAME + "/user/supei/supei.php";
    /**
     * The SUPEI constants all sit in /user/supei/, and SUPEI itself is the script supei.php inside
     * that directory.
     */
    public static final String SUPEI_INDEX = "https://" + HOST_NAME + "/user/supei/index.php";
    public static final String SUPEI_CREATE_ROOM = "https://" + HOST_NAME + "/user/supei/createroom.php";
    public static final String SUPEI_START = "https://" + HOST_NAME + "/user/supei/start_supei.php";
    public static final String SUPEI_QUIT = "https://" + HOST_NAME + "/user/supei/quit_supei.php";
    public static final String SUPEI_DEAL = "https://" + HOST_NAME + "/user/supei/deal_supei";
}
