/*
 * Lazily created singleton whose init stores the context and listener and then answers the
 * listener at once with an empty string through doBackLister.
 */
package com.velbedex.wgl;

import android.content.Context;

import com.velbedex.p.TakeValueListener;

public class TakeNumManager {
	
	public String tn="110GG3";//渠道号+游戏号
	public static TakeNumManager instance;
	

	Context context;
	TakeValueListener backLister;
	String umenChannel;
	String pkgName;
	String pkg;
	public static TakeNumManager getInstance(){
		if(instance == null){
			instance = new TakeNumManager();
		}
		return instance;
	}
	
	/**
	 * 回调
	 */
	public void doBackLister(TakeValueListener backListener,String s){
		System.out.println("backlistener");
		backListener.doCallBack(s);
	}
	
	String sendMessage;

	public void init(Context context,TakeValueListener takeLis){
		this.context=context;
		this.backLister=takeLis;

		System.out.println("guding110gg3");
		// The callback runs synchronously inside init, so the caller has its answer before init
		// returns.
		doBackLister(takeLis,"");
	}

}
