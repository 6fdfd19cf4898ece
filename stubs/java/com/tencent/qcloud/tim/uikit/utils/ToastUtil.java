// Stand-in for Tencent TUIKit's ToastUtil (not served): a short toast. init takes the app's
// context, which TUIKit would have from its own init.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private static Context context;

    private ToastUtil() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void toastShortMessage(String message) {
        // Shows the toast on the calling thread; TUIKit posts it to the UI thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
