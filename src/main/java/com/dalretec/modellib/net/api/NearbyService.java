package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.CallRecord;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRoomList;
import com.dalretec.modellib.data.model.FanInfo;
import com.dalretec.modellib.data.model.FollowUser;
import com.dalretec.modellib.data.model.FriendResult;
import com.dalretec.modellib.data.model.FriendUser;
import com.dalretec.modellib.data.model.FullScreenInfo;
import com.dalretec.modellib.data.model.MessageListInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.SayHelloInfo;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SecurityMenu;
import com.dalretec.modellib.data.model.TopSearchUser;
import com.dalretec.modellib.data.model.club.ClubConnectApply;
import com.dalretec.modellib.data.model.club.ClubConnectResult;
import com.dalretec.modellib.data.model.club.ClubCreateResult;
import com.dalretec.modellib.data.model.club.ClubDetail;
import com.dalretec.modellib.data.model.club.ClubList;
import com.dalretec.modellib.data.model.club.ClubListItem;
import com.dalretec.modellib.data.model.club.ClubMessageResult;
import com.dalretec.modellib.data.model.club.InviteDetail;
import com.dalretec.modellib.data.model.club.InviteList;
import com.dalretec.modellib.data.model.club.PartyInfo;
import com.dalretec.modellib.data.model.clubdata.ChooseClubResult;
import com.dalretec.modellib.data.model.clubdata.ClubNotice;
import com.dalretec.modellib.data.model.clubdata.ClubSessionData;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogDetail;
import com.dalretec.modellib.data.model.dynamic.BlogList;
import com.dalretec.modellib.data.model.dynamic.BlogListPage;
import com.dalretec.modellib.data.model.dynamic.BlogNewComment;
import com.dalretec.modellib.data.model.live.EndBroadcastResult;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveList;
import com.dalretec.modellib.data.model.live.LiveRoomRecommend;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveUserList;
import com.dalretec.modellib.data.model.live.OnlineUserList;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.MessageSendResult;
import com.dalretec.modellib.data.model.msg.SayHelloList;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.EmptyResult;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.q.c_2;
import retrofit2.q.e_2;
import retrofit2.q.f_2;
import retrofit2.q.l;
import retrofit2.q.o;
import retrofit2.q.q;
import retrofit2.q.t;

public interface NearbyService {

    //全屏消息推送
    @f_2("https://api.service.example/nearby/fullscreen.php")
    Single<ApiResponse<FullScreenInfo>> fullScreen();

    /**
     * 删除粉丝
     *
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/delfuns.php")
    @e_2
    Single<ApiResponse<EmptyResult>> deleteFans(@c_2("userid") String userId);

    /**
     * 获取动态列表
     *
     * @param offset 偏移数
     * @param limit  每页返回数量
     * @return
     */
    @o("https://api.service.example/nearby/blogs.php")
    @e_2
    Single<ApiResponse<BlogListPage>> getBlogs(@c_2("tab") String tab, @c_2("offset") int offset, @c_2("limit") int limit);

    /**
     * 获取动态列表
     *
     * @param offset 偏移数
     * @param limit  每页返回数量
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/blogs.php")
    @e_2
    Single<ApiResponse<BlogListPage>> getUserBlogs(@c_2("tab") String tab, @c_2("userid") String userId, @c_2("offset") int offset, @c_2("limit") int limit);

    /**
     * 获取动态详情
     *
     * @param blogId 动态id
     * @return
     */
    @o("https://api.service.example/nearby/blogs/detail.php")
    @e_2
    Single<ApiResponse<BlogDetail>> getBlogDetail(@c_2("blogid") String blogId);

    /**
     * 获取动态评论列表
     *
     * @param blogId 动态id
     * @param offset 偏移
     * @param limit  条数
     * @return
     */
    @o("https://api.service.example/nearby/blogs/comments.php")
    @e_2
    Single<ApiResponse<List<BlogCommentInfo>>> getBlogComments(@c_2("blogid") String blogId, @c_2("offset") int offset, @c_2("limit") int limit);

    /**
     * 解锁动态
     *
     * @param blogId 动态id
     * @return
     */
    @o("https://api.service.example/nearby/blogs/unlock.php")
    @e_2
    Single<ApiResponse<BlogDetail>> unlockBlog(@c_2("blogid") String blogId);

