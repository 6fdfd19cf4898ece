/*
 * Signs a user into the app, starts MainActivity under Robolectric against a local MockWebServer
 * (Backend), and checks what the mine tab (MineFragment) shows, which requests it sends and which
 * pages its taps open. start() builds that user from Backend's user/viewinfo.php data plus
 * per-test JSON field changes, then idles the main looper so answers are applied before any
 * assert. setUp makes RxJava's io work run inline on the calling thread, and tearDown undoes every
 * global hook. Helpers read views by id, grid titles, recorded requests and the next started
 * intent. The threaded tests swap in a dispatcher that parks chosen paths on a latch, so answers
 * can land after the tab is removed.
 */
package com.pelvanix.zk.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import com.dalretec.rabbitapp.dialog.CompleteinfoDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvanix.zk.Navigator;
import com.pelvanix.zk.R;
import com.pelvanix.zk.backend.Backend;
import com.pelvanix.zk.module.MainActivity;
import com.pelvanix.zk.module.mine.adapter.MineAction;
import com.pelvanix.zk.module.mine.adapter.MineActionAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start and the mine tab, through MainActivity against the back end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Grid titles, in order, for the user from the data file unchanged, in List.toString form. The
     * audit-mode test cuts entries out of this string, so its ", " separators must stay as
     * List.toString writes them.
     */
    static final String GENDER_2_GRID = "[开通会员, 任务中心, 我的金币, 收费设置, 邀请赚积分, 聊天攻略, 视频真人认证, 美颜设置, 联系客服, 更多设置]";
    /**
     * A new Backend for every test, so backend.requests starts empty and index 0 is always the
     * first request sent.
     */
    Backend backend;
    /**
     * Replaced by every start(); tests that start twice finish the first activity before that.
     */
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Backend.start points ApiUrls at the server, so it must run before the activity is
        // created.
        backend = new Backend().start();
        // Trampoline runs io work at once on the subscribing thread, so one idle() after an action
        // also applies its network answer. answersThatComeAfterTheTabIsGoneAreDropped removes this
        // hook again to get real background threads.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Cleared so a config left by an earlier test cannot make a failed init look like a
        // success.
        InitConfigStore.getInstance().setInitConfig(null);
    }

    @After
    public void tearDown() throws Exception {
        // Reverts every global change that setUp and hold make, whatever the order of tests.
        // Without this, a later test could reach a closed server, keep the inline scheduler, or
        // have its crashes swallowed into an old list.
        ApiUrls.setEnabled(false);
        RxJavaPlugins.reset();
        Thread.setDefaultUncaughtExceptionHandler(null);
        backend.server.shutdown();
    }

    /** Signs in the stand-in's user with the given fields changed, and starts the app. */
    void start(String changes) throws Exception {
        // Same JSON the server sends for user/viewinfo.php, so the signed-in user and the first
        // profile refresh agree unless a test queues another answer.
        JsonObject user = new JsonParser().parse(Backend.data("user/viewinfo.php")).getAsJsonObject().getAsJsonObject("data");
        // Each top-level key in changes replaces or adds that field, and nested objects are
        // replaced whole. With "{}" the user stays as in the file; "{\"gender\":1}" changes only
        // gender.
        for (Map.Entry<String, JsonElement> change : new JsonParser().parse(changes).getAsJsonObject().entrySet()) {
            user.add(change.getKey(), change.getValue());
        }
        // Saved before the activity exists, so MainActivity starts already signed in.
        UserBiz.saveUser(new Gson().fromJson(user, UserInfo.class));
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    static void idle() {
        // Runs every task posted to the main looper so far. That is how posted UI updates and
        // main-thread callbacks take effect here; asserts made without it see views from before
        // the answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        // The caller picks the view type, as in this.<TextView>view(id). A wrong type only fails,
        // with ClassCastException, where the result is used.
        return activity.findViewById(id);
    }

    String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    boolean shown(int id) {
        // isShown is false if any ancestor is not visible, so a child of a hidden layout counts as
        // not shown.
        return view(id).isShown();
    }

    RecyclerView.Adapter<?> grid() {
        return this.<RecyclerView>view(R.id.action_rv).getAdapter();
    }

    String gridTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid().getItemCount(); i++) {
            // Titles are read in adapter order, so the comparison also checks the order of
            // entries.
            titles.add(((MineAction) ((MineActionAdapter) grid()).getItem(i)).getTitle());
        }
        return titles.toString();
    }

    /**
     * getPath includes any query string, so a request sent with a query never matches a bare path
     * here.
     */
    int requests(String path) {
        int count = 0;
        for (RecordedRequest request : backend.requests) {
            count += path.equals(request.getPath()) ? 1 : 0;
        }
        return count;
    }

    MineFragment tab() {
        // Assumes the mine tab is the first fragment listed. The CompleteinfoDialog test finds a
        // dialog fragment after it, at index 1.
        return (MineFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Hiding and then showing, both applied at once by commitNow, triggers the refresh the tab
     * runs when it comes back. idle() then applies the answers to that refresh.
     */
    void showAgain() {
        activity.getSupportFragmentManager().beginTransaction().hide(tab()).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(tab()).commitNow();
        idle();
    }

    @Test
    public void startFetchesTheInitConfigThenShowsTheMineTab() throws Exception {
        start("{}");
        // Index 0 is the first request ever sent, because setUp made a new Backend.
        assertEquals("/sys/init.php", backend.requests.get(0).getPath());
        assertNotNull(InitConfigStore.getInstance().getInitConfig());
        assertNotNull(IconCache.getInstance().getIcon("vip_2_big"));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isVisible());
        assertEquals("小鹿", text(R.id.tv_name));
    }

    @Test
    public void showsTheProfile() throws Exception {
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
        // These images arrive later than idle() alone covers, so the loop sleeps and idles up to
        // 100 times at 50 ms each (about 5 s). It stops as soon as all three are set; if time runs
        // out, the asserts below fail.
        for (int i = 0; i < 100 && (this.<ImageView>view(R.id.iv_head).getDrawable() == null
                || this.<ImageView>view(R.id.top_bg).getDrawable() == null
                || this.<TextView>view(R.id.tv_vip).getCompoundDrawables()[0] == null); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(this.<ImageView>view(R.id.iv_head).getDrawable() instanceof RoundedBitmapDrawable);
        assertNotNull(this.<ImageView>view(R.id.top_bg).getDrawable());
        assertTrue(shown(R.id.tv_vip));
        // Index 0 of getCompoundDrawables is the left drawable (left, top, right, bottom).
        assertNotNull(this.<TextView>view(R.id.tv_vip).getCompoundDrawables()[0]);
    }

    /**
     * held counts the requests parked by hold's dispatcher. release is one-shot: after countDown,
     * every waiting or later held request passes straight through. crashes is copy-on-write
     * because any thread may add to it.
     */
    final AtomicInteger held = new AtomicInteger();
    final CountDownLatch release = new CountDownLatch(1);
    final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    /**
     * Requests for these paths wait, counted in held, until release is counted down. What would
     * end the app on any thread goes to crashes.
     */
    void hold(String... paths) {
        // Catches exceptions that are uncaught on any thread without its own handler, so a crash
        // in a loader thread is recorded instead of ending the run; tests then expect crashes to
        // be "[]".
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        List<String> waiting = Arrays.asList(paths);
        // Still hands off to backend.dispatch, so held requests get their usual answer. They are
        // added to backend.requests only after they are released.
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Compares encodedPath, which has no query string, unlike requests(), which uses
                // getPath.
                if (waiting.contains(request.getRequestUrl().encodedPath())) {
                    held.incrementAndGet();
                    // Blocks the server thread serving this request, so the app's call waits for
                    // its answer until release.
                    release.await();
                }
                return backend.dispatch(request);
            }
        });
    }

    void waitForHeld(int count) throws InterruptedException {
        // Polls for about 5 s. The check is exact, so more held requests than count also fails if
        // they arrive within the window.
        for (int i = 0; i < 100 && held.get() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, held.get());
    }

    void removeTab() {
        // commitNow removes the tab right away, so its views are gone before any held answer is
        // released.
        activity.getSupportFragmentManager().beginTransaction().remove(tab()).commitNow();
    }

    @Test
    public void aTabRemovedWhileTheAvatarLoadsLeavesTheHeaderAlone() throws Exception {
        hold("/img/avatar.png");
        start("{}");
        // Both requests for the avatar path must be parked before the loader threads are searched.
        waitForHeld(2);
        List<Thread> loaders = new ArrayList<>();
        // Looks through every live thread's stack for frames of MineFragment's nested or anonymous
        // classes. A thread is added once per matching frame, so the size check also fails if one
        // thread holds two such frames.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(MineFragment.class.getName() + "$")) {
                    loaders.add(thread.getKey());
                }
            }
        }
        assertEquals(1, loaders.size());
        removeTab();
        release.countDown();
        // Waits up to 5 s for the loader to end, so anything it throws while touching the removed
        // header is in crashes before the check.
        loaders.get(0).join(5000);
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void answersThatComeAfterTheTabIsGoneAreDropped() throws Exception {
        start("{}");
        // Restores the default io scheduler after start. With trampoline, a held call would run on
        // the main thread inside performClick and block the test before waitForHeld.
        RxJavaPlugins.setIoSchedulerHandler(null);
        hold("/user/viewinfo.php", "/pay/myaccount.php", "/setting/get.php", "/user/banner.php", "/setting/set.php");
        // The refresh sends the four held reads, and the click below sends set.php, which makes
        // five held requests.
        showAgain();
        view(R.id.dnd_mode).performClick();
        waitForHeld(5);
        removeTab();
        release.countDown();
        // The answers reach the main thread now: none may touch the gone tab's views.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void refreshesWhenShownAgain() throws Exception {
        start("{}");
        // The values here come from the data files. The asserts after showAgain come from the
        // answers queued below.
        assertEquals("12", text(R.id.visitor_num));
        assertTrue(shown(R.id.visitor_red_num) && !shown(R.id.visitor_red));
        assertEquals("3", text(R.id.visitor_red_num));
        assertTrue(shown(R.id.dynamic_red) && !shown(R.id.dynamic_red_num));
        assertFalse(shown(R.id.fans_red) || shown(R.id.fans_red_num) || shown(R.id.follow_red) || shown(R.id.follow_red_num));
        assertEquals("35积分", text(R.id.my_gold));
        assertEquals("已关闭", text(R.id.cb_tv));
        assertTrue(shown(R.id.mine_banner));

        // Each queued answer is served once, to the next request for its path; later requests for
        // that path get the file again. Below, null account data and a code-500 banner answer
        // cover the empty and failing cases, expected as 0 gold and a hidden banner.
        backend.answer("/user/viewinfo.php", "{\"code\":0,\"data\":{\"visitor\":{\"num\":\"13\",\"show_num\":\"0\",\"red_num\":\"4\"},"
                + "\"dynamic\":{},\"fans\":{},\"follow\":{},\"guard\":{}}}");
        backend.answer("/pay/myaccount.php", "{\"code\":0,\"data\":null}");
        backend.answer("/setting/get.php", "{\"code\":0,\"data\":{\"msgaccept\":1}}");
        backend.answer("/user/banner.php", "{\"code\":500,\"msg\":\"down\"}");
        showAgain();
        assertEquals("13", text(R.id.visitor_num));
        // show_num "0" is expected to show the plain dot and hide the number badge, even with
        // red_num 4.
        assertTrue(shown(R.id.visitor_red) && !shown(R.id.visitor_red_num));
        assertEquals("0积分", text(R.id.my_gold));
        assertEquals("已开启", text(R.id.cb_tv));
        assertTrue(this.<CheckBox>view(R.id.dnd_mode).isChecked());
        assertFalse(shown(R.id.mine_banner));
    }

    @Test
    public void otherGendersGetGoldRechargeAndShare() throws Exception {
        start("{\"gender\":1}");
        // Gender 1 gets other entries and another order.
        assertEquals("[任务中心, 我的收益, 美颜设置, 聊天攻略, 联系客服, 更多设置]", gridTitles());
        assertTrue(shown(R.id.btn_bug_vip) && shown(R.id.btn_share));
        assertFalse(shown(R.id.btn_my_bill) || shown(R.id.dndmode));
        assertEquals("我的金币", text(R.id.tv_gold));
        assertEquals("立即购买", text(R.id.btn_charge));
        assertEquals("120金币", text(R.id.my_gold));
    }

    @Test
    public void auditModeHidesTheShareEntriesAndTheBanner() throws Exception {
        // beauty_config is present, so the beauty entry stays; only audit_mode changes the grid.
        // withoutAnInitConfigThereIsNoBeautyEntry covers the case with no config at all.
        backend.answer("/sys/init.php", "{\"code\":0,\"data\":{\"beauty_config\":{},\"switch_config\":{\"audit_mode\":1}}}");
        start("{}");
        assertEquals(GENDER_2_GRID.replace("收费设置, 邀请赚积分, ", ""), gridTitles());
        assertFalse(shown(R.id.mine_banner));
        assertEquals(0, requests("/user/banner.php"));
        showAgain();
        // Not even a refresh asks for the banner while audit mode is on.
        assertEquals(0, requests("/user/banner.php"));
    }

    @Test
    public void withoutAnInitConfigThereIsNoBeautyEntry() throws Exception {
        // A non-zero code leaves the store null; setUp cleared it, so nothing older can take its
        // place.
        backend.answer("/sys/init.php", "{\"code\":1,\"msg\":\"later\"}");
        start("{\"gender\":1}");
        assertNull(InitConfigStore.getInstance().getInitConfig());
        // Compared with the gender-1 grid in otherGendersGetGoldRechargeAndShare, only the beauty
        // entry is missing.
        assertEquals("[任务中心, 我的收益, 聊天攻略, 联系客服, 更多设置]", gridTitles());
        assertTrue(shown(R.id.btn_share) && shown(R.id.mine_banner));
    }

    @Test
    public void vipPromptForLevelZeroAndBelowBadgeOnlyWithItsIcon() throws Exception {
        start("{\"vip\":0}");
        assertEquals("点击开通", text(R.id.vip_num));
        assertTrue(shown(R.id.vip_num));
        assertFalse(shown(R.id.tv_vip));
        // Finished so the second start builds a new activity, and view() and tab() then read that
        // one.
        activity.finish();
        start("{\"vip\":3}");
        // At level 3 neither the prompt nor the badge shows. In showsTheProfile, the file's user
        // does get the badge once its icon loads.
        assertFalse(shown(R.id.vip_num) || shown(R.id.tv_vip));
    }

    /** The page the last tap opened: its class, then its url, title and user id where given. */
    String opened() {
        // Each call removes one intent from the application's queue of started activities. Intents
        // without a component are skipped. If a tap starts two explicit activities, the second is
        // returned by the next opened().
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return "nothing";
        }
        // The greedy regex removes everything up to the last dot, so "com.a.BrowserActivity"
        // becomes "BrowserActivity".
        String page = intent.getComponent().getClassName().replaceAll(".*\\.", "");
        for (String extra : new String[]{Navigator.EXTRA_URL, Navigator.EXTRA_TITLE, Navigator.EXTRA_USER_ID}) {
            // Extras are added in url, title, user id order, trimmed and each after one space.
            // Missing ones add nothing, so a page with only a user id gives "UserProfileActivity
            // 10086".
            page += intent.getStringExtra(extra) != null ? " " + intent.getStringExtra(extra).trim() : "";
        }
        return page;
    }

    String tap(int id) {
        view(id).performClick();
        idle();
        return opened();
    }

    String tapGrid(String title) {
        clickGrid(title);
        return opened();
    }

    void clickGrid(String title) {
        RecyclerView list = view(R.id.action_rv);
        for (int i = 0; i < grid().getItemCount(); i++) {
            if (((MineActionAdapter) grid()).getItem(i).getTitle().equals(title)) {
                // RecyclerView creates holders only for rows on screen. Without scrolling first,
                // findViewHolderForAdapterPosition returns null for a far row and the click
                // throws. The loop goes on after a match, so two entries with one title would both
                // be clicked.
                list.scrollToPosition(i);
                idle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
            }
        }
    }

    void tapAgeTip() {
        Spanned tip = (Spanned) this.<TextView>view(R.id.set_age_text).getText();
        // The text must be a Spanned with at least one ClickableSpan. Its first span is called
        // directly, because clicking the TextView itself does not reach the span.
        tip.getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(view(R.id.set_age_text));
        idle();
    }

    void pickDate(int year, int month, int day) {
        // Assumes the newest dialog is the date picker that tapAgeTip opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 1-based here and 0-based in DatePicker: pickDate(2001, 3, 9) sets index 2,
        // which is sent as "03".
        picker.updateDate(year, month - 1, day);
        // The positive button runs the date-set listener, which sends the update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void togglesDoNotDisturbOnlyWhenTheServerAgrees() throws Exception {
        start("{}");
        tap(R.id.dnd_mode);
        // With trampoline io the call has already run inside tap's idle(), so the last recorded
        // request is this toggle's.
        RecordedRequest set = backend.requests.get(backend.requests.size() - 1);
        assertEquals("/setting/set.php", set.getPath());
        // readUtf8 uses up the body buffer, so each request body is read only once.
        assertEquals("msgaccept=1&callaccept=1", set.getBody().readUtf8());
        assertTrue(this.<CheckBox>view(R.id.dnd_mode).isChecked());
        assertEquals("已开启", text(R.id.cb_tv));

        // The failing answer is used by the second toggle only. The checkbox and label must stay
        // as they were, because they change only when the server accepts.
        backend.answer("/setting/set.php", "{\"code\":1,\"msg\":\"busy\"}");
        tap(R.id.dnd_mode);
        assertEquals("msgaccept=2&callaccept=2", backend.requests.get(backend.requests.size() - 1).getBody().readUtf8());
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        assertTrue(this.<CheckBox>view(R.id.dnd_mode).isChecked());
        assertEquals("已开启", text(R.id.cb_tv));
    }

    @Test
    public void setsTheBirthdayFromTheAgeTip() throws Exception {
        start("{}");
        tapAgeTip();
        DatePicker preset = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // getMonth is 0-based, hence the +1.
        assertEquals("1998-2-8", preset.getYear() + "-" + (preset.getMonth() + 1) + "-" + preset.getDayOfMonth());
        pickDate(2001, 3, 9);
        RecordedRequest update = backend.requests.get(backend.requests.size() - 1);
        assertEquals("/user/update.php", update.getPath());
        assertEquals("birthday=2001-03-09", update.getBody().readUtf8());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful update clears the age-tip flag to 0 and hides the tip.
        assertEquals(0, UserBiz.getCurrentUser().getAgeTipFlag());
        assertFalse(shown(R.id.set_age_tip_lay));
    }

    @Test
    public void aRefusedBirthdayKeepsTheTipAndAnIncompleteProfileIsAskedFor() throws Exception {
        backend.answer("/user/update.php", "{\"code\":1,\"msg\":\"no\"}");
        start("{}");
        tapAgeTip();
        pickDate(2001, 3, 9);
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        // On a refused update the flag stays 1 and the tip stays shown.
        assertEquals(1, UserBiz.getCurrentUser().getAgeTipFlag());
        assertTrue(shown(R.id.set_age_tip_lay));
        activity.finish();

        start("{\"complete_info\":1}");
        tapAgeTip();
        // With complete_info 1 the tip asks for the profile first: a CompleteinfoDialog is added
        // after the tab, and no date picker opens.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof CompleteinfoDialog);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void headerButtonsAndGridEntriesOpenTheirPages() throws Exception {
        start("{}");
        // Every web page opens in BrowserActivity with its url under one base, so the expectations
        // below start with this prefix.
        String web = "BrowserActivity https://app.example/";
        assertEquals("UserProfileActivity 10086", tap(R.id.bar_base_info));
        assertEquals("UserProfileActivity 10086", tap(R.id.tv_edit_profile));
        assertEquals("DynamicActivity", tap(R.id.btn_dynamic));
        assertEquals(web + "user/funslist.php 粉丝", tap(R.id.btn_fans));
        assertEquals(web + "user/followlist.php 关注", tap(R.id.btn_follow));
        assertEquals(web + "user/myguardian.php 守护", tap(R.id.btn_guard_me));
        assertEquals(web + "user/followlist/viewlist.php 访客", tap(R.id.btn_visitor));
        assertEquals(web + "pay/income.php 我的收益", tap(R.id.charge_rll));
        assertEquals(web + "pay/history.php?type=jifen 收益明细", tap(R.id.btn_my_bill));
        // The vip shop url carries Build.MANUFACTURER as brand and has no title extra.
        assertEquals(web + "pay/vipshop.php?brand=" + Build.MANUFACTURER, tapGrid("开通会员"));
        assertEquals(web + "user/task_center.php 任务中心", tapGrid("任务中心"));
        assertEquals("RechargeActivity", tapGrid("我的金币"));
        assertEquals("PriceSettingActivity", tapGrid("收费设置"));
        assertEquals(web + "pay/share.php 分享", tapGrid("邀请赚积分"));
        assertEquals(web + "help/new_guide.php 聊天攻略", tapGrid("聊天攻略"));
        assertEquals("VideoVerifyActivity", tapGrid("视频真人认证"));
        assertEquals("ChatActivity 30000", tapGrid("联系客服"));
        assertEquals("SettingsActivity", tapGrid("更多设置"));
        activity.finish();

        // For gender 1, the header buy and share buttons open the pages that are grid entries for
        // the default user, and the charge row opens recharge instead of income.
        start("{\"gender\":1,\"video_verify\":1}");
        assertEquals(web + "pay/vipshop.php?brand=" + Build.MANUFACTURER, tap(R.id.btn_bug_vip));
        assertEquals("RechargeActivity", tap(R.id.charge_rll));
        assertEquals(web + "pay/share.php 分享", tap(R.id.btn_share));
        assertEquals(web + "pay/income.php 我的收益", tapGrid("我的收益"));
    }

    @Test
    public void videoVerifyToastsOnceVerifiedOrUnderReview() throws Exception {
        start("{\"video_verify\":1}");
        // A verified or under-review user gets a toast and no page, so opened() finds an empty
        // queue.
        assertEquals("nothing", tapGrid("视频真人认证"));
        assertEquals("已完成视频认证", ShadowToast.getTextOfLatestToast());
        activity.finish();
        start("{\"video_verify\":2}");
        assertEquals("nothing", tapGrid("视频真人认证"));
        assertEquals("视频认证审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beautySettingsOpenOnlyOnceTheCameraIsAllowed() throws Exception {
        start("{}");
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            clickGrid("美颜设置");
            // requestPermissions starts an intent that carries the asked permissions under the
            // framework's REQUEST_PERMISSIONS_NAMES extra; the camera must be the first.
            Intent asked = shadowOf(activity).getNextStartedActivity();
            String[] camera = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            assertEquals(Manifest.permission.CAMERA, camera[0]);
            // Nothing opens while the permission answer is pending.
            assertEquals("nothing", opened());
            // Returns the answer the way the framework delivers a permission result: denied first,
            // so nothing opens, then granted.
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(
                    "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", camera)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
            idle();
        }
        // Only the granted answer starts BeautySetActivity.
        assertEquals("BeautySetActivity", opened());
    }

    @Test
    public void aBannerTapOpensThatItemsLink() throws Exception {
        start("{}");
        ViewGroup banner = view(R.id.mine_banner);
        // Child order follows the banner items in the data file. The second child is tapped first,
        // and opened() is read after each tap, so each link belongs to that tap and not to one
        // left in the queue.
        banner.getChildAt(1).performClick();
        assertEquals("BrowserActivity https://app-server.example/user/task_center.php", opened());
        banner.getChildAt(0).performClick();
        assertEquals("BrowserActivity https://app-server.example/help/new_guide.php", opened());
    }
}
