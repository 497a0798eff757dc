// Stand-in for PictureSelector 2.x's PictureConfig (com.luck.picture.lib.config), not served.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_IMAGE = 1, TYPE_VIDEO = 2, TYPE_AUDIO = 3, MULTIPLE = 2;
}
