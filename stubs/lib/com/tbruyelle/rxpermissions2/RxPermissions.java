// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served: there is no permission dialog here, every request is granted.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;
import io.reactivex.Observable;

public class RxPermissions {
    public RxPermissions(FragmentActivity activity) {
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(true);
    }
}
