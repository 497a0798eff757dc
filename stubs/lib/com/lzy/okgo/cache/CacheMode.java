// Stand-in for OkGo 3's CacheMode (com.lzy.okgo.cache), not served: only the mode the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    FIRST_CACHE_THEN_REQUEST
}
