/*
 * Runs a points-withdrawal screen for the view it is given. begin wires listeners and then fetches
 * the account's withdraw info, which sets the maximum amount, the hints and whether an Alipay
 * account is bound. Every edit of the amount field is normalised, capped at the maximum, and
 * re-checks the submit button, which needs both a non-empty amount and a bound account. Submitting
 * posts the typed amount, with isWithdrawing allowing one request at a time, and then shows a
 * success dialog or the server's message. finish fetches the info again, and the bottom and top
 * layouts act as the loading and retry panels around that request.
 */
package com.quamedex.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.personal.setting.SettingAlipayBindActivity;
import com.quamedex.shoppingguide.page.point.PointExchangeViews;
import com.quamedex.shoppingguide.page.point.PointWithdrawRecordActivity;
import com.quamedex.shoppingguide.page.point.bean.ResponseWithdraw;
import com.quamedex.shoppingguide.page.point.bean.ResponseWithdrawInfo;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.ui.widget.dialog.SettingDialog;
import com.quamedex.shoppingguide.ui.widget.dialog.TextRemindDialog;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.MaskUtils;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_net.params.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现逻辑
 */

public class PointWithdrawPresenterImpl implements Startable {

	private PointExchangeViews view;

	private Activity activity;

	private Context context;

	/**
	 * 提现金额
	 */
	private double currentAmount = 0.0d;
	/**
	 * 可提现金额
	 */
	private double maxAmount = 0.0d;

	/**
	 * Maximum as the server sent it; it stays empty until the info loads. It is shown in hints and
	 * written back into the field when the input is too large.
	 */
	private String maxAmountText = "";


	/**
	 * Digits kept after the decimal point; any extra digits are cut off in afterTextChanged.
	 */
	private int decimalDigits = 2;
	/**
	 * Used for the LengthFilter, so it counts every character, including the point.
	 */
	private int maxLength = 8;
	/**
	 * 是否已绑定支付宝
	 */
	private static boolean hasBoundAlipay = false;
	/**
	 * 是否正在申请提现
	 */
	private boolean isWithdrawing = false;

	/**
	 * view.getActivity() must already return an Activity here, because the application context is
	 * taken from it at once.
	 */
	public PointWithdrawPresenterImpl(PointExchangeViews view) {
		this.view = view;
		this.activity = this.view.getActivity();
		this.context = this.activity.getApplicationContext();
	}

