/*
 * Abstract binding for a dialog layout that holds three views, collection, delete and cancel, as
 * final fields; a subclass finds them in the inflated tree and passes them in.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecordEditBinding extends ViewDataBinding {
    public final android.view.View collection;
    public final android.view.View delete;
    public final android.view.View cancel;

    /**
     * Stores each found view unchanged; a view absent from the layout arrives as null and stays
     * null.
     */
    protected DialogRecordEditBinding(Object c, View root, int n, android.view.View collection, android.view.View delete, android.view.View cancel) {
        super(c, root, n);
        this.collection = collection;
        this.delete = delete;
        this.cancel = cancel;
    }
}
