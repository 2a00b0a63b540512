/*
 * Runs a feedback screen: init reads the launching intent and builds a tappable grid of feedback
 * categories. When the screen is opened for a goods item (intentFrom 1) and the intent carries
 * that goods, it also builds a flow of goods-error tags. Each category object marks its selection
 * state with src_value (1 selected, 0 not), and the selectedCategory and selectedErrorCategory
 * fields mirror it; the click listeners update both, and submit reads the fields. submit validates
 * the form and posts a signed request on the io scheduler, handling the reply on the main thread
 * while it toggles a loading dialog and the submit button. init must run before submit, because
 * selectedCategory is first set during init.
 */
package com.quamedex.shoppingguide.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.adapter.FbCategoryAdapter;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.model.Message;
import com.quamedex.shoppingguide.model.db.Fb_Category;
import com.quamedex.shoppingguide.model.db.Fb_Goods_Error_Category;
import com.quamedex.shoppingguide.model.response.ResponseMessage;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.feedback.contract.FeedbackPresenter;
import com.quamedex.shoppingguide.ui.activity.contract.SearchPageView;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.PatternUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: <FeedbackPresenter实现类><br>
 */
public class FeedbackPresenterImpl implements FeedbackPresenter {

    /**
     * Application context, used to inflate the error tag views and to read colors from resources.
     */
    private Context context;
    private Activity activity;
    private SearchPageView view;
    private Intent intent;
    /**
     * Taken from the "intentFrom" extra, defaulting to 0; only the value 1 adds the goods feedback
     * category and the goods-error section.
     */
    private int intentFrom;
    private IntentGoodsDetailBean goodsBean;
    /**
     * Its src_type becomes the request's type field in submit, and type 2 also sends the goods id
     * and error type.
     */
    private Fb_Category selectedCategory;
    /**
     * Stays null when the intent carries no goods bean, in which case submit sends err_type 0.
     */
    private Fb_Goods_Error_Category selectedErrorCategory;
    /**
     * Filled only when the goods bean extra is present; sent as gid only for category type 2.
     */
    private String goodsId;
    private LoadingDialog loadingDialog;
    private LoadingDialog.Builder loadingBuilder;
    private FbCategoryAdapter adapter;

    /**
     * Reads the activity, its application context and the intent from the view once, so the view
     * must already be bound to its activity.
     */
    public FeedbackPresenterImpl (SearchPageView view) {
        this.view = view;
        activity = this.view.getActivity ();
        context = activity.getApplicationContext ();
        intent = this.view.getIntent10 ();
    }

    @Override
    public void init () {
        intentFrom = 0;
        goodsBean = new
                IntentGoodsDetailBean ();

        // For intentFrom 1 the result layout is shown because the preselected first category is
        // then the type 2 goods category.
        intentFrom = intent.getIntExtra ("intentFrom", 0);
        setupCategories (intentFrom);
        if (intentFrom == 1) {
            view.getResultLayout ().setVisibility (View.VISIBLE);
            setupGoodsErrorCategories ();
        } else {
            view.getResultLayout ().setVisibility (View.GONE);
        }
    }