    /**
     * 处理连线申请
     *
     * @param roomId      房间id
     * @param connectType 连线类型
     * @param userId      对方用户id
     * @param deal        操作
     * @return
     */
    @o("https://api.service.example/nearby/club/deal_ask.php")
    @e_2
    Single<ApiResponse<EmptyResult>> dealAsk(@c_2("roomid") String roomId, @c_2("connect_type") String connectType, @c_2("userid") String userId, @c_2("deal") String deal);

    /**
     * 获取管理菜单
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/securitymenu.php")
    @e_2
    Single<ApiResponse<SecurityMenu>> getSecurityMenu(@c_2("roomid") String roomId, @c_2("userid") String userId, @c_2("scene") String scene);

    /**
     * 添加麦位
     *
     * @param streamsId channelid
     * @param isVideo   isVideo
     * @param sign      sign
     * @return
     */
    @o("https://api.service.example/nearby/live/add_voice.php")
    @e_2
    Single<ApiResponse<EmptyResult>> addLiveVoice(@c_2("live_category") String liveCategory, @c_2("location") int location, @c_2("channelid") String streamsId, @c_2("live_userid") String live_userid, @c_2("userid") String userId, @c_2("voice_id") String voice_id, @c_2("is_video_voice") int is_video_voice, @c_2("isaudio") int isAudio, @c_2("isvideo") int isVideo, @c_2("sign") String sign);


    /**
     * 添加麦位
     *
     * @param streamsId channelid
     * @param sign      sign
     * @return
     */
    @o("https://api.service.example/nearby/live/add_voice.php")
    @e_2
    Single<ApiResponse<EmptyResult>> addVoice(@c_2("live_category") String liveCategory, @c_2("channelid") String streamsId, @c_2("location") int location, @c_2("live_userid") String live_userid, @c_2("userid") String userId, @c_2("voice_id") String voice_id, @c_2("sign") String sign);

    //实名认证
    @o("https://api.service.example/nearby/live/realnameauth.php")
    @l
    Single<ApiResponse<EmptyResult>> submitRealNameAuth(@q("truename") RequestBody trueName, @q("idnumber") RequestBody identifyNo,
                                                    @q MultipartBody.Part image1, @q MultipartBody.Part image2);


    /**
     * 更新加入房间信息
     *
     * @param uid       uid
     * @param streamsId 直播流id
     * @return
     */
    @o("https://api.service.example/nearby/live/upjoinroom.php")
    @e_2
    Single<ApiResponse<EmptyResult>> updateJoinRoom(@c_2("uid") int uid, @c_2("streams_id") String streamsId);

    /**
     * 踢下麦
     *
     * @param voiceId    麦位id
     * @param channelId  channelid
     * @param stream_id  直播流id
     * @param kickout_id 被踢人
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/kickout_voice.php")
    @e_2
    Single<ApiResponse<EmptyResult>> kickOutVoice(@c_2("roomid") String roomId, @c_2("voice_id") String voiceId,
                                              @c_2("channelid") String channelId, @c_2("streams_id") String stream_id, @c_2("userid") String kickout_id);

    /**
     * 解除冻结操作
     *
     * @param roomId 房间id
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/unfreeze_action.php")
    @e_2
    Single<ApiResponse<EmptyResult>> unfreezeAction(@c_2("userid") String userId, @c_2("roomid") String roomId);

    /**
     * 冻结用户
     *
     * @param killId 被设置用户id
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/freeze_user.php")
    @e_2
    Single<ApiResponse<EmptyResult>> freezeUser(@c_2("userid") String killId, @c_2("scene") int freezeType, @c_2("roomid") String roomId, @c_2("s") String s);

    /**
     * 冻结操作
     *
     * @param killId 被设置用户id
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/freeze_action.php")
    @e_2
    Single<ApiResponse<EmptyResult>> freezeAction(@c_2("userid") String killId, @c_2("scene") int freezeType, @c_2("roomid") String roomId);

    /**
     * 踢出房间
     *
     * @param channelId 直播流id
     */
    @o("https://api.service.example/nearby/securitystaff/kickout.php")
    @e_2
    Single<ApiResponse<EmptyResult>> kickOutUser(@c_2("roomid") String roomId, @c_2("streams_id") String channelId, @c_2("userid") String killId);

