// Stand-in for the Pangle ad SDK's TTCustomController (not the real SDK), holding only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** The app overrides every member; the stand-in SDK never asks. */
public abstract class TTCustomController {

    public boolean isCanUseWifiState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public LocationProvider getTTLocation() {
        return null;
    }

    public boolean alist() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }
}
