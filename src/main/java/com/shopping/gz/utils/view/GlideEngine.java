/*
 * Image engine for the picture selector: loadImage loads the url into the given view through
 * GlideApp, and createGlideEngine returns a new engine on each call.
 */
package com.shopping.gz.utils.view;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.shopping.gz.utils.GlideApp;

public class GlideEngine implements ImageEngine {
    public static ImageEngine createGlideEngine() {
        return new GlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        GlideApp.with(context).load(url).into(imageView);
    }
}
