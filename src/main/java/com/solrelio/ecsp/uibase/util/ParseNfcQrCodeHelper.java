package com.solrelio.ecsp.uibase.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solrelio.ecsp.uibase.entity.ScanDataItem;

/**
 * Reads the device label of a QR code or NFC tag: a JSON object with the device's fields
 * (deveui, devemod, devetype, brandno, deveaddr, manudate, versions).
 */
public class ParseNfcQrCodeHelper {
    /** Intent extra holding the raw text scanned from a QR code or an NFC tag. */
    public static final String QRCODE_NFC_VALUE_EXTRA = "qrcode_nfc_value";

    /** The label's fields, or null when the text is no JSON object. */
    public static ScanDataItem parseScanData(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            return JSON.parseObject(data, ScanDataItem.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True for a label of the current (V3) form: a JSON object naming a device eui. */
    public static boolean validV3(String data) {
        ScanDataItem item = parseScanData(data);
        return item != null && !TextUtils.isEmpty(item.getDeveui());
    }
}
