package com.pelvanix.zk.module.page;

import android.app.Activity;

/**
 * The user's dynamic (blog) feed. Its screen lies outside this part of the app.
 */
public class DynamicActivity extends Activity {
}
