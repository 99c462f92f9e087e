/*
 * Connects the same platform interface to the MiCommplatform game SDK. Init, login, pay and user
 * center each post their SDK calls to the UI thread, and the login and pay results return to
 * native code through the OpenGL-thread variants of the PlatformUtils calls. The app id and key
 * are static constants used only when ensureInit builds the MiAppInfo.
 */
package com.evdalin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;
import com.xiaomi.gamecenter.sdk.entry.MiGameType;

public class PlatformXM extends PlatformBase {

	public static final String appKey = "YOUR_XIAOMI_APP_KEY";
	public static final int appId = 0;
	
	/**
	 * Calls nativeShowCharge with the string "true" as soon as the platform object is built,
	 * before any init.
	 */
	public PlatformXM(){
		PlatformUtils.nativeShowCharge("true");
	}
	
	@Override
	public void ensureInit(String id,String key,String extra){
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				MiAppInfo appInfo = new MiAppInfo();
				appInfo.setAppId(appId);
				appInfo.setAppKey(appKey);
				appInfo.setAppType(MiGameType.online);
				MiCommplatform.Init(Utils.getActivity(), appInfo);
			}
		});
	}
	
	@Override
	public boolean accountLogin(String name,String password,String session){
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				MiCommplatform.getInstance().miLogin(Utils
						.getActivity(), new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
						// Only code 0 is handled: the numeric uid becomes the name argument as a
						// string, the password is empty and the session id is passed on. Other
						// codes give native code no signal.
						switch (code) {
						case 0:
							// 登录成功
							long uid = accountInfo.getUid();//获取用户的登录后的 UID（即用户唯一标识）
							String session = accountInfo.getSessionId();
							PlatformUtils.nativeLoginInOpenGLThread(String.valueOf(uid), "", session);
							break;
						}
						
					}	
				});
			}
		});
		return false;
	}
	
	@Override
	public void pay(final String orderId,final int chargeNum, final String description) {
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// 米币充值
				MiBuyInfoOnline online = new MiBuyInfoOnline();
				online.setCpOrderId(orderId);
				online.setCpUserInfo(description);
				online.setMiBi(chargeNum);
				Bundle mBundle = new Bundle();
				mBundle.putString("balance", "0");
				mBundle.putString("vip", "");
				mBundle.putString("lv", "");
				mBundle.putString("partyName", "");
				mBundle.putString("roleName", "");
				mBundle.putString("roleId","");
				mBundle.putString("serverName", "");
				MiCommplatform.getInstance().miUniPayOnline(Utils.getActivity(), online, mBundle,new OnPayProcessListener() {
					@Override
					public void finishPayProcess(int code) {
						// Codes 0 and -18006 report success, while -18003, -18004 and any other
						// code report failure. For an unlisted code the toast is still shown, with
						// an empty message.
						boolean bOk = false;
						String msg = "";
						switch (code) {
						case 0:
							bOk = true;
							msg = "购买成功";
							break;
						case -18003: // 支付失败
							msg = "购买失败";
							break;
						case -18004: // 取消支付
							msg = "取消购买";
							break;
						case -18006: 
							msg = "操作正在进行中";
							bOk = true;
							break;
						default:
							break;
						}
						Toast.makeText(Utils.getActivity(), msg, Toast.LENGTH_LONG).show();
						PlatformUtils.nativeOnPayFinishedInOpenGLThread(bOk,"");
					}
				});
				
			}
		});
    }
    
	@Override
	public void userCenter(){
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// 可以打开时进入小米账户入口页面
				boolean canOpen = MiCommplatform.getInstance().canOpenEntrancePage();
				if (canOpen) {
					Intent intent = new Intent();
					intent.setAction("com.xiaomi.sdk.window.SHOW_ACTIVITY");
					Utils.getActivity().startActivity(intent);
				}
			}
		});
	}
	
	@Override
	public void activityDestory(Activity activity) {
		super.activityDestory(activity);
	}
	
	/**
	 * Runs on the calling thread, not the UI thread, and every result code falls through to the
	 * default branch, so nothing happens after the logout.
	 */
	public void loginOut() {
		//切换账户的时候需要这个方法
		MiCommplatform.getInstance().miLogout(new OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				switch (code) {
				default:
					break;
				}
			}
		});
	}
}
