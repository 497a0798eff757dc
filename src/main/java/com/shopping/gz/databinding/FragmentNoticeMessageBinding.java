/*
 * Holds the single container FrameLayout of the fragment_notice_message layout and offers static
 * inflate and bind entry points for it. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id. bind wraps an existing view. Overloads
 * without a component parameter pass DataBindingUtil's default component.
 */
package com.shopping.gz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shopping.gz.R;

public abstract class FragmentNoticeMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only subclasses construct it. The container arrives already found and cast.
   */
  protected FragmentNoticeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_notice_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_notice_message, null, false, component);
  }

  public static FragmentNoticeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view passed must be the root of fragment_notice_message.
    return (FragmentNoticeMessageBinding)bind(component, view, R.layout.fragment_notice_message);
  }
}
