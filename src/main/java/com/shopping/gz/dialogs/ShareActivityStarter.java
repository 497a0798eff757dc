/*
 * Opens ShareActivity from the given context through an explicit intent, with no extras.
 */
package com.shopping.gz.dialogs;

import android.content.Context;
import android.content.Intent;

public final class ShareActivityStarter {
  public static void start(Context context) {
    context.startActivity(new Intent(context, ShareActivity.class));
  }
}
