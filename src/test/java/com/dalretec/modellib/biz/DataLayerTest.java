/*
 * Drives UserBiz and SettingBiz against a MockWebServer under Robolectric. setUp makes RxJava's io
 * scheduler run work right on the test thread, so each request has already been made when
 * subscribe returns. Idling the main looper then lets anything the biz layer posted there run
 * before the asserts. Each test queues its replies with answer before subscribing, because the
 * server hands them out one per request in order.
 */
package com.dalretec.modellib.biz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalretec.modellib.data.model.MineCounts;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.net.ApiUrls;
import com.dalretec.modellib.net.callback.BaseObserver;
import com.dalretec.modellib.net.callback.BaseSubscriber;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the mine tab's data rests on. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @Rule
    public MockWebServer server = new MockWebServer();
    /**
     * This is a fresh list for every test, since JUnit builds a new instance per test method, so
     * each assert sees only that test's deliveries, in order.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() {
        // With the trampoline scheduler, subscribe performs the network call synchronously, so one
        // idle afterwards delivers every pending result.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // HOST takes host:port with no scheme, and setEnabled turns on ApiUrls's host switch so
        // requests reach the local server.
        ApiUrls.HOST = server.getHostName() + ":" + server.getPort();
        ApiUrls.setEnabled(true);
        // Saves a user with userid 7 and birthday_flag 1; getMineCounts and the age-tip test both
        // read this user.
        UserBiz.saveUser(new Gson().fromJson("{\"userid\":\"7\",\"birthday_flag\":1}", UserInfo.class));
    }

    @After
    public void tearDown() {
        // Turns the switch off and clears the scheduler hook, so neither leaks into other tests in
        // the same process.
        ApiUrls.setEnabled(false);
        RxJavaPlugins.reset();
    }

    private void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * Records each emission as "dnd <mode>" and each error as "error <message>", so the order in
     * which the cache and server values arrive shows up in seen.
     */
    private BaseSubscriber<UserSettings> settingsSeen() {
        return new BaseSubscriber<UserSettings>() {
            @Override
            public void onNext(UserSettings settings) {
                seen.add("dnd " + settings.getDndMode());
            }

            @Override
            public void onError(String message) {
                seen.add("error " + message);
            }
        };
    }

    @Test
    public void mineCountsAreTheSavedUsersDetail() throws Exception {
        // num is a JSON string filled by %d, so visitor to guard get "1" to "5", and show_num is
        // "0" for all.
        String count = "{\"num\":\"%d\",\"show_num\":\"0\",\"red_num\":\"\"}";
        answer("{\"code\":0,\"data\":{\"visitor\":" + String.format(count, 1) + ",\"dynamic\":" + String.format(count, 2)
                + ",\"fans\":" + String.format(count, 3) + ",\"follow\":" + String.format(count, 4)
                + ",\"guard\":" + String.format(count, 5) + "}}");
        UserBiz.getMineCounts().subscribe(new BaseObserver<MineCounts>() {
            @Override
            public void onSuccess(MineCounts c) {
                // The counts are strings, so + concatenates them: "1"+"2"+"3"+"4"+"5"+"0" gives
                // "123450".
                seen.add(c.visitor.num + c.dynamic.num + c.fans.num + c.follow.num + c.guard.num + c.guard.showNum);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest();
        assertEquals("/user/viewinfo.php", request.getPath());
        // userid comes from the saved user, not from an argument.
        assertEquals("userid=7", request.getBody().readUtf8());
        assertEquals("[123450]", seen.toString());
    }

    @Test
    public void readCacheGivesTheKeptValueFirstThenTheServers() {
        answer("{\"code\":0,\"data\":{\"msgaccept\":2}}");
        SettingBiz.getUserSettings(false).subscribe(settingsSeen());
        shadowOf(Looper.getMainLooper()).idle();
        // With readCache false, only the server's value arrives.
        assertEquals("[dnd 2]", seen.toString());

        answer("{\"code\":0,\"data\":{\"msgaccept\":1}}");
        SettingBiz.getUserSettings(true).subscribe(settingsSeen());
        shadowOf(Looper.getMainLooper()).idle();
        // With readCache true, the value kept from the first call (2) comes first, then the
        // server's new value (1).
        assertEquals("[dnd 2, dnd 2, dnd 1]", seen.toString());

        answer("{\"code\":0,\"data\":{\"msgaccept\":2}}");
        SettingBiz.getUserSettings(false).subscribe(settingsSeen());
        shadowOf(Looper.getMainLooper()).idle();
        // False again gives only the server's 2. Had the kept value (1 by now) been emitted too,
        // seen would end with "dnd 1, dnd 2".
        assertEquals("[dnd 2, dnd 2, dnd 1, dnd 2]", seen.toString());
    }

    @Test
    public void aRefusalReachesOnFailureAndOnErrorWithItsMsg() {
        answer("{\"code\":3,\"msg\":\"busy\"}");
        // A non-zero code (here 3) goes to onFailure with msg, and onSuccess never runs.
        SettingBiz.updateSettings(1, 1, null).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                seen.add("success");
            }

            @Override
            public void onFailure(String message) {
                seen.add("failure " + message);
            }
        });
        // The first request has already been made on the trampoline, so this second reply serves
        // the settings call.
        answer("{\"code\":4,\"msg\":\"closed\"}");
        SettingBiz.getUserSettings(false).subscribe(settingsSeen());
        shadowOf(Looper.getMainLooper()).idle();
        // On a BaseSubscriber the same kind of refusal arrives through onError with the msg.
        assertEquals("[failure busy, error closed]", seen.toString());
    }

    @Test
    public void updateBirthdaySendsOnlyTheBirthday() throws Exception {
        answer("{\"code\":0,\"data\":{}}");
        UserBiz.updateBirthday("1998-02-08").subscribe(new BaseObserver<Object>());
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /user/update.php", request.getMethod() + " " + request.getPath());
        // None of the profile's other fields are sent.
        assertEquals("birthday=1998-02-08", request.getBody().readUtf8());
    }

    @Test
    public void theBirthdayFlagIsTheAgeTipFlag() {
        UserInfo user = UserBiz.getCurrentUser();
        // birthday_flag from the saved JSON is what getAgeTipFlag returns.
        assertEquals(1, user.getAgeTipFlag());
        user.setBirthdayFlag(0);
        UserBiz.saveUser(user);
        assertEquals(0, UserBiz.getCurrentUser().getAgeTipFlag());
        // Saving the changed user again keeps the user id.
        assertEquals("7", UserBiz.getCurrentUser().getUserId());
    }
}
