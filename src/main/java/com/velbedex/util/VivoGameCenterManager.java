/*
 * Decides whether a once-a-day guide and draw may be shown, and whether this launch came from the
 * vivo game center. lanchActivityOncreate must run first: it sets the application context that
 * every SPUtil call here uses, and it sets the launch flag from the intent extra. Each stored
 * value is a day code, and choujiang writes dayscj, daysifgc and the current launch's days key
 * together, so showGuide and hasAward both see today's draw as done. enterGameCenter opens a
 * vivogame deep link for this package.
 */
package com.velbedex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Calendar;

public class VivoGameCenterManager {
	private static VivoGameCenterManager instance;
	private boolean isFromGameCenter=false;
	private Context appContext;

	public static VivoGameCenterManager getInstance() {
		if (instance == null) {
			instance = new VivoGameCenterManager();
		}
		return instance;
	}


	public void lanchActivityOncreate(Activity context) {
		// Reset on every creation, so a later launch from elsewhere does not keep the flag from an
		// earlier game-center launch.
		isFromGameCenter=false;
		System.out.println("==lanchActivityOncreate==");
		// Kept so that the later SPUtil calls have a context; if they run before this method they
		// get a null context.
		appContext=context.getApplicationContext();
		System.out.println(appContext);
		Intent intent = context.getIntent();
		if (intent != null) {
			//获取应用内跳转传递过来的参数
			String from = intent.getStringExtra("fromPackage");
			if (!TextUtils.isEmpty(from) && from.equals("com.vivo.game")) {
				isFromGameCenter=true;
				System.out.println("huo dejiangli ");
			}
		}
	}

	//年份和一年中的第几天
	private static int today(){
		Calendar c = Calendar.getInstance();
		// Day 45 of a year gives year*1000 + 45, and day-of-year never exceeds 366, so two
		// different days never share a code.
		return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
	}

	public boolean isGetAward(){
		return isFromGameCenter;
	}

	//显示提示
	public void showGuide(ShowGuidCallback sgcb){
		int days = today();

		// The key is "daystrue" or "daysfalse", so each launch source keeps its own last-shown
		// day. The default 0 never equals a date, so the first call always shows.
		if(SPUtil.getValue(appContext,"days"+isGetAward(),0)!=days){
			// A game-center launch gets mode 1 and stores nothing, so the guide keeps showing
			// until choujiang writes daystrue.
			if(isFromGameCenter){
				sgcb.canShow(1);
			}else{
				// A normal launch gets mode 1 only if a draw already happened today, and mode 0
				// otherwise; either way daysfalse is then stamped, so it shows once per day.
				int ifgc = SPUtil.getValue(appContext,"daysifgc",0);
				if(ifgc==days){
					sgcb.canShow(1);
				}else{
					sgcb.canShow(0);
				}

				SPUtil.putValue(appContext,"days"+isGetAward(),days);
			}
		}else{
			sgcb.canNotShow();
		}
	}

	public boolean hasAward(){
		System.out.println(appContext);

		int days = today();
		if(SPUtil.getValue(appContext,"dayscj",0)==days){
			return true;
		}else{
			return false;
		}
	}
	//点击抽奖
	public void choujiang(ShowGuidCallback sgcb){
		int days = today();
		// Allows one draw per day: the first call reports mode 0 and stamps all three keys, and
		// any later call that day gets canNotShow.
		if(SPUtil.getValue(appContext,"dayscj",0)!=days){
			sgcb.canShow(0);
			SPUtil.putValue(appContext,"dayscj",days);
			SPUtil.putValue(appContext,"daysifgc",days);
			SPUtil.putValue(appContext,"days"+isGetAward(),days);
		}else{
			sgcb.canNotShow();
		}
	}

	public void enterGameCenter(Activity actContext){
		try{
		    String pkgname = actContext.getPackageName();// get packg name from android API 

		    // If no app handles the vivogame scheme, startActivity throws and the catch shows a
		    // toast instead.
		    String urlp = "vivogame://game.vivo.com/openjump?j_type=1";
		    //跳转到详情页
		    urlp+="&pkgName="+pkgname;//必要参数游戏包名
		    urlp+="&t_from=Privilege_"+pkgname;//必要参数来源位置
		    
		    System.out.println("urlp:"+urlp);
		    Uri uri = Uri.parse(urlp);
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			actContext.startActivity(intent);
		}catch(Exception e){
			Toast.makeText(actContext, "没有找到vivo游戏中心", Toast.LENGTH_LONG).show();
		}
	}
}
