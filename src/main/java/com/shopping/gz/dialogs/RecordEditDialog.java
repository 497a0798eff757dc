/*
 * An action dialog for a record with collect, delete and cancel buttons, each reporting to the
 * EditListener given to the constructor.
 */
package com.shopping.gz.dialogs;

import com.shopping.gz.R;
import com.shopping.gz.databinding.DialogRecordEditBinding;
import com.zalbenor.library.base.BaseDialogFragment;

public class RecordEditDialog extends BaseDialogFragment<DialogRecordEditBinding> {
    public interface EditListener {
        void collection();

        void delete();
    }

    private final EditListener mListener;

    public RecordEditDialog(EditListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_record_edit;
    }

    @Override
    protected void init() {
        super.init();
        // Both action buttons dismiss first and then call the listener, so the callback runs while
        // the dialog is already closing; cancel only dismisses.
        mBinding.collection.setOnClickListener(v -> {
            dismiss();
            mListener.collection();
        });
        mBinding.delete.setOnClickListener(v -> {
            dismiss();
            mListener.delete();
        });
        mBinding.cancel.setOnClickListener(v -> dismiss());
    }
}
