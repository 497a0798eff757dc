// Stand-in for QQ connect's UiError (com.tencent.tauth), not served.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
