// Stand-in for the QQ sign-in SDK's entry class (obfuscated Tencent), not on Maven Central.
package com.tencent.tauth;

public class c_2 {
    /** The sign-in token; there is none without the SDK. */
    public Object h() {
        return null;
    }
}
