/*
 * Runs the points withdraw screen. It supplies layout activity_point_withdraw, builds a
 * PointWithdrawPresenterImpl in initViews and passes itself as the PointExchangeViews, so the
 * presenter works on the bound views only through the getters here. initData sets the title, wires
 * the back button and the network-settings link, styles the title bar and calls presenter.begin().
 * On every resume the presenter's finish() runs before the activity's own onResume, with any
 * exception ignored. onClick handles only the back button.
 */
package com.quamedex.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.PointWithdrawPresenterImpl;
import com.quamedex.shoppingguide.page.point.presenter.Startable;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/**
 * 积分提现
 */
public class PointWithdrawActivity extends BaseActivity implements PointExchangeViews {

    /**
     * Typed as Startable. It is null until initViews assigns it, and initData and onResume both
     * call through it.
     */
    private Startable presenter;

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    /**
     * Placeholder replaced in initData before it is shown.
     */
    private String title = "Title";

    // 提现相关
    @Bind(R.id.tv_withdraw_to_record)
    TextView tv_withdraw_to_record;
    @Bind(R.id.tv_withdraw_point_no)
    TextView tv_withdraw_point_no;
    @Bind(R.id.linear_withdraw_ask)
    LinearLayout linear_withdraw_ask;
    @Bind(R.id.tv_withdraw_rule)
    TextView tv_withdraw_rule;
    @Bind(R.id.edt_withdraw_for_amount)
    CleanableEditText edt_withdraw_for_amount;
    @Bind(R.id.tv_withdraw_for_all)
    TextView tv_withdraw_for_all;
    @Bind(R.id.tv_withdraw_can_max)
    TextView tv_withdraw_can_max;
    @Bind(R.id.tv_withdraw_can_min)
    TextView tv_withdraw_can_min;
    @Bind(R.id.tv_withdraw_get_remind)
    TextView tv_withdraw_get_remind;
    @Bind(R.id.tv_withdraw_change_account)
    TextView tv_withdraw_change_account;
    @Bind(R.id.tv_withdraw_alipay_account)
    TextView tv_withdraw_alipay_account;
    @Bind(R.id.tv_withdraw_alipay_name)
    TextView tv_withdraw_alipay_name;
    @Bind(R.id.tv_withdraw_commit)
    TextView tv_withdraw_commit;

    // 网络异常重新加载
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    // 页面加载
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * A RelativeLayout on this screen, unlike the LinearLayout bound to the same id on the points
     * store screen.
     */
    @Bind(R.id.layout_title_setting) RelativeLayout layout_title_setting;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_point_withdraw;
    }

    @Override
    public void initViews()
    {
        // The presenter receives this activity as its view and reads widgets through the getters
        // below.
        presenter = new PointWithdrawPresenterImpl(this);
    }

    @Override
    protected void initParams()
    {

    }

    @Override
    protected void initListeners()
    {

    }

    public void goBack()
    {
        finish();
    }

    @Override
    public BaseActivity getActivity()
    {
        return this;
    }

    /**
     * Getter names follow the view interface, not the fields. The top layout is the network-error
     * panel, the submit button is that panel's reload button, and the bottom layout is the loading
     * panel.
     */
    @Override
    public LinearLayout getTopLayout()
    {
        return linearErrorReload;
    }

    public void initNetErrorListener()
    {
        // Only the settings link gets a listener here. The reload button is exposed through
        // getSubmitButton instead.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NetSettingUtil.openNetSetting(PointWithdrawActivity.this);
            }
        });
    }

    @Override
    public Button getSubmitButton()
    {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getBottomLayout()
    {
        return linearLoading;
    }

    /**
     * The withdraw-block getters map in field order: name to the record link, count to the points
     * number, input layout to the ask block, hint to the rule text, and input edit to the amount
     * field.
     */
    @Override
    public TextView getNameText()
    {
        return tv_withdraw_to_record;
    }

    @Override
    public TextView getCountText()
    {
        return tv_withdraw_point_no;
    }

    @Override
    public LinearLayout getInputLayout()
    {
        return linear_withdraw_ask;
    }

    @Override
    public TextView getHintText()
    {
        return tv_withdraw_rule;
    }

    @Override
    public CleanableEditText getInputEdit()
    {
        return edt_withdraw_for_amount;
    }

    /**
     * The mapping continues: price is the withdraw-all text, unit the maximum, total the minimum,
     * tip the remind text, error the change-account text, notice the account, label the name and
     * action the commit text.
     */
    @Override
    public TextView getPriceText()
    {
        return tv_withdraw_for_all;
    }

    @Override
    public TextView getUnitText()
    {
        return tv_withdraw_can_max;
    }

    @Override
    public TextView getTotalText()
    {
        return tv_withdraw_can_min;
    }

    @Override
    public TextView getTipText()
    {
        return tv_withdraw_get_remind;
    }

    @Override
    public TextView getErrorText()
    {
        return tv_withdraw_change_account;
    }

    @Override
    public TextView getNoticeText()
    {
        return tv_withdraw_alipay_account;
    }

    @Override
    public TextView getLabelText()
    {
        return tv_withdraw_alipay_name;
    }

    @Override
    public TextView getActionText()
    {
        return tv_withdraw_commit;
    }

    // ———————————————————————————— 父类方法 ————————————————————————————

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        title = "积分提现";
        tv_top_title.setText(title);

        // Clicks land in this activity's onClick. No refresh listener is set on this screen.
        linear_left_back.setOnClickListener(this);

        // Passes true here, where the points store screen passes false.
        StatusBarUtil.setupTitleLayout(this,layout_title_setting,true);

        initNetErrorListener();
        // Called last, once the title and listeners are in place.
        presenter.begin();
    }

    @Override
    protected void onResume()
    {
        try
        {
            // This is the presenter's finish(), not Activity.finish(). It runs before
            // super.onResume on every resume, including the first after creation, and any
            // exception it throws is swallowed.
            presenter.finish();
        }
        catch (Exception e){}
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Other ids fall through with no action.
            case R.id.linear_left_back:
                goBack();
                break;
        }
    }

}
