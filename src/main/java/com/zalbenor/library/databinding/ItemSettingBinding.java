/*
 * Binding for the item_setting layout: it holds the five views the layout gives ids, set once in
 * the constructor, while ItemSettingBindingImpl finds them. Both inflate calls go through
 * inflateInternal with the default binding component; the one-argument form has no parent and does
 * not attach.
 */
package com.zalbenor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbenor.library.R;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final View go;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is the number of observed fields; the impl passes 0, as this layout binds no
   * variables.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, View go, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.go = go;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