	/**
	 * Listeners are attached before the first fetch. The closing updateSubmitButton runs before
	 * any reply, so it uses whatever the static hasBoundAlipay holds at that moment.
	 */
	@Override
	public void begin() {
		// 提现记录点击
		view.getNameText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openWithdrawRecord();
			}
		});
		// 输入金额监听
		view.getInputEdit().addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// Styles the field, normalises the text and clamps it to the maximum; the text is not
			// checked against the minimum-withdraw rules here.
			@Override
			public void afterTextChanged(Editable editable) {
				try {
					String inputtedText = editable.toString();
					LogUtil.log("PointWithdrawAcPresenter--afterTextChanged--edtPointWithdrawAmount-->" + inputtedText);
					if (!TextUtils.isEmpty(inputtedText)) {
						LogUtil.log("PointWithdrawAcPresenter--afterTextChanged--edtPointWithdrawAmount-->" + inputtedText);
						view.getInputEdit().setTextSize(33f);
						view.getInputEdit().setTypeface(Typeface.DEFAULT_BOLD);
						view.getInputEdit().setSelection(inputtedText.length());
					} else {
						LogUtil.log("PointWithdrawAcPresenter--afterTextChanged--edtPointWithdrawAmount-->null");
						view.getInputEdit().setTextSize(24f);
						view.getInputEdit().setTypeface(Typeface.DEFAULT);
					}
					// Runs on the text before the corrections below. Each correction replaces the
					// text with something non-empty, so the empty or non-empty result it relies on
					// still holds.
					updateSubmitButton();

					// Detached so the editable.replace calls below do not call this method again
					// while it is still running.
					view.getInputEdit().removeTextChangedListener(this);
					//输入内容最多8位
					view.getInputEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
					// Example: "12.345" has its point at index 2, and 6-1-2=3 > 2, so it is cut to
					// substring(0,5), "12.34".
					if (inputtedText.contains(".") && inputtedText.length() - 1 - inputtedText.indexOf(".") > decimalDigits) {
						inputtedText = inputtedText.substring(0, inputtedText.indexOf(".") + decimalDigits + 1);
						editable.replace(0, editable.length(), inputtedText.trim());
					}
					// A lone "." becomes "0.".
					if (inputtedText.trim().equals(".")) {
						//如果首位是"."则自动在前面补充0
						inputtedText = "0" + inputtedText;
						editable.replace(0, editable.length(), inputtedText.trim());
					}
					// A leading zero may only be followed by a point: "05" becomes "0", while
					// "0.5" is kept.
					if (inputtedText.startsWith("0") && inputtedText.trim().length() > 1) {
						if (!inputtedText.substring(1, 2).equals(".")) {
							editable.replace(0, editable.length(), "0");
						}
					}
					currentAmount = PriceFormatter.parseDouble(inputtedText);
					maxAmount = PriceFormatter.parseDouble(maxAmountText);

					// Attached again before the clamp, so the setText below runs this watcher once
					// more on the maximum text.
					view.getInputEdit().addTextChangedListener(this);
					// Example: with maximum "60.00", typing "70" gives 70 > 60, so the field is
					// reset to "60.00".
					if (currentAmount > maxAmount) {
						view.getInputEdit().setText(maxAmountText);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// 提现额度
		view.getPriceText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the price text fills in the full maximum, which the watcher then styles
				// and checks.
				view.getInputEdit().setText(maxAmountText);
			}
		});

		view.getErrorText().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openAlipayBind();
			}
		});

		// 积分规则弹窗
		view.getInputLayout().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showPointRuleDialog();
			}
		});

		loadWithdrawInfo();
		updateSubmitButton();
	}

	/**
	 * The rules dialog can be cancelled, but a touch outside does not close it; the close button
	 * dismisses it.
	 */
	private void showPointRuleDialog() {
		TextRemindDialog.Builder builder = new TextRemindDialog.Builder(activity);
		builder.setCancelable(true);
		builder.setTitle("积分收益说明");
		builder.setContent("1. 什么是可使用积分？\n已结算到您的积分账户，没有消耗完的剩余积分，称为“可使用积分”。\n\n2. 积分如何兑换成现金并提现？\n首先，您的积分账户内有可使用积分\n然后，可使用积分符合设定好的兑换标准\n最后，可提现金额符合设定好的提现标准\n如果以上3个条件都同时满足，您就可以正常兑换现金并提取了。\n\n例如：\n100积分=1元，兑现标准：1000积分起兑，提现标准：最低提现额度为1元。\n当您的账户内有6000积分时，您符合兑现标准，可以兑换60元。此时您也满足提现标准，最高可提现60元。\n\n如您不一次性提取完可提现金额，那在未来的任何时间内，您都可将剩余部分的现金提取到您的账户。\n\n3.提交了提现申请后，需要等待多长时间才能到账呢？\n您提交提现申请后，将在72小时内到账。为了保障您的权益，我们会尽快为您处理。如因特殊原因导致的延迟情况，敬请理解！\n\n4.提现的钱为什么没到账，提现记录内显示【提现失败】呢？\n您给到我们的提现指定支付宝账户可能是错误的。\n可能出错的原因：a.支付宝账号和真实姓名对应不上；b.支付宝账号错误，无法找到该账户。\n\n如提现记录内出现【提现失败】时，您可重新提交提现申请进行提现操作。");
		builder.setCloseListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		TextRemindDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Fetches the info again instead of releasing anything, so the bound state and the maximum are
	 * refreshed.
	 */
	@Override
	public void finish() {
		loadWithdrawInfo();
	}

	/**
	 * 提现记录
	 */
	private void openWithdrawRecord() {
		Intent recordIntent = new Intent(activity, PointWithdrawRecordActivity.class);
		activity.startActivity(recordIntent);
	}

	/**
	 * 提现绑定
	 */
	private void openAlipayBind() {
		// The IntentDataBean extra is only added when no account is bound; when one is bound, the
		// bind screen opens with no extras.
		Intent alipayIntent = new Intent(activity, SettingAlipayBindActivity.class);
		if (!hasBoundAlipay) {
			IntentDataBean intentBean = new IntentDataBean();
			intentBean.setType(10004);
			Bundle bundle = new Bundle();
			bundle.putSerializable("intentBean", intentBean);
			alipayIntent.putExtras(bundle);
		}
		activity.startActivity(alipayIntent);
	}

	/**
	 * 提现信息展示
	 */
	private void loadWithdrawInfo() {
		// The retry panel is hidden and the loading panel shown before sending, and onError or
		// handleInfo hides the loading panel again.
		setRetryVisible(false);
		showLoading();
		Map<String, String> map = new HashMap<>();
		map.put("r", "/draw/personal-center");
		Map<String, String> signMap = RequestParams.buildParams(map, activity);
		// The request runs on the io scheduler and its callbacks come back on the Android main
		// thread, where the view updates in bindWithdrawInfo are allowed.
		ApiClient.create2("https://api.example/")
				.getWithdrawInfo(signMap)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new io.reactivex.observers.DisposableObserver<ResponseWithdrawInfo>() {
					@Override
					public void onNext(ResponseWithdrawInfo info) {
						handleInfo(info);
					}

					@Override
					public void onError(Throwable e) {
						// On a network error the retry panel is shown, and its button calls
						// loadWithdrawInfo again.
						hideLoading();
						e.printStackTrace();
						setRetryVisible(true);
					}

					@Override
					public void onComplete() {
					}

					public void handleInfo(ResponseWithdrawInfo info) {
						hideLoading();
						// A reply counts as success if either code or status is 0. Otherwise
						// loading is just hidden, with no retry panel or message.
						if (info.getCode() == 0 || info.getStatus() == 0) {
							ResponseWithdrawInfo.DataBean data = info.getData();
							bindWithdrawInfo(data);
						}
					}
				});
	}

	/**
	 * 绑定提现信息
	 *
	 * @param data
	 */
	private void bindWithdrawInfo(ResponseWithdrawInfo.DataBean data) {
		// 账户积分情况
		String totalIntegral = "" + data.getTotalIntegral();
		view.getTotalText().setText(totalIntegral);
		String oneIntegral = "" + data.getOneIntegral();
		String initialAmount = "" + data.getInitialAmount();

		// Example: oneIntegral 100 and initialAmount 1000 give "100积分=1元    1000积分起兑".
		String hintText = oneIntegral + "积分=1元" + "    " + initialAmount + "积分起兑";
		view.getHintText().setText(hintText);

		// 提现额度
		maxAmountText = data.getMaxWithDrawAmount();
		// Parsed here as well as in the watcher, so the clamp works before the first edit reparses
		// it.
		maxAmount = PriceFormatter.parseDouble(maxAmountText);
		String countText = "" + data.getDrawalAmount();

		String inputHintText = "最多可提现" + maxAmountText + "元";
		view.getInputEdit().setHint(inputHintText);
		view.getUnitText().setText("￥" + maxAmountText);
		view.getCountText().setText("￥" + countText);

		// 提现规则
		String timeText = "" + data.getDrawalTime();
		String tipText = "*  每月" + timeText + "号后可提现上个月内确认收货的订单收益";
		view.getTipText().setText(tipText);

		// 账户信息
		if (data.getHasBindAlipay() == 1) {
			// The flag is static, so other instances see it too. updateSubmitButton is not called
			// here, so the button only reflects this value on the next text change or the next
			// begin.
			hasBoundAlipay = true;
			// 修改账户提示
			String errText = "修改账户";
			view.getErrorText().setText(errText);
			String alipayNum = "" + data.getAccount();
			// Only masked forms of the account and name are shown. The unbound branch changes only
			// the link text and leaves these labels unchanged.
			alipayNum = MaskUtils.maskAccount(alipayNum);
			view.getNoticeText().setText(alipayNum);
			String alipayName = "" + data.getName();
			alipayName = MaskUtils.maskLeadingChar(alipayName);
			view.getLabelText().setText(alipayName);
		} else {
			hasBoundAlipay = false;
			// 添加账户提示
			String errText = "添加账户";
			view.getErrorText().setText(errText);
		}
	}

	/**
	 * 申请提现
	 */
	private void submitWithdraw() {
		// A tap while a request is in flight is ignored; both onError and handleWithdraw clear the
		// flag.
		if (isWithdrawing) {
			return;
		}
		String amount = view.getInputEdit().getText().toString().trim();
		int length = amount.length();
		boolean hasInput = length < 1 ? false : true;
		if (!hasInput) {
			ToastUtils.show("请输入提现金额");
		} else if (!hasBoundAlipay) {
			ToastUtils.show("请先绑定支付宝");
		} else {
			// 请求数据
			Map<String, String> map = new HashMap<>();
			isWithdrawing = true;
			map.put("r", "/draw/apply");
			// The trimmed field text is sent as it is, not the parsed currentAmount.
			map.put("amount", amount + "");
			Map<String, String> signMap = RequestParams.buildParams(map, activity);
			ApiClient.create2("https://api.example/")
					.pointWithdraw(signMap)
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new io.reactivex.observers.DisposableObserver<ResponseWithdraw>() {
						@Override
						public void onNext(ResponseWithdraw withdraw) {
							handleWithdraw(withdraw);
						}

						@Override
						public void onError(Throwable e) {
							isWithdrawing = false;
							hideLoading();
							e.printStackTrace();
						}

						@Override
						public void onComplete() {
						}

						public void handleWithdraw(ResponseWithdraw withdraw) {
							isWithdrawing = false;
							hideLoading();
							// Same success rule as the info request. On failure the server message
							// is shown through string concatenation, so a null message appears as
							// "null".
							if (withdraw.getCode() == 0 || withdraw.getStatus() == 0) {
								// 申请提现成功
								showApplySuccessDialog();
							} else {
								String hintText = "" + withdraw.getMsg();
								ToastUtils.show(hintText);
							}
						}
					});
		}
	}

	/**
	 * 申请提现成功提示
	 */
	private void showApplySuccessDialog() {
		SettingDialog.Builder builder = new SettingDialog.Builder(activity);
		builder.setTitle("提现申请已提交成功！");
		builder.setPositiveText("查看提现记录");
		builder.setNegativeText("返回首页");
		builder.setMessage2("我们会尽快为处理您的提现申请，请耐心等待！");
		builder.setNegativeListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Finishes every activity held by ActivityCollector and then opens IndexActivity
				// with the HomePage bean and the CLEAR_TOP flag.
				ActivityCollector.getInstance().finishAll();
				IntentDataBean intentBean = new IntentDataBean();
				intentBean.setUrl("HomePage");
				intentBean.setType(-1);
				Intent indexIntent = new Intent(activity, IndexActivity.class);
				Bundle intentBundle = new Bundle();
				intentBundle.putSerializable("intentBean", intentBean);
				indexIntent.putExtras(intentBundle);
				indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
				indexIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(indexIntent);
				dialog.dismiss();
			}
		});
		builder.setPositiveListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				openWithdrawRecord();
				dialog.dismiss();
			}
		});
		builder.setCancelable(false);
		SettingDialog settingDialog = builder.create();
		settingDialog.setCanceledOnTouchOutside(true);
		settingDialog.show();
	}


	/**
	 * 更新确定按钮
	 */
	private void updateSubmitButton() {
		// Enabled only when the trimmed text is non-empty and hasBoundAlipay is true. Example:
		// "12" with no bound account leaves the button disabled.
		String amount = view.getInputEdit().getText().toString().trim();
		int length = amount.length();
		boolean enabled = length > 0 && hasBoundAlipay ? true : false;
		// 按钮置灰
		if (enabled) {
			view.getActionText().setEnabled(true);
			view.getActionText().setBackgroundResource(R.drawable.shape_gradient_radius_personal_save_bac);
			view.getActionText().setTextColor(context.getResources().getColor(R.color.color_white));
			// A new listener is set each time the button is enabled. The disabled branch leaves
			// the old listener in place and relies on setEnabled(false).
			view.getActionText().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					submitWithdraw();
				}
			});
		} else {
			view.getActionText().setEnabled(false);
			view.getActionText().setBackgroundResource(R.drawable.shape_norm_button_norm);
			view.getActionText().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
		}
	}

	/**
	 * 设置重试界面
	 *
	 * @param visiable
	 */
	public void setRetryVisible(boolean visiable) {
		// Does nothing when the layout has no top panel. Each time the panel is shown, the retry
		// listener is set again.
		if (view.getTopLayout() != null) {
			if (visiable) {
				view.getTopLayout().setVisibility(View.VISIBLE);
				view.getSubmitButton().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						loadWithdrawInfo();
					}
				});
			} else {
				view.getTopLayout().setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 显示加载
	 */
	private void showLoading() {
		// Guarded against a missing bottom panel, like hideLoading, so layouts without it just
		// show no loading state.
		if (view.getBottomLayout() != null) {
			view.getBottomLayout().setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 隐藏加载
	 */
	private void hideLoading() {
		if (view.getBottomLayout() != null) {
			view.getBottomLayout().setVisibility(View.GONE);
		}
	}
}
