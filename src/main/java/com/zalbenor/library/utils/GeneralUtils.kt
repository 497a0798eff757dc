@file:JvmName("GeneralUtilsKt")
@file:JvmMultifileClass

package com.zalbenor.library.utils

import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils

fun showToastShort(msg: String?) {
    ToastUtils.showShort(msg as CharSequence?)
}

/** False, with msg toasted, when the field is empty. */
fun checkNotNull(view: TextView, msg: String): Boolean = view.text.isNotBlank().also { if (!it) showToastShort(msg) }

fun isPhoneNumber(view: TextView, msg: String): Boolean = RegexUtils.isMobileSimple(view.text).also { if (!it) showToastShort(msg) }

/** A full http(s) url stays as it is; a relative path is joined to base. */
fun resolveUrl(url: String?, base: String): String = when {
    url.isNullOrEmpty() -> ""
    url.startsWith("http") -> url
    else -> base + url.removePrefix("/")
}

@JvmName("resolveUrlOf")
fun String?.resolveUrl(base: String): String = resolveUrl(this, base)
