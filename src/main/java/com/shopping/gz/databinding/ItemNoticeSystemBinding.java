/*
 * Base binding with no view fields or variables; the constructor only forwards its three
 * arguments.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeSystemBinding extends ViewDataBinding {

  protected ItemNoticeSystemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
