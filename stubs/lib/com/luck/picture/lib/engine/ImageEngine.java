// Stand-in for PictureSelector 2.x's ImageEngine (com.luck.picture.lib.engine), not served: only the loader the preview uses.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
