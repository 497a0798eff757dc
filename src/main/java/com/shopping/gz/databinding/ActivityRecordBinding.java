/*
 * Abstract binding for a list screen exposing a back view, a RecyclerView and a
 * SmartRefreshLayout; the subclass keeps a RecordActivity presenter for the back tap, while list
 * content and refresh behaviour are set up through these fields.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordBinding extends ViewDataBinding {
    public final android.view.View back;
    public final androidx.recyclerview.widget.RecyclerView record;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    /**
     * Null until setPresenter; the back tap is ignored meanwhile.
     */
    protected com.shopping.gz.activities.RecordActivity.Presenter mPresenter;

    protected ActivityRecordBinding(Object c, View root, int n, android.view.View back, androidx.recyclerview.widget.RecyclerView record, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.record = record;
        this.refresh = refresh;
    }

    public abstract void setPresenter(com.shopping.gz.activities.RecordActivity.Presenter presenter);
}
