/*
 * Settings calls. The settings read is cached under user_settings through Requests.flow, and the
 * update is a plain single call.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.net.ApiFactory;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.response.EmptyResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class SettingBiz {

    private SettingBiz() {
    }

    /**
     * With readCache a subscriber may get the saved settings first, then the server's. The
     * server's copy replaces the saved one only on code 0.
     */
    public static Flowable<UserSettings> getUserSettings(boolean readCache) {
        return Requests.flow("user_settings", readCache, UserSettings.class, ApiFactory.create(SettingApi.class).get());
    }

    /**
     * A null value is left out of the request.
     */
    public static Single<EmptyResult> updateSettings(Integer msgaccept, Integer callaccept, Integer msgcharge) {
        return Requests.single(ApiFactory.create(SettingApi.class).updateSettings(msgaccept, callaccept, msgcharge));
    }
}
