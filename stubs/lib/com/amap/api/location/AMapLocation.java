// Stand-in for AMap location's AMapLocation (com.amap.api.location), not served: always the failed fix (code 12, empty address, 0.0/0.0).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation() {
        super("lbs");
    }

    public int getErrorCode() {
        return 12;
    }

    public String getErrorInfo() {
        return "缺少定位权限或定位设备";
    }

    public String getCity() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getDistrict() {
        return "";
    }
}
