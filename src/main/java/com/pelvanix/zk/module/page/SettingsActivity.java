package com.pelvanix.zk.module.page;

import android.app.Activity;

/**
 * More settings. Its screen lies outside this part of the app.
 */
public class SettingsActivity extends Activity {
}
