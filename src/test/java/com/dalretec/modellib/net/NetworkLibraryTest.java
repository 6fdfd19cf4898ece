/*
 * Each test calls the API interfaces built by ApiFactory against a MockWebServer and checks the
 * exact request that went out. ok queues one success envelope, blocks on the call and returns its
 * parsed data. sent then takes the next recorded request and compares method, path with query and
 * form body. Because requests are recorded in FIFO order, every call is followed by its own sent
 * before the next call. The expected bodies pin down which arguments are sent: null strings and
 * boxed nulls are dropped, zeros and other numbers are kept, and commas are percent-encoded.
 */
package com.dalretec.modellib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.BannerResult;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.UserInfoDetail;
import com.dalretec.modellib.net.api.GiftApi;
import com.dalretec.modellib.net.api.NearbyService;
import com.dalretec.modellib.net.api.PayApi;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.api.SystemApi;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** Each API through ApiFactory against a local server that ApiUrls points at. */
public class NetworkLibraryTest {
    /**
     * As a rule, the server starts before each test and shuts down after it, so every test gets a
     * new port and an empty queue.
     */
    @Rule
    public MockWebServer server = new MockWebServer();
    /**
     * These fields are built before pointAtServer sets HOST, so the tests rely on the host being
     * chosen per request, not when ApiFactory.create runs.
     */
    private final UserApi user = ApiFactory.create(UserApi.class);
    private final NearbyService nearby = ApiFactory.create(NearbyService.class);
    private final PayApi pay = ApiFactory.create(PayApi.class);
    private final SettingApi setting = ApiFactory.create(SettingApi.class);
    private final SystemApi system = ApiFactory.create(SystemApi.class);

    @Before
    public void pointAtServer() {
        // HOST takes host:port with no scheme.
        ApiUrls.HOST = server.getHostName() + ":" + server.getPort();
        // Turns on the host switch, which also redirects full URLs on other hosts, as
        // uploadsAndDownloads and clientInitAndHostSwitch show.
        ApiUrls.setEnabled(true);
    }

    @After
    public void switchOff() {
        // Turns the switch off so it does not stay on for other test classes in the same process.
        ApiUrls.setEnabled(false);
    }

    private <T> T ok(String data, Single<ApiResponse<T>> call) {
        // Wraps data in the envelope the API interfaces decode: code 0, msg "ok" and the given
        // JSON as data.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}"));
        // blockingGet waits on the test thread; a transport or parse error would throw here and
        // fail the test.
        ApiResponse<T> response = call.blockingGet();
        assertEquals(0, response.code);
        // The data is returned so callers can check parsed fields; for example, "[{},{}]" yields a
        // list of size 2.
        return response.data;
    }

    /** Checks the next request's method, path with query and, unless null, its whole body. */
    private String sent(String line, String body) throws Exception {
        RecordedRequest request = server.takeRequest();
        assertEquals(line, request.getMethod() + " " + request.getPath());
        // The body is read and returned even when it is not compared, so multipart tests can
        // search it. A GET yields "".
        String sent = request.getBody().readUtf8();
        if (body != null) {
            assertEquals(body, sent);
        }
        return sent;
    }

