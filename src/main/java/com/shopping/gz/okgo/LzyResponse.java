package com.shopping.gz.okgo;

/** Envelope of every OkGo answer: code 200 is success; see JsonCallback for which answers reach onSuccess. */
public class LzyResponse<T> {
    public int code;
    public String msg;
    public T data;
}
