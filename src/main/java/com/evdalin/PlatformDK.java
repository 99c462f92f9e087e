/*
 * Adapts PlatformBase calls to the DkPlatform SDK, using the fixed app id, key and secret below.
 * Each call posts its SDK work to the UI thread of Utils.getActivity(). Login results reach native
 * code through PlatformUtils.nativeLogin from the SDK callback, not through the return value. A
 * user logout restarts the package.
 */
package com.evdalin;

import android.app.Activity;
import android.widget.Toast;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;
import com.duoku.platform.entry.DkBaseUserInfo;

import java.util.UUID;

public class PlatformDK extends PlatformBase {
	// 设置 appkey
	public static boolean debugMode = true;
	public static final String appkeyid = "YOUR_DUOKU_APP_ID";
	public static final String appkey = "YOUR_DUOKU_APP_KEY";
	public static final String secretkey = "YOUR_DUOKU_APP_SECRET";


    public static boolean isEnterUserCenter = false;

    /**
     * Runs when sharePlatform first creates this platform and tells native code to show charging.
     */
    public PlatformDK() {
        PlatformUtils.nativeShowCharge("true");
    }

    @Override
    public void ensureInit(String appID, String channelID, String clientID) {

        Runnable run = new Runnable() {
            @Override
            public void run() {
                //填写账号信息
                DkPlatformSettings settings = new DkPlatformSettings();
                settings.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
                settings.setmAppid(appkeyid);
                settings.setmAppkey(appkey);
                settings.setmApp_secret(secretkey);
                DkPlatform.getInstance().init(Utils.getActivity(), settings);
                DkPlatform.getInstance().dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);

                DkPlatform.getInstance().dkSetOnUserLogoutListener(new DkProCallbackListener.OnUserLogoutLister() {
                    @Override
                    public void onUserLogout() {
                        Utils.restartPackage();
                    }
                });
            }
        };
        Utils.getActivity().runOnUiThread(run);
    }

	//账号登陆
    @Override
    public boolean accountLogin(String name, String password, String sessionID) {

    	Runnable run = new Runnable() {
            @Override
            public void run() {
            	DkPlatform.getInstance().dkLogin(Utils.getActivity(), new DkProCallbackListener.OnLoginProcessListener() {
                    @Override
                    public void onLoginProcess(int iResultCode) {
                        // Only code 1021 reaches native code, carrying the uid and session id from
                        // dkGetMyBaseInfo. Code 1106 shows a toast, and other codes are ignored.
                        switch (iResultCode) {
                            case 1021:
                                // login succeeded
                                DkBaseUserInfo curUser = DkPlatform.getInstance().dkGetMyBaseInfo(Utils.getActivity());
                                PlatformUtils.nativeLogin(curUser.getUid(), "", curUser.getSessionId());
                                break;
                            case 1106:
                                // user cancelled the login
                            	Toast.makeText(Utils.getActivity(), "用户取消登录", Toast.LENGTH_LONG).show();
                            	break;
                            default:
                            	break;
                        }
                    }
                });
            }
        };
        Utils.getActivity().runOnUiThread(run);
        return false;
    }

    //支付
    @Override
    public void pay(final String paymentId, final int money, final String desc) {
    	Runnable run = new Runnable() {
            @Override
            public void run() {
					//支持多平台的唯一订单号
					String cooOrderSerial = UUID.randomUUID().toString().replace("-", "");
					// For money 6 the name is "元x60". money itself is passed unchanged as the
					// second and fifth arguments.
					String productName = "元x"+money * 10;
            		DkPlatform.getInstance().dkUniPayForCoin(Utils.getActivity(),money,productName,cooOrderSerial,money,desc,null);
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
            	// Opens the SDK's account manager page.
            	DkPlatform.getInstance().dkAccountManager(Utils.getActivity());

            }
        };
        Utils.getActivity().runOnUiThread(run);
    }

    public void loginOut() {
    }
    @Override
    public void activityDestory(Activity act){
        super.activityDestory(act);
    }
}
