/*
 * Abstract binding for the merchant screen. It exposes the back, service and wallet views plus the
 * presenter slot.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.shopping.gz.activities.AmMerchantActivity;

public abstract class ActivityAmMerchantBinding extends ViewDataBinding {
    public final View back;
    public final View service;
    public final View wallet;
    protected AmMerchantActivity.Presenter mPresenter;

    /**
     * n is the count of observed local fields and is passed straight to ViewDataBinding.
     */
    protected ActivityAmMerchantBinding(Object c, View root, int n, View back, View service, View wallet) {
        super(c, root, n);
        this.back = back;
        this.service = service;
        this.wallet = wallet;
    }

    public abstract void setPresenter(AmMerchantActivity.Presenter presenter);
}
