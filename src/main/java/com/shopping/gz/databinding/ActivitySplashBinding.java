/*
 * Base binding for the splash layout; it holds no view fields or variables and only forwards
 * construction.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    protected ActivitySplashBinding(Object c, View root, int n) {
        super(c, root, n);
    }
}
