/*
 * Fragment dialog that shows an amount with a "¥" prefix and reports either the chosen payment
 * method or a cancel to its listener.
 */
package com.shopping.gz.dialogs;

import com.shopping.gz.R;
import com.shopping.gz.databinding.DialogPayBinding;
import com.zalbenor.library.base.BaseDialogFragment;

/** Offers WeChat ("wx") and Alipay ("ali") for the amount; closing it is cancel(). */
public class PayDialog extends BaseDialogFragment<DialogPayBinding> {
    public interface OnPayListener {
        void pay(String payWay);

        void cancel();
    }

    private final String mAmount;
    private final OnPayListener mListener;

    public PayDialog(String amount, OnPayListener listener) {
        mAmount = amount;
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void init() {
        super.init();
        // Back presses and outside taps cannot close it, so the user leaves only through pay or
        // close.
        setCancelable(false);
        mBinding.amount.setText("¥" + mAmount);
        mBinding.pay.setOnClickListener(v -> {
            dismiss();
            // dismiss runs before the callback. If wx is not checked, even when nothing is
            // checked, the method sent is ali.
            mListener.pay(mBinding.wx.isChecked() ? "wx" : "ali");
        });
        mBinding.close.setOnClickListener(v -> {
            dismiss();
            mListener.cancel();
        });
    }
}
