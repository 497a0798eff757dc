/*
 * Abstract binding exposing a back ImageView, a ViewPager and a SmartTabLayout; with no variables
 * or presenter, pager, tabs and back handling must be set up on these fields by whoever holds the
 * binding.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  public final ImageView back;
  public final ViewPager fragments;
  public final SmartTabLayout tab;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ViewPager fragments, SmartTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragments = fragments;
    this.tab = tab;
  }
}
