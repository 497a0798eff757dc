// Stand-in for AMap location's AMapLocationClient (com.amap.api.location), not served: no location device here, so each start answers error 12 on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocationListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLocationChanged(new AMapLocation()));
    }

    public void stopLocation() {
    }
}
