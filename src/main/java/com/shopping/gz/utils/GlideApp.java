/*
 * Static entry point that returns Glide's request manager for a context, cast to GlideRequests for
 * callers.
 */
package com.shopping.gz.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
