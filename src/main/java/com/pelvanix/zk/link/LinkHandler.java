/*
 * Routes a link from the app to a page. Only http and https links open, and they open in the
 * browser screen.
 */
package com.pelvanix.zk.link;

import android.content.Context;
import android.text.TextUtils;

import com.pelvanix.zk.Navigator;

public final class LinkHandler {

    private LinkHandler() {
    }

    /**
     * Opens an http(s) link as a web page; an empty link does nothing.
     */
    public static void handle(Context context, String link) {
        if (!TextUtils.isEmpty(link) && (link.startsWith("http://") || link.startsWith("https://"))) {
            Navigator.openWeb(context, link, null, false);
        }
    }
}
