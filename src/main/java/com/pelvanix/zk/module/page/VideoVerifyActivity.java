package com.pelvanix.zk.module.page;

import android.app.Activity;

/**
 * Video verification. Its screen lies outside this part of the app.
 */
public class VideoVerifyActivity extends Activity {
}
