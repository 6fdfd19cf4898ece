package com.pelvanix.zk.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.cache.store.InitConfigStore;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.util.IconCache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvanix.zk.R;
import com.pelvanix.zk.backend.Backend;
import com.pelvanix.zk.module.MainActivity;
import com.pelvanix.zk.module.mine.adapter.MineAction;
import com.pelvanix.zk.module.mine.adapter.MineActionAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start and the mine tab, through MainActivity against the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    static final String GENDER_2_GRID = "[开通会员, 任务中心, 我的金币, 收费设置, 邀请赚积分, 聊天攻略, 视频真人认证, 美颜设置, 联系客服, 更多设置]";
    Backend backend;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        InitConfigStore.getInstance().setInitConfig(null);
    }

    @After
    public void tearDown() throws Exception {
        ApiUrls.setEnabled(false);
        RxJavaPlugins.reset();
        backend.server.shutdown();
    }

    /** Signs in the stand-in's user with the given fields changed, and starts the app. */
    void start(String changes) throws Exception {
        JsonObject user = new JsonParser().parse(Backend.data("user/viewinfo.php")).getAsJsonObject().getAsJsonObject("data");
        for (Map.Entry<String, com.google.gson.JsonElement> change : new JsonParser().parse(changes).getAsJsonObject().entrySet()) {
            user.add(change.getKey(), change.getValue());
        }
        UserBiz.saveUser(new Gson().fromJson(user, UserInfo.class));
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    boolean shown(int id) {
        return view(id).isShown();
    }

    RecyclerView.Adapter<?> grid() {
        return this.<RecyclerView>view(R.id.action_rv).getAdapter();
    }

    String gridTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid().getItemCount(); i++) {
            titles.add(((MineAction) ((MineActionAdapter) grid()).getItem(i)).getTitle());
        }
        return titles.toString();
    }

    int requests(String path) {
        int count = 0;
        for (RecordedRequest request : backend.requests) {
            count += path.equals(request.getPath()) ? 1 : 0;
        }
        return count;
    }

    void showAgain() {
        MineFragment tab = (MineFragment) activity.getSupportFragmentManager().getFragments().get(0);
        activity.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        idle();
    }

    @Test
    public void startFetchesTheInitConfigThenShowsTheMineTab() throws Exception {
        start("{}");
        assertEquals("/sys/init.php", backend.requests.get(0).getPath());
        assertNotNull(InitConfigStore.getInstance().getInitConfig());
        assertNotNull(IconCache.getInstance().getIcon("vip_2_big"));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isVisible());
        assertEquals("小鹿", text(R.id.tv_name));
    }

    @Test
    public void m1ShowsTheProfile() throws Exception {
        start("{}");
        assertEquals("ID: zk10086", text(R.id.tv_id));
        assertFalse(shown(R.id.vip_num));
        assertTrue(shown(R.id.set_age_tip_lay));
        assertEquals("立即设置", text(R.id.set_age_text));
        assertEquals(GENDER_2_GRID, gridTitles());
        assertTrue(shown(R.id.btn_my_bill) && shown(R.id.dndmode));
        assertFalse(shown(R.id.btn_bug_vip) || shown(R.id.btn_share));
        assertEquals("我的收益", text(R.id.tv_gold));
        assertEquals("立即提现", text(R.id.btn_charge));
        for (int i = 0; i < 100 && (this.<ImageView>view(R.id.iv_head).getDrawable() == null
                || this.<ImageView>view(R.id.top_bg).getDrawable() == null
                || this.<TextView>view(R.id.tv_vip).getCompoundDrawables()[0] == null); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(this.<ImageView>view(R.id.iv_head).getDrawable() instanceof RoundedBitmapDrawable);
        assertNotNull(this.<ImageView>view(R.id.top_bg).getDrawable());
        assertTrue(shown(R.id.tv_vip));
        assertNotNull(this.<TextView>view(R.id.tv_vip).getCompoundDrawables()[0]);
    }

    @Test
    public void m2RefreshesWhenShownAgain() throws Exception {
        start("{}");
        assertEquals("12", text(R.id.visitor_num));
        assertTrue(shown(R.id.visitor_red_num) && !shown(R.id.visitor_red));
        assertEquals("3", text(R.id.visitor_red_num));
        assertTrue(shown(R.id.dynamic_red) && !shown(R.id.dynamic_red_num));
        assertFalse(shown(R.id.fans_red) || shown(R.id.fans_red_num) || shown(R.id.follow_red) || shown(R.id.follow_red_num));
        assertEquals("35积分", text(R.id.my_gold));
        assertEquals("已关闭", text(R.id.cb_tv));
        assertTrue(shown(R.id.mine_banner));

        backend.answer("/user/viewinfo.php", "{\"code\":0,\"data\":{\"visitor\":{\"num\":\"13\",\"show_num\":\"0\",\"red_num\":\"4\"},"
                + "\"dynamic\":{},\"fans\":{},\"follow\":{},\"guard\":{}}}");
        backend.answer("/pay/myaccount.php", "{\"code\":0,\"data\":null}");
        backend.answer("/setting/get.php", "{\"code\":0,\"data\":{\"msgaccept\":1}}");
        backend.answer("/user/banner.php", "{\"code\":500,\"msg\":\"down\"}");
        showAgain();
        assertEquals("13", text(R.id.visitor_num));
        assertTrue(shown(R.id.visitor_red) && !shown(R.id.visitor_red_num));
        assertEquals("0积分", text(R.id.my_gold));
        assertEquals("已开启", text(R.id.cb_tv));
        assertTrue(this.<CheckBox>view(R.id.dnd_mode).isChecked());
        assertFalse(shown(R.id.mine_banner));
    }

    @Test
    public void otherGendersGetGoldRechargeAndShare() throws Exception {
        start("{\"gender\":1}");
        assertEquals("[任务中心, 我的收益, 美颜设置, 聊天攻略, 联系客服, 更多设置]", gridTitles());
        assertTrue(shown(R.id.btn_bug_vip) && shown(R.id.btn_share));
        assertFalse(shown(R.id.btn_my_bill) || shown(R.id.dndmode));
        assertEquals("我的金币", text(R.id.tv_gold));
        assertEquals("立即购买", text(R.id.btn_charge));
        assertEquals("120金币", text(R.id.my_gold));
    }

    @Test
    public void auditModeHidesTheShareEntriesAndTheBanner() throws Exception {
        backend.answer("/sys/init.php", "{\"code\":0,\"data\":{\"beauty_config\":{},\"switch_config\":{\"audit_mode\":1}}}");
        start("{}");
        assertEquals(GENDER_2_GRID.replace("收费设置, 邀请赚积分, ", ""), gridTitles());
        assertFalse(shown(R.id.mine_banner));
        assertEquals(0, requests("/user/banner.php"));
        showAgain();
        assertEquals(0, requests("/user/banner.php"));
    }

    @Test
    public void withoutAnInitConfigThereIsNoBeautyEntry() throws Exception {
        backend.answer("/sys/init.php", "{\"code\":1,\"msg\":\"later\"}");
        start("{\"gender\":1}");
        assertNull(InitConfigStore.getInstance().getInitConfig());
        assertEquals("[任务中心, 我的收益, 聊天攻略, 联系客服, 更多设置]", gridTitles());
        assertTrue(shown(R.id.btn_share) && shown(R.id.mine_banner));
    }

    @Test
    public void vipPromptForLevelZeroAndBelowBadgeOnlyWithItsIcon() throws Exception {
        start("{\"vip\":0}");
        assertEquals("点击开通", text(R.id.vip_num));
        assertTrue(shown(R.id.vip_num));
        assertFalse(shown(R.id.tv_vip));
        activity.finish();
        start("{\"vip\":3}");
        assertFalse(shown(R.id.vip_num) || shown(R.id.tv_vip));
    }
}
