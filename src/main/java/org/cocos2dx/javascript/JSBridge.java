/*
 * Static entry points called from the Cocos2d-x JavaScript side; each forwards to McSdkManager or
 * McUIManager and, where the SDK reports back, pushes the result into the script with
 * Cocos2dxJavascriptJavaBridge.evalString. mMainActivity must be set to an AppActivity before any
 * toast or result path runs, since those use it as the context or cast it. Some SDK calls are
 * moved to the main thread through m_Handler, runOnUiThread or McUIManager, and every script call
 * is posted with runOnGLThread, so it runs on the engine's thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velbedex.McSdkManager;
import com.velbedex.McUIManager;
import com.velbedex.p.ExitListener;
import com.velbedex.p.PayListener;
import com.velbedex.p.RunUICallback;
import com.velbedex.p.AdListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JSBridge {
	public static Activity mMainActivity = null;
	/**
	 * Time in milliseconds of the latest onShowInsertAD request, taken on the calling thread
	 * before the ad call is posted.
	 */
	static long insertShowTime;
	public static void yszc() {
		McSdkManager.getInstance().ysxy(mMainActivity);
	}
	public static int hasMore() {

        return 1;

	}
	public static void moreGame() {
		McSdkManager.getInstance().more();
	}
	
	public static int getLanguageType() {
		return McSdkManager.getInstance().getLanguageType();
	}
	
	 /**
	  * Bound to the main looper, so a runnable posted here runs on the UI thread whichever thread
	  * the script call came from.
	  */
	 public static Handler m_Handler = new Handler(Looper.getMainLooper());

    public static void exit() {
        m_Handler.post(new Runnable() {
            public void run() {
            	// Both exit callbacks are empty, so neither outcome is reported to the script.
            	McSdkManager.getInstance().exit(new ExitListener() {
					
					@Override
					public void onExit() {
						
					}
					
					@Override
					public void onCancel() {
						
					}
				});
            }
        });
    }
    public static void ShowToast(final String a_Str,final int a_Len) {
    	McUIManager.getInstance().runUiThead(new RunUICallback() {
    		@Override
    		public void uiCallBack() {
    			// a_Len becomes the Toast duration, so the script passes Toast.LENGTH_SHORT (0) or
    			// Toast.LENGTH_LONG (1).
    			Toast.makeText(mMainActivity, a_Str, a_Len).show();
    		}
    	});
    }
    /**
     * The script learns the result only through id: success calls paySuccess(id), while failure
     * and cancel both call payFalse(id). For id 3 the success string is
     * Platforms_Android.paySuccess(3);.
     */
    public static void pay(final int id, final float price, final String name) {
			System.out.println("pay===");
			mMainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					McSdkManager.getInstance().mcpay(id, price, name, new PayListener() {

						@Override
						public void onSuccess(int code) {
							McUIManager.getInstance().runUiThead(new RunUICallback() {
								@Override
								public void uiCallBack() {
									((AppActivity)mMainActivity).runOnGLThread(new Runnable() {

										@Override
										public void run() {
											Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.paySuccess(" + id + ");");
										}
									});
								}
							});
						}

						@Override
						public void onFalse(int code) {
							McUIManager.getInstance().runUiThead(new RunUICallback() {
								@Override
								public void uiCallBack() {
									((AppActivity)mMainActivity).runOnGLThread(new Runnable() {

										@Override
										public void run() {
											Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.payFalse(" + id + ");");
										}
									});
								}
							});
						}

						@Override
						public void onCancel(int code) {
							((AppActivity)mMainActivity).runOnGLThread(new Runnable() {

								@Override
								public void run() {

									Cocos2dxJavascriptJavaBridge.evalString("Platforms_Android.payFalse(" + id + ");");
								}
							});
						}


					});
				}
			});
    }
    public static void doOrder() {
    	// Only onSuccess reaches the script, with orderId put into the call; failure and cancel
    	// report nothing.
    	McSdkManager.getInstance().doQuery(new PayListener() {
			
			@Override
			public void onSuccess(final int orderId) {
					((AppActivity)mMainActivity).runOnGLThread(new Runnable() {
					
						@Override
						public void run() {
							Cocos2dxJavascriptJavaBridge.evalString(String.format("Platforms_Android.orderResult(" + orderId + ")"));
						}
					});
				}
			
			@Override
			public void onFalse(int code) {
				
			}

				@Override
				public void onCancel(int code) {

				}
			});
    }
    public static int getGGType() {
    	return McSdkManager.getInstance().getGGValue();
    }

	  /**
     * @description 广告
     */
    
    public static void onShowBannerAD(){
    	// Called directly on the calling thread with no listener, so nothing here reports banner
    	// results.
    	McSdkManager.getInstance().showBanner(null);
    	
    }
    public static void onShowInsertAD(){
    	insertShowTime = System.currentTimeMillis();
		m_Handler.post(new Runnable() {
	        public void run() {
	        	McSdkManager.getInstance().showInsert(null);
	        }
	    	});    	
    }
    public static void showInsertIdIndex(int i) {
    	System.out.println("==showInsertIdIndex==" + i);
    	// Unlike onShowInsertAD, this runs on the calling thread with no main-thread post.
    	McSdkManager.getInstance().showInsertIdIndex(i);
    	
    }
    public static void onShowVideoAD() {
    	m_Handler.post(new Runnable() {
	        public void run() {
	        	// Maps video events to script calls: shown gives cb_videoShow, failure gives
	        	// onVideoFalse with the message dropped, and the award gives onVideoComplete.
	        	McSdkManager.getInstance().showVideo(new AdListener() {
					
					@Override
					public void onGgShow() {
						((AppActivity)mMainActivity).runOnGLThread(new Runnable() {
							
							@Override
							public void run() {
								Cocos2dxJavascriptJavaBridge.evalString(String.format("Platforms_Android.cb_videoShow()"));
								
							}
						});
					}
					
					@Override
					public void onFailed(String str) {
						((AppActivity)mMainActivity).runOnGLThread(new Runnable() {
							
							@Override
							public void run() {
								Cocos2dxJavascriptJavaBridge.evalString(String.format("Platforms_Android.onVideoFalse()"));
								
							}
						});
						
					}
					
					@Override
					public void onCompleteAward() {
						((AppActivity)mMainActivity).runOnGLThread(new Runnable() {
							
							@Override
							public void run() {
								Cocos2dxJavascriptJavaBridge.evalString(String.format("Platforms_Android.onVideoComplete()"));
								
							}
						});
					}
					
					@Override
					public void onClose(final boolean isEnd) {
						((AppActivity)mMainActivity).runOnGLThread(new Runnable() {
							
							@Override
							public void run() {
								// When isEnd is true nothing is sent; only a close with isEnd
								// false calls cb_videoClose.
								if (isEnd) {
									
								} else {
									Cocos2dxJavascriptJavaBridge.evalString(String.format("Platforms_Android.cb_videoClose()"));
									
								}
							}
						});
						
					}
					
					@Override
					public void onClick() {
						
					}
				});
	        }
	    	});    
    }
  
    /**
     * @param a_Str
     * @description 在原生层显示Toast
     */
    public static void androidToast(final String a_Str) {
    			  // Same as ShowToast except that the duration is always LENGTH_LONG.
    			  McUIManager.getInstance().runUiThead(new RunUICallback() {
    				  @Override
    				  public void uiCallBack() {
    					  Toast.makeText(mMainActivity, a_Str, Toast.LENGTH_LONG).show();
    				  }
    			  });
    }
    
    public static void shilitishi(final int age,final String maxSubheading) {
    	System.out.println("shilitishi:");
    	m_Handler.post(new Runnable() {
	        public void run() {
	        	// age and maxSubheading pass through unchanged, along with the main activity.
	        	McSdkManager.getInstance().shilingtishi(mMainActivity, age, maxSubheading);
	        }
	    });  
    }
    
    public static void nativeCping(final int age,final int state,final int ruleId) {
    	System.out.println("nativeCping:" + age + "," + state + "," + ruleId);
    	m_Handler.post(new Runnable() {
	        public void run() {
	        	// No listener is given, so nothing is reported back to the script.
	        	McSdkManager.getInstance().nativeCpingObg(age, state, ruleId, null);
	        }
	    });  
    }
    public static void hideNativeCping() {
    	System.out.println("hideNativeCping:");
    	m_Handler.post(new Runnable() {
	        public void run() {
	        	McSdkManager.getInstance().hideNativeCpingObg();
	        }
	    });  
    }
    /**
     * Like hideNativeCping, this runs the SDK hide call on the main thread and reports nothing
     * back.
     */
    public static void hideBanner() {
    	System.out.println("hideBanner:");
    	m_Handler.post(new Runnable() {
	        public void run() {
	        	McSdkManager.getInstance().hideHengfObg();
	        }
	    });  
    }
}
