/*
 * Maps the module's one layout, item_setting, to its binding class. getDataBinder checks both the
 * layout id and the root view's tag, and getLayoutId goes from a tag back to the layout.
 */
package com.zalbenor.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbenor.library.databinding.ItemSettingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSETTING = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalbenor.library.R.layout.item_setting, LAYOUT_ITEMSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layout not in the table, so any other layout falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The root must carry the tag written for item_setting; any other tag throws rather than
      // binding the wrong class.
      if ("layout/item_setting_0".equals(tag)) {
        return new ItemSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * No layout here binds several root views, so this returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_setting_0".equals(tag) ? com.zalbenor.library.R.layout.item_setting : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
