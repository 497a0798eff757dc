// Stand-in for PictureSelector 2.x's PictureMimeType (com.luck.picture.lib.config), not served.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() { return PictureConfig.TYPE_IMAGE; }

    public static int getMimeType(String mimeType) {
        if (mimeType == null) return PictureConfig.TYPE_IMAGE;
        return mimeType.startsWith("video") ? PictureConfig.TYPE_VIDEO : mimeType.startsWith("audio") ? PictureConfig.TYPE_AUDIO : PictureConfig.TYPE_IMAGE;
    }

    public static boolean isContent(String url) { return url != null && url.startsWith("content://"); }
}