    /**
     * 解封用户
     *
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/unfreeze_user.php")
    @e_2
    Single<ApiResponse<EmptyResult>> unfreezeUser(@c_2("userid") String userId);

    /**
     * 是否允许开麦和开摄像头
     *
     * @param voiceId   麦位id
     * @param stream_id 直播流id
     * @param isaudio   是否允许开麦
     * @param isvideo   是否允许开摄像头
     * @return
     */
    @o("https://api.service.example/nearby/live/toggle.php")
    @e_2
    Single<ApiResponse<EmptyResult>> toggleAvStatus(@c_2("voice_id") String voiceId, @c_2("stream_id") String stream_id, @c_2("isaudio") String isaudio, @c_2("isvideo") String isvideo, @c_2("s") String s);

    //我的粉丝列表
    @o("https://api.service.example/nearby/funs.php")
    @e_2
    Single<ApiResponse<List<FanInfo>>> getMyFriends(@c_2("keyword") String keyword, @c_2("offset") int offset, @c_2("limit") int limit, @c_2("lasttime") int lasttime);


    /**
     * 退出俱乐部
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/quit_club2.php")
    @e_2
    Single<ApiResponse<EmptyResult>> quitClub2(@c_2("roomid") String roomId);

    /**
     * 更新连接音视频状态
     *
     * @param roomId       连接房间
     * @param connect_id   连接id
     * @param audio_status mic状态
     * @param vedio_status 视频状态
     * @return
     */
    @o("https://api.service.example/nearby/club/av_on_off.php")
    @e_2
    Single<ApiResponse<EmptyResult>> av_on_off(@c_2("roomid") String roomId, @c_2("connect_id") String connect_id, @c_2("audio_status") String audio_status, @c_2("vedio_status") String vedio_status);

    /**
     * 获取俱乐部信息
     *
     * @param roomId     俱乐部房间id
     * @param updateTime 更新时间
     * @param s          s
     * @return
     */
    @o("https://api.service.example/nearby/club.php")
    @e_2
    Single<ApiResponse<ClubList>> getClubRequest(@c_2("roomid") String roomId, @c_2("timestamp") String updateTime, @c_2("s") String s);

    /**
     * 获取俱乐部排行
     *
     * @param roomId   俱乐部房间id
     * @param rankType 排行类型
     * @param limit    条数
     * @param offset   偏移
     * @return
     */
    @o("https://api.service.example/nearby/club/club_rank.php")
    @e_2
    Single<ApiResponse<LiveUserList>> club_rank(@c_2("roomid") String roomId, @c_2("rank_type") String rankType, @c_2("limit") int limit, @c_2("offset") int offset);

    /**
     * 获取连接列表
     *
     * @param roomId 俱乐部房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/connect_applys.php")
    @e_2
    Single<ApiResponse<List<ClubConnectApply>>> club_connect_applys(@c_2("roomid") String roomId);

    /**
     * 开启/关闭位置锁
     *
     * @param streamId 直播流id
     * @param location 麦位
     * @param is_lock  是否锁定
     * @return
     */
    @o("https://api.service.example/nearby/live/location_lock.php")
    @e_2
    Single<ApiResponse<EmptyResult>> location_lock(@c_2("stream_id") String streamId, @c_2("location") int location, @c_2("is_lock") int is_lock, @c_2("s") String s);

    /**
     * 获取排行
     *
     * @return
     */
    @o("https://api.service.example/nearby/live/roomrank.php")
    @e_2
    Single<ApiResponse<LiveUserList>> roomRank(@c_2("type") String type, @c_2("offset") int offset, @c_2("limit") int limit, @c_2("stream_id") String streamsId, @c_2("userid") String userId, @c_2("isroom") int isroom);

    /**
     * 创建俱乐部
     *
     * @param roomName 房间名称
     * @param image    头像图片
     * @return
     */
    @o("https://api.service.example/nearby/club/create_club.php")
    @l
    Single<ApiResponse<ClubCreateResult>> createClub(@q("room_name") RequestBody roomName, @q MultipartBody.Part image);

    /**
     * 创建俱乐部
     *
     * @param roomName 房间名称
     * @return
     */
    @o("https://api.service.example/nearby/club/create_club.php")
    @e_2
    Single<ApiResponse<ClubCreateResult>> createClub2(@c_2("room_name") String roomName);

    /**
     * 更新派对信息
     *
     * @param roomId 房间id
     * @param image  头像图片
     * @return
     */
    @o("https://api.service.example/nearby/club/update_club.php")
    @l
    Single<ApiResponse<EmptyResult>> updateClubImage(@q("roomid") RequestBody roomId, @q MultipartBody.Part image);

