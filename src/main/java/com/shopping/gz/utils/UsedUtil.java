package com.shopping.gz.utils;

public class UsedUtil {
    private static long lastClick;

    public static String getHtmlDataBlack(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style>img{max-width:100%;height:auto;}body{color:#000000;}</style></head><body>" + html + "</body></html>";
    }

    public static boolean isPhoneNum(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** True when called again within ms of the last call that was let through. */
    public static boolean isFastClick(long ms) {
        long now = System.currentTimeMillis();
        if (now - lastClick < ms) return true;
        lastClick = now;
        return false;
    }
}
