/*
 * Reads and writes the saved user through PropertiesUtil and Requests.GSON, and builds the user's
 * server calls on Requests. getMineCounts reads the saved user's id, so a user must have been
 * saved first.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.BannerResult;
import com.dalretec.modellib.data.model.MineCounts;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiFactory;
import com.dalretec.modellib.net.api.UserApi;
import com.pingan.baselibs.utils.PropertiesUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The signed-in user, kept as JSON in the app's preferences, and the user's calls.
 */
public final class UserBiz {
    private static final String CURRENT_USER = "current_user";

    private UserBiz() {
    }

    /**
     * Returns null when nothing is saved under current_user, because Gson returns null for a null
     * string.
     */
    public static UserInfo getCurrentUser() {
        return Requests.GSON.fromJson(PropertiesUtil.getInstance().getString(CURRENT_USER, null), UserInfo.class);
    }

    public static void saveUser(UserInfo user) {
        PropertiesUtil.getInstance().setString(CURRENT_USER, Requests.GSON.toJson(user));
    }

    /**
     * The signed-in user's detail carries the mine tab's five counters.
     */
    public static Single<MineCounts> getMineCounts() {
        return Requests.single(ApiFactory.create(UserApi.class).getUserInfo(getCurrentUser().getUserId(), null));
    }

    public static Flowable<BannerResult> getBanners(int pos, boolean readCache) {
        // Each position is cached separately: pos 2 reads and writes banners_2.
        return Requests.flow("banners_" + pos, readCache, BannerResult.class, ApiFactory.create(UserApi.class).getBanners(pos));
    }

    /**
     * Only the second argument, the date, is filled. The saved user is not updated here.
     */
    public static Single<UserUpdateResp> updateBirthday(String date) {
        return Requests.single(ApiFactory.create(UserApi.class).updateUserProfile(null, date, null, null, null, null, null));
    }
}
