/*
 * Picks the app's distribution channel and hands out one shared PlatformBase for it.
 * getCurrentPlatform prefers the name set through setPlatform and otherwise falls back to the
 * MHCQ_CHANNEL meta-data in the manifest. sharePlatform maps that name to a subclass on its first
 * call, caches the instance and tells native code the chosen name. isNeedDownload reads the
 * NEED_DOWNLOAD meta-data the same way.
 */
package com.evdalin;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PlatformAndroid {
	/**
	 * Stays empty until setPlatform runs or sharePlatform stores the resolved name.
	 */
	public static String currPlatform = "";

	private static PlatformBase platform = null;
	
	public static final String PlatformMZW = "mzw";
	public static final String Platform91wan = "91wan";
	public static final String Platform360 = "360";
	public final static String PlatformNd = "91";
	public final static String PlatformUC = "uc";
	public final static String PlatformDK = "duoku";
	public final static String PlatformBR = "baoruan";
	public final static String PlatformXM = "xm";
	public final static String PlatformWDJ = "wdj";
	public final static String PlatformAZ = "anzhi";
    public final static String PlatformHW = "huawei";
    public final static String PlatformGFAN = "gfan";
    public final static String PlatformDL = "dl";
    public final static String Platform915 = "915";

	public static void setPlatform(String name) {
		currPlatform = name;
	}

	public static String getCurrentPlatform() {
		String platformName = currPlatform;
		// A name of one character or fewer is resolved from meta-data. Traced cases: "" with
		// MHCQ_CHANNEL "uc" gives "uc"; "" with the key absent gives "null" from String.valueOf,
		// and then "91wan"; a single character such as "u" always gives "91wan"; null gives the
		// meta-data string unchanged.
		if (platformName == null || platformName.length() <= 1) {
			try {
				ApplicationInfo appInfo = Utils
						.getActivity()
						.getPackageManager()
						.getApplicationInfo(Utils.getActivity().getPackageName(),
								PackageManager.GET_META_DATA);
				String packingChannel = String.valueOf(appInfo.metaData.get("MHCQ_CHANNEL"));			
				if (platformName != null
						&& (platformName.length() != 0 || packingChannel == null || "null".equals(packingChannel))) {
					platformName = Platform91wan;
				} else {
					platformName = packingChannel;
				}
			} catch (PackageManager.NameNotFoundException e) {             
				// If the package lookup fails, the name is returned unchanged.
				e.printStackTrace();
			}
		}
		return platformName;
	}
	
	public static boolean isNeedDownload(){
		boolean retValue = true;
		try {
			ApplicationInfo appInfo = Utils.getActivity().getPackageManager()
					.getApplicationInfo(Utils.getActivity().getPackageName(),
							PackageManager.GET_META_DATA);
			// String.valueOf turns an absent key into "null", which parseBoolean reads as false.
			// Only a failed package lookup keeps the default of true.
			String isDL = String.valueOf(appInfo.metaData.get("NEED_DOWNLOAD"));
			retValue = Boolean.parseBoolean(isDL);
		} catch (PackageManager.NameNotFoundException e) {             
			e.printStackTrace();
		}
		return retValue;
	}

	/**
	 * Synchronized so that concurrent first callers all receive the same instance. Names are
	 * matched case-insensitively.
	 */
	public synchronized static PlatformBase sharePlatform() {
		if (platform != null)
			return platform;
		if (platform == null) {
			currPlatform = getCurrentPlatform();
			if (PlatformNd.equalsIgnoreCase(currPlatform)) {
				platform = new Platform91();
			} else if (Platform915.equalsIgnoreCase(currPlatform)) {
                platform = new Platform915();
            }else if (PlatformUC.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformUC();
			} else if (PlatformXM.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformXM();
			} else if (PlatformWDJ.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformWdj();
			} else if (PlatformAZ.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformAnZhi();
			} else if (PlatformDK.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformDK();
			} else if (Platform360.equalsIgnoreCase(currPlatform)) {
				platform = new Platform360();
			} else if (PlatformBR.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformBR();
			} else if (PlatformHW.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformHW();
			} else if (PlatformGFAN.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformGFAN();
			} else if (PlatformDL.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformDL();
			} else if (PlatformMZW.equalsIgnoreCase(currPlatform)) {
				platform = new PlatformMZW();
			}  else {
				// Any unknown name gets a platform whose methods do nothing and whose accountLogin
				// returns false.
				platform = new PlatformBase() {
					@Override
					public void ensureInit(String appID, String channelID,
							String clientID) {
					}

					@Override
					public void userCenter() {
					}

					@Override
					public void pay(String paymentId, int money, String desc) {
					}

					@Override
					public boolean accountLogin(String name, String password,
							String sessionID) {
						return false;
					}
				};

			}
			// Native code is told the platform only once, when the instance is created.
			PlatformUtils.nativeSetPlatform(currPlatform);
		}
		return platform;
	}
	
    /**
     * 是否需要显示背景图片
     * 
     * @return 是否显示图片
     */
    public static boolean isNeedShowBg() {
        // Always returns true; the channel check below changes nothing.
        boolean ret = true;
        if(PlatformNd.equals(PlatformAndroid.getCurrentPlatform())){
        }
        return ret;
    }
}