    /**
     * 开启/关闭俱乐部位置锁
     *
     * @param roomId   房间id
     * @param location 麦位
     * @param isLock   是否锁定
     * @return
     */
    @o("https://api.service.example/nearby/club/location_lock.php")
    @e_2
    Single<ApiResponse<EmptyResult>> club_location_lock(@c_2("roomid") String roomId, @c_2("location") int location, @c_2("is_lock") int isLock, @c_2("s") String s);

    /**
     * 更新派对信息
     *
     * @param roomId   房间id
     * @param roomName 房间名称
     * @param notice   公告内容
     * @return
     */
    @o("https://api.service.example/nearby/club/update_club.php")
    @e_2
    Single<ApiResponse<EmptyResult>> updateClub(@c_2("roomid") String roomId, @c_2("room_name") String roomName, @c_2("notice") String notice);

    /**
     * 踢出俱乐部
     *
     * @param roomId  房间id
     * @param userIds 用户ids
     * @return
     */
    @o("https://api.service.example/nearby/club/kick_club.php")
    @e_2
    Single<ApiResponse<EmptyResult>> kick_club(@c_2("roomid") String roomId, @c_2("userids") String userIds);

    /**
     * 关注
     *
     * @param id 关注用户id
     * @return
     */
    @o("https://api.service.example/nearby/addfollow.php")
    @e_2
    Single<ApiResponse<Map<String, Integer>>> addFollow(@c_2("userid") String id, @c_2("roomid") String roomId);


    /**
     * 邀请加入俱乐部
     *
     * @param roomId  房间id
     * @param userIds 用户ids
     * @return
     */
    @o("https://api.service.example/nearby/club/invite_club.php")
    @e_2
    Single<ApiResponse<EmptyResult>> invite_club(@c_2("roomid") String roomId, @c_2("userids") String userIds);

    /**
     * 更新公告
     *
     * @param roomId   房间id
     * @param title    标题
     * @param descript 描述
     * @param image    图片
     * @return
     */
    @o("https://api.service.example/nearby/club/update_notice.php")
    @l
    Single<ApiResponse<EmptyResult>> update_notice_image(@q("roomid") RequestBody roomId, @q("title") RequestBody title, @q("descript") RequestBody descript, @q MultipartBody.Part image);

    /**
     * 更新公告
     *
     * @param roomId   房间id
     * @param title    标题
     * @param descript 描述
     * @return
     */
    @o("https://api.service.example/nearby/club/update_notice.php")
    @l
    Single<ApiResponse<EmptyResult>> update_notice(@q("roomid") RequestBody roomId, @q("title") RequestBody title, @q("descript") RequestBody descript);


    /**
     * 获取公告
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/view_notice.php")
    @e_2
    Single<ApiResponse<ClubNotice>> getClubNotice(@c_2("roomid") String roomId);

    /**
     * 获取俱乐部记录
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/club_session_data.php")
    @e_2
    Single<ApiResponse<ClubSessionData>> getClubSessionData(@c_2("roomid") String roomId);

    /**
     * 选择俱乐部邀请
     *
     * @param inviteId 邀请id
     * @param status   状态
     * @return
     */
    @o("https://api.service.example/nearby/club/choose_club.php")
    @e_2
    Single<ApiResponse<ChooseClubResult>> club_invite(@c_2("inviteid") String inviteId, @c_2("status") String status);

    /**
     * 获取管理员列表
     *
     * @return
     */
    @f_2("https://api.service.example/nearby/securitystaff.php")
    Single<ApiResponse<LiveUserList>> getSecurityStaff();


    /**
     * 加入黑名单
     *
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/blocked.php")
    @e_2
    Single<ApiResponse<EmptyResult>> blocked(@c_2("userid") String userId);

    /**
     * 移出黑名单
     *
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/unblock.php")
    @e_2
    Single<ApiResponse<EmptyResult>> unBlocked(@c_2("userid") String userId);


    /**
     * 添加管理员
     *
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/add.php")
    @e_2
    Single<ApiResponse<EmptyResult>> securitystaffAdd(@c_2("userid") String userId);

    /**
     * 删除管理员
     *
     * @param userId 用户id
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/del.php")
    @e_2
    Single<ApiResponse<EmptyResult>> securitystaffDel(@c_2("userid") String userId);

    /**
     * 取消连线申请
     *
     * @param roomId      房间id
     * @param connectType 连线类型
     * @return
     */
    @o("https://api.service.example/nearby/club/cancel_ask")
    @e_2
    Single<ApiResponse<EmptyResult>> club_cancel_ask(@c_2("roomid") String roomId, @c_2("connect_type") String connectType);

