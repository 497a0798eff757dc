/*
 * Holds the notice RecyclerView of the fragment_notice_system layout and offers static inflate and
 * bind entry points for it. Every inflate path ends in ViewDataBinding.inflateInternal with that
 * layout id. bind wraps an existing view. Overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package com.shopping.gz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopping.gz.R;

public abstract class FragmentNoticeSystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notice;

  /**
   * Only subclasses construct it. The notice list arrives already found and cast.
   */
  protected FragmentNoticeSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
  }

  @NonNull
  public static FragmentNoticeSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. Otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentNoticeSystemBinding>inflateInternal(inflater, R.layout.fragment_notice_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentNoticeSystemBinding>inflateInternal(inflater, R.layout.fragment_notice_system, null, false, component);
  }

  public static FragmentNoticeSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view passed must be the root of fragment_notice_system.
    return (FragmentNoticeSystemBinding)bind(component, view, R.layout.fragment_notice_system);
  }
}
