// Stand-in for Meiqia's MQIntentBuilder (com.meiqia.meiqiasdk.util), not served: no customer chat here; the Intent views mqchat://service, which nothing handles.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MQIntentBuilder {
    public MQIntentBuilder(Context context) {
    }

    public Intent build() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("mqchat://service"));
    }
}
