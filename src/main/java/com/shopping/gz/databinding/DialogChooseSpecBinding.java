/*
 * Holds the spec-choosing dialog's views: a price text, a radio group of specs, minus and plus
 * controls around an editable count, and cancel, add and buy controls. It binds no data and
 * installs no listeners, so every view is driven through these final public fields from outside.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseSpecBinding extends ViewDataBinding {
    public final TextView price;
    public final RadioGroup specs;
    public final View minus;
    public final EditText count;
    public final View plus;
    public final View cancel;
    public final View add;
    public final View buy;

    protected DialogChooseSpecBinding(Object c, View root, int n, TextView price, RadioGroup specs, View minus, EditText count, View plus, View cancel, View add, View buy) {
        super(c, root, n);
        this.price = price;
        this.specs = specs;
        this.minus = minus;
        this.count = count;
        this.plus = plus;
        this.cancel = cancel;
        this.add = add;
        this.buy = buy;
    }
}
