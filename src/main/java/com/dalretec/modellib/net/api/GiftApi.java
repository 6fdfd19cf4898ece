/*
 * Declares three Retrofit calls for gift data: the gift groups for a scene, the gift shop list for
 * a stream, and the gifts one user holds. Each is a form-encoded POST that emits a single
 * ApiResponse.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.UserGift;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftGroup;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {
    @FormUrlEncoded
    @POST("https://server.example/gift/giftshop/getGifts.php")
    Single<ApiResponse<List<GiftGroup>>> getGiftList(@Field("scene") String type);

    /**
     * is_all is a primitive int, so it is always sent. A null streamsId is left out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("https://server.example/gift/giftshop.php")
    Single<ApiResponse<List<Gift>>> getGiftShop(
        @Field("is_all") int isAll,
        @Field("streams_id") String streamsId);

    @FormUrlEncoded
    @POST("https://server.example/gift/usergift.php")
    Single<ApiResponse<List<UserGift>>> getUserGifts(
        @Field("userid") String userId);
}
