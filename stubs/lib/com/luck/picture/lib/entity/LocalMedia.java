// Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib.entity), not served: a picked file's path and mime type; its cut path when cropping was asked for; no compressed or Android Q copies (null).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path, mimeType, cutPath;

    public LocalMedia(String path, String mimeType, String cutPath) {
        this.path = path;
        this.mimeType = mimeType;
        this.cutPath = cutPath;
    }

    public String getPath() { return path; }

    public String getMimeType() { return mimeType; }

    public String getCutPath() { return cutPath; }

    public String getCompressPath() { return null; }

    public String getAndroidQToPath() { return null; }
}
