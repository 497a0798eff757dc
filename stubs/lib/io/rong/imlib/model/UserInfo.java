// Stand-in for Rong IMLib's UserInfo (io.rong.imlib.model), not served.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
