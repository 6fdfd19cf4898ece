package com.pelvanix.zk.module.page;

import android.app.Activity;

/**
 * Gold recharge. Its screen lies outside this part of the app.
 */
public class RechargeActivity extends Activity {
}
