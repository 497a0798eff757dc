// Stand-in for Meiqia's MQIntentBuilder (com.meiqia.meiqiasdk.util), not served: no customer chat here; the Intent opens the stand-in screen MQServiceActivity.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

public class MQIntentBuilder {
    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, MQServiceActivity.class);
    }
}
