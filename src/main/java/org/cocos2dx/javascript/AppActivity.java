/*
 * Launch activity: after the engine's own setup it publishes itself to JSBridge, lets
 * VivoGameCenterManager read the launch, then initializes McSdkManager, which needs this activity.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.velbedex.McSdkManager;
import com.velbedex.util.VivoGameCenterManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JSBridge.mMainActivity = this;
		VivoGameCenterManager.getInstance().lanchActivityOncreate(this);
		McSdkManager.getInstance().init(this);
	}
}
