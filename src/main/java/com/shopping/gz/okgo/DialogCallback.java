/*
 * Shows the given LoadingDialog while a request runs: onStart shows it unless already showing and
 * onFinish dismisses it if showing, on top of JsonCallback's parsing.
 */
package com.shopping.gz.okgo;

import com.lzy.okgo.request.base.Request;
import com.zalbenor.library.okgo.LoadingDialog;

public abstract class DialogCallback<T> extends JsonCallback<T> {
    private final LoadingDialog dialog;

    public DialogCallback(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (!dialog.isShowing()) dialog.show();
    }

    @Override
    public void onFinish() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
