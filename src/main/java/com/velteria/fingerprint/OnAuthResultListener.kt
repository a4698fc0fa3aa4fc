/*
 * Callbacks that report how an authentication attempt ended, passing any failure message or
 * entered password.
 */
package com.velteria.fingerprint

interface OnAuthResultListener {

    fun onFailed(msg: CharSequence)

    fun onDeviceNotSupport()
    fun onSuccess()
    fun onInputPwd(pwd: String)
}
