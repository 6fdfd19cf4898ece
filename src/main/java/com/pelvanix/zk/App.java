/*
 * Application entry point. It sets the static instance, then initialises preferences, the toast
 * helpers, and the image loader with the API client.
 */
package com.pelvanix.zk;

import android.app.Application;

import com.dalretec.modellib.net.ApiFactory;
import com.pingan.baselibs.utils.ImageLoadUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the inits so that App.getInstance is ready for Navigator.openChat.
        instance = this;
        PropertiesUtil.init(this);
        ToastHelper.init(this);
        ToastUtil.init(this);
        ImageLoadUtil.init(ApiFactory.getClient());
    }
}
