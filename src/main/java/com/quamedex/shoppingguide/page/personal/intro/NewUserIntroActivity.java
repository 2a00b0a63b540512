/*
 * Shows the new-user guide as a pager of pictures loaded through IntroPresenter, with a status
 * view for the loading, success and error states and a retry action. Tapping a page moves to the
 * next one, and tapping the last page or the skip button calls ActivityCollector's finishAll and
 * opens IndexActivity. The activity adds itself to ActivityCollector in onCreate and removes
 * itself in onDestroy, so finishAll covers it as well.
 */
package com.quamedex.shoppingguide.page.personal.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.personal.intro.adapter.PagerAdapterIntro;
import com.quamedex.shoppingguide.page.personal.intro.contract.IntroContract;
import com.quamedex.shoppingguide.page.personal.intro.presenter.IntroPresenter;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

import java.util.List;

public class NewUserIntroActivity extends BaseMvpActivity implements IntroContract.IntroView {
    @Bind(R.id.linear_intro_skip_base)
    LinearLayout linear_intro_skip_base;//跳过按钮
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;//加载视图
    @Bind(R.id.viewpager_intro)
    HackyViewPager viewpager_intro;//新手指南图片

    /**
     * Stays null until the first non-empty list arrives, and once it is set, later loads do not
     * rebuild the pager.
     */
    PagerAdapterIntro adapter;

    @Override
    protected BasePresenter createPresenter() {
        return createIntroPresenter();
    }

    @OnClick(R.id.linear_intro_skip_base)
    void onSkip() {
        goToHome();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, NewUserIntroActivity.class);
        return intent;
    }

    private void goToHome() {
        // finishAll runs before the new activity starts. The IntentDataBean with url "HomePage"
        // and type -1 travels in the "intentBean" extra, and FLAG_ACTIVITY_CLEAR_TOP reuses an
        // IndexActivity already in the task by closing the activities above it.
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("HomePage");
        intentDataBean.setType(-1);

        Intent intent = new Intent(this, IndexActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("intentBean", intentDataBean);
        intent.putExtras(data);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected IntroPresenter createIntroPresenter() {
        return new IntroPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
    }

    //不允许侧滑关闭界面
    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initViews() {
        // The retry button reruns the same load, which shows the loading state again before asking
        // the presenter.
        load_status_view.setRetryClickListener(v -> loadIntro());
        loadIntro();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_new_intro;
    }

    // 加载新手指南图片数据
    private void loadIntro() {
        load_status_view.showLoading();
        ((IntroPresenter) getPresenter()).loadIntroPics(this);
    }

    @Override
    public void showIntroPics(List<IntroPicEntity> introPics) {
        // An empty or null list still shows the success state, which leaves the pager with no
        // pages.
        load_status_view.showSuccess();
        showIntroPages(introPics);
    }

    // 显示新手指南图片页面
    private void showIntroPages(List<IntroPicEntity> introPics) {
        // A successful load that arrives after the adapter exists is ignored, so retries or
        // repeated callbacks never replace pages already shown.
        if (introPics != null && introPics.size() > 0 && adapter == null) {
            adapter = new PagerAdapterIntro(this, introPics);
            viewpager_intro.setAdapter(adapter);
            viewpager_intro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            adapter.setOnItemClickListener(new PagerAdapterIntro.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // With three pictures, tapping position 0 moves to page 1 with animation.
                    // Tapping position 2 gives 3, which is not below 3, so it goes home.
                    if ((position + 1) < introPics.size()) {
                        viewpager_intro.setCurrentItem(position + 1, true);
                    } else {
                        goToHome();
                    }
                }
            });
        }

    }

    @Override
    public void onLoadError(Throwable throwable) {
        load_status_view.showError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }
}
