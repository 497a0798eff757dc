/*
 * Builds and starts an intent for WalletActivity that carries no extras; fill and save are empty,
 * so no state is restored or saved.
 */
package com.shopping.gz.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class WalletActivityStarter {
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(getIntent(context));
    }

    public static void startWithFlags(Context context, int flags) {
        Intent intent = getIntent(context);
        // addFlags merges the given flags with any already set on the intent.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public static void fill(WalletActivity activity, Bundle saveBundle) {
    }

    public static void save(WalletActivity activity, Bundle bundle) {
    }
}
