package com.shopping.gz.net;

/** Base of the Retrofit answers: code 200 is success, msg is shown to the user. */
public class BaseData {
    public int code;
    public String msg;
}
