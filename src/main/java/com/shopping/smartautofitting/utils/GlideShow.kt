/*
 * Lets a Context call glideShow on itself, turning a null resource into an empty string.
 */
package com.shopping.smartautofitting.utils

import android.content.Context
import android.widget.ImageView

fun Context.glideShow(resource: String?, imageView: ImageView?) = glideShow(this, resource ?: "", imageView)
