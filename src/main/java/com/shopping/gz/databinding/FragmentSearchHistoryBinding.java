/*
 * Base binding that holds the two TagFlowLayout views, hot and history, and the presenter that the
 * generated subclass's click callback calls; the subclass supplies setPresenter.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.shopping.gz.fragments.SearchHistoryFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
    public final TagFlowLayout hot;
    public final TagFlowLayout history;
    protected SearchHistoryFragment.Presenter mPresenter;

    protected FragmentSearchHistoryBinding(Object c, View root, int n, TagFlowLayout hot, TagFlowLayout history) {
        super(c, root, n);
        this.hot = hot;
        this.history = history;
    }

    public abstract void setPresenter(SearchHistoryFragment.Presenter presenter);
}
