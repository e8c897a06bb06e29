/*
 * Singleton facade the game calls for payment, ads, dialogs and exit. init must come first: it
 * keeps the activity that more() and exit() use, and ChannelSdk gets its context only inside the
 * TakeNumManager callback. Payment, order query, ad show and hide, and video calls are forwarded
 * to ChannelSdk. The banner and indexed interstitial are posted to the main thread through
 * McUIManager, while the other ad calls run on the caller's thread.
 */
package com.velbedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velbedex.p.ExitListener;
import com.velbedex.p.PayListener;
import com.velbedex.p.RunUICallback;
import com.velbedex.p.TakeValueListener;
import com.velbedex.p.AdListener;
import com.velbedex.util.VivoGameCenterManager;
import com.velbedex.wgl.TakeNumManager;
import com.velbedex.wgl.ValueDealUtil;

import java.util.Locale;

import channel.ChannelSdk;

public class McSdkManager {
	private static McSdkManager instance;
	private Activity activity;

	public static McSdkManager getInstance() {
		if (instance == null) {
			instance = new McSdkManager();
		}
		return instance;
	}

	public void init(Activity act) {
		activity = act;
		TakeNumManager.getInstance().init(act, new TakeValueListener() {
			@Override
			public void doCallBack(String s) {
				// The callback's string is ignored; ChannelSdk receives the activity stored by
				// init.
				ChannelSdk.getInstance().init(activity);
			}
		});
	}

	//隐私政策
	public void ysxy(Activity act) {
		new AlertDialog.Builder(act).setTitle("隐私政策")
				.setMessage("本游戏不收集您的个人信息，游戏进度只保存在本机。广告与支付由渠道提供。")
				.setPositiveButton("同意", null).show();
	}

	public void more() {
		VivoGameCenterManager.getInstance().enterGameCenter(activity);
	}

	//中文0，其他1
	public int getLanguageType() {
		// Only the language code is compared, so zh_CN and zh_TW both give 0 and en_US gives 1.
		return "zh".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
	}

	public void exit(final ExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// onExit runs before finish, while the activity is still alive.
						listener.onExit();
						activity.finish();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onCancel();
					}
				}).show();
	}

	public int getGGValue() {
		return ValueDealUtil.getInstance().getGType();
	}

	//适龄提示
	public void shilingtishi(Activity act, int age, String text) {
		new AlertDialog.Builder(act).setTitle("适龄提示").setMessage(age + "+\n" + text)
				.setPositiveButton("确定", null).show();
	}

	public void mcpay(int id, float price, String name, PayListener listener) {
		// Only id reaches the channel; price and name are dropped, and the listener gets the id
		// back as its code.
		ChannelSdk.getInstance().pay(id, listener);
	}

	public void doQuery(PayListener listener) {
		ChannelSdk.getInstance().query(listener);
	}

	//横幅
	public void showBanner(final AdListener listener) {
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			@Override
			public void uiCallBack() {
				ChannelSdk.getInstance().show("横幅广告", "", listener);
			}
		});
	}

	public void hideHengfObg() {
		ChannelSdk.getInstance().hide("横幅广告");
	}

	//插屏
	public void showInsert(AdListener listener) {
		ChannelSdk.getInstance().show("插屏广告", "", listener);
	}

	public void showInsertIdIndex(final int i) {
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			@Override
			public void uiCallBack() {
				// The values string starts with a space, so index 2 shows as 插屏广告 2; a null
				// listener means no ad callbacks.
				ChannelSdk.getInstance().show("插屏广告", " " + i, null);
			}
		});
	}

	//激励视频
	public void showVideo(AdListener listener) {
		ChannelSdk.getInstance().video(listener);
	}

	//原生插屏
	public void nativeCpingObg(int age, int state, int ruleId, AdListener listener) {
		ChannelSdk.getInstance().show("原生广告", " " + age + "," + state + "," + ruleId, listener);
	}

	public void hideNativeCpingObg() {
		ChannelSdk.getInstance().hide("原生广告");
	}
}
