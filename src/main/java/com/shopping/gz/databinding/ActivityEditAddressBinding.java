/*
 * Declares the address-editing screen's views as final fields: a back view and title, edit fields
 * for name, mobile, province, city, area and street address, a default-address check box and a
 * save view. The subclass constructor assigns each field once. No presenter or listener appears
 * here, so this binding neither reads the inputs nor handles taps on save.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView title;
    public final android.widget.EditText name;
    public final android.widget.EditText mobile;
    public final android.widget.EditText province;
    public final android.widget.EditText city;
    public final android.widget.EditText area;
    public final android.widget.EditText address;
    public final android.widget.CheckBox isDefault;
    public final android.view.View save;

    /**
     * This parameter order is the cast order the subclass must follow.
     */
    protected ActivityEditAddressBinding(Object c, View root, int n, android.view.View back, android.widget.TextView title, android.widget.EditText name, android.widget.EditText mobile, android.widget.EditText province, android.widget.EditText city, android.widget.EditText area, android.widget.EditText address, android.widget.CheckBox isDefault, android.view.View save) {
        super(c, root, n);
        this.back = back;
        this.title = title;
        this.name = name;
        this.mobile = mobile;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.isDefault = isDefault;
        this.save = save;
    }
}