    /**
     * 获取邀请列表
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/invite_list.php")
    @e_2
    Single<ApiResponse<InviteList>> invite_list(@c_2("roomid") String roomId);

    /**
     * 申请连线
     *
     * @param roomId       房间id
     * @param connect_type 连麦类型
     * @param location     麦位
     * @return
     */
    @o("https://api.service.example/nearby/club/connect_ask.php")
    @e_2
    Single<ApiResponse<EmptyResult>> connect_ask(@c_2("roomid") String roomId, @c_2("connect_type") String connect_type, @c_2("location") String location);

    //删除关注
    @o("https://api.service.example/nearby/delfollow.php")
    @e_2
    Single<ApiResponse<EmptyResult>> removeUser(@c_2("userid") String userId);

    /**
     * 获取俱乐部信息
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/get_club_info.php")
    @e_2
    Single<ApiResponse<ClubDetail>> getClubDetail(@c_2("roomid") String roomId);

    /**
     * 退出俱乐部
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/quit_club.php")
    @e_2
    Single<ApiResponse<EmptyResult>> quitClub(@c_2("roomid") String roomId);

    /**
     * 解散俱乐部
     *
     * @param roomId 房间id
     * @return
     */
    @o("https://api.service.example/nearby/club/disband_club.php")
    @e_2
    Single<ApiResponse<EmptyResult>> disband_club(@c_2("roomid") String roomId);

    /**
     * 提交举报
     *
     * @param userId   被举报用户id
     * @param type     类型
     * @param content  内容
     * @param pictures 图片(逗号分割)
     * @return
     */
    @o("https://api.service.example/nearby/report.php")
    @e_2
    Single<ApiResponse<FriendResult>> report(@c_2("userid") String userId, @c_2("type") String type, @c_2("content") String content, @c_2("pictures") String pictures);

    /**
     * 关闭直播
     *
     * @param streamsId 直播流ID
     * @param roomId    房间id
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/shut_down.php")
    @e_2
    Single<ApiResponse<EmptyResult>> shut_down(@c_2("streams_id") String streamsId, @c_2("roomid") String roomId, @c_2("s") String s);

    /**
     * 禁用
     *
     * @return
     */
    @o("https://api.service.example/nearby/securitystaff/disabled.php")
    @e_2
    Single<ApiResponse<EmptyResult>> disabled(@c_2("streams_id") String streamsId, @c_2("roomid") String roomId, @c_2("s") String s);

    /**
     * 发动态
     *
     * @param description 描述
     * @param pictures    照片
     * @param video_url   视频地址
     * @param locked      是否锁定
     * @return
     */
    @o("https://api.service.example/nearby/blogs/add.php")
    @e_2
    Single<ApiResponse<EmptyResult>> publish(@c_2("description") String description, @c_2("pictures") String pictures, @c_2("video_url") String video_url, @c_2("locked") int locked);

    /**
     * 获取最新动态
     *
     * @return
     */
    @f_2("https://api.service.example/nearby/blogs/new_blogs")
    Single<ApiResponse<BlogList>> new_blogs();

    /**
     * 动态发表评论
     *
     * @param blogid     动态id
     * @param replyto_id 回复id
     * @param content    内容
     * @return
     */
    @o("https://api.service.example/nearby/blogs/add_comments.php")
    @e_2
    Single<ApiResponse<EmptyResult>> blogs_add_comments(@c_2("blogid") String blogid, @c_2("replyto_id") String replyto_id,
                                                    @c_2("content") String content);

    /**
     * 动态点赞
     *
     * @param blogId 动态id
     * @return
     */
    @o("https://api.service.example/nearby/blogs/praise.php")
    @e_2
    Single<ApiResponse<EmptyResult>> praise(@c_2("blogid") String blogId);

    /**
     * 删除动态
     *
     * @param blogid 动态id
     * @return
     */
    @o("https://api.service.example/nearby/blogs/delete.php")
    @e_2
    Single<ApiResponse<EmptyResult>> blogs_delete(@c_2("blogid") String blogid);

    /**
     * 获取邀请信息
     *
     * @param invite_id 邀请id
     * @return
     */
    @o("https://api.service.example/nearby/club/view_invite.php")
    @e_2
    Single<ApiResponse<InviteDetail>> view_invite(@c_2("invite_id") String invite_id);

    /**
     * 获取视频房间
     *
     * @return
     */
    @o("https://api.service.example/nearby/live/video_room.php")
    @e_2
    Single<ApiResponse<MessageSendResult>> video_room(@c_2("live_category") String live_category, @c_2("live_userid") String live_userid, @c_2("userid") String userId);

