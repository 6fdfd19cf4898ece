package com.pelvanix.zk.module.page;

import android.app.Activity;

/**
 * A chat, e.g. with customer service. Its screen lies outside this part of the app.
 */
public class ChatActivity extends Activity {
}
