package com.pelvanix.zk.module.page;

import android.app.Activity;

/**
 * Call price setting. Its screen lies outside this part of the app.
 */
public class PriceSettingActivity extends Activity {
}
