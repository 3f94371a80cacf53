// Stand-in for com.tsy.sdk.social's PlatformType (WeChat sign-in, not served): the one platform the app uses.
package com.tsy.sdk.social;

public enum PlatformType {
    WEIXIN
}
