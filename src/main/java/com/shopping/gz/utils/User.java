/*
 * Keeps login state and chat tokens in a SharedPreferences file named user, addressed by each Key
 * constant's stored name. The login token is also mirrored into OkGo's common parameters so later
 * requests send it. saveUserInfo and logOut are the two ends of a session. The first stores the
 * tokens; the second wipes the whole file, blanks the shared token and moves the user to the login
 * or home screen.
 */
package com.shopping.gz.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.shopping.gz.activities.LoginActivity;
import com.shopping.gz.activities.MainActivity;
import com.shopping.gz.beans.LoginBean;
import com.shopping.gz.beans.RongBusBean;

public class User {
    public enum Key {
        TOKEN("token"),
        RONG_TOKEN("rongToken"),
        RONG_USER_ID("rongUserId"),
        RONG_TOKEN_BUS("rongTokenBus"),
        RONG_USER_ID_BUS("rongUserIdBus");
        /**
         * This string is the key written to storage. Changing it makes values saved under the old
         * string unreadable.
         */
        public String name;

        Key(String string) {
            name = string;
        }
    }



    /**
     * Every accessor goes through this one named store, so the clear() in logOut removes all keys,
     * including the separate chat credentials.
     */
    private static SPUtils getUser() {
        return SPUtils.getInstance("user");
    }


    //存储各种数据类型
    public static void put(Key key, int data) {
        // The true flag asks SPUtils to commit rather than apply, so the value is written to disk
        // before put returns.
        getUser().put(key.name, data, true);
    }

    public static void put(Key key, float data) {
        getUser().put(key.name, data, true);
    }

    public static void put(Key key, long data) {
        getUser().put(key.name, data, true);
    }

    public static void put(Key key, boolean data) {
        getUser().put(key.name, data, true);
    }

    public static void put(Key key, String data) {
        getUser().put(key.name, data, true);
    }

    //获得各种数据类型

    public static int getInt(Key key) {
        return getUser().getInt(key.name);
    }

    public static float getFloat(Key key) {
        return getUser().getFloat(key.name);
    }

    public static long getLong(Key key) {
        return getUser().getLong(key.name);
    }

    public static boolean getBoolean(Key key) {
        return getUser().getBoolean(key.name);
    }

    public static String getString(Key key) {
        return getUser().getString(key.name);
    }

    public static boolean isLogin() {
        // Login is judged only by a non-empty stored token; the token's validity is not checked
        // here.
        return !TextUtils.isEmpty(getString(Key.TOKEN));
    }

    /**
     * 是否跳转到登录页面
     *
     * @param isGoToLogin true 跳转到 登录页面
     */
    public static void logOut(boolean isGoToLogin) {
        // Removes every key in the store, not only TOKEN.
        getUser().clear(true);
        //修改全局 token
        OkGo.getInstance().getCommonParams().put(Key.TOKEN.name, "");
        //跳转到登录 页面

        if (isGoToLogin) {
            // Cases by top activity: if it is LoginActivity, nothing happens. If it is
            // MainActivity, login opens and MainActivity stays beneath it. Any other screen opens
            // login and then finishes itself.
            Activity activity = ActivityUtils.getTopActivity();
            if (!(activity instanceof LoginActivity)) {
                LoginActivity.start(activity);
            }

            if (!(activity instanceof MainActivity) && !(activity instanceof LoginActivity)) {
                activity.finish();
            }

        } else {
            MainActivity.start(ActivityUtils.getTopActivity(), MainActivity.StartMode.HOME);
        }



    }

    /**
     * getRongtoken() must not be null. Otherwise this throws after TOKEN has already been saved
     * but before the shared request token is updated.
     */
    public static void saveUserInfo(LoginBean bean) {
        User.put(User.Key.TOKEN, bean.getToken());
        User.put(User.Key.RONG_TOKEN, bean.getRongtoken().getTokenX());
        User.put(User.Key.RONG_USER_ID, bean.getRongtoken().getUserId());
        // Updates the shared request token, so requests made after this call carry it without a
        // restart.
        OkGo.getInstance().getCommonParams().put(User.Key.TOKEN.name, bean.getToken());

        GeneralUtilsKt.showToastShort("登录成功");

    }

    /**
     * Uses its own keys, so it never overwrites the chat credentials saved at login.
     */
    public static void saveRongBusUserInfo(RongBusBean bean) {
        User.put(User.Key.RONG_TOKEN_BUS, bean.getToken());
        User.put(User.Key.RONG_USER_ID_BUS, bean.getUserId());
    }
}
