/*
 * Adapts the game's PlatformBase calls to the NdCommplatform SDK, and posts every SDK call to the
 * UI thread of Utils.getActivity(). accountLogin first runs ensureInit, which runs init at most
 * once per instance. init registers the SDK's init, account-switch and background listeners and
 * shows a toolbar; activityDestory releases the init listener and the toolbar later. Login and
 * background events go back to native code through PlatformUtils. The lifecycle hooks track
 * whether the app left the foreground, so that the SDK pause page can be shown when the user
 * returns.
 */
package com.evdalin;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdPageCallbackListener;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.gc.widget.NdToolBar;

import java.util.List;

public class Platform91 extends PlatformBase {

    public static final int appID_91Bean = 0;
    public static final String appKEY_91Bean = "YOUR_91_APP_KEY";
    private boolean isAppForeground = true;

    private OnInitCompleteListener mOnInitCompleteListener = null;
	private NdToolBar toolBar = null;
	public boolean init = false;

    /**
     * The arguments are ignored. The flag is set right after init() posts its work, so a second
     * call made before that work runs still does nothing.
     */
    @Override
    public void ensureInit(String appid, String channelid, String clientid) {
    	if (!init) {
			init();
			init = true;
		}}

	@Override
	public boolean activityExist() {
        NdCommplatform.getInstance().ndExit(new NdPageCallbackListener.OnExitCompleteListener(Utils.getActivity()) {
            @Override
            public void onComplete() {
                Utils.exitApplication();
            }
        });

        return true;
	}

	// 初始化平台
	public void init() {

        Runnable run = new Runnable() {
            @Override
            public void run() {
            	NdCommplatform.getInstance().ndSetScreenOrientation(0);
                // Kept in a field so that activityDestory can destroy it.
                mOnInitCompleteListener = new OnInitCompleteListener() {
                    @Override
                    protected void onComplete(int resID) {
                    	NdCommplatform.getInstance().ndSetScreenOrientation(0);
                    }
                };
                NdAppInfo appInfo = new NdAppInfo();
                appInfo.setCtx(Utils.getActivity());
                appInfo.setAppId(appID_91Bean);
                appInfo.setAppKey(appKEY_91Bean);
                NdCommplatform.getInstance().ndInit(Utils.getActivity(), appInfo, mOnInitCompleteListener);
                NdCommplatform.getInstance().setOnSwitchAccountListener(
                		new NdMiscCallbackListener.OnSwitchAccountListener() {
		    				@Override
		    				public void onSwitchAccount(int resultCode) {
		    					// Any other result code leaves the app running.
		    					if (resultCode == -50) {
		    						Utils.restartPackage();
		    					}

		    				}
		    			});

                NdCommplatform.getInstance().setOnPlatformBackground(new NdMiscCallbackListener.OnPlatformBackground() {
                    @Override
                    public void onPlatformBackground() {
                        // Whenever the SDK platform goes to the background, native code is told a
                        // payment finished, with true and an empty string.
                        PlatformUtils.nativeOnPayFinishedInOpenGLThread(true , "");
                    }
                });

				// A toolbar failure is only printed, so the listeners registered above stay in
				// effect.
				try {
					toolBar = NdToolBar.create(Utils.getActivity(), 4);
					toolBar.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        };
        Utils.getActivity().runOnUiThread(run);
	}

	// 渠道登陆
	public void login(final String name, final String password,
			final String sessionID) {
		accountLogin(name, password, sessionID);
	}

	// 支付
	@Override
	public void pay(final String paymentId, final int money, final String desc) {

		Runnable run = new Runnable() {

			@Override
			public void run() {
				// The amount passed to the SDK is money times 10; for example, money 6 becomes 60.
				NdCommplatform.getInstance().ndUniPayForCoin(paymentId, money * 10, desc,Utils.getActivity());
			}
		};
		Utils.getActivity().runOnUiThread(run);
	}

	// 用户中心
	@Override
	public void userCenter() {
		Runnable run = new Runnable() {

			@Override
			public void run() {
				NdCommplatform.getInstance().ndEnterAppCenter(0, Utils.getActivity());
			}
		};
		Utils.getActivity().runOnUiThread(run);
	}

	// 账号登陆
	@Override
	public boolean accountLogin(String name, String password, String sessionID) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // This runs on the UI thread, where the runOnUiThread call inside init executes
                // its runnable immediately. As a result the SDK is initialized before ndLogin on
                // the first login.
                ensureInit("", "", "");
                NdCommplatform.getInstance().ndLogin(Utils.getActivity(), new NdMiscCallbackListener.OnLoginProcessListener() {
                    @Override
                    public void finishLoginProcess(int code) {
                        // Success forwards the login uin and session id to native code. Code -12
                        // is dropped silently, and any other code shows a toast with the number.
                        switch (code) {
                            case 0: {
                                // 登陆成功
                                PlatformUtils.nativeLoginInOpenGLThread(NdCommplatform.getInstance()
                                        .getLoginUin(), "", NdCommplatform.getInstance().getSessionId());
                                break;
                            }
                            case -12: {
                                // cancel login
                                break;
                            }
                            default: {
                                String errorInfo = "登录失败，错误代码：" + code;
                                Toast.makeText(Utils.getActivity(), errorInfo, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            }
        };
        Utils.getActivity().runOnUiThread(run);

		// Returns true before the login page even appears; the outcome arrives only through
		// finishLoginProcess.
		return true;
	}
	
	@Override
	public void activityCreate(Activity act){
		super.activityCreate(act);
	}

	@Override
	public void activityPause(Activity act){
		super.activityPause(act);
	}

	@Override
	public void activityStop(Activity act){
		super.activityStop(act);
		
	    // The activity stops both when another screen covers it and when the app goes to the
	    // background; only the second case clears the flag.
	    if (!isAppOnForeground ( ) ) { 
            isAppForeground = false ;	    	
	    }
	}

	@Override
	public void activityResume(Activity act){
		super.activityResume(act);
		// Shows the SDK pause page once per return from the background, then resets the flag so
		// later resumes inside the app skip it.
		if (!isAppForeground) { 
			NdCommplatform.getInstance().ndPause(new NdPageCallbackListener.OnPauseCompleteListener(act) {
				@Override
				public void onComplete() {
				}
			});
			isAppForeground = true ;
		}
	}

	@Override
	public void activityDestory(Activity act){
		super.activityDestory(act);
		// The null checks and the reset to null make a repeated destroy call a no-op.
		if(mOnInitCompleteListener != null) {
			mOnInitCompleteListener.destroy();
			mOnInitCompleteListener = null;
		}
		if (toolBar != null) {
			toolBar.recycle();
			toolBar = null;
		}
	}
	
	/**
	 * Scans the running processes for one named after the package with foreground importance. A
	 * null process list counts as background.
	 */
	public boolean isAppOnForeground () { 
        // Returns a list of application processes that are running on the 
        // device 
        ActivityManager activityManager = (ActivityManager) Utils.getActivity().getApplicationContext() 
                .getSystemService ( Context.ACTIVITY_SERVICE ) ; 
        String packageName = Utils.getActivity().getApplicationContext ( ) .getPackageName ( ) ; 
        List < ActivityManager.RunningAppProcessInfo > appProcesses = activityManager 
                .getRunningAppProcesses ( ) ; 
        if (appProcesses == null ) 
            return false ; 
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) { 
            // The name of the process that this object is associated with. 
            if (appProcess.processName.equals ( packageName ) 
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) { 
                return true ; 
            } 
        } 
        return false ; 
    } 
}
