/*
 * A ProgressDialog that adds only a constructor taking the context.
 */
package com.dalretec.record.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog shown while a request runs.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
