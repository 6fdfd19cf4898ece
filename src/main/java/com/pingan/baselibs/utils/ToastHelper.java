/*
 * Shows short toasts from string resources using the context stored by init, which must run before
 * show.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    private static Context context;

    private ToastHelper() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
