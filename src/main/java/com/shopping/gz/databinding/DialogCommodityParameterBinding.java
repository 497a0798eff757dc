/*
 * Holds the commodity-parameter dialog's single list as a final public field. This class sets no
 * adapter on it.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommodityParameterBinding extends ViewDataBinding {
    public final RecyclerView list;

    protected DialogCommodityParameterBinding(Object c, View root, int n, RecyclerView list) {
        super(c, root, n);
        this.list = list;
    }
}
