// Stand-in for the Pangle ad SDK's LocationProvider (not the real SDK); the app uses it only as a type.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
