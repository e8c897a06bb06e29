/*
 * Robolectric tests that launch AppActivity and call JSBridge, then check toasts, dialogs and the
 * evalString lines printed to standard output. Output is redirected before each launch so startup
 * prints are caught, and restored afterwards. Each check first idles the main looper, because
 * several calls only post their work. ChannelSdk.paid is reset after each test so the next one
 * starts unpaid.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.velbedex.p.TakeValueListener;
import com.velbedex.util.SPUtil;
import com.velbedex.util.ShowGuidCallback;
import com.velbedex.util.VivoGameCenterManager;
import com.velbedex.wgl.TakeNumManager;
import com.velbedex.wgl.ValueDealUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.Locale;

import channel.ChannelSdk;

/** The jobs of ../shared/jobs.md, through AppActivity as Android starts it and JSBridge as script calls it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Holds everything printed; script() reads it after idling.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	/**
	 * Records guide and draw results: the type digit for canShow, a dash for canNotShow.
	 */
	private final StringBuilder got = new StringBuilder();
	private final ShowGuidCallback cb = new ShowGuidCallback() {
		@Override
		public void canShow(int type) {
			got.append(type);
		}

		@Override
		public void canNotShow() {
			got.append('-');
		}
	};
	private final VivoGameCenterManager center = VivoGameCenterManager.getInstance();
	private AppActivity activity;

	@Before
	public void start() {
		// Autoflush makes each println land in out at once.
		System.setOut(new PrintStream(out, true));
		activity = launch(null);
	}

	@After
	public void stop() {
		System.setOut(stdout);
		ChannelSdk.paid = false;
	}

	private AppActivity launch(String from) {
		// The fromPackage extra is what the award and guide tests vary; null means a plain launch.
		return Robolectric.buildActivity(AppActivity.class, new Intent().putExtra("fromPackage", from)).setup().get();
	}

	/** All that was printed, evalString's scripts among it, once the main thread has run what was posted. */
	private String script() {
		shadowOf(getMainLooper()).idle();
		return out.toString();
	}

	private String toast() {
		script();
		return ShadowToast.getTextOfLatestToast();
	}

	private AlertDialog dialog() {
		script();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startSetsBridgeAndStartsSdk() {
		assertSame(activity, JSBridge.mMainActivity);
		assertTrue(out.toString().contains("==lanchActivityOncreate=="));
		assertTrue(out.toString().contains("backlistener"));
	}

	@Test
	public void privacyPolicyDialog() {
		JSBridge.yszc();
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("个人信息"));
	}

	@Test
	public void hasMoreIsOne() {
		assertEquals(1, JSBridge.hasMore());
	}

	@Test
	public void moreGameOpensGameCenterElseToasts() {
		JSBridge.moreGame();
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
				.endsWith("&pkgName=com.velbedex.game&t_from=Privilege_com.velbedex.game"));
		// Unresolvable intents now fail to start, so the second moreGame takes the toast branch.
		shadowOf(activity.getApplication()).checkActivities(true);
		JSBridge.moreGame();
		assertEquals("没有找到vivo游戏中心", toast());
	}

	@Test
	public void languageTypeFromLocale() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.CHINA);
		assertEquals(0, JSBridge.getLanguageType());
		Locale.setDefault(Locale.US);
		assertEquals(1, JSBridge.getLanguageType());
		// Restores the default so later tests see the usual locale.
		Locale.setDefault(locale);
	}

	@Test
	public void exitCancelStaysConfirmFinishes() {
		JSBridge.exit();
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Cancel must both close the dialog and leave the activity running.
		assertFalse(dialog().isShowing() || activity.isFinishing());
		JSBridge.exit();
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		script();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showToastTakesTextAndLength() {
		JSBridge.ShowToast("加载中", Toast.LENGTH_LONG);
		assertEquals("加载中", toast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		JSBridge.ShowToast("完成", Toast.LENGTH_SHORT);
		assertEquals("完成", toast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void androidToastIsLong() {
		JSBridge.androidToast("你好");
		assertEquals("你好", toast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void payUnpaidUnlessSetPaid() {
		JSBridge.pay(7, 6f, "金币");
		// Unpaid answers payFalse with the same id.
		assertTrue(script().contains("evalString: Platforms_Android.payFalse(7);"));
		ChannelSdk.paid = true;
		JSBridge.pay(8, 6f, "金币");
		assertTrue(script().contains("evalString: Platforms_Android.paySuccess(8);"));
	}

	@Test
	public void doOrderSendsPaidOrderOnce() {
		ChannelSdk.paid = true;
		JSBridge.doOrder();
		JSBridge.pay(9, 6f, "金币");
		// Flushes the first doOrder's output and pay's script before out.reset clears them.
		script();
		out.reset();
		JSBridge.doOrder();
		JSBridge.doOrder();
		// The first doOrder after paying delivers order 9 and clears it; the second finds nothing
		// pending and must print nothing, so the trimmed output is exactly one line.
		assertEquals("evalString: Platforms_Android.orderResult(9)", script().trim());
	}

	@Test
	public void fixedAdTypeAndSwitch() {
		// Both values are fixed: ad type 3, switch 0.
		assertEquals(3, JSBridge.getGGType());
		assertEquals(0, ValueDealUtil.getInstance().getGDOpen());
	}

	@Test
	public void bannerShowsAndGoes() {
		JSBridge.onShowBannerAD();
		assertEquals("横幅广告", toast());
		assertTrue(ChannelSdk.getInstance().isShowing("横幅广告"));
		JSBridge.hideBanner();
		script();
		assertFalse(ChannelSdk.getInstance().isShowing("横幅广告"));
	}

	@Test
	public void interstitialsShow() {
		JSBridge.onShowInsertAD();
		assertEquals("插屏广告", toast());
		JSBridge.showInsertIdIndex(2);
		assertEquals("插屏广告 2", toast());
	}

	@Test
	public void videoPlaysToItsEnd() {
		JSBridge.onShowVideoAD();
		String s = script();
		// (?s) lets .* cross line breaks, so this checks that show precedes complete.
		assertTrue(s.matches("(?s).*Platforms_Android.cb_videoShow\\(\\).*Platforms_Android.onVideoComplete\\(\\).*"));
		assertFalse(s.contains("cb_videoClose"));
	}

	@Test
	public void ageNoticeShowsAgeAndText() {
		JSBridge.shilitishi(16, "适合16岁以上");
		assertEquals("16+\n适合16岁以上", shadowOf(dialog()).getMessage().toString());
	}

	@Test
	public void nativeAdShowsValuesAndGoes() {
		JSBridge.nativeCping(12, 1, 5);
		assertEquals("原生广告 12,1,5", toast());
		assertTrue(ChannelSdk.getInstance().isShowing("原生广告"));
		JSBridge.hideNativeCping();
		script();
		assertFalse(ChannelSdk.getInstance().isShowing("原生广告"));
	}

	@Test
	public void awardOnlyFromGameCenterExactly() {
		assertFalse(center.isGetAward());
		launch("com.vivo.games");
		assertFalse(center.isGetAward());
		// Only the exact package name grants the award; the near miss above does not.
		launch("com.vivo.game");
		assertTrue(center.isGetAward());
	}

	@Test
	public void guideRules() {
		launch("com.vivo.game");
		center.showGuide(cb);
		center.showGuide(cb);
		center.choujiang(cb);
		center.showGuide(cb);
		launch(null);
		center.showGuide(cb);
		center.showGuide(cb);
		// Trace: two guides from the game center give 1 and 1, the draw gives 0, the next guide
		// gives a dash; after a plain launch one guide gives 1, then a dash.
		assertEquals("110-1-", got.toString());
	}

	@Test
	public void oneDrawADay() {
		assertFalse(center.hasAward());
		center.choujiang(cb);
		assertTrue(center.hasAward());
		center.choujiang(cb);
		// The first draw of the day gives 0, the second a dash.
		assertEquals("0-", got.toString());
	}

	@Test
	public void sameDayNumberOfAnotherMonthIsNotToday() {
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		// Both keys hold only today's day of month, which must not count as today.
		SPUtil.putValue(activity, "daysfalse", day);
		SPUtil.putValue(activity, "dayscj", day);
		assertFalse(center.hasAward());
		center.showGuide(cb);
		center.choujiang(cb);
		// So the guide and the draw each still give 0.
		assertEquals("00", got.toString());
	}

	@Test
	public void takeNumCallsBackEmpty() {
		TakeNumManager.getInstance().init(activity, new TakeValueListener() {
			@Override
			public void doCallBack(String s) {
				got.append("[" + s + "]");
			}
		});
		// The callback has already fired with an empty string by the time init returns.
		assertEquals("[]", got.toString());
	}
}
