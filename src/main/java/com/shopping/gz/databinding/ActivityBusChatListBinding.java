/*
 * Abstract binding holding only the back ImageView, with no presenter field or setter.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusChatListBinding extends ViewDataBinding {
  public final ImageView back;

  protected ActivityBusChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }
}
