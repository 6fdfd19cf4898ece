// The start: launches MainActivity under Robolectric (the app's host here) against the back end
// stand-in, with the stand-in's user signed in as the sign-in screen outside this code would, and
// prints what the mine tab shows. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
package com.pelvanix.zk.backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvanix.zk.R;
import com.pelvanix.zk.module.MainActivity;
import com.pelvanix.zk.module.mine.adapter.MineAction;
import com.pelvanix.zk.module.mine.adapter.MineActionAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        new Backend().start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ApiResponse<UserInfo> signedIn = new Gson().fromJson(Backend.data("user/viewinfo.php"),
                new TypeToken<ApiResponse<UserInfo>>() { }.getType());
        UserBiz.saveUser(signedIn.data);
        Activity tab = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("name:     " + text(tab, R.id.tv_name) + "   " + text(tab, R.id.tv_id));
        System.out.println("counters: visitor " + count(tab, R.id.visitor_num, R.id.visitor_red, R.id.visitor_red_num)
                + ", dynamic " + count(tab, R.id.dynamic_num, R.id.dynamic_red, R.id.dynamic_red_num)
                + ", follow " + count(tab, R.id.follow_num, R.id.follow_red, R.id.follow_red_num)
                + ", fans " + count(tab, R.id.fans_num, R.id.fans_red, R.id.fans_red_num)
                + ", guard " + count(tab, R.id.guard_me_num, R.id.guard_me_red, R.id.guard_me_red_num));
        System.out.println("wallet:   " + text(tab, R.id.tv_gold) + " " + text(tab, R.id.my_gold) + " [" + text(tab, R.id.btn_charge) + "]");
        System.out.println("DND:      " + text(tab, R.id.cb_tv));
        System.out.println("age tip:  " + (tab.findViewById(R.id.set_age_tip_lay).isShown() ? "shown" : "hidden"));
        MineActionAdapter grid = (MineActionAdapter) ((RecyclerView) tab.findViewById(R.id.action_rv)).getAdapter();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < grid.getItemCount(); i++) {
            MineAction action = grid.getItem(i);
            entries.add(action.getTitle());
        }
        System.out.println("grid:     " + entries);
    }

    private static String text(Activity tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static String count(Activity tab, int num, int dot, int badge) {
        return text(tab, num) + (tab.findViewById(dot).isShown() ? " (dot)" : "")
                + (tab.findViewById(badge).isShown() ? " (" + text(tab, badge) + " new)" : "");
    }
}