    private static MultipartBody.Part file(String name) {
        // The part carries filename name + ".jpg" and the bytes "img" as image/jpeg, so tests find
        // it by that filename.
        return MultipartBody.Part.createFormData(name, name + ".jpg", RequestBody.create(MediaType.get("image/jpeg"), "img"));
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.get("text/plain"), value);
    }

    @Test
    public void signInAndAccount() throws Exception {
        // Null arguments are left out, and the remaining fields keep the method's parameter order.
        assertNotNull(ok("{}", user.login("1", "86", "138", null, "pw", null, "dev", null)));
        sent("POST /user/login.php", "encrypt=1&areacode=86&mobile=138&password=pw&device=dev");
        ok("{}", user.loginWithOpenId("wx", "o1", null, "n", 0, null, null, null, null));
        sent("POST /user/openid_login.php", "type=wx&openid=o1&name=n&gender=0");
        ok("{}", user.quickLogin("t", null, null, null));
        sent("POST /user/quicklogin.php", "logintoken=t");
        ok("{}", user.register(null, "86", "138", "1234", null, "pw", null));
        sent("POST /user/register.php", "areacode=86&mobile=138&verifycode=1234&password=pw");
        ok("{}", user.sendVerifyCode(null, 2, null, "138", null, null));
        sent("POST /user/verifycode.php", "type=2&mobile=138");
        ok("{}", user.resetPassword("a", "a"));
        // Both password fields are sent here, while the dating reset below sends only passwd_one.
        sent("POST /user/login/reset_passwd.php", "passwd_one=a&passwd_two=a");
        ok("{}", user.resetDatingPassword(null, null, "138", "1234", "a", null));
        sent("POST /user/dating_login/reset_passwd.php", "mobile=138&verifycode=1234&passwd_one=a");
    }

    @Test
    public void profileAndUserInfo() throws Exception {
        // Only the birthday is non-null, so it is the whole body. updateMediaUrls posts to the
        // same update.php.
        ok("{}", user.updateUserProfile(null, "1998-02-08", null, null, null, null, null));
        sent("POST /user/update.php", "birthday=1998-02-08");
        ok("{}", user.updateMediaUrls("v", "i"));
        sent("POST /user/update.php", "video_pictures_url=v&image_video_url=i");
        // JSON show_num maps to the showNum field.
        UserInfoDetail detail = ok("{\"fans\":{\"num\":\"3\",\"show_num\":\"0\",\"red_num\":\"1\"}}", user.getUserInfo("7", null));
        sent("POST /user/viewinfo.php", "userid=7");
        assertEquals("3", detail.fans.num);
        assertEquals("0", detail.fans.showNum);
        ok("{}", user.getUserInfoDetail("7", null, "r", null, null));
        sent("POST /user/viewinfo.php", "userid=7&roomid=r");
        ok("{}", user.setDatingAlbum("a,b"));
        // Form encoding turns the comma into %2C.
        sent("POST /user/dating_album_photo/set.php", "all_album=a%2Cb");
        ok("{}", user.getRandomName());
        // A POST with no fields still goes out, with an empty body.
        sent("POST /user/rand/randName", "");
        ok("{}", user.getGrowth());
        sent("POST /user/mygrowth.php", "");
        ok("{}", user.getVipRecharge("2"));
        // An empty level= stays in the query while level=2 travels in the body.
        sent("POST /pay/huiyuan.php?level=", "level=2");
        ok("{}", user.getGuardInfo("7"));
        // For GET calls the arguments go into the query and the body stays empty.
        sent("GET /user/guardquery.php?userid=7", "");
        BannerResult banners = ok("{\"banners\":[{\"image\":\"i\",\"link\":\"l\"}]}", user.getBanners(102));
        sent("GET /user/banner.php?pos=102", "");
        assertEquals("l", banners.getBanners().get(0).getLink());
    }

    @Test
    public void uploadsAndDownloads() throws Exception {
        // The data decodes to a map, and "url" is read straight from it.
        assertEquals("u", ok("{\"url\":\"u\"}", user.uploadFile(file("file"))).get("url"));
        assertTrue(sent("POST /user/upload.php", null).contains("name=\"file\"; filename=\"file.jpg\""));
        ok("{}", user.uploadDatingPhoto(file("photo")));
        assertTrue(sent("POST /user/dating_upload.php", null).contains("filename=\"photo.jpg\""));
        ok("{}", user.uploadImageVideo(file("video")));
        assertTrue(sent("POST /user/upload/image_video.php", null).contains("filename=\"video.jpg\""));
        ok("{}", user.uploadErrorLog(file("a"), file("b")));
        // Both files travel as parts of one multipart request.
        String log = sent("POST /user/upload/err_log.php", null);
        assertTrue(log.contains("a.jpg") && log.contains("b.jpg"));
        server.enqueue(new MockResponse().setBody("bytes"));
        // This response is raw bytes, not an envelope. A full URL on another host still lands on
        // the local server, keeping only its path /f.bin.
        assertEquals("bytes", system.downloadFile("https://cdn.example/f.bin").map(ResponseBody::string).blockingFirst());
        sent("GET /f.bin", null);
        server.enqueue(new MockResponse().setBody("file"));
        assertEquals("file", user.downloadFile("https://cdn.example/g.bin").map(ResponseBody::string).blockingFirst());
        sent("GET /g.bin", null);
    }

    @Test
    public void followsAndGreetings() throws Exception {
        ok("{}", user.follow("7"));
        sent("GET /user/addfollow.php?userid=7", "");
        ok("{}", user.unfollow("7"));
        sent("GET /user/delfollow.php?userid=7", "");
        assertEquals(1, ok("[{}]", user.getFollowListPage("0", "20")).size());
        sent("POST /user/followlist/json.php", "offset=0&limit=20");
        ok("[]", user.getFollowList("like", "0", null, "20"));
        sent("POST /user/followlist/json.php", "tab=like&offset=0&limit=20");
        // The long 0L is sent as "0".
        ok("{}", user.getAccostInfo("7", 0L, null));
        sent("POST /user/accost.php", "userid=7&timestamp=0");
    }

    @Test
    public void redPackets() throws Exception {
        ok("{}", user.putRedPacket("r", "10", "2", "hi"));
        sent("POST /user/putpackets.php", "roomid=r&goldnum=10&num=2&remark=hi");
        // This timestamp is a long here but a string in getRedPacketDetails; both are sent as
        // plain digits.
        ok("{}", user.getRedPacket("p", 5L, "s"));
        sent("POST /user/getredpacket.php", "redpacket_id=p&timestamp=5&sign=s");
        ok("{}", user.openRedPacket("p", 5L, "s", "live"));
        sent("POST /user/getredpacket/openpacket.php", "redpacket_id=p&timestamp=5&sign=s&scene=live");
        ok("{}", user.getRedPacketDetails("p", "5", null));
        sent("POST /user/getredpacket/getpacketdetails.php", "redpacket_id=p&timestamp=5");
    }

    @Test
    public void speedMatch() throws Exception {
        ok("{}", user.getSupei());
        sent("GET /user/supei/supei.php", "");
        ok("{}", user.getSupeiIndex());
        sent("GET /user/supei/index.php", "");
        ok("{}", user.createSupeiRoom("s1"));
        sent("GET /user/supei/createroom.php?supei_id=s1", "");
        // The null cmd-adjacent fourth argument is dropped; roomid and cmd follow supei_id in
        // order.
        ok("{}", user.startSupei("s1", "r", "go", null));
        sent("POST /user/supei/start_supei.php", "supei_id=s1&roomid=r&cmd=go");
        ok("{}", user.dealSupei("r", "c", "1"));
        sent("POST /user/supei/deal_supei", "roomid=r&cmd=c&deal=1");
        ok("{}", user.quitSupei("r", "c", "1"));
        sent("POST /user/supei/quit_supei.php", "roomid=r&cmd=c&quit=1");
    }

    @Test
    public void intimateMessages() throws Exception {
        // Zero ints are sent, not dropped.
        ok("{}", user.getQingmiMessages(0, 0, 20));
        sent("POST /user/qingmi.php", "offset=0&timestamp=0&limit=20");
        ok("{}", user.clearUnreadMsgNum());
        sent("GET /user/qingmi/clear_unreadmsgnum.php", "");
        ok("{}", user.deleteQingmiMessages("7"));
        sent("POST /user/qingmi/delete.php", "userid=7");
    }

    @Test
    public void treasureBox() throws Exception {
        ok("{}", user.checkRandomBox("b1"));
        sent("POST /user/box/boxIsOpen", "boxid=b1");
        ok("{}", user.openRandomBox("b1"));
        sent("POST /user/box/openBoxApi", "boxid=b1");
    }

    @Test
    public void gifts() throws Exception {
        // GiftApi has no field, so it is built here; the switch is already on by then.
        GiftApi gift = ApiFactory.create(GiftApi.class);
        assertEquals(2, ok("[{},{}]", gift.getGiftList("live")).size());
        sent("POST /gift/giftshop/getGifts.php", "scene=live");
        ok("[]", gift.getGiftShop(1, "s"));
        sent("POST /gift/giftshop.php", "is_all=1&streams_id=s");
        ok("[{}]", gift.getUserGifts("7"));
        sent("POST /gift/usergift.php", "userid=7");
    }

    @Test
    public void payAndWallet() throws Exception {
        // The null second argument leaves its field out, so request_headers is followed directly
        // by body.
        ok("{}", pay.prepay("h", null, "b", "wx"));
        sent("POST /pay/web_order/prepay_request.php", "request_headers=h&body=b&paymode=wx");
        ok("{}", pay.getShopItems(20, 40, "x"));
        sent("POST /pay/shop.php", "limit=20&offset=40&brand=x");
        ok("{}", pay.getPayHistory("gold"));
        sent("POST /pay/history.php", "type=gold");
        ok("{}", pay.notifyPayment("wx", "r"));
        sent("POST /pay/notify.php", "paymode=wx&receiptdata=r");
        // gold and income are decoded as strings.
        Account account = ok("{\"gold\":\"5\",\"income\":\"7\"}", pay.getMyAccount(null));
        sent("POST /pay/myaccount.php", "");
        assertEquals("5", account.getGold());
        assertEquals("7", account.getIncome());
        ok("{}", pay.withdraw("7", "a"));
        sent("POST /pay/withdraw.php", "userid=7&type=a");
        ok("{}", pay.getQuickList("x", null, "s"));
        sent("POST /pay/quicklist.php", "brand=x&scene=s");
        // Quantity 1 is sent and the two trailing nulls are dropped.
        ok("{}", pay.createOrder("p", "wx", 1, null, null));
        sent("POST /pay/order.php", "productid=p&paymode=wx&quantity=1");
    }

    @Test
    public void settings() throws Exception {
        // msgaccept is what getDndMode returns, the same mapping DataLayerTest relies on.
        assertEquals(2, ok("{\"msgaccept\":2}", setting.get()).getDndMode());
        sent("GET /setting/get.php", "");
        // The null middle argument is dropped while 1 and 0 are sent, so that parameter is a boxed
        // type.
        ok("{}", setting.updateSettings(1, null, 0));
        sent("POST /setting/set.php", "msgaccept=1&msgcharge=0");
        assertEquals(1, ok("[{}]", setting.getVideoFeeRate()).size());
        sent("GET /setting/videofeerate.php", "");
        ok("{}", setting.setVideoFee("3"));
        // The fee id travels in the query as cid.
        sent("GET /setting/setvideofee.php?cid=3", "");
        ok("[]", setting.getAudioFeeRate());
        sent("GET /setting/audiofeerate.php", "");
        ok("{}", setting.setAudioFee("4"));
        sent("GET /setting/setaudiofee.php?cid=4", "");
        ok("{}", setting.sendFeedback("qq", "hi"));
        sent("POST /setting/feedback.php", "contact=qq&info=hi");
    }

    @Test
    public void clientInitAndHostSwitch() throws Exception {
        ok("{}", system.initDevice("d", null));
        sent("POST /sys/init/abc.php", "device=d");
        // The nested switch_config.audit_mode and beauty_config.type are mapped into the config
        // objects.
        InitConfig config = ok("{\"switch_config\":{\"audit_mode\":1},\"beauty_config\":{\"type\":2}}", system.init());
        sent("GET /sys/init.php", "");
        assertEquals(1, config.getSwitchConfig().getAuditMode());
        assertEquals(2, config.getBeautyConfig().getType());
        ok("{}", system.getNewVersion());
        sent("GET /sys/ext/get_new.php", "");
        // The fixed backup IP is reached on this machine too, through the host switch.
        ok("{}", system.getBkdmConfig());
        sent("GET /bkdm.php", "");
        // An empty 200 reply is enough for a raw call that is only checked for its path.
        server.enqueue(new MockResponse());
        // A plain OkHttp call on ApiFactory's shared client is redirected too, so the host switch
        // lives in that client, not only in the API proxies. close releases the response.
        ApiFactory.getClient().newCall(new Request.Builder().url(ApiUrls.SESSION_URL).build()).execute().close();
        sent("GET /session.php", "");
    }

    @Test
    public void weChatCallsDecodePlainJson() throws Exception {
        // These replies are plain JSON with no code, msg or data envelope, and they are decoded as
        // given.
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"t\",\"openid\":\"o\"}"));
        assertNotNull(system.getWxAccessToken("a", "s", "c", "authorization_code").blockingGet());
        // Path and query are sent exactly as built from the arguments, including grant_type.
        sent("GET /sns/oauth2/access_token?appid=a&secret=s&code=c&grant_type=authorization_code", "");
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"t2\"}"));
        assertNotNull(system.refreshWxToken("a", "r", "refresh_token").blockingGet());
        sent("GET /sns/oauth2/refresh_token?appid=a&refresh_token=r&grant_type=refresh_token", "");
        server.enqueue(new MockResponse().setBody("{\"nickname\":\"n\"}"));
        assertNotNull(system.getWxUserInfo("t", "o").blockingGet());
        sent("GET /sns/userinfo?access_token=t&openid=o", "");
    }

    @Test
    public void blogs() throws Exception {
        ok("{}", nearby.getBlogs("new", 0, 20));
        sent("POST /nearby/blogs.php", "tab=new&offset=0&limit=20");
        // The third argument is the offset and the fourth the limit: 20 and 10 give
        // offset=20&limit=10.
        ok("{}", nearby.getUserBlogs("user", "7", 20, 10));
        sent("POST /nearby/blogs.php", "tab=user&userid=7&offset=20&limit=10");
        ok("{}", nearby.getBlogDetail("b"));
        sent("POST /nearby/blogs/detail.php", "blogid=b");
        assertEquals(1, ok("[{}]", nearby.getBlogComments("b", 0, 5)).size());
        sent("POST /nearby/blogs/comments.php", "blogid=b&offset=0&limit=5");
        ok("{}", nearby.unlockBlog("b"));
        sent("POST /nearby/blogs/unlock.php", "blogid=b");
        // The two null middle arguments are dropped, and locked 1 is sent.
        ok("{}", nearby.publish("d", null, null, 1));
        sent("POST /nearby/blogs/add.php", "description=d&locked=1");
        ok("{}", nearby.new_blogs());
        sent("GET /nearby/blogs/new_blogs", "");
        // The null second argument is dropped, leaving blogid and content.
        ok("{}", nearby.blogs_add_comments("b", null, "c"));
        sent("POST /nearby/blogs/add_comments.php", "blogid=b&content=c");
        ok("{}", nearby.praise("b"));
        sent("POST /nearby/blogs/praise.php", "blogid=b");
        ok("{}", nearby.blogs_delete("b"));
        sent("POST /nearby/blogs/delete.php", "blogid=b");
        ok("[]", nearby.getNewComments(0, 10));
        sent("POST /nearby/blogs/new_comments.php", "offset=0&limit=10");
        // Blog images use their own upload endpoint but the same {"url": ...} data as uploadFile.
        assertEquals("u", ok("{\"url\":\"u\"}", nearby.uploadBlogImage(file("image"))).get("url"));
        assertTrue(sent("POST /nearby/blogs/upload.php", null).contains("filename=\"image.jpg\""));
    }

    @Test
    public void clubs() throws Exception {
        ok("{}", nearby.getClubRequest("r", "1", null));
        sent("POST /nearby/club.php", "roomid=r&timestamp=1");
        ok("{}", nearby.club_rank("r", "day", 10, 0));
        sent("POST /nearby/club/club_rank.php", "roomid=r&rank_type=day&limit=10&offset=0");
        // The multipart form carries room_name as a text part next to the image part. createClub2
        // posts the same endpoint form-encoded.
        ok("{}", nearby.createClub(text("club"), file("image")));
        String created = sent("POST /nearby/club/create_club.php", null);
        assertTrue(created.contains("name=\"room_name\"") && created.contains("club") && created.contains("filename=\"image.jpg\""));
        ok("{}", nearby.createClub2("club"));
        sent("POST /nearby/club/create_club.php", "room_name=club");
        ok("{}", nearby.updateClub("r", null, "n"));
        sent("POST /nearby/club/update_club.php", "roomid=r&notice=n");
        // Three text parts are sent; only the field named descript is checked.
        ok("{}", nearby.update_notice(text("r"), text("t"), text("d")));
        assertTrue(sent("POST /nearby/club/update_notice.php", null).contains("name=\"descript\""));
        ok("{}", nearby.kick_club("r", "1,2"));
        // The user id list "1,2" is sent with the comma encoded as 1%2C2.
        sent("POST /nearby/club/kick_club.php", "roomid=r&userids=1%2C2");
        ok("[]", nearby.get_club_list());
        sent("GET /nearby/club/club_list.php", "");
        ok("{}", nearby.quitClub2("r"));
        sent("POST /nearby/club/quit_club2.php", "roomid=r");
        // The field names are checked exactly as the endpoint takes them.
        ok("{}", nearby.av_on_off("r", "c", "1", "0"));
        sent("POST /nearby/club/av_on_off.php", "roomid=r&connect_id=c&audio_status=1&vedio_status=0");
    }

    @Test
    public void liveRooms() throws Exception {
        // The int location 2 is sent, and the trailing null is dropped.
        ok("{}", nearby.addVoice("c", "ch", 2, "l", "u", "v", null));
        sent("POST /nearby/live/add_voice.php", "live_category=c&channelid=ch&location=2&live_userid=l&userid=u&voice_id=v");
        ok("{}", nearby.location_lock("s", 1, 0, null));
        sent("POST /nearby/live/location_lock.php", "stream_id=s&location=1&is_lock=0");
        ok("{}", nearby.getLivesessiondata("r", "s", "c"));
        sent("POST /nearby/live/sessiondata.php", "roomid=r&streams_id=s&category=c");
        ok("{}", nearby.getLiveList("hot", "0", "20", null));
        sent("POST /nearby/livelist.php", "tab=hot&offset=0&limit=20");
        // A null part is left out of the multipart body entirely, so image2 never appears.
        ok("{}", nearby.submitRealNameAuth(text("Li"), text("110"), file("image1"), null));
        String auth = sent("POST /nearby/live/realnameauth.php", null);
        assertTrue(auth.contains("name=\"truename\"") && auth.contains("image1.jpg") && !auth.contains("image2"));
    }

    @Test
    public void moderation() throws Exception {
        ok("{}", nearby.getSecurityMenu("r", "u", null));
        sent("POST /nearby/securitymenu.php", "roomid=r&userid=u");
        // scene is an int and is sent as 2, and the trailing null is dropped.
        ok("{}", nearby.freezeUser("u", 2, "r", null));
        sent("POST /nearby/securitystaff/freeze_user.php", "userid=u&scene=2&roomid=r");
        ok("{}", nearby.getSecurityStaff());
        sent("GET /nearby/securitystaff.php", "");
        ok("{}", nearby.sendWarning("s", "r", "u", "m", null));
        sent("POST /nearby/securitystaff/warning.php", "streams_id=s&roomid=r&userid=u&message=m");
    }

    @Test
    public void chatRoomsAndFullscreen() throws Exception {
        // For this GET, roomid and timestamp go into the query and the null is dropped.
        ok("{}", nearby.chatRoomInit("r", "1", null));
        sent("GET /nearby/chatroom/init.php?roomid=r&timestamp=1", "");
        // danmu 0 is sent while both trailing nulls are dropped.
        ok("{}", nearby.getLiveMessage2("r", "hi", "1", 0, null, null));
        sent("POST /nearby/chatroom/send.php", "roomid=r&content=hi&timestamp=1&danmu=0");
        ok("{}", nearby.fullScreen());
        sent("GET /nearby/fullscreen.php", "");
        ok("{}", nearby.getChatRequest("7"));
        sent("GET /nearby/chatrequest.php?userid=7", "");
    }

    @Test
    public void friendsAndFans() throws Exception {
        ok("{}", nearby.deleteFans("7"));
        sent("POST /nearby/delfuns.php", "userid=7");
        // The data decodes to a map, and isfollow is compared as Integer 1.
        assertEquals(Integer.valueOf(1), ok("{\"isfollow\":1}", nearby.addFollow("7", null)).get("isfollow"));
        sent("POST /nearby/addfollow.php", "userid=7");
        // The data is a map from user id to remark name; this call posts under /user/friends
        // although it belongs to NearbyService.
        assertEquals("Bo", ok("{\"7\":\"Bo\"}", nearby.getRemarkName("7")).get("7"));
        sent("POST /user/friends/getremarkname.php", "userids=7");
        ok("[]", nearby.getMyfriend(0, 20));
        sent("POST /user/friends/myfriend.php", "offset=0&limit=20");
    }

    @Test
    public void blockAndReport() throws Exception {
        ok("{}", nearby.blocked("7"));
        sent("POST /nearby/blocked.php", "userid=7");
        ok("{}", nearby.unBlocked("7"));
        sent("POST /nearby/unblock.php", "userid=7");
        // report drops its null fourth argument; reportUser posts the same endpoint with an int
        // type and no content.
        ok("{}", nearby.report("7", "1", "spam", null));
        sent("POST /nearby/report.php", "userid=7&type=1&content=spam");
        ok("{}", nearby.reportUser("7", 2));
        sent("POST /nearby/report.php", "userid=7&type=2");
        ok("{}", nearby.uploadReportImage(file("image")));
        assertTrue(sent("POST /nearby/report/upload.php", null).contains("filename=\"image.jpg\""));
    }

    @Test
    public void searchAndRecords() throws Exception {
        // The floats are sent as written, 1.5 and 2.5, and the zero ints stay in the body.
        ok("{}", nearby.search("near", 2, 0, 1.5f, 2.5f, 0, 0, 20));
        sent("POST /nearby/search.php", "tab=near&gender=2&verified=0&longitude=1.5&latitude=2.5&offset=0&timestamp=0&limit=20");
        // The video call record posts under /video although it belongs to NearbyService.
        ok("[]", nearby.getVideoCdr(0, 20));
        sent("POST /video/cdr/history.php", "offset=0&limit=20");
        ok("{}", nearby.sayhelloAdd("hi"));
        sent("POST /user/accost/sayhello_add.php", "content=hi");
        ok("{}", nearby.sayhelloList("7"));
        sent("POST /user/accost/sayhello_list.php", "userid=7");
    }

    @Test
    public void nullStringsAreLeftOutWhileZeroIntsAreSent() throws Exception {
        ok("{}", pay.getShopItems(0, 0, null));
        sent("POST /pay/shop.php", "limit=0&offset=0");
        // tab and userid are null and vanish, while offset 0 and limit 0 remain, so a zero is
        // never treated as absent.
        ok("{}", nearby.getUserBlogs(null, null, 0, 0));
        sent("POST /nearby/blogs.php", "offset=0&limit=0");
    }

    @Test
    public void aRefusalKeepsItsCodeAndMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1001,\"msg\":\"no such user\"}"));
        // A refusal does not throw at this layer: blockingGet returns the envelope, so callers
        // must check code. UserBiz and SettingBiz turn it into onFailure or onError.
        ApiResponse<?> refused = user.getUserInfo("8", null).blockingGet();
        assertEquals(1001, refused.code);
        assertEquals("no such user", refused.msg);
        // data is null on a refusal, so reading it without checking code gives null.
        assertNull(refused.data);
        server.enqueue(new MockResponse().setBody("{\"code\":2,\"msg\":\"closed\"}"));
        ApiResponse<?> closed = nearby.blocked("7").blockingGet();
        assertEquals(2, closed.code);
        assertEquals("closed", closed.msg);
    }
}
