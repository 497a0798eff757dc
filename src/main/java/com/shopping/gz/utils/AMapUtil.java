/*
 * Gets one location fix: the client's listener stops the client on the first update and then
 * passes that location to the caller's listener.
 */
package com.shopping.gz.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

public class AMapUtil {
    public static void startLocation(Context context, AMapLocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(location -> {
            client.stopLocation();
            listener.onLocationChanged(location);
        });
        client.startLocation();
    }
}