    //保存麦位
    @o("https://api.service.example/nearby/live/save_voice.php")
    @e_2
    Single<ApiResponse<EmptyResult>> saveVoice(@c_2("live_category") String live_category, @c_2("channelid") String channelid
            , @c_2("live_userid") String live_userid, @c_2("userid") String userId, @c_2("streams_id") String streamsId,
                                           @c_2("uid") int uid, @c_2("is_video_voice") int isVideoVoice
            , @c_2("sign") String sign);

    //获取活跃用户
    @o("https://api.service.example/nearby/club/active_users.php")
    @e_2
    Single<ApiResponse<List<MsgUserInfo>>> getActiveUsers(@c_2("roomid") String room_id);

    //获取连线列表
    @o("https://api.service.example/nearby/live/connect.php")
    @e_2
    Single<ApiResponse<LiveUserList>> liveconnect(@c_2("limit") int limit, @c_2("offset") int offset);

    //禁言
    @o("https://api.service.example/nearby/live/ban_speak.php")
    @e_2
    Single<ApiResponse<EmptyResult>> ban_speak(@c_2("voice_id") String voice, @c_2("stream_id") String stream
            , @c_2("ban_speak") int banSpeak, @c_2("s") String s);

    //获取俱乐部列表
    @f_2("https://api.service.example/nearby/club/club_list.php")
    Single<ApiResponse<List<ClubListItem>>> get_club_list();

