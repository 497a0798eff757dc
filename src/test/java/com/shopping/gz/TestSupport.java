package com.shopping.gz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.util.function.BooleanSupplier;

import mallserver.MallServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.shadows.ShadowToast;

/** Shared by the tests: one mall server per JVM (mall.server points at it), a bounded wait, and signing in. */
public final class TestSupport {
    private static MallServer server;

    public static synchronized MallServer server() {
        if (server == null) {
            server = MallServer.start(0);
            System.setProperty("mall.server", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Text of the latest toast (utilcode's ToastUtils shows it in a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Signs mobile in (signing it up if new) by code login and stores the token as the app does; returns the token. */
    public static String login(String mobile) throws Exception {
        post("api/Common/getCode", "mobile", mobile);
        String token = post("api/Login/checkCodeLogin", "mobile", mobile, "check_code", server().codes.get(mobile))
                .getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance("user").put("token", token, true);
        OkGo.getInstance().getCommonParams().put("token", token);
        return token;
    }

    public static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + server().port() + "/" + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
