/*
 * DialogFragment with one button, which opens the signed-in user's own profile page through
 * Navigator.
 */
package com.dalretec.rabbitapp.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dalretec.modellib.biz.UserBiz;
import com.pelvanix.zk.Navigator;
import com.pelvanix.zk.R;

/**
 * Asks the user to complete the profile first, and opens it.
 */
public class CompleteinfoDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.complete_info_tip)
                .setPositiveButton(R.string.complete_info_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The saved user is read at click time, so a user must be saved by then.
                        // getActivity is an Activity, so Navigator starts the page without a new
                        // task.
                        Navigator.openUserProfile(getActivity(), UserBiz.getCurrentUser().getUserId());
                    }
                })
                .create();
    }
}
