/*
 * Describes the payment endpoints as Retrofit calls: placing and prepaying orders, listing shop
 * products and quick lists, reporting a payment's outcome, reading the account and the payment
 * history, and withdrawing. Every method is a form-encoded POST whose Single emits one ApiResponse
 * or an error. No request is made until that Single is subscribed.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.PrepayResult;
import com.dalretec.modellib.data.model.QuickList;
import com.dalretec.modellib.data.model.ShopItemPage;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.EmptyResult;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Arguments go into the form body under the field names shown. limit, offset and quantity are
 * primitive int, so they are always sent. Retrofit leaves a null String field out, so createOrder
 * can omit cardno and cardpwd by passing null. getPayHistory, notifyPayment and withdraw are typed
 * with EmptyResult, so they yield no model object beyond the response wrapper.
 */
public interface PayApi {

    //下单
    @FormUrlEncoded
    @POST("https://server.example/pay/web_order/prepay_request.php")
    Single<ApiResponse<PrepayResult>> prepay(
        @Field("request_headers") String requestHeaders,
        @Field("response_headers") String responseHeaders,
        @Field("body") String body,
        @Field("paymode") String paymode
        );

    //获取产品列表
    @FormUrlEncoded
    @POST("https://server.example/pay/shop.php")
    Single<ApiResponse<ShopItemPage>> getShopItems(
        @Field("limit") int limit,
        @Field("offset") int offset,
        @Field("brand") String brand);

    //查询账单列表
    @FormUrlEncoded
    @POST("https://server.example/pay/history.php")
    Single<ApiResponse<EmptyResult>> getPayHistory(
        @Field("type") String type);

    // POST	paymode: 支付模式	receiptdata: 收据数据
    //通知服务器本次支付的结果
    @FormUrlEncoded
    @POST("https://server.example/pay/notify.php")
    Single<ApiResponse<EmptyResult>> notifyPayment(
        @Field("paymode") String paymode,
        @Field("receiptdata") String receiptdata);

    //我的账户
    @FormUrlEncoded
    @POST("https://server.example/pay/myaccount.php")
    Single<ApiResponse<Account>> getMyAccount(
        @Field("type") String type
    );

    //提现
    @FormUrlEncoded
    @POST("https://server.example/pay/withdraw.php")
    Single<ApiResponse<EmptyResult>> withdraw(
        @Field("userid") String userid,
        @Field("type") String type
    );

//获取快捷列表
    @FormUrlEncoded
    @POST("https://server.example/pay/quicklist.php")
    Single<ApiResponse<QuickList>> getQuickList(
        @Field("brand") String brand,
        @Field("action") String action,
        @Field("scene") String scene
    );

    //下单
    //productid: 购买的产品ID  paymode: 充值方式  quantity:购买数量 cardpwd: 充值卡密码 cardno: 充值卡卡号
    @FormUrlEncoded
    @POST("https://server.example/pay/order.php")
    Single<ApiResponse<OrderResult>> createOrder(
        @Field("productid") String productid,
        @Field("paymode") String paymode,
        @Field("quantity") int quantity,
        @Field("cardpwd") String cardpwd,
        @Field("cardno") String cardno

    );
 }
