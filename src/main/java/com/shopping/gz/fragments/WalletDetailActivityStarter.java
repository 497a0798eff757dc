/*
 * Builds and starts an intent for WalletDetailActivity that carries no extras; fill and save have
 * empty bodies, so no state is read or written.
 */
package com.shopping.gz.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class WalletDetailActivityStarter {
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, WalletDetailActivity.class);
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

    public static void fill(WalletDetailActivity activity, Bundle saveBundle) {
    }

    public static void save(WalletDetailActivity activity, Bundle bundle) {
    }
}
