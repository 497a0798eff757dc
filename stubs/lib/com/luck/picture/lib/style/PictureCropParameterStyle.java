// Stand-in for PictureSelector 2.x's PictureCropParameterStyle (com.luck.picture.lib.style), not served: the stand-in has no crop screen, so the colours are not kept.
package com.luck.picture.lib.style;

public class PictureCropParameterStyle {
    public PictureCropParameterStyle(int titleBarColor, int statusBarColor, int titleColor, int navBarColor, boolean changeStatusBarFontColor) {
    }
}
