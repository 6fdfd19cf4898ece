/*
 * Gathers the device and client start-up calls, the new-version check and a file download against
 * the app's own server. It also holds the WeChat OAuth calls, which return WxToken and WXUserInfo
 * directly rather than inside ApiResponse.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.BkdmConfig;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxToken;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.EmptyResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SystemApi {
    /**
     * device and sign are sent exactly as given; producing the signature is up to the caller.
     */
    @FormUrlEncoded
    @POST("https://server.example/sys/init/abc.php")
    Single<ApiResponse<EmptyResult>> initDevice(@Field("device") String device, @Field("sign") String sign);
//    进行初始化客户端操作
//类型：GET
    @GET("https://server.example/sys/init.php")
    Single<ApiResponse<InitConfig>> init();
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);
//    拿到新版本号
    @GET("https://server.example/sys/ext/get_new.php")
    Single<ApiResponse<VersionInfo>> getNewVersion();
    @GET("http://203.0.113.10/bkdm.php")
    Single<ApiResponse<BkdmConfig>> getBkdmConfig();
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxToken> getWxAccessToken(@Query("appid") String appid,
                                 @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * 刷新用户Token.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxToken> refreshWxToken(@Query("appid") String appid,
                               @Query("refresh_token") String refresh_token, @Query("grant_type") String grant_type);

    /**
     * 获取用户信息.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);

}
