/*
 * Renders one home-page module as a RecyclerView row. bindData parses the module's JSON and, when
 * that yields an object, sets the background, starts a rotating strip of live users, builds the
 * round tabs and pager, and fills the left and right cabinet images. A Timer drives the strip,
 * posting message 0 to handler every 2500 ms; the handler plays an enter animation whose end
 * inserts one user and removes the first. An attach listener stops the timer when the row leaves
 * the window and restarts it on return. Each click path sends a stat event, then opens a JumpBean
 * through GlobalIntentUtil.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.adapter.PagerDdqAdapter;
import com.quamedex.shoppingguide.page.index.home.adapter.RecDdqAniAdapter;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MCabinetDdqData;
import com.quamedex.shoppingguide.page.index.home.presenter.HomePickPresenterImpl;
import com.quamedex.shoppingguide.page.index.home.util.CouponLiveUser;
import com.quamedex.shoppingguide.page.index.home.util.LiveUserCache;
import com.quamedex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quamedex.shoppingguide.ui.widget.tablayout.TabItem;
import com.quamedex.shoppingguide.util.collection.list.ListUtil;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.NoViewPager;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class HomeModuleCabinetDdqVH extends RecyclerView.ViewHolder {

    @Bind(R.id.img_index_home_pick_modules_ddq_cabinet_bac)
    ImageView img_index_home_pick_modules_ddq_cabinet_bac;
    @Bind(R.id.linear_home_modules_ddq_title_base)
    LinearLayout linear_home_modules_ddq_title_base;
    @Bind(R.id.tv_home_modules_ddq_desc)
    TextView tv_home_modules_ddq_desc;
    @Bind(R.id.linear_ani_1_base)
    LinearLayout linear_ani_1_base;
    @Bind(R.id.rec_home_module_ddq_ani)
    RecyclerView rec_home_module_ddq_ani;
    @Bind(R.id.custom_tab_home_modules_ddq)
    CustomTabLayout custom_tab_home_modules_ddq;
    @Bind(R.id.vp_index_home_modules_ddq)
    NoViewPager vp_index_home_modules_ddq;
    @Bind(R.id.relative_index_home_pick_modules_column_cabinet2_base)
    RelativeLayout relativeColumnCabinet2Base;
    @Bind(R.id.img_index_home_pick_modules_column_cabinet2)
    SuperDraweeView imgColumnCabinet2;
    @Bind(R.id.v_click2)
    View click2;
    @Bind(R.id.relative_index_home_pick_modules_column_cabinet3_base)
    RelativeLayout relativeColumnCabinet3Base;
    @Bind(R.id.img_index_home_pick_modules_column_cabinet3)
    SuperDraweeView imgColumnCabinet3;
    @Bind(R.id.v_click3)
    View click3;
    /**
     * Runs from the debounced click on the cabinet base view and from ACTION_UP on the user strip.
     */
    @OnClick(R.id.linear_index_home_pick_modules_column_cabinet_base)
    public void goDDQNext() {
        jumpToDdqList();
    }

    private int loadType = 0;
    private Activity activity;
    private Context context;
    private HomePickPresenterImpl presenter;
    private HomePickData pickData;
    private String moduleDataJson;
    private String moduleTitle;
    private String backgroundImage;
    private String backgroundColor;
    private PagerDdqAdapter pagerAdapter;
    /**
     * Rebuilt on each initRoundPager; onPageSelected walks it to reset every tab background.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    /**
     * Index of the round selected when the pager is set up; it changes only when a round with
     * status 0 is found.
     */
    private int currentPage = 0;

    private MCabinetDdqData cabinetData;
    private int position;

    /**
     * Non-null while the rotation runs; startTimer and the detach listener cancel it before
     * dropping it.
     */
    private Timer timer;
    private AnimationSet slideInSet, fadeOutSet;

    /**
     * The three users the strip starts with, sampled from couponUsers.
     */
    private List<CouponLiveUser> visibleUsers = new ArrayList<>();
    /**
     * Adapter position the strip smooth-scrolls to; it grows by one on each tick.
     */
    private int scrollPosition = 0;
    /**
     * Index removed on each tick; it stays 0, so the oldest shown user is dropped.
     */
    private int aniPosition = 0;
    /**
     * Insert index, one past the three starting users. Each tick raises it for the insert and
     * lowers it after the removal, so it stays 3: [a,b,c] becomes [a,b,c,d], then [b,c,d].
     */
    private int nextIndex = 3;

    private RecDdqAniAdapter aniAdapter;
    private LinearLayoutManager layoutManager;
    private List<CouponLiveUser> couponUsers;

    /**
     * Views are bound first so the fields exist before any listener can use them. The application
     * context serves image loads and stats, while the activity is kept for opening jumps and for
     * the adapters.
     */
    public HomeModuleCabinetDdqVH(View itemView, Activity activity, HomePickPresenterImpl presenter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.presenter = presenter;
        // RecyclerView attaches and detaches row views as they scroll, so the rotation runs only
        // while this row is on screen.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Restarts only when an adapter exists, which is the case only after a bind found
                // more than three users.
                if (timer == null && aniAdapter != null) {
                    startTimer();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Drops ticks already queued, so no animation plays on a detached row.
                handler.removeMessages(0);
            }
        });
    }

    /**
     * position and pickData are stored before parsing, so they are set even if parsing fails.
     */
    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        try {
            loadType = this.pickData.getLoadType();
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();

            Gson gson = new Gson();
            // If fromJson throws, cabinetData stays this empty object and the module is still
            // drawn with empty data; if fromJson returns null, all the setup below is skipped.
            cabinetData = new MCabinetDdqData();
            cabinetData = gson.fromJson(moduleDataJson, new TypeToken<MCabinetDdqData>() {}.getType());
        } catch (Exception e) {
            //Json解析失败
        }
        // Background, strip, pager and cabinets all read cabinetData, so they run only when it is
        // set.
        if (cabinetData != null) {
            backgroundImage = this.pickData.getModuleBacImg();
            backgroundColor = this.pickData.getModuleBacColor();
            //背景
            initBackground();
            //动画列表
            initAniList();
            //场次轮播
            initRoundPager();
            //橱窗
            bindLeftCabinet();
            bindRightCabinet();
        }
        //模块统计
        StatEvents.trackShowModule(context, moduleTitle);
    }

    /**
     * 背景
     */
    private void initBackground() {
        //跳转
        linear_home_modules_ddq_title_base.setOnClickListener(new View.OnClickListener() {
            // The whole title row opens the list, with the same jump as the cabinet base view.
            @Override
            public void onClick(View v) {
                onTitleClick();
            }
        });
        //无背景图
        if (TextUtils.isEmpty(backgroundImage)) {
            // With no image, a colour is used if it parses to a non-zero value; an empty colour or
            // a parsed value of 0 hides the background view.
            if (TextUtils.isEmpty(backgroundColor)) {
                img_index_home_pick_modules_ddq_cabinet_bac.setVisibility(View.GONE);
            } else {
                int bacColor = ColorUtil.parseColor(backgroundColor);
                if (bacColor != 0) {
                    resizeBackground();
                    img_index_home_pick_modules_ddq_cabinet_bac.setVisibility(View.VISIBLE);
                    img_index_home_pick_modules_ddq_cabinet_bac.setBackgroundColor(bacColor);
                } else {
                    img_index_home_pick_modules_ddq_cabinet_bac.setVisibility(View.GONE);
                }
            }
        } else {
            // An image URL takes precedence, and the colour is not read in this branch.
            resizeBackground();
            img_index_home_pick_modules_ddq_cabinet_bac.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(context, backgroundImage, img_index_home_pick_modules_ddq_cabinet_bac);
        }
    }

    /**
     * 跳转
     */
    private void onTitleClick() {
        // Fixed jump of type 4 with value DdqList, the same target as jumpToDdqList.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title("咚咚抢");
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("DdqList");
        //统计跳转区域点击
        EventBean event = new EventBean();
        event.setName("click");
        event.setArea("咚咚抢栏目");
        event.setAddress("首页/首页顶部分类1");
        Properties properties = new Properties();
        event.setMold("normal");
        properties = EventProps.mergeJumpProps(properties, jumpBean);
        event.setProperties(properties);
        // The stat event is sent before the jump is opened, using the mold and the merged jump
        // properties set above.
        EventProps.sendStatEvent(context, event.getName(), event.getArea(), event.getAddress(), event.getMold(), event.getProperties());
        //统计跳转成功
        String statTag = EventProps.joinWithSeparator(false, event.getAddress(), event.getArea());
        GlobalIntentUtil.openJump(activity, jumpBean, statTag);
    }

    /**
     * 背景大小
     */
    private void resizeBackground() {
        //背景高度
        int backgroundHeight = DisplayUtil.dpToPx(265.0);
        if (cabinetData.getCabinetPicLeft() != null) {
        }
        //重新设置背景
        ViewGroup.LayoutParams backgroundLayoutParam = img_index_home_pick_modules_ddq_cabinet_bac.getLayoutParams();
        // Fixed height of 265 dp converted to pixels, at full width; the height does not depend on
        // the images.
        backgroundLayoutParam.height = backgroundHeight;
        backgroundLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        img_index_home_pick_modules_ddq_cabinet_bac.setLayoutParams(backgroundLayoutParam);
    }

    /**
     * initAnimations runs before startTimer, so the handler always finds both animation sets
     * built.
     */
    private void initAniList() {
        //动画
        initAnimations();
        //缓存
        LiveUserCache.loadUsers();
        //初始化列表
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Stacks items from the end of the horizontal row.
        layoutManager.setStackFromEnd(true);
        rec_home_module_ddq_ani.setLayoutManager(layoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(context, 10104, -2);
        rec_home_module_ddq_ani.removeItemDecoration(itemDecoration);
        // The decoration is added only while the list has no adapter, as on the first bind of this
        // holder.
        if (rec_home_module_ddq_ani.getAdapter() == null) {
            rec_home_module_ddq_ani.addItemDecoration(itemDecoration);
        }
        //获取缓存
        couponUsers = LiveUserCache.users;
        // Needs more than three cached users. With three or fewer, no adapter or timer is set, and
        // the attach listener will not start one either.
        if (couponUsers != null && couponUsers.size() > 3) {
            visibleUsers = ListUtil.randomSample(couponUsers, 3);

            aniAdapter = new RecDdqAniAdapter(activity, visibleUsers);
            rec_home_module_ddq_ani.setAdapter(aniAdapter);
            //开始切换
            startTimer();
        }
        //点击
        rec_home_module_ddq_ani.setOnTouchListener((v, event) -> {
            // Every ACTION_UP, including the end of a drag, opens the list. Returning false leaves
            // the event to the RecyclerView, so it can still scroll.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                goDDQNext();
            }
            return false;
        });
    }

    /**
     * 开始切换
     */
    private void startTimer() {
        // Cancels any running timer first, so only one timer ever posts ticks.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first tick comes at once, then one every 2500 ms. TimerTask runs on the timer's own
        // thread, so it only sends a message and the view work happens in handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 2500);
    }

    /**
     * Created with the holder, so it handles messages on the thread that built the holder; message
     * 0 is the only one sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Made visible again on each tick because the end of the fade-out hides it.
                linear_ani_1_base.setVisibility(View.VISIBLE);
                playEnterAnimation();
            }
        }
    };

    private void initAnimations() {
        // Moves the view from half its own height below its place up into place over 300 ms.
        TranslateAnimation slideInLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        slideInLeft.setDuration(300);

        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(800);

        // AnimationSet(false) lets each child keep its own interpolator; the set ends when the 800
        // ms fade-in ends.
        slideInSet = new AnimationSet(false);
        slideInSet.addAnimation(slideInLeft);
        slideInSet.addAnimation(fadeIn);

        // Moves the view down by a fifth of its height over 400 ms while it fades to 0.2 alpha
        // over 300 ms.
        TranslateAnimation slideOutRight = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.2f);
        slideOutRight.setDuration(400);

        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0.2f);
        fadeOut.setDuration(300);

        fadeOutSet = new AnimationSet(false);
        fadeOutSet.addAnimation(slideOutRight);
        fadeOutSet.addAnimation(fadeOut);
    }

    /**
     * Each tick runs an 800 ms enter, then about 400 ms of exit, after which the view stays hidden
     * until the next tick, about 2500 ms after the last.
     */
    private void playEnterAnimation() {
        linear_ani_1_base.startAnimation(slideInSet);
        slideInSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The exit starts where the enter ends, and the list advances at the same moment.
                linear_ani_1_base.startAnimation(fadeOutSet);
                if (aniAdapter != null && layoutManager != null) {
                    scrollPosition++;
                    // One new user is drawn at random from the full cache on each tick.
                    List<CouponLiveUser> remainingOptions = ListUtil.randomSample(couponUsers, 1);
                    aniAdapter.insertUser(nextIndex, remainingOptions.get(0));
                    nextIndex++;
                    // Scrolls toward the newly inserted item, then removes the oldest one.
                    rec_home_module_ddq_ani.smoothScrollToPosition(scrollPosition);
                    aniAdapter.removeUser(aniPosition);
                    nextIndex--;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fadeOutSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without hiding it, the view would snap back to full alpha once the unfilled
                // animation ends.
                linear_ani_1_base.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 轮播
     */
    private void initRoundPager() {
        if (cabinetData != null) {
            // INVISIBLE keeps the pager's space in the layout while there are no rounds.
            vp_index_home_modules_ddq.setVisibility(View.INVISIBLE);
            List<MCabinetDdqData.RoundBean> rounds = cabinetData.getRoundList();
            if (rounds != null && rounds.size() > 0) {
                vp_index_home_modules_ddq.setVisibility(View.VISIBLE);
                pagerAdapter = new PagerDdqAdapter(activity, moduleTitle, rounds);
                vp_index_home_modules_ddq.setAdapter(pagerAdapter);
                tabItems.clear();
                TabItem tabItem = new TabItem();
                // One tab per round. The last round with status 0 wins, so statuses 1, 0, 0, 2
                // give currentPage 2.
                for (int i = 0; i < rounds.size(); i++) {
                    tabItem = new TabItem();
                    tabItem.setRoundShow(rounds.get(i).getRoundShow());
                    tabItem.setRoundStatusStr(rounds.get(i).getRoundStatusStr());
                    tabItem.setRoundStatus(rounds.get(i).getRoundStatus());
                    tabItems.add(tabItem);
                    //默认选中状态为0的场次
                    if (rounds.get(i).getRoundStatus() == 0) {
                        currentPage = i;
                    }
                }
                //tab设置size
                custom_tab_home_modules_ddq.setTabTextSize(13.0F, 13.0F);
                //设置tab背景
                custom_tab_home_modules_ddq.setTabBackground(R.drawable.shape_custom_tab_bac_home_module_ddq_normal, R.drawable.shape_custom_tab_bac_home_module_ddq_selected);
                //绑定数据
                custom_tab_home_modules_ddq.setupWithViewPager(vp_index_home_modules_ddq, tabItems);
                //修改背景
                vp_index_home_modules_ddq.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // getTabView is called for each tabItems index, so the tab layout needs
                        // one tab view per item.
                        for (int i = 0; i < tabItems.size(); i++) {
                            custom_tab_home_modules_ddq.getTabView(i).findViewById(R.id.custom_tab_bac).setBackgroundResource(R.drawable.shape_custom_tab_bac_home_module_ddq_normal);
                        }
                        custom_tab_home_modules_ddq.getTabView(position).findViewById(R.id.custom_tab_bac).setBackgroundResource(R.drawable.shape_custom_tab_bac_home_module_ddq_selected);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                //设置默认item
                vp_index_home_modules_ddq.setCurrentItem(currentPage);
            }
        }
    }

    /**
     * 大抽屉--左边
     */
    private void bindLeftCabinet() {
        // The left image pairs with index 1 and the click2 overlay; the right one uses index 2 and
        // click3.
        MCabinetDdqData.CabinetPic cabinetPicLeft = cabinetData.getCabinetPicLeft();
        if (cabinetPicLeft != null) {
            String cabinetImgUrl = cabinetPicLeft.getCabImage();
            //圆角
            imgColumnCabinet2.setAllRadius(DisplayUtil.dpToPx(5.0));
            PicLoadUtil.loadUrlWithPlaceholder(context, cabinetImgUrl, imgColumnCabinet2);
            //点击
            bindCabinetClick(1, cabinetPicLeft.getJumpBean(), click2);
        }
    }

    /**
     * 大抽屉--右
     */
    private void bindRightCabinet() {
        MCabinetDdqData.CabinetPic cabinetPicRight = cabinetData.getCabinetPicRight();
        if (cabinetPicRight != null) {
            String cabinetImgUrl = cabinetPicRight.getCabImage();
            LogUtil.debug("HomeModuleCabinetColumnVH---setColumnRight2-cabinetImgUrl-->" + cabinetImgUrl);
            //圆角
            imgColumnCabinet3.setAllRadius(DisplayUtil.dpToPx(5.0));
            PicLoadUtil.loadUrlWithPlaceholder(context, cabinetImgUrl, imgColumnCabinet3);
            //点击
            bindCabinetClick(2, cabinetPicRight.getJumpBean(), click3);
        }
    }

    /**
     * 抽屉点击
     *
     * @param cabinetIndex 抽屉索引
     * @param jumpBean     抽屉点击跳转
     * @param clickView    抽屉监听view
     */
    private void bindCabinetClick(final int cabinetIndex, final JumpBean jumpBean, final View clickView) {
        // The listener sits on the overlay view, not the image, and captures the index and jump
        // from this bind.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCabinetClick(cabinetIndex, jumpBean);
            }
        });
    }

    /**
     * 抽屉点击统计跳转
     *
     * @param cabinetIndex 抽屉索引
     * @param jumpBean     抽屉点击跳转
     */
    private void onCabinetClick(int cabinetIndex, JumpBean jumpBean) {
        // A null jump makes the click do nothing.
        if (jumpBean != null) {
            // 跳转类型
            int jumpType = jumpBean.getJump_type();
            //统计跳转区域点击
            EventBean event = new EventBean();
            event.setName("click");
            // The cabinet index is appended to the area, giving for example 首页栏目橱窗2 for the right
            // cabinet.
            event.setArea("首页栏目橱窗" + cabinetIndex);
            event.setAddress("首页/首页顶部分类1");
            Properties properties = new Properties();
            // Type 1 is logged as goods, with its jump value under gid; other types merge the
            // jump's own properties.
            if (jumpType == 1) {
                //商品
                event.setMold("goods");
                properties.put("gid", jumpBean.getJump_value());
            } else {
                event.setMold("normal");
                properties = EventProps.mergeJumpProps(properties, jumpBean);
            }
            event.setProperties(properties);
            EventProps.sendStatEvent(context, event.getName(), event.getArea(), event.getAddress(), event.getMold(), event.getProperties());
            //统计跳转成功
            String statTag = EventProps.joinWithSeparator(false, event.getAddress(), event.getArea());
            GlobalIntentUtil.openJump(activity, jumpBean, statTag);
        }
    }

    /**
     * 咚咚抢
     */
    private void jumpToDdqList() {
        // Same jump and stat event as onTitleClick, built afresh on each call.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title("咚咚抢");
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("DdqList");
        //统计跳转区域点击
        EventBean event = new EventBean();
        event.setName("click");
        event.setArea("咚咚抢栏目");
        event.setAddress("首页/首页顶部分类1");
        Properties properties = new Properties();
        event.setMold("normal");
        properties = EventProps.mergeJumpProps(properties, jumpBean);
        event.setProperties(properties);
        EventProps.sendStatEvent(context, event.getName(), event.getArea(), event.getAddress(), event.getMold(), event.getProperties());
        //统计跳转成功
        String statTag = EventProps.joinWithSeparator(false, event.getAddress(), event.getArea());
        GlobalIntentUtil.openJump(activity, jumpBean, statTag);
    }

}
