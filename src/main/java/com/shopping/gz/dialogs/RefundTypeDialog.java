/*
 * Lets the user pick the refund type for an order and opens the refund form with it; the order is
 * held from construction until a choice is made.
 */
package com.shopping.gz.dialogs;

import com.shopping.gz.R;
import com.shopping.gz.activities.ApplyRefundActivity;
import com.shopping.gz.databinding.DialogRefundTypeBinding;
import com.zalbenor.library.base.BaseDialogFragment;

/** Type 2 is a refund only (as for an order not yet shipped), type 1 a return with refund. */
public class RefundTypeDialog extends BaseDialogFragment<DialogRefundTypeBinding> {
    private final ApplyRefundActivity.Order mOrder;

    public RefundTypeDialog(ApplyRefundActivity.Order order) {
        mOrder = order;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_refund_type;
    }

    @Override
    protected void init() {
        super.init();
        mBinding.refundOnly.setOnClickListener(v -> apply(2));
        mBinding.returnRefund.setOnClickListener(v -> apply(1));
        mBinding.cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Starts ApplyRefundActivity with the stored order and the chosen type, then dismisses; cancel
     * dismisses without starting anything.
     */
    private void apply(int type) {
        ApplyRefundActivity.start(getContext(), mOrder, type);
        dismiss();
    }
}
