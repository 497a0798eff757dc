/*
 * Declares the chat screen's back image and title text as final fields, assigned once by the
 * subclass constructor; no presenter or variable is held.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatBinding extends ViewDataBinding {
  public final ImageView back;
  public final TextView title;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }
}
