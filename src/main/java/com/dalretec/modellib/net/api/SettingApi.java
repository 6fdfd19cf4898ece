/*
 * Maps the user-settings endpoints to Retrofit calls: reading and updating message and call
 * preferences, listing and choosing video and audio chat fee rates, and sending feedback.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.EmptyResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Reads and fee choices use GET, with any argument sent as a query parameter; updates and feedback
 * are form POSTs. updateSettings takes boxed Integers because Retrofit drops a null field. For
 * example, passing 1, null, null sends only msgaccept and leaves the other two settings out of the
 * request.
 */
public interface SettingApi {

    //查询用户的设置参数：
    @GET("https://server.example/setting/get.php")
    Single<ApiResponse<UserSettings>> get();

    //设置更新
//类型：POST
//msgaccept:接受消息
//callaccept:接受呼叫   msgcharge :陌生人短信付费
    @FormUrlEncoded
    @POST("https://server.example/setting/set.php")
    Single<ApiResponse<EmptyResult>> updateSettings(
        @Field("msgaccept") Integer msgaccept,
        @Field("callaccept") Integer callaccept,
        @Field("msgcharge") Integer msgcharge
    );

    //获取视频聊天价格列表
    @GET("https://server.example/setting/videofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getVideoFeeRate();

    //设置用户视频聊天价格
    @GET("https://server.example/setting/setvideofee.php")
    Single<ApiResponse<EmptyResult>> setVideoFee(@Query("cid") String cid);
    //获取语音聊天价格列表
    @GET("https://server.example/setting/audiofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getAudioFeeRate();

    //设置用户语音聊天价格：
    @GET("https://server.example/setting/setaudiofee.php")
    Single<ApiResponse<EmptyResult>> setAudioFee(@Query("cid") String cid);

    //提交意见反馈
    // 类型：POST
    // 联系方式： contact 问题描述：info
    @FormUrlEncoded
    @POST("https://server.example/setting/feedback.php")
    Single<ApiResponse<EmptyResult>> sendFeedback(
        @Field("contact") String contact,
        @Field("info") String info);

}
