package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.net.ApiFactory;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.response.EmptyResult;

import io.reactivex.i0;
import io.reactivex.j_2;

public final class SettingBiz {

    private SettingBiz() {
    }

    public static j_2<UserSettings> getUserSettings(boolean readCache) {
        return Requests.flow("user_settings", readCache, UserSettings.class, ApiFactory.create(SettingApi.class).get());
    }

    /**
     * A null value is left out of the request.
     */
    public static i0<EmptyResult> updateSettings(Integer msgaccept, Integer callaccept, Integer msgcharge) {
        return Requests.single(ApiFactory.create(SettingApi.class).updateSettings(msgaccept, callaccept, msgcharge));
    }
}
