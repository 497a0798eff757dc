/*
 * Exposes every view of the personal-info layout as a final public field and keeps the bindable
 * presenter that the subclass sets. The views include text inputs, two image pickers, two
 * RecyclerViews and a ConstraintLayout Group. The inflate overloads create
 * R.layout.activity_apply_merchant_person_info, either attached to a parent or not. The bind
 * overloads wrap a view that was inflated already. The overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopping.gz.R;
import com.shopping.gz.activities.ApplyMerchantPersonInfoActivity;

public abstract class ActivityApplyMerchantPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView businessImg;

  @NonNull
  public final Button button18;

  /**
   * A ConstraintLayout Group, so a change to its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupBussiness;

  @NonNull
  public final EditText id;

  @NonNull
  public final ImageView idImg;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  /**
   * Paired with rvId below; the two lists sit in separate slots, 16 and 14.
   */
  @NonNull
  public final RecyclerView rvBus;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  /**
   * A TextView in this layout, unlike the radio group of the same name in the application screen.
   */
  @NonNull
  public final TextView type;

  /**
   * Only the subclass writes it, through setPresenter; getPresenter returns it as is, possibly
   * null.
   */
  @Bindable
  protected ApplyMerchantPersonInfoActivity.Presenter mPresenter;

  /**
   * The seventeen view parameters must keep this order, because the subclass passes its slots
   * positionally. Swapping two parameters of the same type, such as name and password, would
   * compile but bind the wrong views.
   */
  protected ActivityApplyMerchantPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText address, ImageView back, ImageView businessImg, Button button18,
      Group groupBussiness, EditText id, ImageView idImg, EditText name, EditText password,
      EditText phone, RecyclerView rvBus, RecyclerView rvId, TextView textView78,
      TextView textView86, TextView textView87, TextView textView88, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.businessImg = businessImg;
    this.button18 = button18;
    this.groupBussiness = groupBussiness;
    this.id = id;
    this.idImg = idImg;
    this.name = name;
    this.password = password;
    this.phone = phone;
    this.rvBus = rvBus;
    this.rvId = rvId;
    this.textView78 = textView78;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.type = type;
  }

  public abstract void setPresenter(
      @Nullable ApplyMerchantPersonInfoActivity.Presenter presenter);

  @Nullable
  public ApplyMerchantPersonInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * When attachToRoot is false, the root only provides layout parameters.
   */
  @NonNull
  public static ActivityApplyMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMerchantPersonInfoBinding>inflateInternal(inflater, R.layout.activity_apply_merchant_person_info, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityApplyMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMerchantPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMerchantPersonInfoBinding>inflateInternal(inflater, R.layout.activity_apply_merchant_person_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ActivityApplyMerchantPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyMerchantPersonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMerchantPersonInfoBinding>bind(component, view, R.layout.activity_apply_merchant_person_info);
  }
}
