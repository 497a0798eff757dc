/*
 * Builds an Intent with no extras for BusChatListActivity and starts it, with startWithFlags
 * adding the caller's flags first; fill and save have empty bodies.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BusChatListActivityStarter {
  public static Intent getIntent(Context context) {
    return new Intent(context, BusChatListActivity.class);
  }

  public static void start(Context context) {
    context.startActivity(getIntent(context));
  }

  /**
   * addFlags ORs the given flags into the Intent rather than replacing existing ones.
   */
  public static void startWithFlags(Context context, int flags) {
    Intent intent = getIntent(context);
    intent.addFlags(flags);
    context.startActivity(intent);
  }

  public static void fill(BusChatListActivity target, Bundle state) {
  }

  public static void save(BusChatListActivity target, Bundle state) {
  }
}
