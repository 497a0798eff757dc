/*
 * Declares the feedback screen's text input as a final field. It also holds a presenter slot that
 * the subclass fills through setPresenter and reads when the back or confirm view is tapped.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final android.widget.EditText content;
    protected com.shopping.gz.activities.FeedbackActivity.Presenter mPresenter;

    protected ActivityFeedbackBinding(Object c, View root, int n, android.widget.EditText content) {
        super(c, root, n);
        this.content = content;
    }

    public abstract void setPresenter(com.shopping.gz.activities.FeedbackActivity.Presenter presenter);
}
