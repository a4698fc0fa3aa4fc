package com.solrelio.ecsp.uibase.util;

/** Kind of the network the device is connected to. */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_OTHER,
    NETWORK_NO
}
