/*
 * Binds the brand header card of a RecyclerView list: logo, name, slogan, fan and recent-sales
 * counts, tag chips, an expandable description and a paged strip of hot-selling goods. The owner
 * builds it with the item view, an Activity and an event route, then calls bindData with a holder
 * and an openState code, 0 for expanded and 8 for collapsed, the int values of View.VISIBLE and
 * View.GONE. bindData goes on to bindBrandInfo and bindHotPush only when both the holder and its
 * detail info are non-null. Expanding or collapsing the description is read from the views
 * themselves and reported through OpenStateListener with the same two codes, so the caller can
 * pass the code back into bindData. Tapping a goods item in the banner builds an
 * IntentGoodsDetailBean carrying eventRoute and opens it from the Activity.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.brand.model.BrandDetailHolder;
import com.quamedex.shoppingguide.page.brand.bean.BrandDetailInfoJava;
import com.quamedex.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.collection.list.ListUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @desc 品牌详情信息模块
 */
public final class BrandDetailInfoVH extends RecyclerView.ViewHolder {

    @Bind( R.id.relative_brand_detail_item_base )
    RelativeLayout          relative_brand_detail_item_base;
    @Bind( R.id.img_brand_detail_logo )
    UImageView              img_brand_detail_logo;
    @Bind( R.id.tv_brand_detail_name )
    TextView                tv_brand_detail_name;
    @Bind( R.id.linear_brand_detail_main_words_base )
    LinearLayout            linear_brand_detail_main_words_base;
    @Bind( R.id.tv_brand_detail_main_words )
    TextView                tv_brand_detail_main_words;
    @Bind( R.id.tv_brand_detail_left_words )
    TextView                tv_brand_detail_left_words;
    @Bind( R.id.tv_brand_detail_right_words )
    TextView                tv_brand_detail_right_words;
    @Bind( R.id.linear_brand_detail_lab_words_base )
    LinearLayout            linear_brand_detail_lab_words_base;
    @Bind( R.id.flowlayout_item_norm_goods_tag )
    TagFlowLayout           flowlayout_item_norm_goods_tag;
    @Bind( R.id.tv_brand_detail_intro_words )
    TextView                tv_brand_detail_intro_words;
    @Bind( R.id.tv_brand_detail_intro_words_open1 )
    TextView                tv_brand_detail_intro_words_open1;
    @Bind( R.id.tv_brand_detail_intro_words_open )
    TextView                tv_brand_detail_intro_words_open;
    @Bind( R.id.linear_brand_detail_open_more1 )
    LinearLayout            linear_brand_detail_open_more1;
    @Bind( R.id.linear_brand_detail_open_more )
    LinearLayout            linear_brand_detail_open_more;
    @Bind( R.id.tv_brand_detail_open_more )
    TextView                tv_brand_detail_open_more;
    @Bind( R.id.img_brand_detail_open_more )
    ImageView               img_brand_detail_open_more;
    @Bind( R.id.linear_brand_sale_goods_rec_base )
    LinearLayout            linear_brand_sale_goods_rec_base;
    @Bind( R.id.banner_brand_sale_goods )
    ConvenientBanner        banner_brand_sale_goods;

    // 上下文环境
    private Activity                activity;
    /**
     * Application context taken from the Activity, used for image loading and inflating tag views;
     * the Activity itself is kept for opening the goods detail screen.
     */
    private Context                 context;

    // 打开事件路径
    private String                  eventRoute;

    /**
     * Last holder passed to bindData, stored even when null.
     */
    private BrandDetailHolder       brandInfoHolder;
    /**
     * Assigned only inside the holder null check, so a null holder leaves the detail info from the
     * previous bind in place.
     */
    private BrandDetailInfoJava     brandDetailInfo;

    // 介绍文案状态，0展开，8收起
    private int                     openState;
    /**
     * Reassigned from the detail info on every bindHotPush.
     */
    private List< BrandHotPushBean >        hotPushList;
    /**
     * hotPushList split by ListUtil.splitList with a size of 3; each inner list is the data for
     * one banner page.
     */
    private List< List< BrandHotPushBean > > hotPushGroups;

    /**
     * Fields are bound first, so every view field is set before any bindData call; activity must
     * be non-null because its application context is taken here.
     */
    public BrandDetailInfoVH( final View itemView , Activity activity , String eventRoute ) {
        super( itemView );
        ButterKnife.bind( this , itemView );

        this.context = activity.getApplicationContext();
        this.activity = activity;

        this.eventRoute = eventRoute;
    }

