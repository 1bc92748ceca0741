// Stand-in for the Pangle ad SDK's TTAdLoadType (not the real SDK), holding only the members the app calls.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
