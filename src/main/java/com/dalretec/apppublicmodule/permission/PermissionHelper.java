/*
 * Runs the camera permission request for a FragmentActivity through a headless fragment.
 * requestPermissions calls back at once if the permission is already held. Otherwise it adds
 * RequestFragment, whose onCreate asks the system and whose result handler removes the fragment,
 * then calls back only on a grant.
 */
package com.dalretec.apppublicmodule.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for the camera permission.
 */
public final class PermissionHelper {

    public interface Callback {
        void onRequestSuccess();
    }

    private PermissionHelper() {
    }

    /**
     * Calls back once the permission is granted: at once when it already is, never when refused.
     */
    public static void requestPermissions(FragmentActivity activity, Callback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback.onRequestSuccess();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        // commitNow runs the fragment's onCreate before this returns, so the prompt is asked right
        // away. Like any commitNow, it must run before the activity saves its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    /**
     * Asks on behalf of the activity and gets the answer.
     */
    public static class RequestFragment extends Fragment {
        private Callback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The fragment is removed before the check, so it goes on every answer, granted or
            // refused. Only the first result is read, which matches the one permission asked, and
            // an empty result calls nothing.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (callback != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onRequestSuccess();
            }
        }
    }
}
