package com.norvonor.base.network.entity;

/**
 * A failed legacy request: code (head code or HTTP status), message, and the kind of failure
 * ("business" or "network"), which getPackageName returns.
 */
public class ResultException extends Exception {
    private final String code;
    private final String type;

    public ResultException(String code, String msg, String type) {
        super(msg);
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getPackageName() {
        return type;
    }
}
