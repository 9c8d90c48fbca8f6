// Stand-in for the QQ sign-in SDK's listener interface (obfuscated IUiListener), not on Maven Central.
package com.tencent.tauth;

public interface b_2 {
    void onComplete(Object response);

    void onError(d error);

    void onCancel();
}
