/*
 * Builds a BrowserView in code as the whole content view, reads the title and URL from the intent
 * extras that Navigator names, and loads that URL.
 */
package com.pelvanix.zk.web;

import android.app.Activity;
import android.os.Bundle;

import com.pelvanix.zk.Navigator;

/**
 * The app's browser screen: shows a web page under the given title.
 */
public class BrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserView browserView = new BrowserView(this);
        setContentView(browserView);
        String title = getIntent().getStringExtra(Navigator.EXTRA_TITLE);
        // Without a title extra, the activity keeps whatever title it already has.
        if (title != null) {
            setTitle(title);
        }
        browserView.loadUrl(getIntent().getStringExtra(Navigator.EXTRA_URL));
    }
}
