// Stand-in for OkGo 3's Converter (com.lzy.okgo.convert), not served.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
