/*
 * Holds only a presenter slot for the guide screen, with no view fields. The subclass sets it
 * through setPresenter and calls it when the enter view is tapped.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    protected com.shopping.gz.activities.GuideActivity.Presenter mPresenter;

    protected ActivityGuideBinding(Object c, View root, int n) {
        super(c, root, n);
    }

    public abstract void setPresenter(com.shopping.gz.activities.GuideActivity.Presenter presenter);
}
