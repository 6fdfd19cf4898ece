/*
 * Lists the user-facing server calls as a Retrofit interface. It covers phone, open-id and token
 * logins, registration and verification codes, profile and media updates, following, banners,
 * uploads, red packets, supei rooms, random boxes, qingmi messages and guard info. Each call
 * returns a Single that performs the request only when subscribed and emits one ApiResponse or an
 * error. downloadFile is the exception: it streams raw bytes as a Flowable. Where sign or
 * timestamp fields appear, the caller supplies the finished values and the interface only places
 * them into the request.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AlbumResult;
import com.dalretec.modellib.data.model.BannerResult;
import com.dalretec.modellib.data.model.GrowthInfo;
import com.dalretec.modellib.data.model.GuardInfo;
import com.dalretec.modellib.data.model.LoginResult;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.QingmiMessages;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RedPacketDetails;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.data.model.StatusResult;
import com.dalretec.modellib.data.model.SupeiInfo;
import com.dalretec.modellib.data.model.SupeiRoom;
import com.dalretec.modellib.data.model.SupeiStartResult;
import com.dalretec.modellib.data.model.TopSearchUser;
import com.dalretec.modellib.data.model.UserInfoDetail;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.VipRecharge;
import com.dalretec.modellib.data.model.gift.AccostInfo;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.EmptyResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserApi {

    /**
     * 登录
     */
    /** 手机号 密码 登录
    encrypt :  加解密标识	areacode : 国家编号	mobile :手机号	userid :用户ID	password :密码	devicetoken :设备令牌	device :设备名称	sign :签名值 */
    @FormUrlEncoded
    @POST("https://server.example/user/login.php")
    Single<ApiResponse<LoginResult>> login(
        @Field("encrypt") String encrypt,
        @Field("areacode") String areacode,
        @Field("mobile") String mobile,
        @Field("userid") String userid,
        @Field("password") String password,
        @Field("devicetoken") String devicetoken,
        @Field("device") String device,
        @Field("sign") String sign
    );

    //openid 登录
    @FormUrlEncoded
    @POST("https://server.example/user/openid_login.php")
    Single<ApiResponse<LoginResult>> loginWithOpenId(
        @Field("type") String type, @Field("openid") String openid,
        @Field("unionid") String unionid, @Field("name") String name,
        @Field("gender") int gender, @Field("iconurl") String icon_url,
        @Field("devicetoken") String devicetoken,
        @Field("device") String device, @Field("sign") String sign);

    /** 快速登录
     logintoken : 登录令牌	devicetoken : 设备令牌	device : 设备名称	sign : 签名值 */
    @FormUrlEncoded
    @POST("https://server.example/user/quicklogin.php")
    Single<ApiResponse<LoginResult>> quickLogin(
        @Field("logintoken") String verifyCode,
        @Field("devicetoken") String deviceToken,
        @Field("device") String device,
        @Field("sign") String sign
    );

    //注册
    //encrypt :加解密标识	areacode : 国家编号	mobile :手机号	verifycode :验证码	devicetoken :设备令牌	password :密码	sign :签名值
    @FormUrlEncoded
    @POST("https://server.example/user/register.php")
    Single<ApiResponse<LoginResult>> register(
        @Field("encrypt") String encrypt,
        @Field("areacode") String areacode,
        @Field("mobile") String mobile,
        @Field("verifycode") String verifycode,
        @Field("devicetoken") String devicetoken,
        @Field("password") String password,
        @Field("sign") String sign
    );

    /**
     * 更新用户资料
     * nickname:昵称;	birthday:生日日期;	gender:性别;	signtext:介绍;	iconurl:头像URL;	devicetoken:设备令牌;	invite:邀请人ID或用户名;
     */
    @FormUrlEncoded
    @POST("https://server.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUserProfile(
        @Field("nickname") String nickname,
        @Field("birthday") String birthday,
        @Field("gender") Integer gender,
        @Field("signtext") String signText,
        @Field("iconurl") String iconUrl,
        @Field("devicetoken") String deviceToken,
        @Field("invite") String invite

    );
    // 更新用户的视频封面和图片视频地址
    //类型：POST
    @FormUrlEncoded
    @POST("https://server.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateMediaUrls(
        @Field("video_pictures_url") String videoPicturesUrl,
        @Field("image_video_url") String imageVideoUrl
    );

    //获取验证码
    //type:验证码类型  mobile:手机号 areacode:国家编码 udid:设备标识 sign :签名值
    @FormUrlEncoded
    @POST("https://server.example/user/verifycode.php")
    Single<ApiResponse<EmptyResult>> sendVerifyCode(
        @Field("encrypt") String encrypt,
        @Field("type") int type,
        @Field("areacode") String areacode,
        @Field("mobile") String mobile,
        @Field("udid") String udid,
        @Field("sign") String sign
    );

    //查看用户信息
    @FormUrlEncoded
    @POST("https://server.example/user/viewinfo.php")
    Single<ApiResponse<UserInfoDetail>> getUserInfo(
        @Field("userid") String userid,
        @Field("username") String username);

    /**
     * Posts to the same view-info endpoint as getUserInfo, with the same two identifying fields
     * plus roomid, club_roomid and refer, and parses the same UserInfoDetail type. Because null
     * fields are dropped, passing null for the three extras produces the same form body as
     * getUserInfo.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/viewinfo.php")
    Single<ApiResponse<UserInfoDetail>> getUserInfoDetail(
        @Field("userid") String userid,
        @Field("username") String username,
        @Field("roomid") String roomid,
        @Field("club_roomid") String club_roomid,
        @Field("refer") String refer);

    /**
     * Fetches SupeiInfo with no query or body. getSupeiIndex below reads the same type from a
     * second script, so the two differ only in the path requested.
     */
    @GET("https://server.example/user/supei/supei.php")
    Single<ApiResponse<SupeiInfo>> getSupei();

    /**
     * Returns the same SupeiInfo type as getSupei, so callers can handle both replies with one
     * model.
     */
    @GET("https://server.example/user/supei/index.php")
    Single<ApiResponse<SupeiInfo>> getSupeiIndex();

    //重置密码
    //passwd_one :密码一	passwd_two :密码二
    @FormUrlEncoded
    @POST("https://server.example/user/login/reset_passwd.php")
    Single<ApiResponse<EmptyResult>> resetPassword(
        @Field("passwd_one") String passwdOne,
        @Field("passwd_two") String passwdTwo);

    //交友中重置密码
    //encrypt :加解密标识	areacode : 国家区号	mobile :手机号	verifycode :验证码	passwd_one :密码	sign :签名值
    @FormUrlEncoded
    @POST("https://server.example/user/dating_login/reset_passwd.php")
    Single<ApiResponse<EmptyResult>> resetDatingPassword(
        @Field("encrypt") String encrypt,
        @Field("areacode") String areacode,
        @Field("mobile") String mobile,
        @Field("verifycode") String verifycode,
        @Field("passwd_one") String passwdOne,
        @Field("sign") String sign

    );

    //添加关注
    @GET("https://server.example/user/addfollow.php")
    Single<ApiResponse<EmptyResult>> follow(@Query("userid") String userid);

    //删除关注
    @GET("https://server.example/user/delfollow.php")
    Single<ApiResponse<EmptyResult>> unfollow(@Query("userid") String userid);

    //获取Banner
    @GET("https://server.example/user/banner.php")
    Single<ApiResponse<BannerResult>> getBanners(@Query("pos") int pos);

    /**
     * The level argument is sent as a form field in the POST body, separately from the query text
     * already fixed in the path.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/huiyuan.php?level= ")
    Single<ApiResponse<VipRecharge>> getVipRecharge(@Field("level") String level);

    //上传文件信息
    @Multipart
    @POST("https://server.example/user/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part file);

    //上传交友图片
    @Multipart
    @POST("https://server.example/user/dating_upload.php")
    Single<ApiResponse<Map<String, String>>> uploadDatingPhoto(@Part MultipartBody.Part file);


    //获得自己的关注列表
//类型：POST	limit :分页：每次要返回多少个项目	offset :分页：跳过前面多少个项目
    @FormUrlEncoded
    @POST("https://server.example/user/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getFollowListPage(
        @Field("offset") String offset,
        @Field("limit") String limit);


    //上传错误日志
    @Multipart
    @POST("https://server.example/user/upload/err_log.php")
    Single<ApiResponse<EmptyResult>> uploadErrorLog(@Part MultipartBody.Part... file);


    //获取好友列表
//类型：POST
//参数：tab  offset  scene  limit
    @FormUrlEncoded
    @POST("https://server.example/user/followlist/json.php")
    Single<ApiResponse<List<TopSearchUser>>> getFollowList(
        @Field("tab") String tab,
        @Field("offset") String offset,
        @Field("scene") String scene,
        @Field("limit") String limit

    );

    //请求打招呼语
    @FormUrlEncoded
    @POST("https://server.example/user/accost.php")
    Single<ApiResponse<AccostInfo>> getAccostInfo(
        @Field("userid") String userid,
        @Field("timestamp") long timestamp,
        @Field("sign") String sign
    );

//    查看是否打开盒子
    @FormUrlEncoded
    @POST("https://server.example/user/box/boxIsOpen")
    Single<ApiResponse<RandomBoxCheckInfo>> checkRandomBox(
        @Field("boxid") String boxid
    );


//查看成长值
    @POST("https://server.example/user/mygrowth.php")
    Single<ApiResponse<GrowthInfo>> getGrowth();


//发送红包
//类型：POST
//参数：
//goldnum :金额
//num :数量
//remark :寄语
//roomid :房间ID
    @FormUrlEncoded
    @POST("https://server.example/user/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> putRedPacket(
        @Field("roomid") String roomId,
        @Field("goldnum") String goldNum,
        @Field("num") String num,
        @Field("remark") String remark

    );

//请求领取红包
    @FormUrlEncoded
    @POST("https://server.example/user/getredpacket.php")
    Single<ApiResponse<RedPacketResult>> getRedPacket(
        @Field("redpacket_id") String redPacketId,
        @Field("timestamp") long timestamp,
        @Field("sign") String sign

    );

//  打开红包
    @FormUrlEncoded
    @POST("https://server.example/user/getredpacket/openpacket.php")
    Single<ApiResponse<RedPacketResult>> openRedPacket(
        @Field("redpacket_id") String redPacketId,
        @Field("timestamp") long timestamp,
        @Field("sign") String sign,
        @Field("scene") String scene

    );
//    查看红包领取情况
    @FormUrlEncoded
    @POST("https://server.example/user/getredpacket/getpacketdetails.php")
    Single<ApiResponse<RedPacketDetails>> getRedPacketDetails(
        @Field("redpacket_id") String redPacketId,
        @Field("timestamp") String timestamp,
        @Field("sign") String sign

    );

//上传图片或视频
    @Multipart
    @POST("https://server.example/user/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);

    //创建速配房间
    @GET("https://server.example/user/supei/createroom.php")
    Single<ApiResponse<SupeiRoom>> createSupeiRoom(@Query("supei_id") String supeiId);

/*启动速配
类型：POST
参数：
 supei_id :速配ID
 roomid :房间ID    cmd  sign
*/
    @FormUrlEncoded
    @POST("https://server.example/user/supei/start_supei.php")
    Single<ApiResponse<SupeiStartResult>> startSupei(
        @Field("supei_id") String supeiId,
        @Field("roomid") String roomId,
        @Field("cmd") String cmd,
        @Field("sign") String sign
    );

    /*选择要聊天还是发起速配
类型：POST
       参数：
       roomid :房间ID
 cmd  deal :处理
 */
    @FormUrlEncoded
    @POST("https://server.example/user/supei/deal_supei")
    Single<ApiResponse<EmptyResult>> dealSupei(
        @Field("roomid") String roomId,
        @Field("cmd") String cmd,
        @Field("deal") String deal
    );
    /**
     * Sends the same roomid and cmd fields as startSupei and dealSupei, with a quit field in place
     * of deal. All three values are passed through as given, and a null one is left out of the
     * form body. The reply carries no payload beyond the EmptyResult wrapper.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/supei/quit_supei.php")
    Single<ApiResponse<EmptyResult>> quitSupei(
        @Field("roomid") String roomId,
        @Field("cmd") String cmd,
        @Field("quit") String quit
    );



 //  迷密消息
 //  类型：POST
 //  参数：
 //  timestamp :从这个时间戳开始查         offset :跳过几条数据   limit :一次返回的最大条数
    @FormUrlEncoded
    @POST("https://server.example/user/qingmi.php ")
    Single<ApiResponse<QingmiMessages>> getQingmiMessages(@Field("offset") int offset,
                                                      @Field("timestamp") int timestamp, @Field("limit") int limit);

    // 清除迷密未读消息数
    @GET("https://server.example/user/qingmi/clear_unreadmsgnum.php ")
    Single<ApiResponse<StatusResult>> clearUnreadMsgNum();

    // 请求清除迷密
    @FormUrlEncoded
    @POST("https://server.example/user/qingmi/delete.php ")
    Single<ApiResponse<StatusResult>> deleteQingmiMessages(@Field("userid") String userId);

    //获取随机一个名字
    //类型：POST
    @POST("https://server.example/user/rand/randName")
    Single<ApiResponse<StatusResult>> getRandomName();

    /**
     * Pairs with checkRandomBox, which posts the same boxid field to the box-status script. This
     * call instead returns a RandomBoxPrizeResult from the open-box script. Nothing here orders
     * the two calls, so checking before opening is up to the caller.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/box/openBoxApi")

    Single<ApiResponse<RandomBoxPrizeResult>> openRandomBox(@Field("boxid") String boxId);


    /**
     * Sends the whole album as one string in the all_album field. The caller decides that string's
     * format, and it is form-encoded like any other field. The reply is parsed as AlbumResult.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/dating_album_photo/set.php")
    Single<ApiResponse<AlbumResult>> setDatingAlbum(@Field("all_album") String allAlbum);

    // 下载文件
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);
    /**
     * Queries guard details for one user, with userid as a GET query parameter. A null userid is
     * dropped from the URL, so the request then goes out with no query at all.
     */
    @GET("https://server.example/user/guardquery.php")
    Single<ApiResponse<GuardInfo>> getGuardInfo(@Query("userid") String userid);

}
