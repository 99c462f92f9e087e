/*
 * Connects the game's platform calls to the UC game SDK: each public entry point posts its work to
 * the activity's UI thread, where private helpers call the SDK singleton. Init registers a logout
 * listener, sets landscape widget login and, on success, goes straight into login. A successful
 * login shows the floating button and passes the SDK session id to native code. Several status
 * codes loop back: -10 re-runs init, -11 re-runs login and -100 retries init. The static ids are
 * shared by init and pay, and activity destruction or platform exit calls exitSDK.
 */
package com.evdalin;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

public class PlatformUC extends PlatformBase {

	/**
	 * Read each time ucSdkInit builds its GameParamInfo, so any change must be made before
	 * ensureInit posts the init.
	 */
	public static int cpId = 0;
	public static int gameId = 0;
	/**
	 * Sent both in the init parameters and in every PaymentInfo built by ucSdkPay.
	 */
	public static int serverId = 2568;
	public static boolean debugMode = false;
	private float amount = 0;
	
	@Override
	public void ensureInit(String id,String key,String extra){
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				ucSdkInit();
			}
			
		});
	}
	
	@Override
	public boolean accountLogin(String name,String password,String session){
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				ucSdkLogin();
			}
			
		});
		return false;
	}
	
	@Override
	public void pay(final String orderId,final int chargeNum, final String description) {
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				ucSdkPay(chargeNum, description);
			}
		});
    }
    
	@Override
	public void userCenter(){
		Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				ucSdkEnterUserCenter();
			}
		});
	}
	
	@Override
	public void activityDestory(Activity activity) {
		super.activityDestory(activity);
		ucSdkExit();
	}
	
	@Override
	public void platformExit() {
		super.platformExit();
		ucSdkExit();
	}
	
	private void ucSdkInit(){
		// With no network, init stops here, so no SDK callback fires and no login follows.
		if(!checkNetwork()){
			return;
		}
		//初始化SDK之前注册UCLogoutNotifyListener，监听用户登出
		try {
	        // Registered before initSDK so that logout notices are handled from the first session
	        // onward. A listener-null exception is caught silently.
	        UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
	            @Override
	            public void callback(int statuscode, String msg) {
	            	String s = "游戏接收到用户退出通知。" + msg + statuscode;
	                Log.e("UCGameSDK", s);
	                if (statuscode == -10) {
	                	ucSdkInit();
	                }
	                
	                if (statuscode == -11) {
	                	ucSdkLogin();
	                }
	                // Code 0 removes the floating button before Utils.restartPackage, so the
	                // button is not left on screen across the restart.
	                if (statuscode == 0) {
	                	ucSdkDestoryFloatButton();
	           		 	Utils.restartPackage();
	                }
	                
	                if (statuscode == -2) {
	                	ucSdkLogout();
	                }
	            }

	        });
	    } catch (UCCallbackListenerNullException e1) {
	    }
		
        try {
		// 生成初始化参数
        GameParamInfo gpi = new GameParamInfo();
        // 设置CP ID
        gpi.setCpId(cpId);
        // 设置游戏ID
        gpi.setGameId(gameId);
        // 设置服务器ID
        gpi.setServerId(serverId);
        // 设置是否显示切换账号按钮
        gpi.setFeatureSwitch(new FeatureSwitch(true, true));

            // 设置游戏屏幕为横屏
            UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
            UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
            // 初始化成功后登录，返回-100时重新初始化
            UCGameSDK.defaultSDK().initSDK(Utils.getActivity(), UCLogLevel.ERROR, false, gpi, new UCCallbackListener<String>() {
                    @Override
                    public void callback(int code, String msg) {
                    	// Only 0 and -100 are acted on. For example, code 0 calls ucSdkLogin, -100
                    	// re-enters ucSdkInit, and any other code leaves the SDK uninitialised
                    	// with no further step.
                    	switch(code){
                    	case 0:
                    		ucSdkLogin();
                    		break;
                    		case -100:
                    			ucSdkInit();
                        		break;
                    	}
                    }
                });
        } catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	private void ucSdkLogin(){
		// 账号登录
        try {
            UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {

                @Override
                public void callback(int code, String msg) {
                	Log.e("UCGameSDK", "UCGameSdk登录接口返回数据:code=" + code + ",msg=" + msg);
                	// On success the floating button is created first. Native code then gets empty
                	// name and password strings and the SDK sid as its session.
                	if(0 == code){
                		ucSdkFloatButton();
                		// 登录成功，将sid交给游戏
                		PlatformUtils.nativeLogin("", "", UCGameSDK.defaultSDK().getSid());
                	}
                	// Re-running init leads back here, because a successful init calls ucSdkLogin
                	// again.
                	if(-10 == code){
                		ucSdkInit();
                	}
                }
            };
            UCGameSDK.defaultSDK().login(Utils.getActivity(), loginCallbackListener);
        } catch (UCCallbackListenerNullException e) {
            e.printStackTrace();
        }
	}
	
	
	private void ucSdkExit(){
		UCGameSDK.defaultSDK().exitSDK();
	}

	private void ucSdkLogout(){
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {
		}
	}
	
	private void ucSdkDestoryFloatButton(){
		UCGameSDK.defaultSDK().destoryFloatButton(Utils.getActivity());
	}
	
	 private void ucSdkFloatButton() {
		 // Posted to the UI thread, since the SDK creates and shows a view on the activity.
		 Utils.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				try {
	                // 创建浮标控件并显示
					UCGameSDK.defaultSDK().createFloatButton(Utils.getActivity(), new UCCallbackListener<String>() {
	                    @Override
	                    public void callback(int statuscode, String data) {
	                        Log.d("SelectServerActivity`floatButton Callback", "statusCode == " + statuscode+ "  data == " + data);
	                    }
	                });
	                UCGameSDK.defaultSDK().showFloatButton(Utils.getActivity(), 100, 50, true);
	            } catch (UCCallbackListenerNullException e) {
	                e.printStackTrace();
	            } catch (UCFloatButtonCreateException e) {
	                e.printStackTrace();
	            }
			}
		 });
	 }

	 private void ucSdkEnterUserCenter() {
		 try {
			 // Despite its name, this listener handles results from the user center: -11 starts a
			 // new login and -10 re-initialises.
			 UCCallbackListener<String> logoutNotifyListener = new UCCallbackListener<String>() {

				 @Override
				 public void callback(int statuscode, String data) {
					 switch (statuscode) {
					 	case -11:
						 	// 用户在sdk界面登出，重新调用登录
						 	ucSdkLogin();
						 	break;
					 	case -10:
						 	ucSdkInit();
						 	break;
					 }
				 }
			 };
			 UCGameSDK.defaultSDK().enterUserCenter(Utils.getActivity(), logoutNotifyListener);
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
	 }
	 
	 /**
	  * Acts only on status 0 with a non-null order, and then only prints the order id, amount, pay
	  * way and its name to standard output. Nothing is forwarded to native code from here.
	  */
	 private UCCallbackListener<OrderInfo> payResultListener = new UCCallbackListener<OrderInfo>() {
		 
		 public void callback(int statuscode, OrderInfo orderInfo) {
			 if(statuscode !=0 || orderInfo == null) return;
			 String orderId = orderInfo.getOrderId();
			 float orderAmount = orderInfo.getOrderAmount();
			 int payWay = orderInfo.getPayWay();
			 String payWayName = orderInfo.getPayWayName();
			 System.out.print(orderId + ",");
			 System.out.print(orderAmount + ",");
			 System.out.print(payWay + ",");
			 System.out.print(payWayName);
		}
	};
	
	private void ucSdkPay(int chargeNum, String desc) {
		PaymentInfo pInfo = new PaymentInfo();	
		pInfo.setCustomInfo(desc);// 游戏透传参数，可不填写
									// 此参数将透传给游戏服务器作为发货标识
		pInfo.setAmount(chargeNum);
		pInfo.setServerId(serverId);

		try {
			// The application context is passed instead of the activity itself.
			UCGameSDK.defaultSDK().pay(Utils.getActivity().getApplicationContext(), pInfo, payResultListener);
		} catch (UCCallbackListenerNullException e) {
		}
	}
	
	 private void ucSdkNotifyZone() {
	     /***以下传入的参数仅为参考范例，请勿直接使用*****/
	     UCGameSDK.defaultSDK().notifyZone("龙吟虎啸", "111", "傲红尘");
	     Log.e("UCGameSDK", "通知SDK用户进入游戏分区功能调用成功");
	}

	 private void ucSdkSubmitExtendData() {
	 try {
		 JSONObject jsonExData = new JSONObject();
	     jsonExData.put("roleId", "R0010");
	     jsonExData.put("roleName", "令狐一冲");
	     jsonExData.put("serverId", 192825);
	     jsonExData.put("serverName", "笑傲少年");
	     UCGameSDK.defaultSDK().submitExtendData("createGameRole", jsonExData);
	     Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
	     } catch (Exception e) {

	     }
	}
	
}
