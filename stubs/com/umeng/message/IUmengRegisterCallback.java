// Stand-in for the push service's registration callback (com.umeng.message, not served by Maven Central).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
