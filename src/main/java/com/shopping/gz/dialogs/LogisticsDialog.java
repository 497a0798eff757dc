/*
 * Fragment dialog that, from init, posts the order id to the logistics endpoint. On success it
 * shows the company and number joined by a space, above a text block of all trace entries. The
 * close button dismisses it.
 */
package com.shopping.gz.dialogs;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.LogisticsBean;
import com.shopping.gz.databinding.DialogLogisticsBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseDialogFragment;
import com.zalbenor.library.okgo.LoadingDialog;

public class LogisticsDialog extends BaseDialogFragment<DialogLogisticsBinding> {
    private final int mOrderId;

    public LogisticsDialog(int orderId) {
        mOrderId = orderId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logistics;
    }

    @Override
    protected void init() {
        super.init();
        mBinding.close.setOnClickListener(v -> dismiss());
        OkGo.<LzyResponse<LogisticsBean>>post(Url.logistics)
                .params("order_id", mOrderId)
                .execute(new DialogCallback<LzyResponse<LogisticsBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LogisticsBean>> response) {
                        LogisticsBean bean = response.body().data;
                        mBinding.info.setText(bean.getCompany() + " " + bean.getNumber());
                        StringBuilder traces = new StringBuilder();
                        // Each trace adds its time, a newline, its station and a blank line, so
                        // two traces give "t1\ns1\n\nt2\ns2\n\n"; with no traces the text is
                        // empty.
                        for (LogisticsBean.Trace t : bean.getTraces()) traces.append(t.getAcceptTime()).append('\n').append(t.getAcceptStation()).append("\n\n");
                        mBinding.traces.setText(traces);
                    }
                });
    }
}
