/*
 * Configures Glide for the app: manifest-declared modules are not parsed, no module classes are
 * excluded, and every request manager Glide builds is created through the GlideRequests
 * constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.shopping.gz.utils.GlideRequests;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // This constructor reference fits the factory's single method, so Glide's arguments pass
    // straight into the GlideRequests constructor.
    return GlideRequests::new;
  }
}
