/*
 * Holds public handles to the wallet screen's views: text views for balances and labels, a back
 * image, a confirm control and an editable money field. No presenter or variables are kept, so
 * text and clicks must be wired through these final fields from outside.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  public final TextView available;
  public final ImageView back;
  public final TextView balance;
  public final TextView canWithdraw;
  public final TextView confirm;
  public final TextView lock;
  /**
   * The only editable field among these handles; all the others are display views.
   */
  public final EditText money;
  public final TextView title;
  public final TextView total;
  public final TextView tvCash;
  public final TextView tvLow;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView available, ImageView back, TextView balance, TextView canWithdraw, TextView confirm, TextView lock, EditText money, TextView title, TextView total, TextView tvCash, TextView tvLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.available = available;
    this.back = back;
    this.balance = balance;
    this.canWithdraw = canWithdraw;
    this.confirm = confirm;
    this.lock = lock;
    this.money = money;
    this.title = title;
    this.total = total;
    this.tvCash = tvCash;
    this.tvLow = tvLow;
  }
}
