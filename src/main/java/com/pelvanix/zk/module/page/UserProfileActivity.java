package com.pelvanix.zk.module.page;

import android.app.Activity;

/**
 * A user's profile. Its screen lies outside this part of the app.
 */
public class UserProfileActivity extends Activity {
}