    /**
     * openState must be 0 or 8 for the description toggle to be set; any other value leaves the
     * toggle text, icon and visibilities as they were. A null holder or null detail info rebinds
     * nothing, so the views keep what a previous bind showed.
     */
    public void bindData( BrandDetailHolder brandInfoHolder , int openState ) {
        this.brandInfoHolder = brandInfoHolder;

        this.openState = openState;

        if ( null != brandInfoHolder ) {

            this.brandDetailInfo = this.brandInfoHolder.getBrandDetailInfo();

            if ( null != brandDetailInfo ) {

                // 品牌基本信息
                bindBrandInfo();
                // 热销推荐
                bindHotPush();
            }
        }
    }

    /**
     * 品牌基本信息
     */
    private void bindBrandInfo() {

        String brandLogo = brandDetailInfo.getBrandLogo();
        // Corner radius is set before the load so the logo appears with 4 dp rounded corners.
        img_brand_detail_logo.setAllRadius( DisplayUtil.dpToPx( 4.0 ) );
        // 品牌LOGO
        PicLoadUtil.loadUrlWithPlaceholder( context , brandLogo , img_brand_detail_logo );

        // 品牌名称
        String brandName = brandDetailInfo.getBrandName();
        tv_brand_detail_name.setText( brandName );

        // 品牌宣言
        String brandWenan = brandDetailInfo.getBrandWenan();
        // A null or empty slogan hides its whole row; the text is set either way.
        if ( TextUtils.isEmpty( brandWenan ) ) {
            linear_brand_detail_main_words_base.setVisibility( View.GONE );
        } else {
            linear_brand_detail_main_words_base.setVisibility( View.VISIBLE );
        }
        tv_brand_detail_main_words.setText( brandWenan );

        // fans num
        String fansNum = "" + PriceFormatter.format( brandDetailInfo.getFansNum() );
        // Each count is passed through PriceFormatter and prefixed with its label, fans on the
        // left view and recent sales on the right.
        String s_fans = "粉丝：" + PriceFormatter.format( fansNum );
        tv_brand_detail_left_words.setText( s_fans );

        // recent sales
        String recentSale = "" + PriceFormatter.format( brandDetailInfo.getRecentSale() );
        String s_sales = "近期销量：" + PriceFormatter.format( recentSale );
        tv_brand_detail_right_words.setText( s_sales );

        // 品牌标签列表
        final List< String > label = brandDetailInfo.getLabel();
        // Tags show only when the list has at least one entry; otherwise the tag row is hidden and
        // the flow layout keeps its previous adapter.
        if ( null != label && label.size() > 0 ) {
            linear_brand_detail_lab_words_base.setVisibility( View.VISIBLE );

            // A new TagAdapter is built on each bind; it calls createTagView once per label to
            // make the chip.
            flowlayout_item_norm_goods_tag.setAdapter( new TagAdapter< String >( label ) {
                @Override
                public View getView( FlowLayout parent , int position , String s ) {
                    // 自定义标签文字
                    return createTagView( parent , s );
                }
            } );
        } else {
            linear_brand_detail_lab_words_base.setVisibility( View.GONE );
        }

        // 品牌介绍文案
        String brandDes = brandDetailInfo.getBrandDes();
        // A null or empty description skips this block, so the three intro text views keep the
        // text they had before.
        if ( !TextUtils.isEmpty( brandDes ) ) {
            // 去除空格，回车，换行符，制表符
            brandDes = brandDes.trim();
            // 创建带格式的文案
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder( "缩进" + brandDes );
            // 首行缩进两格
            spannableStringBuilder.setSpan( new ForegroundColorSpan( 0 ) , 0 , 2 , Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
            // The two leading placeholder characters get ForegroundColorSpan(0), a fully
            // transparent colour, so they take up width as a first-line indent without showing;
            // the same spanned text goes into all three intro views.
            tv_brand_detail_intro_words.setText( spannableStringBuilder );
            tv_brand_detail_intro_words_open.setText( spannableStringBuilder );
            tv_brand_detail_intro_words_open1.setText( spannableStringBuilder );
        }
        // 测量布局获取文本view的行数
        ViewTreeObserver vto = tv_brand_detail_intro_words_open1.getViewTreeObserver();
        // The line count is only known after layout, so it is read in a global layout callback on
        // the open1 view.
        vto.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the check runs once per bind rather than on every
                // layout pass; each bind registers one fresh listener.
                tv_brand_detail_intro_words_open1.getViewTreeObserver().removeGlobalOnLayoutListener( this );
                int mLineCount = tv_brand_detail_intro_words_open1.getLineCount();
                LogUtil.log( "BrandDetailInfoVH-----TextView 行数>" + mLineCount );
                // 判断行数是否大于预定值
                if ( mLineCount > 2 ) {
                    // More than two lines, e.g. 3, shows the row holding the expand/collapse
                    // toggle and hides the other row; 2 lines or fewer does the opposite.
                    linear_brand_detail_open_more.setVisibility( View.VISIBLE );
                    linear_brand_detail_open_more1.setVisibility( View.GONE );
                } else {
                    linear_brand_detail_open_more.setVisibility( View.GONE );
                    linear_brand_detail_open_more1.setVisibility( View.VISIBLE );
                }
            }
        } );

        // 0 为展开，8 为收起
        if ( 0 == openState ) {
            // Expanded: full text visible, short text INVISIBLE, toggle shows the collapse label
            // and close icon; the 8 branch reverses all four.
            tv_brand_detail_intro_words.setVisibility( View.INVISIBLE );
            tv_brand_detail_intro_words_open.setVisibility( View.VISIBLE );
            tv_brand_detail_open_more.setText( "收起" );
            img_brand_detail_open_more.setBackgroundResource( R.drawable.icon_brand_detail_close );
        } else if ( 8 == openState ) {
            tv_brand_detail_intro_words.setVisibility( View.VISIBLE );
            tv_brand_detail_intro_words_open.setVisibility( View.GONE );
            tv_brand_detail_open_more.setText( "查看更多" );
            img_brand_detail_open_more.setBackgroundResource( R.drawable.icon_brand_detail_open );
        }

        // The click listener is replaced on each bind; it checks the current visibility of the
        // full text rather than the openState field, so it acts on what is on screen.
        linear_brand_detail_open_more.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                int visibility = tv_brand_detail_intro_words_open.getVisibility();
                switch ( visibility ) {
                    // VISIBLE means expanded, so a click collapses and reports View.GONE (8), the
                    // code bindData treats as collapsed; openStateListener is called without a
                    // null check, so it must be set before any click.
                    case View.VISIBLE:
                        // 设置预定义区域为可见

                        tv_brand_detail_intro_words.setVisibility( View.VISIBLE );
                        tv_brand_detail_intro_words_open.setVisibility( View.GONE );

                        // 变成收起
                        openStateListener.onOpenStateChanged( View.GONE );

                        tv_brand_detail_open_more.setText( "查看更多" );
                        img_brand_detail_open_more.setBackgroundResource( R.drawable.icon_brand_detail_open );
                        break;
                    // GONE means collapsed, so a click expands and reports View.VISIBLE (0); an
                    // INVISIBLE full text matches neither case and the click does nothing.
                    case View.GONE:
                        // 设置预定义区域不可见
                        tv_brand_detail_intro_words.setVisibility( View.INVISIBLE );
                        tv_brand_detail_intro_words_open.setVisibility( View.VISIBLE );

                        // 变成展开
                        openStateListener.onOpenStateChanged( View.VISIBLE );

                        tv_brand_detail_open_more.setText( "收起" );
                        img_brand_detail_open_more.setBackgroundResource( R.drawable.icon_brand_detail_close );
                        break;
                }
            }
        } );
    }

    /**
     * 自定义标签@TagFlowLayout
     */
    private View createTagView( ViewGroup parent , String str ) {
        // Inflated against the flow layout with attachToRoot false so it gets the parent's layout
        // params but is added by TagFlowLayout itself; the layout root must be a RelativeLayout or
        // the cast fails.
        RelativeLayout base = ( RelativeLayout ) LayoutInflater.from( context ).inflate( R.layout.layout_brand_detail_modules_result_list_top_info_tag_item , parent , false );
        TextView tv_brand_detail_lab_words = ( TextView ) base.findViewById( R.id.tv_brand_detail_lab_words );
        // Wraps each label in corner brackets, e.g. 新品 becomes 「新品」.
        tv_brand_detail_lab_words.setText( "「" + str + "」" );
        return base;
    }

    /**
     * 热销推荐
     */
    private void bindHotPush() {
        // A null or empty list skips the banner entirely, leaving its height and pages from any
        // earlier bind.
        this.hotPushList = brandDetailInfo.getHotPush();
        if ( null != hotPushList && hotPushList.size() > 0 ) {

            // 根据宽度调整高度
            adjustBannerHeight();

            // 三个一组切割集合
            hotPushGroups = ListUtil.splitList( this.hotPushList , 3 );
            // Pages are set only when the split yields at least one group.
            if ( null != hotPushGroups && hotPushGroups.size() > 0 ) {
                setupBanner();
            }
        }
    }

    /**
     * 根据宽度调整高度
     */
    private void adjustBannerHeight() {
        // With a density where dpToPx(10.0)=30, dpToPx(5.0)=15 and dpToPx(47.0)=141, a 1080 px
        // screen gives bannerWidth 1020, itemX (1020-60-30)/3 = 310, image height 311 and banner
        // height 311+141 = 452 px.
        int divWidth = DisplayUtil.dpToPx( 10.0 );
        int screenWidth = DisplayUtil.getScreenWidth();
        int bannerWidth = screenWidth - divWidth * 2;
        int paddingHorizontalWidth = DisplayUtil.dpToPx( 10.0 );
        int itemMarginHorizontalWidth = DisplayUtil.dpToPx( 5.0 );
        // Width of one of three item cells after the banner's side padding and two item margins;
        // integer division drops any remainder.
        int itemX = ( bannerWidth - paddingHorizontalWidth * 2 - itemMarginHorizontalWidth * 2 ) / 3;
        int imgItemWidth = itemX;
        // For an integer width, adding 0.5 and rounding always gives width + 1, so each image cell
        // is one pixel taller than it is wide.
        int imgItemHeight = ( int ) Math.round( imgItemWidth + 0.5 );
        int itemTextHeight = DisplayUtil.dpToPx( 47.0 );
        int itemHeight = imgItemHeight + itemTextHeight;
        // New params replace the banner's own, with full width and the computed fixed height.
        LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.MATCH_PARENT );
        linearParam.height = itemHeight;
        linearParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
        banner_brand_sale_goods.setLayoutParams( linearParam );
    }

    /**
     * Needs hotPushGroups non-null and non-empty, which bindHotPush checks before calling.
     */
    private void setupBanner() {

        // 禁止切换
        banner_brand_sale_goods.setClickable( false );

        // Auto-turning is stopped and looping is turned off for any group count, so the banner
        // does not advance on its own.
        banner_brand_sale_goods.stopTurning();
        // 禁止循环
        banner_brand_sale_goods.setCanLoop( false );

        // 禁止循环
        if ( hotPushGroups.size() > 1 ) {
            banner_brand_sale_goods.setCanLoop( false );
        } else {
            banner_brand_sale_goods.setCanLoop( false );
        }

        /**
         * 设置Page切换监听
         */
        banner_brand_sale_goods.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            // All three page-change callbacks are empty and react to nothing.
            @Override
            public void onPageScrolled( int i , float v , int i1 ) {

            }

            @Override
            public void onPageScrollStateChanged( int i ) {

            }

            @Override
            public void onPageSelected( int i ) {

            }
        } );

        // Each page is built by a BrandGoodsBannerHolder from one inner list of hotPushGroups;
        // every new holder gets its own click listener.
        banner_brand_sale_goods.setPages( new CBViewHolderCreator< BrandGoodsBannerHolder >() {

            @Override
            public BrandGoodsBannerHolder createHolder() {

                BrandGoodsBannerHolder brandGoodsBannerHolder = new BrandGoodsBannerHolder();
                brandGoodsBannerHolder.setOnItemClickListener( new BrandGoodsBannerHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick( View view , BrandHotPushBean brandHotPushBean ) {
                        IntentGoodsDetailBean goodsBean = new IntentGoodsDetailBean();
                        // The numeric id becomes a string by concatenation; image, short title and
                        // this holder's eventRoute fill the rest of the bean handed to the detail
                        // screen.
                        goodsBean.setId( brandHotPushBean.getId() + "" );
                        goodsBean.setImage( brandHotPushBean.getPic() );
                        goodsBean.setGoodsName( brandHotPushBean.getDtitle() );
                        goodsBean.setEventRoute( eventRoute );
                        // Opened from the Activity, not from the application context kept in
                        // context.
                        IntentDetailUtils.openDetail( activity , goodsBean );
                    }
                } );
                return brandGoodsBannerHolder;
            }
        } , hotPushGroups );


    }


    /**
     * Read only inside the description click handler, which passes it 0 or 8.
     */
    private OpenStateListener openStateListener;

    public void setOpenStateListener( OpenStateListener openStateListener ) {
        this.openStateListener = openStateListener;
    }

    /**
     * The int passed is View.VISIBLE (0) when the description expands and View.GONE (8) when it
     * collapses.
     */
    public interface OpenStateListener {

        /**
         * open state changed
         */
        void onOpenStateChanged( int openState );
    }
}
