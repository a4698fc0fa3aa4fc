/*
 * Names three link kinds: REST, RPC and INVOKE.
 */
package com.norvonor.base.network.crud.constant;

public enum LinkedType {
    REST,
    RPC,
    INVOKE
}
