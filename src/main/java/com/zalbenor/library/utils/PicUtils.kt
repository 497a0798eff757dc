/*
 * Shares the GeneralUtilsKt class with GeneralUtils.kt, so Java calls these next to the other
 * helpers. Both pickers open the gallery for images only, up to count, and differ only in crop.
 */
@file:JvmName("GeneralUtilsKt")
@file:JvmMultifileClass

package com.zalbenor.library.utils

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

fun interface OnPicked {
    fun onResult(list: List<LocalMedia>)
}

fun selectPic(activity: Activity, count: Int, cb: OnPicked) = pick(activity, count, false, cb)

fun selectCutPic(activity: Activity, count: Int, cb: OnPicked) = pick(activity, count, true, cb)

private fun pick(activity: Activity, count: Int, crop: Boolean, cb: OnPicked) {
    PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(count).isEnableCrop(crop)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) = cb.onResult(result)
            // Cancelling does nothing, so cb is not called then.
            override fun onCancel() {}
        })
}

/**
 * The cropped path wins, then androidQToPath, then the original path.
 */
fun getAvailablePath(media: LocalMedia): String =
    listOf(media.cutPath, media.androidQToPath).firstOrNull { !it.isNullOrEmpty() } ?: media.path
