/*
 * States a loaded resource can be in: success, error or loading.
 */
package com.norvonor.base.network.arch.common;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
