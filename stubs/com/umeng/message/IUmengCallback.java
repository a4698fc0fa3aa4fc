// Stand-in for the push service's enable/disable callback (com.umeng.message, not served by Maven Central).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
