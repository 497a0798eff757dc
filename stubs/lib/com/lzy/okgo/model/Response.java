// Stand-in for OkGo 3's Response (com.lzy.okgo.model), not served.
package com.lzy.okgo.model;

/**
 * Built by constructor instead of OkGo's success and error factories, and has no isSuccessful or
 * headers.
 */
public final class Response<T> {
    private final T body;
    private final okhttp3.Response rawResponse;
    private final Throwable exception;
    private final boolean fromCache;

    public Response(T body, okhttp3.Response rawResponse, Throwable exception, boolean fromCache) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.exception = exception;
        this.fromCache = fromCache;
    }

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
