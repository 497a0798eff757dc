/*
 * Payment parameters are read from JSON into private string fields and exposed only through
 * getters.
 */
package com.shopping.gz.beans;

import com.google.gson.annotations.SerializedName;

public class PayBean extends com.shopping.gz.net.BaseData {
    private String appid, partnerid, prepayid, noncestr, timestamp, sign, data;
    /**
     * package is a Java keyword, so the JSON key package is stored in packageX.
     */
    @SerializedName("package")
    private String packageX;

    public String getAppid() { return appid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getPackageX() { return packageX; }
    public String getNoncestr() { return noncestr; }
    public String getTimestamp() { return timestamp; }
    public String getSign() { return sign; }
    public String getData() { return data; }
}
