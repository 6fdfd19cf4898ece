package com.pelvanix.zk.module.mine.beauty;

import android.app.Activity;

/**
 * Beauty settings of the camera. Its screen lies outside this part of the app.
 */
public class BeautySetActivity extends Activity {
}
