// Stand-in for OpenInstall (com.fm.openinstall), not served: the wake-up data is the JSON of the intent's data URI query.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import org.json.JSONObject;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque()) return;
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) data.put(name, uri.getQueryParameter(name));
        } catch (org.json.JSONException ignored) {
        }
        adapter.onWakeUp(new AppData(uri.getQueryParameter("channel"), data.toString()));
    }
}