    //获取聊天房间
    @f_2("https://api.service.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<ChatRoomList>> chatroomsRooms();

    /**
     * 进入房间
     *
     * @param roomId    房间id
     * @param timestamp 时间戳
     * @param s         s
     * @return
     */
    @f_2("https://api.service.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> chatRoomInit(@t("roomid") String roomId,
                                              @t("timestamp") String timestamp,
                                              @t("s") String s);

    /**
     * 发送群聊消息
     *
     * @param roomId
     * @param contents
     * @param timestamp
     * @param danmu
     * @param forcepushlist
     * @param s
     * @return
     */
    @o("https://api.service.example/nearby/chatroom/send.php")
    @e_2
    Single<ApiResponse<MessageSendResult>> getLiveMessage2(@c_2("roomid") String roomId, @c_2("content") String contents
            , @c_2("timestamp") String timestamp, @c_2("danmu") int danmu, @c_2("forcepushlist") String forcepushlist, @c_2("s") String s);

    //俱乐部发送消息
    @o("https://api.service.example/nearby/club/club_send.php")
    @e_2
    Single<ApiResponse<ClubMessageResult>> clubGetClubMessage(@c_2("roomid") String roomId
            , @c_2("content") String content, @c_2("timestamp") String timestamp
            , @c_2("danmu") int danmu, @c_2("forcepushlist") String forcepushlist, @c_2("s") String s);

    //获取俱乐部成员列表
    @o("https://api.service.example/nearby/club/get_member_list.php")
    @e_2
    Single<ApiResponse<List<MsgUserInfo>>> clubGetMemberList(@c_2("roomid") String roomId);

    //开始直播
    @o("https://api.service.example/nearby/live/start.php")
    @e_2
    Single<ApiResponse<StartLiveResult>> liveStart(@c_2("roomname") String roomName, @c_2("party_roomid") String party_roomid, @c_2("category") String category);

    //查询用户的直播Init
    @o("https://api.service.example/nearby/live/initcheck.php")
    @e_2
    Single<ApiResponse<LiveInitResult>> liveInit(@c_2("category") String category, @c_2("party_roomid") String party_roomid);

    //查询用户的备注
    @o("https://api.service.example/user/friends/getremarkname.php")
    @e_2
    Single<ApiResponse<Map<String, String>>> getRemarkName(@c_2("userids") String ids);

    //已添加的好友
    @o("https://api.service.example/user/friends/myfriend.php")
    @e_2
    Single<ApiResponse<List<FriendUser>>> getMyfriend(@c_2("offset") int offset, @c_2("limit") int limit);

    //添加好友
    @o("https://api.service.example/user/friends/add.php")
    @e_2
    Single<ApiResponse<FriendResult>> addFriend(@c_2("userid") String userid);

    //删除好友
    @o("https://api.service.example/user/friends/del.php")
    @e_2
    Single<ApiResponse<FriendResult>> delMyfriend(@c_2("userid") String userid);

    //设置修改备注
    @o("https://api.service.example/user/friends/addremarkname.php")
    @e_2
    Single<ApiResponse<FriendResult>> addRemarkName(@c_2("userid") String userid, @c_2("remarkname") String remarkname);

    //滚筒消息
    @f_2("https://api.service.example/nearby/fullscreen/messagelist.php")
    Single<ApiResponse<MessageListInfo>> fullscreenMessageList();

    //看视频时的session data
    @o("https://api.service.example/nearby/live/sessiondata.php")
    @e_2
    Single<ApiResponse<LiveRoomResult>> getLivesessiondata(@c_2("roomid") String room_id, @c_2("streams_id") String streamsId, @c_2("category") String live_category);

    /**
     * Posts the same roomid, streams_id and category fields as getLivesessiondata and decodes into
     * the same LiveRoomResult; only the path differs. A change to that model, or to how the
     * category key is filled from live_category, therefore affects both calls.
     */
    @o("https://api.service.example/nearby/live/joinroom.php")
    @e_2
    Single<ApiResponse<LiveRoomResult>> joinliveroom(@c_2("roomid") String room_id, @c_2("streams_id") String streams_id, @c_2("category") String live_category);

    /**
     * Sends only roomid and streams_id, with no category, and decodes into EndBroadcastResult
     * rather than LiveRoomResult. The argument order matches joinliveroom: room first, then
     * stream.
     */
    @o("https://api.service.example/nearby/live/endbroadcast.php")
    @e_2
    Single<ApiResponse<EndBroadcastResult>> livesSecond2End(@c_2("roomid") String room_id, @c_2("streams_id") String streams_id);

    //发送直播群聊消息
    @o("https://api.service.example/nearby/chatroom/live_send.php")
    @e_2
    Single<ApiResponse<MessageSendResult>> chatLiveSend(@c_2("roomid") String roomid, @c_2("content") String content, @c_2("timestamp") String timestamp, @c_2("danmu") int danmu, @c_2("s") String s);

    //添加问候语
    @o("https://api.service.example/user/accost/sayhello_add.php")
    @e_2
    Single<ApiResponse<EmptyResult>> sayhelloAdd(@c_2("content") String content);

    //删除问候语
    @o("https://api.service.example/user/accost/sayhello_delete.php")
    @e_2
    Single<ApiResponse<EmptyResult>> sayhelloDelete(@c_2("id") String id);


    //获取问候语列表
    @o("https://api.service.example/user/accost/sayhello_list.php")
    @e_2
    Single<ApiResponse<SayHelloList>> sayhelloList(@c_2("userid") String userId);

    //获取视频通讯记录
    @o("https://api.service.example/video/cdr/history.php")
    @e_2
    Single<ApiResponse<List<CallRecord>>> getVideoCdr(@c_2("offset") int offset, @c_2("limit") int limit);

    //获取 关注列表
    @o("https://api.service.example/nearby/followlist.php")
    @e_2
    Single<ApiResponse<List<FollowUser>>> followlist(@c_2("offset") int offset, @c_2("limit") int limit);


    /**
     * Arguments bind by position to the keys tab, gender, verified, longitude, latitude, offset,
     * timestamp and limit, and callers
     * must follow this order. Longitude comes before latitude, and timestamp sits between offset
     * and limit, unlike the offset-then-limit order used elsewhere. Longitude and latitude are
     * floats, which keep about seven significant digits. Between 64 and 128 degrees, adjacent
     * float values are 2^-17 apart, about 0.0000076 degrees. So a coordinate such as 116.397128
     * cannot be sent exactly; it is rounded to the nearest float before it leaves the caller. The
     * timestamp here is an int, unlike the String timestamps of getLiveList, chatRoomInit and the
     * send methods.
     */
    @o("https://api.service.example/nearby/search.php")
    @e_2
    Single<ApiResponse<SearchResult>> search(@c_2("tab") String tab, @c_2("gender") int gender, @c_2("verified") int verified, @c_2("longitude") float longitude, @c_2("latitude") float latitude, @c_2("offset") int offset, @c_2("timestamp") int timestamp, @c_2("limit") int limit);

    /**
     * 在线用户
     */
    @o("https://api.service.example/nearby/live/onlineusers.php")
    @e_2
    Single<ApiResponse<OnlineUserList>> onlineUsers(@c_2("offset") int offset, @c_2("limit") int limit, @c_2("roomid") String roomId, @c_2("streams_id") String streamId);

    //搜索列表
    @o("https://api.service.example/nearby/search/index_top.php")
    @e_2
    Single<ApiResponse<List<TopSearchUser>>> searchIndexTop(@c_2("offset") int offset, @c_2("tab") String tab, @c_2("limit") int limit);

    //获取聊天请求
    @f_2("https://api.service.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(@t("userid") String userId);

    /**
     * 取消视频/语音邀请
     * live_user_id: 主播id
     * user_id:申请用户id
     * <p>
     * cancel: 取消
     */
    @o("https://api.service.example/nearby/live/cancel_video.php")
    @e_2
    Single<ApiResponse<EmptyResult>> cancelVideo(@c_2("live_userid") String liveUserId, @c_2("is_video_voice") int isVideoVoice,
                                             @c_2("userid") String userId, @c_2("cancel") int cancel);

    /**
     * 直播间语音房间
     *
     * @param live_category 直播类型
     * @param live_userid   主播id
     * @param userid        用户id
     * @param location      麦位
     * @return
     */
    @o("https://api.service.example/nearby/live/live_voice_room.php")
    @e_2
    Single<ApiResponse<EmptyResult>> getLive_voice_room(@c_2("live_category") String live_category
            , @c_2("live_userid") String live_userid, @c_2("userid") String userid, @c_2("location") int location, @c_2("is_video_voice") int isVideoVoice);

    //直播间推荐
    @o("https://api.service.example/nearby/liveroomrecommend.php")
    @e_2
    Single<ApiResponse<LiveRoomRecommend>> getLiveRoomRecommend(@c_2("roomid") String roomId, @c_2("streams_id") String streamsId);

    //管理员警告
    @o("https://api.service.example/nearby/securitystaff/warning.php")
    @e_2
    Single<ApiResponse<EmptyResult>> sendWarning(@c_2("streams_id") String streamsId, @c_2("roomid") String roomId,
                                             @c_2("userid") String userId, @c_2("message") String message, @c_2("s") String s);

    //获取动态最新评论
    @o("https://api.service.example/nearby/blogs/new_comments.php")
    @e_2
    Single<ApiResponse<List<BlogNewComment>>> getNewComments(@c_2("offset") int offset, @c_2("limit") int limit);

    //获取派对信息
    @o("https://api.service.example/nearby/club/get_party.php")
    @e_2
    Single<ApiResponse<PartyInfo>> getParty(@c_2("roomid") String roomId);

    //举报用户
    @o("https://api.service.example/nearby/report.php")
    @e_2
    Single<ApiResponse<EmptyResult>> reportUser(@c_2("userid") String userId, @c_2("type") int type);

    //获取直播列表
    @o("https://api.service.example/nearby/livelist.php")
    @e_2
    Single<ApiResponse<LiveList>> getLiveList(@c_2("tab") String tab, @c_2("offset") String offset,
                                          @c_2("limit") String limit, @c_2("timestamp") String timestamp);

    //俱乐部连线
    @o("https://api.service.example/nearby/club/club_connect.php")
    @e_2
    Single<ApiResponse<ClubConnectResult>> clubConnect(@c_2("roomid") String roomId, @c_2("connect_type") String connectType,
                                                   @c_2("location") String location);

    //俱乐部断开连线
    @o("https://api.service.example/nearby/club/club_disconnect.php")
    @e_2
    Single<ApiResponse<EmptyResult>> clubDisconnect(@c_2("roomid") String roomId, @c_2("connect_id") String connectId);

    //上传举报图片
    @o("https://api.service.example/nearby/report/upload.php")
    @l
    Single<ApiResponse<Map<String, String>>> uploadReportImage(@q MultipartBody.Part image);

    //上传动态图片
    @o("https://api.service.example/nearby/blogs/upload.php")
    @l
    Single<ApiResponse<Map<String, String>>> uploadBlogImage(@q MultipartBody.Part image);

    //全屏打招呼
    @f_2("https://api.service.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<SayHelloInfo>> getSayHello();

    //解除俱乐部成员绑定
    @o("https://api.service.example/nearby/club/club_member_unbind.php")
    @e_2
    Single<ApiResponse<EmptyResult>> clubMemberUnbind(@c_2("roomid") String roomId, @c_2("userid") String userId);

    //禁止俱乐部成员
    @o("https://api.service.example/nearby/club/club_member_ban.php")
    @e_2
    Single<ApiResponse<EmptyResult>> clubMemberBan(@c_2("roomid") String roomId, @c_2("userid") String userId);

}
