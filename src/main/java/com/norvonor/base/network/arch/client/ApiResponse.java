package com.norvonor.base.network.arch.client;

import java.io.IOException;

import retrofit2.Response;

/**
 * The outcome of one Retrofit call: the HTTP status, the parsed body of a 2xx reply, or the raw
 * error body text (or the failure's message when no reply came).
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public boolean is201() {
        return code == 201;
    }

    public boolean is400() {
        return code == 400;
    }

    public boolean is401() {
        return code == 401;
    }
}