    /**
     * Builds the category list in a fixed order. The type 2 goods category is prepended only for
     * intentFrom 1, so there are five items in that case and four otherwise, and the first item,
     * which gets preselected, differs between the two.
     */
    private void setupCategories (int intentFrom) {
        final List<Fb_Category> categories = new ArrayList<> ();

        Fb_Category fb_category = new Fb_Category ();
        if (intentFrom == 1) {
            fb_category.setSrc_name ("商品反馈");
            fb_category.setSrc_type (2);
            fb_category.setSrc_value (0);
            categories.add (fb_category);
            view.getResultLayout ().setVisibility (View.VISIBLE);
        }

        fb_category = new Fb_Category ();
        fb_category.setSrc_name ("9.9包邮");
        fb_category.setSrc_type (6);
        fb_category.setSrc_value (0);
        categories.add (fb_category);

        fb_category = new Fb_Category ();
        fb_category.setSrc_name ("咚咚抢");
        fb_category.setSrc_type (3);
        fb_category.setSrc_value (0);
        categories.add (fb_category);

        fb_category = new Fb_Category ();
        fb_category.setSrc_name ("每日半价");
        fb_category.setSrc_type (5);
        fb_category.setSrc_value (0);
        categories.add (fb_category);

        fb_category = new Fb_Category ();
        fb_category.setSrc_name ("综合反馈");
        fb_category.setSrc_type (1);
        fb_category.setSrc_value (0);
        categories.add (fb_category);

        // The first item is flagged and stored as selectedCategory so submit has a category even
        // if the user never taps one.
        categories.get (0).setSrc_value (1);
        selectedCategory = categories.get (0);
        adapter = new FbCategoryAdapter (context, categories);
        view.getHotWordGrid ().setAdapter (adapter);
        adapter.notifyDataSetChanged ();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view
                .getHistoryLayout
                        ().getLayoutParams ();
        // 每行4个分类，按行数计算高度
        lp.height = DisplayUtil.dpToPx (PriceFormatter.roundUp (categories.size () / 4.0) * 35.0 + 10.0);
        // The height uses the category count divided by 4.0: 1.25 for five categories and 1.0 for
        // four. The rounded value is multiplied by 35 and 10 is added, all in dp before conversion
        // to pixels.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        view.getHistoryLayout ().setLayoutParams (lp);

        // On a tap, the result layout is shown only for type 2. Every flag is then reset and the
        // tapped one is set, and the adapter is given the list to redraw. The loop mutates the
        // same objects held in categories, so both lists share them.
        view.getHotWordGrid ().setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                selectedCategory = categories.get (position);
                if (selectedCategory.getSrc_type () == 2) {
                    FeedbackPresenterImpl.this.view.getResultLayout ().setVisibility (View.VISIBLE);
                } else {
                    FeedbackPresenterImpl.this.view.getResultLayout ().setVisibility (View.GONE);
                }
                List<Fb_Category> goodsCategories = new ArrayList<> ();
                for (int i = 0; i < categories.size (); i++) {
                    Fb_Category newCategroy = categories.get (i);
                    newCategroy.setSrc_value (0);
                    if (i == position) {
                        newCategroy.setSrc_value (1);
                    }
                    goodsCategories.add (newCategroy);
                }
                adapter.setItems (goodsCategories);
            }
        });

    }

    /**
     * Builds the error tags only when the goods bean extra exists. Without it no tags appear,
     * selectedErrorCategory stays null, and goodsId is not set here.
     */
    private void setupGoodsErrorCategories () {
        goodsBean = (IntentGoodsDetailBean) intent.getSerializableExtra ("intentGoodsBean");
        if (goodsBean != null) {
            final List<Fb_Goods_Error_Category> categories = new ArrayList<> ();

            Fb_Goods_Error_Category fb_goods_category = new Fb_Goods_Error_Category ();
            fb_goods_category.setSrc_name ("商品与店铺描述不符");
            fb_goods_category.setSrc_type (1);
            fb_goods_category.setSrc_value (0);
            categories.add (fb_goods_category);

            fb_goods_category = new Fb_Goods_Error_Category ();
            fb_goods_category.setSrc_name ("优惠券无法正常使用");
            fb_goods_category.setSrc_type (2);
            fb_goods_category.setSrc_value (0);
            categories.add (fb_goods_category);

            fb_goods_category = new Fb_Goods_Error_Category ();
            fb_goods_category.setSrc_name ("其他");
            fb_goods_category.setSrc_type (3);
            fb_goods_category.setSrc_value (0);
            categories.add (fb_goods_category);

            // The first error tag is preselected, mirroring the category grid, so err_type has a
            // value without a tap.
            categories.get (0).setSrc_value (1);
            selectedErrorCategory = categories.get (0);
            goodsId = goodsBean.getId ();
            // Shows the goods name from the intent in the view's text field.
            view.getClearText ().setText (goodsBean.getGoodsName ());
            view.getTagLayout ().setAdapter (new TagAdapter<Fb_Goods_Error_Category>(categories) {
                @Override
                public View getView (FlowLayout parent, int position, Fb_Goods_Error_Category category) {
                    return createErrorTagView (category);
                }
            });
            // A tap resets every flag, sets the tapped one, and installs a new TagAdapter so every
            // tag is rebuilt by createErrorTagView with its new style. The list items are the same
            // objects as in categories, and returning true consumes the click.
            view.getTagLayout ().setOnTagClickListener (new TagFlowLayout.OnTagClickListener () {
                @Override
                public boolean onTagClick (View view, int position, FlowLayout parent) {
                    selectedErrorCategory = categories.get (position);
                    //setup goods category view
                    final List<Fb_Goods_Error_Category> goodsCategories = new ArrayList<> ();
                    Fb_Goods_Error_Category fb_category;
                    for (int i = 0; i < categories.size (); i++) {
                        fb_category = new Fb_Goods_Error_Category ();
                        fb_category = categories.get (i);
                        fb_category.setSrc_value (0);
                        if (i == position) {
                            fb_category.setSrc_value (1);
                        }
                        goodsCategories.add (fb_category);
                    }
                    FeedbackPresenterImpl.this.view.getTagLayout ().setAdapter (new TagAdapter<Fb_Goods_Error_Category>(goodsCategories) {
                        @Override
                        public View getView (FlowLayout parent, int position, Fb_Goods_Error_Category category) {
                            return createErrorTagView (category);
                        }
                    });
                    return true;
                }
            });
            // The select listener does nothing; selection is tracked through src_value and
            // selectedErrorCategory instead.
            view.getTagLayout ().setOnSelectListener (new TagFlowLayout.OnSelectListener () {
                @Override
                public void onSelected (Set<Integer> selectPosSet) {
                }
            });


        }


    }

    /**
     * Inflates the tag layout with the tag flow as parent but does not attach it, leaving the flow
     * layout to add it. The style is chosen by src_value: 1 gives the selected background, color
     * and visible check icon, and 0 gives the normal look with the icon invisible. Any other value
     * keeps the layout's defaults.
     */
    private View createErrorTagView (Fb_Goods_Error_Category category) {
        RelativeLayout parentView = (RelativeLayout) LayoutInflater.from (context).inflate
                (R.layout.item_flow_fb_goods_error, view.getTagLayout (), false);
        LinearLayout llItem = (LinearLayout) parentView.findViewById (R.id.linear_item_fb_goods_error);
        TextView tvItem = (TextView) parentView.findViewById (R.id.tv_item_fb_goods_error);
        ImageView ivSelect = (ImageView) parentView.findViewById (R.id.iv_item_fb_selected_tag);
        int bgItemHeight = llItem.getHeight ();
        int bgItemWidth = llItem.getWidth ();
        tvItem.setText (category.getSrc_name ());
        if (category.getSrc_value () == 1) {
            llItem.setBackgroundResource (R.drawable.shape_item_fb_category_selected);
            tvItem.setTextColor (context.getResources ().getColor (R.color.color_new_top_tab_enabled));
            ivSelect.setVisibility (View.VISIBLE);
        } else if (category.getSrc_value () == 0) {
            llItem.setBackgroundResource (R.drawable.shape_item_fb_category_normal);
            tvItem.setTextColor (context.getResources ().getColor (R.color.color_not_selected));
            ivSelect.setVisibility (View.INVISIBLE);
        }
        return parentView;
    }

    @Override
    public void updateContentCount () {
        // Writes the current character count of the content field into the hint text, so content
        // "hello" shows "5"; the count includes spaces that submit would trim.
        view.getHintText ().setText (new StringBuilder ().append (view.getKeywordEdit ().getText ().toString ()
                .length ()).
                append ("").toString ());
    }

    /**
     * Only category type 2 sends the goods id and error type; for every other type, gid is an
     * empty string and err_type is 0.
     */
    @Override
    public void submit () {
        String errGid = "";
        int errType = 0;
        int type = selectedCategory.getSrc_type ();
        if (type == 2) {
            errGid = goodsId;
            errType = selectedErrorCategory != null ? selectedErrorCategory.getSrc_type () : 0;
        }
        String content = view.getKeywordEdit ().getText ().toString ().trim ();
        String contactWay = view.getSearchInput ().getText ().toString ().trim ();
        // Checks run in order: contact present, then contact matching an email or QQ-number
        // pattern, then trimmed content of at least 6 characters. The first failing check marks
        // its field, focuses it and returns before any request is sent.
        if (TextUtils.isEmpty (contactWay)) {
            view.getSearchInput ().setError ("联系方式不能为空");
            view.getSearchInput ().requestFocus ();
            return;
        } else if (!PatternUtil.isEmail (contactWay) && !PatternUtil.isQqNumber (contactWay)) {
            view.getSearchInput ().requestFocus ();
            view.getSearchInput ().setError ("联系方式格式不正确");
            return;
        } else if (content.length () < 6) {
            view.getKeywordEdit ().requestFocus ();
            view.getKeywordEdit ().setError ("建议内容需大于6个字符");
            return;
        }

        // The button stays disabled until a reply or error arrives, which blocks repeated
        // submissions of the same form.
        showLoadingDialog ();
        view.getSearchButton ().setEnabled (false);
        // The r entry names the server route. The contact value is sent under qq whether it is an
        // email or a QQ number, and the whole map is signed with the activity before sending.
        Map<String, RequestParams> map = new HashMap<String, RequestParams> ();
        map.put ("r", RequestParams.param ("center/feedback-new"));
        map.put ("type", RequestParams.param (type + ""));
        map.put ("gid", RequestParams.param (errGid));
        map.put ("err_type", RequestParams.param (errType + ""));
        map.put ("content", RequestParams.param (content));
        map.put ("qq", RequestParams.param (contactWay));

        // The request runs on the io scheduler, and both callbacks run on the Android main thread
        // because they touch views and the dialog.
        ApiClient.create2 ("https://mapi.shopping-guide.example/").feedbackNew (RequestParams.signParams (map,
                activity))
                .subscribeOn (Schedulers.io ())
                .observeOn (AndroidSchedulers.mainThread ())
                .subscribe (new Consumer<ResponseMessage>() {
                    @Override
                    public void accept (ResponseMessage response) {
                        // A non-null response with at least one data item shows the thanks toast,
                        // clears the content and closes the activity. A null response only shows
                        // the failure toast, leaving the form for another try.
                        view.getSearchButton ().setEnabled (true);
                        if (null != response) {
                            dismissLoadingDialog ();
                            List<Message> datas = response.getData ();
                            if (datas.size () > 0) {
                                Message msg = datas.get (0);
                                String hint = msg.getMsg ();
                                ToastUtils.show ("感谢您的反馈！");
                                view.getKeywordEdit ().setText ("");
                                activity.finish ();
                            }
                        } else {
                            dismissLoadingDialog ();
                            ToastUtils.show ("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept (Throwable t) {
                        // On error the button is re-enabled and the dialog dismissed only if the
                        // view still returns a button; the stack trace is printed and the user
                        // sees no toast.
                        if (view.getSearchButton () != null) {
                            view.getSearchButton ().setEnabled (true);
                            dismissLoadingDialog ();
                        }
                        t.printStackTrace();

                    }
                });
    }


    /**
     * Each call creates a new builder and dialog and replaces the loadingDialog reference, so
     * dismissLoadingDialog acts on the most recently shown one.
     */
    private void showLoadingDialog () {
        loadingBuilder = new LoadingDialog.Builder (activity);
        loadingBuilder.setMessage ("正在提交...");
        loadingDialog = loadingBuilder.create ();
        if (loadingDialog != null) {
            loadingDialog.show ();
        }
    }

    /**
     * The null check covers calls made before showLoadingDialog has ever created a dialog.
     */
    private void dismissLoadingDialog () {
        if (loadingDialog != null) {
            loadingDialog.dismiss ();
        }
    }
}
