/*
 * Entry screen. onCreate calls the init API once: on success with data it fills InitConfigStore
 * and IconCache, and on any outcome it adds MineFragment. refreshUserInfo checks the saved user
 * and hides the fragment's age tip.
 */
package com.pelvanix.zk.module;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.cache.store.InitConfigStore;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiFactory;
import com.dalretec.modellib.net.api.SystemApi;
import com.dalretec.modellib.net.callback.BaseObserver;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.util.IconCache;
import com.pelvanix.zk.module.mine.MineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The start: fetches the init config, then shows the mine tab.
 */
public class MainActivity extends FragmentActivity {
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiFactory.create(SystemApi.class).init()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse<InitConfig>>() {
                    @Override
                    public void onSuccess(ApiResponse<InitConfig> response) {
                        // A failed code or missing data stores nothing, so InitConfigStore keeps
                        // null and IconCache stays as it was.
                        if (response.isSuccess() && response.data != null) {
                            InitConfigStore.getInstance().setInitConfig(response.data);
                            IconCache.getInstance().setIcons(response.data.getIcons());
                        }
                        // The tab is shown whether or not the config arrived, so the screen never
                        // waits on more than this one call.
                        showMineTab();
                    }

                    @Override
                    public void onFailure(String message) {
                        showMineTab();
                    }
                });
    }

    /**
     * Tabs are switched with hide and show, so showing the tab makes it refresh.
     */
    private void showMineTab() {
        mineFragment = new MineFragment();
        // Adding the fragment hidden and showing it in a second commit makes it go through a
        // hide-to-show change. The state-loss variants let this run even if the reply arrives
        // after the activity has saved its state.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, mineFragment).hide(mineFragment).commitNowAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().show(mineFragment).commitNowAllowingStateLoss();
    }

    /**
     * Re-reads the saved user; the age tip goes once its flag is no longer 1.
     */
    public void refreshUserInfo() {
        UserInfo user = UserBiz.getCurrentUser();
        // Example: a saved flag of 1 keeps the tip, and 0 hides it. Nothing happens before the tab
        // exists or when no user is saved.
        if (mineFragment != null && user != null && user.getAgeTipFlag() != 1) {
            mineFragment.hideAgeTip();
        }
    }
}
