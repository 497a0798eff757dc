/*
 * Holds the wallet detail screen's back image, details list and title text as final public fields
 * set once by the constructor. It keeps no variables, so adapters and text are attached to these
 * fields directly.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  public final ImageView back;
  public final RecyclerView details;
  public final TextView title;

  protected ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView details, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.details = details;
    this.title = title;
  }
}
