package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: Android (here Robolectric) launches AppActivity, then the game's script
 * calls JSBridge. Prints the scripts that come back through evalString, the last toast and dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		Robolectric.buildActivity(AppActivity.class).setup();
		JSBridge.pay(1, 6f, "金币");
		JSBridge.doOrder();
		JSBridge.onShowVideoAD();
		JSBridge.onShowBannerAD();
		shadowOf(getMainLooper()).idle();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		JSBridge.shilitishi(12, "本游戏适合12岁以上的玩家");
		shadowOf(getMainLooper()).idle();
		System.out.println("dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
