package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
    public final com.zhy.view.flowlayout.TagFlowLayout hot;
    public final com.zhy.view.flowlayout.TagFlowLayout history;
    protected com.shopping.gz.fragments.SearchHistoryFragment.Presenter mPresenter;

    protected FragmentSearchHistoryBinding(Object c, View root, int n, com.zhy.view.flowlayout.TagFlowLayout hot, com.zhy.view.flowlayout.TagFlowLayout history) {
        super(c, root, n);
        this.hot = hot;
        this.history = history;
    }

    public abstract void setPresenter(com.shopping.gz.fragments.SearchHistoryFragment.Presenter presenter);
}
