/*
 * Opens LeaderBoardActivity from any Context, with no extras.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

public final class LeaderBoardActivityStarter {
  public static void start(Context context) {
    context.startActivity(new Intent(context, LeaderBoardActivity.class));
  }
}
