package com.zalbenor.library.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

enum class Unit(val bytes: Long) { mb(1L shl 20) }

/** Gives cb the path itself when the file is small enough, else a JPEG copy in the cache dir shrunk below size. */
fun compress(path: String, size: Int, unit: Unit, context: Context, cb: (String) -> kotlin.Unit) {
    val limit = size * unit.bytes
    val bitmap = if (File(path).length() > limit) BitmapFactory.decodeFile(path) else null
    if (bitmap == null) return cb(path)
    val out = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
    var quality = 90
    do {
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        quality -= 10
    } while (out.length() > limit && quality > 10)
    cb(out.path)
}
