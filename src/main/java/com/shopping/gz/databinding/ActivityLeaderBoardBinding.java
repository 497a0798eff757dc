/*
 * Holds direct references to the five views of the leader board screen, so activity code can reach
 * them without looking each one up by id. The concrete subclass finds the views and passes them
 * in.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
  public final ImageView back;
  public final TextView desc;
  public final ImageView img;
  public final RecyclerView leaderBoard;
  public final TextView total;

  /**
   * Each view argument is stored once in a final field, and a null passed here stays null.
   */
  protected ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView desc, ImageView img, RecyclerView leaderBoard, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.desc = desc;
    this.img = img;
    this.leaderBoard = leaderBoard;
    this.total = total;
  }
}
