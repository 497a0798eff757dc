/*
 * Abstract binding for the merchant application form. It holds the agreement checkbox and text,
 * back, a button, the company and person radio buttons with a RadioGroup, and two labels. Each
 * field is final and set once by the constructor. The presenter is held in mPresenter and set
 * through setPresenter.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.shopping.gz.activities.ApplyMerchantActivity;

public abstract class ActivityApplyMerchantBinding extends ViewDataBinding {
    public final CheckBox agreementCb;
    public final TextView agreementTv;
    public final ImageView back;
    public final Button button17;
    public final RadioButton company;
    public final RadioButton person;
    public final TextView textView74;
    public final TextView textView76;
    public final RadioGroup type;
    protected ApplyMerchantActivity.Presenter mPresenter;

    /**
     * Nine views follow n in the same order as the fields, so a subclass must pass them in exactly
     * this order.
     */
    protected ActivityApplyMerchantBinding(Object c, View root, int n, CheckBox agreementCb, TextView agreementTv, ImageView back, Button button17, RadioButton company, RadioButton person, TextView textView74, TextView textView76, RadioGroup type) {
        super(c, root, n);
        this.agreementCb = agreementCb;
        this.agreementTv = agreementTv;
        this.back = back;
        this.button17 = button17;
        this.company = company;
        this.person = person;
        this.textView74 = textView74;
        this.textView76 = textView76;
        this.type = type;
    }

    public abstract void setPresenter(ApplyMerchantActivity.Presenter presenter);
}
