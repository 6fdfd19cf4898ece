/*
 * Central place for starting activities. Each open method builds an Intent with its extras and
 * goes through start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The
 * EXTRA_ constants are the keys those extras are put under.
 */
package com.pelvanix.zk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvanix.zk.module.page.ChatActivity;
import com.pelvanix.zk.module.page.DynamicActivity;
import com.pelvanix.zk.module.page.PriceSettingActivity;
import com.pelvanix.zk.module.page.RechargeActivity;
import com.pelvanix.zk.module.page.SettingsActivity;
import com.pelvanix.zk.module.page.UserProfileActivity;
import com.pelvanix.zk.module.page.VideoVerifyActivity;
import com.pelvanix.zk.web.BrowserActivity;

/**
 * Opens the app's pages.
 */
public final class Navigator {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_WITH_USER = "with_user";
    public static final String EXTRA_USER_ID = "userid";
    public static final String EXTRA_NAME = "name";

    private Navigator() {
    }

    /**
     * Opens url in the app's browser screen under title.
     */
    public static void openWeb(Context context, String url, String title, boolean withUser) {
        // LinkHandler calls this with a null title and withUser false.
        start(context, new Intent(context, BrowserActivity.class).putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_WITH_USER, withUser));
    }

    public static void openUserProfile(Context context, String userId) {
        start(context, new Intent(context, UserProfileActivity.class).putExtra(EXTRA_USER_ID, userId));
    }

    public static void openDynamic(Context context) {
        launch(context, DynamicActivity.class);
    }

    public static void openRecharge(Context context) {
        launch(context, RechargeActivity.class);
    }

    public static void openVideoVerify(Context context) {
        launch(context, VideoVerifyActivity.class);
    }

    public static void openSettings(Context context) {
        launch(context, SettingsActivity.class);
    }

    public static void openPriceSetting(Context context) {
        launch(context, PriceSettingActivity.class);
    }

    /**
     * Takes no context and uses the application instead, so this launch always gets the new-task
     * flag.
     */
    public static void openChat(String userId, String name) {
        Context context = App.getInstance();
        start(context, new Intent(context, ChatActivity.class).putExtra(EXTRA_USER_ID, userId).putExtra(EXTRA_NAME, name));
    }

    /**
     * For pages that need no extras; any Activity class can be passed.
     */
    public static void launch(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    private static void start(Context context, Intent intent) {
        // Android refuses startActivity from a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK. So an application or service context gets the flag, while an
        // Activity starts the page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
