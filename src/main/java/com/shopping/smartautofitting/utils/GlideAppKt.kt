/*
 * Loads images into an ImageView through Glide, either from a string resolved against a fixed base
 * address or from an integer resource. Each load is skipped silently when the context or view is
 * null or the Activity is destroyed.
 */
@file:JvmName("GlideAppKt")

package com.shopping.smartautofitting.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zalbenor.library.utils.resolveUrl

// A placeHolder of -1 means no placeholder is set
@JvmOverloads
fun glideShow(context: Context?, resource: String, imageView: ImageView?,placeHolder:Int=-1) {
    if(context == null) return
    if(imageView == null) return
    // Glide refuses to start a load for a destroyed Activity, so the call returns early instead.
    if(context is Activity) if(context.isDestroyed) return
    if(placeHolder == -1){
        Glide.with(context).load(resolveUrl(resource,"http://shop-images.example/")).into(imageView)

    }
    else{
        Glide.with(context).load(resolveUrl(resource,"http://shop-images.example/")).placeholder(placeHolder).into(imageView)

    }

}
@JvmOverloads
fun glideShow(context: Context?, resource: Int, imageView: ImageView?,placeHolder:Int=-1) {
    if(context == null) return
    if(imageView == null) return
    if(context is Activity) if(context.isDestroyed) return
    if(placeHolder == -1){
        Glide.with(context).load(resource).into(imageView)
    }
    else{
        Glide.with(context).load(resource).placeholder(placeHolder).into(imageView)
    }

}

/**
 * The JvmName is needed because Java would otherwise see two static glideShow(Context, String,
 * ImageView) methods: this extension and the JvmOverloads variant above.
 */
@JvmName("glideShowOn")
fun Context.glideShow(resource: String, imageView: ImageView?) = glideShow(this, resource, imageView)
