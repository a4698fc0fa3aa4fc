package com.velteria.upush.Interface;

/**
 * Reports a registration outcome: a device token on success, or a code and message on failure.
 */
public interface UPushRegisterListener {

    public void onSuccess(String deviceToken);

    /**
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    public void onFailure(String errorCode, String errorMessage);
}
