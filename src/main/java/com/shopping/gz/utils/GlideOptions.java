/*
 * A RequestOptions subtype that adds nothing; Glide's options behave unchanged.
 */
package com.shopping.gz.utils;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
}
