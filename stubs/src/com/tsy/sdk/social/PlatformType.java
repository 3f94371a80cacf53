// Stand-in for com.tsy.sdk.social's PlatformType (WeChat sign-in).
package com.tsy.sdk.social;

public enum PlatformType {
    WEIXIN
}
