/*
 * Base binding with no view fields or variables; the constructor only forwards the component, root
 * and local field count.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeMessageBinding extends ViewDataBinding {

  protected ItemNoticeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
