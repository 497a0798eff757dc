/*
 * Configures the status bar through ImmersionBar for an Activity or a Fragment according to a
 * StatusBarMode. DEFAULT fits system windows and applies the given color. IMMEPIC makes the bar
 * transparent and ignores the color.
 */
package com.zalbenor.library.controllers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

fun Activity.initImmersionBar(
    statusBarMode: StatusBarMode,
    statusBarColor: Int,
    statusBarDarkFont: Boolean,
    fixKeyboard: Boolean,
) {
    val bar = ImmersionBar.with(this)
    // One builder is set up per mode and then initialized once below.
    when (statusBarMode) {
        StatusBarMode.DEFAULT -> bar.fitsSystemWindows(true).apply {
            statusBarColor(statusBarColor)
            statusBarDarkFont(statusBarDarkFont)
            keyboardEnable(fixKeyboard)
        }
        StatusBarMode.IMMEPIC -> bar.apply {
            transparentStatusBar()
            statusBarDarkFont(statusBarDarkFont)
            keyboardEnable(fixKeyboard)
        }
        else -> {}
    }
    // Runs for every mode, including ones that matched no branch, so those still get an init with
    // no settings applied.
    bar.init()
}

fun Fragment.initImmersionBar(
    statusBarMode: StatusBarMode,
    statusBarColor: Int,
    statusBarDarkFont: Boolean,
    fixKeyboard: Boolean,
) {
    // Unlike the Activity version, modes other than these two call nothing at all, not even init.
    when (statusBarMode) {
        StatusBarMode.DEFAULT -> ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(
            statusBarColor).statusBarDarkFont(statusBarDarkFont).keyboardEnable(fixKeyboard).init()
        StatusBarMode.IMMEPIC -> ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont)
            .transparentStatusBar().keyboardEnable(fixKeyboard).init()
        else -> {}
    }
}

/**
 * The JVM name keeps this apart from the extension above, which compiles to a static method with
 * the same parameters.
 */
@JvmName("initImmersionBarOf")
fun initImmersionBar(fragment: Fragment, statusBarMode: StatusBarMode, statusBarColor: Int, statusBarDarkFont: Boolean, fixKeyboard: Boolean) =
    fragment.initImmersionBar(statusBarMode, statusBarColor, statusBarDarkFont, fixKeyboard)
