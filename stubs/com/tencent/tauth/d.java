// Stand-in for the QQ sign-in SDK's error (obfuscated UiError), not on Maven Central.
package com.tencent.tauth;

public class d {
    public final int errorCode;
    public final String errorMessage;

    public d(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
