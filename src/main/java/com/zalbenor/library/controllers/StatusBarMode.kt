/*
 * The status bar modes BaseActivity hands to initImmersionBar; IMMEPIC is its default.
 */
package com.zalbenor.library.controllers

enum class StatusBarMode { DEFAULT, IMMEPIC }
