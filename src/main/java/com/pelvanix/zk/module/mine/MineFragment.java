/*
 * Builds the signed-in user's own profile tab: a header with avatar, name, id and VIP badge, a
 * wallet line, five counters with red badges, an optional banner, a do-not-disturb switch and a
 * grid of shortcut actions. init reads the cached current user and startup config, and showProfile
 * then fills the header and builds the menu. The menu's content depends on whether gender is 2, on
 * the audit-mode flag and on the beauty config. Each time the tab is shown again, refreshUserState
 * reloads the banner, settings, wallet and counters from asynchronous streams, and those callbacks
 * drop their result once the fragment's view is gone. Taps on bound views go through onViewClicked
 * and taps on grid items through handleMenuAction; both open pages through Navigator and read the
 * shared userInfo, userConfig and shareHidden fields.
 */
package com.pelvanix.zk.module.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.baselibs.utils.ImageLoadUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastHelper;
import com.dalretec.apppublicmodule.base.helper.SharedHelper;
import com.dalretec.apppublicmodule.permission.PermissionHelper;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.WalletBiz;
import com.dalretec.modellib.cache.store.InitConfigStore;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.BannerItem;
import com.dalretec.modellib.data.model.BannerResult;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MineCounts;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.callback.BaseObserver;
import com.dalretec.modellib.net.callback.BaseSubscriber;
import com.dalretec.modellib.net.response.EmptyResult;
import com.dalretec.modellib.util.IconCache;
import com.dalretec.rabbitapp.dialog.CompleteinfoDialog;
import com.dalretec.record.widget.LoadingDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelvanix.zk.Navigator;
import com.pelvanix.zk.R;
import com.pelvanix.zk.base.BaseFragment;
import com.pelvanix.zk.link.LinkHandler;
import com.pelvanix.zk.module.MainActivity;
import com.pelvanix.zk.module.mine.adapter.MineAction;
import com.pelvanix.zk.module.mine.adapter.MineActionAdapter;
import com.pelvanix.zk.module.mine.beauty.BeautySetActivity;
import com.pelvanix.zk.utils.DatePickerUtil;
import com.pelvanix.zk.web.BrowserView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.blurry.Blurry;

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.mine_banner)
    Banner banner;


    private FrameLayout bannerLayout;
    private ArrayList<BrowserView> browserViews;
    /**
     * Current user as read by showProfile; stays null when nobody is signed in, and the click
     * handlers, menu builder and wallet text read it later.
     */
    private UserInfo userInfo;

    @BindView(R.id.btn_charge)
    TextView btnCharge;
    @BindView(R.id.btn_bug_vip)
    View btn_bug_vip;
    @BindView(R.id.btn_my_bill)
    View btn_my_bill;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.btn_share)
    View btn_share;
    @BindView(R.id.follow_num)
    TextView follow_num;
    @BindView(R.id.fans_num)
    TextView fans_num;
    @BindView(R.id.visitor_num)
    TextView visitor_num;
    @BindView(R.id.dynamic_num)
    TextView dynamic_num;
    @BindView(R.id.guard_me_num)
    TextView guard_me_num;
    @BindView(R.id.set_age_text)
    TextView set_age_text;
    @BindView(R.id.set_age_tip_lay)
    RelativeLayout set_age_tip_lay;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.my_gold)
    TextView my_gold;
    @BindView(R.id.dnd_mode)
    CheckBox dnd_mode;
    @BindView(R.id.dndmode)
    LinearLayout dndmode;
    @BindView(R.id.bar_base_info)
    LinearLayout barBaseInfo;
    @BindView(R.id.visitor_red)
    TextView visitor_red;
    @BindView(R.id.follow_red)
    TextView follow_red;
    @BindView(R.id.fans_red)
    TextView fans_red;
    @BindView(R.id.guard_me_red)
    TextView guard_me_red;
    @BindView(R.id.dynamic_red)
    TextView dynamic_red;
    @BindView(R.id.guard_me_red_num)
    TextView guard_me_red_num;
    @BindView(R.id.visitor_red_num)
    TextView visitor_red_num;
    @BindView(R.id.follow_red_num)
    TextView follow_red_num;
    @BindView(R.id.fans_red_num)
    TextView fans_red_num;
    @BindView(R.id.dynamic_red_num)
    TextView dynamic_red_num;
    @BindView(R.id.action_rv)
    RecyclerView action_rv;
    @BindView(R.id.cb_tv)
    TextView cb_tv;
    @BindView(R.id.top_bg)
    ImageView top_bg;
    @BindView(R.id.vip_num)
    TextView vip_num;
    /**
     * A new adapter is made on every showProfile call and then filled by loadMenu, so loadMenu
     * depends on showProfile having created it first.
     */
    private MineActionAdapter menuAdapter;
    private DatePicker datePicker;
    /**
     * Beauty config type from the startup config, or -1 when no config was cached; -1 keeps the
     * beauty entry out of both menu variants.
     */
    private int beautyState;
    /**
     * Starts as an empty settings object until loadCachedSettings replaces it; the do-not-disturb
     * toggle derives the next mode from the mode stored here, and a failed update restores the
     * checkbox from it.
     */
    private UserSettings userConfig = new UserSettings();

    private static SharedHelper sharedHelper;

    /**
     * No ready-made view is supplied here; getContentViewId names the layout resource instead.
     */
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * Created in initView and shown while a birthday update is in flight; both result paths of
     * that update dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Builds the date picker and age-tip link before showProfile, so that both exist by the time
     * the user can tap the tip.
     */
    @Override
    public void init() {
        InitConfig initConfig = InitConfigStore.getInstance().getInitConfig();
        // A missing startup config gives -1. A config whose beauty type is, say, 0 gives 0, which
        // still counts as enabled because only -1 hides the entry.
        beautyState = initConfig != null ? initConfig.getBeautyConfig().getType() : -1;

        initDatePicker();
        setupAgeTip();
        showProfile();
        // Without a LinkMovementMethod the ClickableSpan from setupAgeTip would only be coloured;
        // taps on it would never reach its onClick.
        set_age_text.setMovementMethod(LinkMovementMethod.getInstance());
        UserInfo userInfo = UserBiz.getCurrentUser();
        // The tip is shown only when the flag is exactly 1; a null user or any other flag value
        // hides it.
        if (userInfo != null && 1 == userInfo.getAgeTipFlag()) {
            set_age_tip_lay.setVisibility(View.VISIBLE);
        } else {
            set_age_tip_lay.setVisibility(View.GONE);
        }
    }


    /**
     * shareHidden becomes true only when the config, its switch config and audit mode 1 are all
     * present; a missing piece counts as not hidden, so share entries appear.
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getActivity());
        initConfig = InitConfigStore.getInstance().getInitConfig();
        shareHidden = initConfig != null && initConfig.getSwitchConfig() != null && initConfig.getSwitchConfig().getAuditMode() == 1;
    }


    /**
     * Fills the grid from userInfo, shareHidden and beautyState, so all three must already be set;
     * a null userInfo would make the gender read throw.
     */
    public void loadMenu() {
        List<MineAction> list = new ArrayList<>();
        // Gender 2 gets 7 fixed entries plus up to 3 optional ones; any other gender gets 5 fixed
        // entries plus the optional beauty one. With all options on, gender 2 shows 10 entries,
        // which fill 3 rows of the 4-column grid (4 + 4 + 2).
        if (userInfo.getGender() == 2) {
            list.add(new MineAction("ic_buy_vip_menu", R.mipmap.ic_buy_vip_menu, "开通会员"));

            list.add(new MineAction("btn_task_center", R.mipmap.ic_mine_task, getString(R.string.task_center)));
            list.add(new MineAction("btn_my_earnings", R.mipmap.ic_mine_menu_coin, "我的金币"));

            // In audit mode both the price-setting and the share entries are left out together.
            if (!shareHidden) {
                list.add(new MineAction("btn_price_setting", R.mipmap.ic_bill, "收费设置"));

                list.add(new MineAction("btn_share", R.mipmap.ic_share_menu, "邀请赚积分"));
            }
            list.add(new MineAction("btn_Chat_strategy", R.mipmap.ic_im_strategy, "聊天攻略"));
            list.add(new MineAction("videoVerifyLayout", R.mipmap.ic_video_verify, "视频真人认证"));
            // The same beauty check appears in both branches, each at its own position in the
            // list.
            if (beautyState != -1) {
                list.add(new MineAction("btn_beautyset", R.mipmap.ic_beauty_setting, "美颜设置"));
            }
            list.add(new MineAction("btn_customer_service", R.drawable.ic_mine_customer, "联系客服"));
            list.add(new MineAction("btn_settings", R.mipmap.ic_settings, "更多设置"));

            menuAdapter.setNewData(list);
        } else {
            list.add(new MineAction("btn_task_center", R.mipmap.ic_mine_task, getString(R.string.task_center)));
            list.add(new MineAction("btn_my_earnings", R.mipmap.ic_my_earnings, "我的收益"));
            if (beautyState != -1) {
                list.add(new MineAction("btn_beautyset", R.mipmap.ic_beauty_setting, "美颜设置"));
            }
            list.add(new MineAction("btn_Chat_strategy", R.mipmap.ic_im_strategy, "聊天攻略"));
            list.add(new MineAction("btn_customer_service", R.drawable.ic_mine_customer, "联系客服"));
            list.add(new MineAction("btn_settings", R.mipmap.ic_settings, "更多设置"));
            menuAdapter.setNewData(list);
        }

        // The listener is set again on each call; the tapped item's tag string is the only thing
        // handed to handleMenuAction, so tags here must match its case labels.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineAction action = (MineAction) adapter.getItem(position);
                handleMenuAction(action.getTag());
            }
        });
    }

    /**
     * Reads the current user into the userInfo field, fills the header by gender and VIP level,
     * starts the background blur, then builds the grid.
     */
    private void showProfile() {
        userInfo = UserBiz.getCurrentUser();
        // With no user the method stops here, before the adapter is created, so the grid stays
        // empty.
        if (userInfo == null) {
            return;
        }

        // Gender 2 swaps the VIP button for the bill button, shows the do-not-disturb row and
        // hides share; other genders get the opposite layout, with share also governed by
        // shareHidden.
        if (userInfo.getGender() == 2) {
            btn_bug_vip.setVisibility(View.GONE);
            btn_my_bill.setVisibility(View.VISIBLE);
            dndmode.setVisibility(View.VISIBLE);
            btn_share.setVisibility(View.GONE);
            tv_gold.setText("我的收益");
            btnCharge.setText("立即提现");
        } else {
            btn_bug_vip.setVisibility(View.VISIBLE);
            btn_my_bill.setVisibility(View.GONE);
            dndmode.setVisibility(View.GONE);
            if (!shareHidden) {
                btn_share.setVisibility(View.VISIBLE);
            } else {
                btn_share.setVisibility(View.GONE);
            }

            tv_gold.setText("我的金币");
            btnCharge.setText("立即购买");
        }

        // Zero or negative VIP levels show the prompt text; positive levels hide it, and
        // showVipBadge handles the badge itself.
        if (userInfo.getVip() <= 0) {
            vip_num.setText("点击开通");

            vip_num.setVisibility(View.VISIBLE);
        } else {
            vip_num.setVisibility(View.GONE);
        }
        // Avatar is drawn with a corner radius of 10.
        ImageLoadUtil.getInstance().loadRound(userInfo.getAvatar(), ivHead, 10);
        tvName.setText(userInfo.getNickname());
        // The username is inserted into the format_id string resource rather than shown as it
        // stands.
        tvId.setText(getString(R.string.format_id, userInfo.getUsername()));
        showVipBadge(userInfo.getVip());


        // The avatar bitmap is loaded off the main thread, then blurred into the header background
        new Thread(new Runnable() {
            @Override
            public void run() {
                // loadBitmap blocks, so it runs on a plain thread. The result is handed to the UI
                // thread because views may only be touched there. A null bitmap, or a tab that has
                // left its activity meanwhile, leaves top_bg as it was.
                final Bitmap avatar = ImageLoadUtil.loadBitmap(userInfo.getAvatar());
                // The activity is fetched once so that the null check and the later runOnUiThread
                // call refer to the same object.
                final FragmentActivity activity = getActivity();
                if (avatar != null && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Blurry works asynchronously here, downsampling and blurring the
                            // avatar and then tinting it before drawing the result into top_bg.
                            Blurry.with(activity).radius(8).sampling(8).color(Color.parseColor("#bbFF6D6D")).async().from(avatar).into(top_bg);
                        }
                    });
                }
            }
        }).start();

        userInfo.getExtraInfo();
        // Nested scrolling is off so the grid scrolls with the outer page instead of by itself;
        // focus is off so the grid does not grab focus and scroll the page to itself.
        action_rv.setNestedScrollingEnabled(false);
        action_rv.setFocusableInTouchMode(false);
        action_rv.setFocusable(false);
        menuAdapter = new MineActionAdapter();
        action_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        action_rv.setAdapter(menuAdapter);
        loadMenu();

    }

    /**
     * Returns the span used for the age tip; the colour is applied in updateDrawState, so the tip
     * keeps that colour on every redraw.
     */
    @NonNull
    private ClickableSpan createSetupSpan(@ColorInt
                                                 int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Users whose complete-info flag is 1 get the complete-info dialog instead of the
                // date picker; the check reads the current user anew on every tap.
                if (UserBiz.getCurrentUser().getCompleteInfo() == 1) {
                    new CompleteinfoDialog().show(getActivity().getSupportFragmentManager(), null);
                } else {
                    datePicker.show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call applies the usual link style, including the underline; the colour
                // set afterwards replaces the default link colour.
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    /**
     * Fetches all five counters in one call and hands the same result to each per-counter update
     * method.
     */
    private void loadCounters() {
        UserBiz.getMineCounts().subscribe(new BaseObserver<MineCounts>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(MineCounts data) {
                super.onSuccess(data);
                // The response can arrive after the fragment's view has been destroyed; touching
                // the bound views then would fail, so the result is dropped.
                if (getView() == null) return;
                updateGuardStats(data);
                updateFollowStats(data);
                updateFansStats(data);
                updateDynamicStats(data);
                updateVisitorStats(data);
            }

            // Failures are ignored, so the counters keep whatever they showed before.
            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Shows income for gender 2 and gold for other genders, each formatted through its own string
     * resource.
     */
    private void loadGoldText() {
        WalletBiz.getAccount().subscribe(new BaseSubscriber<Account>() {
            @Override
            public void onNext(Account account) {
                super.onNext(account);
                if (getView() == null) return;

                if (account != null) {
                    my_gold.setText(userInfo.getGender() == 2 ? getString(R.string.my_earnings_num, account.getIncome()) : getString(R.string.my_gold_num, account.getGold()));
                } else {
                    // A null account still gets a zero text, so the line never keeps a stale value
                    // from an earlier account.
                    my_gold.setText(userInfo.getGender() == 2 ? "0积分" : "0金币");
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Whether cached settings may be used comes from the READ_CACHE property, which defaults to
     * false when it is unset.
     */
    private void loadCachedSettings() {
        SettingBiz.getUserSettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false)).subscribe(new BaseSubscriber<UserSettings>() {
            @Override
            public void onNext(UserSettings config) {
                if (getView() == null) return;
                // The loaded settings become the reference for the next do-not-disturb toggle;
                // mode 1 means on, and any other value shows as off.
                userConfig = config;
                dnd_mode.setChecked(config.getDndMode() == 1);
                cb_tv.setText(config.getDndMode() == 1 ? "已开启" : "已关闭");
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Runs when the tab becomes visible again. It re-reads the audit flag, then starts four
     * independent loads whose callbacks may finish in any order.
     */
    private void refreshUserState() {
        initConfig = InitConfigStore.getInstance().getInitConfig();
        shareHidden = initConfig != null && initConfig.getSwitchConfig() != null && initConfig.getSwitchConfig().getAuditMode() == 1;
        // In audit mode the banner is hidden without any request; otherwise it is requested with
        // the cache allowed.
        if (shareHidden) {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
        } else {
            loadBanner(true);
        }
        // shareHidden is recomputed above, but the menu and share button are not rebuilt here, so
        // they keep the value they were built with.
        loadCachedSettings();
        loadGoldText();
        loadCounters();
    }

    /**
     * Each counter has a number, a numeric badge and a plain dot. showNum "0" selects the dot and
     * any other showNum, null included, selects the numeric badge; an empty or null redNum then
     * hides both. The other four update methods follow the same rules.
     */
    private void updateVisitorStats(MineCounts data) {
        visitor_num.setText(data.visitor.num);
        // For example, showNum "1" with redNum "5" shows the badge "5" and hides the dot, while
        // showNum "0" with redNum "3" shows only the dot.
        visitor_red_num.setVisibility(TextUtils.equals(data.visitor.showNum, "0") ? View.GONE : View.VISIBLE);
        visitor_red.setVisibility(!TextUtils.equals(data.visitor.showNum, "0") ? View.GONE : View.VISIBLE);
        // If redNum is empty, both markers are hidden whatever showNum said; for example, showNum
        // "0" with redNum "" shows neither.
        if (!TextUtils.isEmpty(data.visitor.redNum)) {
            visitor_red_num.setText(data.visitor.redNum);
        } else {
            visitor_red_num.setVisibility(View.GONE);
            visitor_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as updateVisitorStats, applied to the dynamic counter.
     */
    private void updateDynamicStats(MineCounts data) {
        dynamic_num.setText(data.dynamic.num);
        dynamic_red_num.setVisibility(TextUtils.equals(data.dynamic.showNum, "0") ? View.GONE : View.VISIBLE);
        dynamic_red.setVisibility(!TextUtils.equals(data.dynamic.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.dynamic.redNum)) {
            dynamic_red_num.setText(data.dynamic.redNum);
        } else {
            dynamic_red_num.setVisibility(View.GONE);
            dynamic_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as updateVisitorStats, applied to the fans counter.
     */
    private void updateFansStats(MineCounts data) {
        fans_num.setText(data.fans.num);
        fans_red_num.setVisibility(TextUtils.equals(data.fans.showNum, "0") ? View.GONE : View.VISIBLE);
        fans_red.setVisibility(!TextUtils.equals(data.fans.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.fans.redNum)) {
            fans_red_num.setText(data.fans.redNum);
        } else {
            fans_red_num.setVisibility(View.GONE);
            fans_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as updateVisitorStats, applied to the follow counter.
     */
    private void updateFollowStats(MineCounts data) {
        follow_num.setText(data.follow.num);
        follow_red_num.setVisibility(TextUtils.equals(data.follow.showNum, "0") ? View.GONE : View.VISIBLE);
        follow_red.setVisibility(!TextUtils.equals(data.follow.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.follow.redNum)) {
            follow_red_num.setText(data.follow.redNum);
        } else {
            follow_red_num.setVisibility(View.GONE);
            follow_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as updateVisitorStats, applied to the guard counter.
     */
    private void updateGuardStats(MineCounts data) {
        guard_me_num.setText(data.guard.num);
        guard_me_red_num.setVisibility(TextUtils.equals(data.guard.showNum, "0") ? View.GONE : View.VISIBLE);
        guard_me_red.setVisibility(!TextUtils.equals(data.guard.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.guard.redNum)) {
            guard_me_red_num.setText(data.guard.redNum);
        } else {
            guard_me_red_num.setVisibility(View.GONE);
            guard_me_red.setVisibility(View.GONE);
        }
    }

    /**
     * readCache is passed through to the banner request; refreshUserState always passes true.
     */
    private void loadBanner(final boolean readCache) {
        // Stream errors are replaced by BannerResult.EMPTY, so the result reaches onNext and the
        // banner-list check decides visibility instead of onError.
        UserBiz.getBanners(102, readCache).onErrorResumeNext(Flowable.just(BannerResult.EMPTY))
                .subscribe(new BaseSubscriber<BannerResult>() {
                    @Override
                    public void onNext(final BannerResult result) {
                        super.onNext(result);
                        if (getView() == null) return;

                        // A null or empty banner list hides the whole banner view.
                        if (result.getBanners() != null && result.getBanners().size() > 0) {
                            banner.setVisibility(View.VISIBLE);

                            // The images given to the banner are BannerItem objects, which is why
                            // displayImage casts its path argument back to BannerItem and loads
                            // its image URL with a corner radius of 5.
                            banner.setBannerStyle(6)
                                    .setIndicatorGravity(1)
                                    .setImages(result.getBanners())
                                    .setImageLoader(new ImageLoader() {
                                        @Override
                                        public void displayImage(Context context, Object path, ImageView imageView) {
                                            BannerItem banner = (BannerItem) path;
                                            ImageLoadUtil.getInstance().loadRound(banner.getImage(), imageView, 5);
                                        }
                                    }).start().setOnBannerClickListener(new OnBannerClickListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Positions are treated as starting at 1: a reported 1 becomes
                                    // index 0. Anything outside 0 to size minus 1 after the shift,
                                    // and any null item, is ignored.
                                    position -= 1;
                                    if (position >= result.getBanners().size() || position < 0)
                                        return;
                                    BannerItem banner = result.getBanners().get(position);
                                    if (banner == null) {
                                        return;
                                    }
                                    String linkUrl = banner.getLink();
                                    LinkHandler.handle(getActivity(), linkUrl);
                                }
                            });
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
    }

    /**
     * Last startup config read by initView or refreshUserState; shareHidden is derived from it
     * each time it is read.
     */
    private InitConfig initConfig;
    /**
     * True only in audit mode; it hides share entries in the header and the menu, and
     * refreshUserState uses it to skip the banner request.
     */
    private boolean shareHidden;

    /**
     * Seeds the picker with the user's stored birthday, or with a fixed fallback date when there
     * is no user, and routes the picked date to updateBirthday.
     */
    private void initDatePicker() {
        UserInfo userInfo = UserBiz.getCurrentUser();
        if (userInfo != null) {
            datePicker = DatePickerUtil.create(getActivity(), userInfo.getBirthday());
        } else {
            datePicker = DatePickerUtil.create(getActivity(), "1998-02-08");
        }
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The three parts are joined with hyphens as the picker delivers them; for
                // example, "2000", "05", "09" becomes "2000-05-09".
                String birthday = String.format("%s-%s-%s", year, month, day);
                updateBirthday(birthday);


                Log.d("wwwdd", "onDatePicked: " + birthday);
            }
        });
    }

    /**
     * Shows the loading dialog, sends the new birthday, and on success clears the user's birthday
     * flag in the saved copy and refreshes the host activity.
     */
    private void updateBirthday(String date) {

        loadingDialog.show();
        UserBiz.updateBirthday(date)
                .subscribe(new BaseObserver<UserUpdateResp>() {
                    @Override
                    public void onFailure(String message) {
                        ToastHelper.show(R.string.update_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(UserUpdateResp userUpdateResp) {
                        ToastHelper.show(R.string.update_success);
                        UserInfo userInfo = UserBiz.getCurrentUser();
                        // The cached user is fetched again, changed and saved, so later reads see
                        // flag 0; the age-tip layout itself is not hidden here.
                        userInfo.setBirthdayFlag(0);
                        UserBiz.saveUser(userInfo);
                        FragmentActivity activity = getActivity();
                        // Only a MainActivity host is told to refresh; any other host skips that
                        // step and the dialog is still dismissed.
                        if (activity instanceof MainActivity)

                            ((MainActivity) activity).refreshUserInfo();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * The whole tip text is a single span from its first to its last character, coloured with the
     * pink resource; tapping anywhere on it runs createSetupSpan's onClick.
     */
    public void setupAgeTip() {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString sset = new SpannableString("立即设置");
        sset.setSpan(createSetupSpan(getActivity().getResources().getColor(R.color.pink)), 0, sset.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(sset);
        set_age_text.setText(ssb);


    }

    /**
     * Only hides the tip layout; it does not touch the user's stored flags.
     */
    public void hideAgeTip() {
        set_age_tip_lay.setVisibility(View.GONE);
    }

    /**
     * Level 0 hides the badge. Any other level, negative ones included, looks up an icon keyed by
     * the level in IconCache and loads it as a drawable at size 14.
     */
    private void showVipBadge(int vipLevel) {


        if (vipLevel == 0) {
            tvVip.setVisibility(View.GONE);
        } else {
            // For example, level 3 looks up the key "vip_3_big".
            IconInfo vipInfo = IconCache.getInstance().getIcon(String.format("vip_%s_big", vipLevel));
            // When no icon is cached for the key, the method returns without changing the badge's
            // visibility, so an earlier state stays.
            if (vipInfo == null) return;
            tvVip.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadDrawable(vipInfo.getUrl(), tvVip, 14);
        }
    }

    /**
     * ButterKnife routes taps on every listed id here; several branches repeat the matching cases
     * in handleMenuAction.
     */
    @OnClick({R.id.bar_base_info, R.id.charge_rll, R.id.btn_bug_vip, R.id.btn_share, R.id.tv_edit_profile,
            R.id.btn_guard_me, R.id.dnd_mode, R.id.btn_follow, R.id.btn_fans, R.id.btn_dynamic, R.id.btn_visitor,
            R.id.btn_my_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_edit_profile:
            case R.id.bar_base_info:
                // The edit button and the header bar both open the profile; before showProfile has
                // found a user the tap does nothing.
                if (userInfo == null) {
                    return;
                }
                Navigator.openUserProfile(getActivity(), userInfo.getUserId());
                break;
            case R.id.btn_bug_vip:
                // The device manufacturer is appended as the brand query parameter of the page
                // address.
                String url = String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER);
                Navigator.openWeb(getActivity(), url, null, true);
                break;
            case R.id.btn_dynamic:
                Navigator.openDynamic(Objects.requireNonNull(getContext()));
                break;
            case R.id.btn_fans:
                Navigator.openWeb(getActivity(), "https://app.example/user/funslist.php ", getString(R.string.fans), false);
                break;
            case R.id.btn_follow:
                Navigator.openWeb(getActivity(), "https://app.example/user/followlist.php ", getString(R.string.follow), false);
                break;
            case R.id.btn_guard_me:
                Navigator.openWeb(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.guard), true);
                break;
            case R.id.charge_rll:
                // Gender 2 opens the earnings web page; other genders open the native recharge
                // screen.
                if (userInfo.getGender() == 2) {
                    Navigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                } else {
                    Navigator.openRecharge(getActivity());
                }
                break;
            case R.id.btn_visitor:
                Navigator.openWeb(getActivity(), "https://app.example/user/followlist/viewlist.php", getString(R.string.visitor), false);
                break;
            case R.id.btn_my_bill:
                if (userInfo.getGender() == 2) {
                    Navigator.openWeb(getActivity(), "https://app.example/pay/history.php?type=jifen ", "收益明细", false);
                } else {
                    Navigator.openWeb(getActivity(), "https://app.example/pay/history.php?type=gold ", "我的账单", false);
                }

                break;
            case R.id.btn_share:
                Navigator.openWeb(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
                break;
            case R.id.dnd_mode:
                // Modes flip between 1 and 2: a stored 1 asks for 2, and any other value, 0
                // included, asks for 1.
                int mode = userConfig.getDndMode() != 1 ? 1 : 2;
                setDndMode(mode);
                break;
            default:
                break;
        }
    }

    /**
     * The checkbox is only brought into line after the server answers: failure restores it from
     * userConfig, and success stores the new mode in userConfig and shows it.
     */
    public void setDndMode(Integer mode) {
        SettingBiz.updateSettings(mode, mode, null)
                .subscribe(new BaseObserver<EmptyResult>() {
                    @Override
                    public void onFailure(String message) {
                        ToastHelper.show(R.string.set_failed);
                        // The toast still shows after the view is gone; only the view updates are
                        // skipped.
                        if (getView() == null) return;
                        // The tap has already flipped the checkbox: put back the kept mode.
                        dnd_mode.setChecked(userConfig.getDndMode() == 1);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(EmptyResult result) {
                        if (getView() == null) return;
                        // mode is an Integer, so a null mode leaves userConfig and the checkbox
                        // unchanged while still closing the dialog.
                        if (mode != null) {
                            userConfig.setDndMode(mode);
                            dnd_mode.setChecked(mode == 1);
                            cb_tv.setText(mode == 1 ? "已开启" : "已关闭");
                        }
                        loadingDialog.dismiss();
                    }

                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        refreshUserState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dispatches a grid entry by its tag string; unknown tags fall through to the default and do
     * nothing. The tag must not be null, as a switch on a null String throws a
     * NullPointerException.
     */
    public void handleMenuAction(String tag) {
        switch (tag) {
            case "videoVerifyLayout":
                // Verify state 0 opens the verification flow, 1 and 2 show their own toasts, and
                // other values or a null user do nothing.
                if (userInfo != null && userInfo.getVideoVerify() == 0) { //未认证
                    Navigator.openVideoVerify(Objects.requireNonNull(getActivity()));
                } else if (userInfo != null) {
                    switch (userInfo.getVideoVerify()) {
                        case 1:
                            ToastUtil.toastShortMessage(getString(R.string.verify_ok));
                            break;
                        case 2:
                            ToastUtil.toastShortMessage(getString(R.string.verify_now));
                            break;
                    }
                }

                break;
            case "btn_settings":
                Navigator.openSettings(Objects.requireNonNull(getActivity()));
                break;
            case "btn_beautyset":
                // The beauty settings screen is opened only from the success callback, so it stays
                // closed until the permission request succeeds.
                PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.Callback() {
                    @Override
                    public void onRequestSuccess() {
                        Navigator.launch(getActivity(), BeautySetActivity.class);
                    }
                });

                break;
            case "btn_guard_me":
                Navigator.openWeb(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.guard), true);
                break;
            case "btn_share":
                Navigator.openWeb(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
                break;
            case "charge_rll":
                if (userInfo.getGender() == 2) {
                    Navigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                } else {
                    Navigator.openRecharge(getActivity());
                }
                break;
            case "btn_my_bill":
                if (userInfo.getGender() == 2) {
                    Navigator.openWeb(getActivity(), "https://app.example/pay/history.php?type=jifen ", "收益明细", false);
                } else {
                    Navigator.openWeb(getActivity(), "https://app.example/pay/history.php?type=gold ", "我的账单", false);
                }

                break;
            case "btn_customer_service":
                Navigator.openChat("30000", null);
                break;
            case "dnd_mode":
                // Same toggle as in onViewClicked: a stored 1 asks for 2, anything else asks for
                // 1.
                int mode = userConfig.getDndMode() != 1 ? 1 : 2;
                setDndMode(mode);
                break;
            case "btn_Chat_strategy":
                Navigator.openWeb(getActivity(), "https://app.example/help/new_guide.php ", getString(R.string.chat_strategy), false);
                break;
            case "btn_task_center":
                Navigator.openWeb(getActivity(), "https://app.example/user/task_center.php", getString(R.string.task_center), true);
                break;
            case "btn_private_settings":
                Navigator.openWeb(getActivity(), "https://app.example/setting/setprivacy.php", getString(R.string.private_settings), true);
                break;
            case "btn_price_setting":
                Navigator.openPriceSetting(getActivity());
                break;
            case "btn_my_earnings":
                if (userInfo.getGender() == 2) {
                    Navigator.openRecharge(getActivity());
                } else {

                    Navigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                }
                break;
            case "ic_buy_vip_menu":
                String url = String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER);
                Navigator.openWeb(getActivity(), url, null, true);
                break;
            default:
                break;
        }
    }

}
