/*
 * Holds the views of the merchant-info layout as final public fields, together with a bindable
 * presenter whose setter the subclass supplies. The static inflate overloads build the layout
 * R.layout.activity_apply_merchant_merchant_info, and the bind overloads wrap a view that was
 * already inflated. The overloads that take no component pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package com.shopping.gz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shopping.gz.R;
import com.shopping.gz.activities.ApplyMerchantMerchantInfoActivity;

public abstract class ActivityApplyMerchantMerchantInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button19;

  @NonNull
  public final EditText desc;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  /**
   * Read through getPresenter. The subclass's setPresenter writes it and then notifies observers
   * of BR.presenter.
   */
  @Bindable
  protected ApplyMerchantMerchantInfoActivity.Presenter mPresenter;

  /**
   * The parameter order is the contract with the subclass, which passes each view cast from its
   * slot. Every field is final, so the views stay fixed for the life of the binding.
   */
  protected ActivityApplyMerchantMerchantInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button button19, EditText desc, ImageView logo,
      EditText name, TextView textView79, TextView textView89, TextView textView91,
      TextView textView92) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button19 = button19;
    this.desc = desc;
    this.logo = logo;
    this.name = name;
    this.textView79 = textView79;
    this.textView89 = textView89;
    this.textView91 = textView91;
    this.textView92 = textView92;
  }

  public abstract void setPresenter(
      @Nullable ApplyMerchantMerchantInfoActivity.Presenter presenter);

  @Nullable
  public ApplyMerchantMerchantInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is false, the root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ActivityApplyMerchantMerchantInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMerchantMerchantInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMerchantMerchantInfoBinding>inflateInternal(inflater, R.layout.activity_apply_merchant_merchant_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container's layout parameters apply.
   */
  @NonNull
  public static ActivityApplyMerchantMerchantInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMerchantMerchantInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMerchantMerchantInfoBinding>inflateInternal(inflater, R.layout.activity_apply_merchant_merchant_info, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static ActivityApplyMerchantMerchantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyMerchantMerchantInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMerchantMerchantInfoBinding>bind(component, view, R.layout.activity_apply_merchant_merchant_info);
  }
}
