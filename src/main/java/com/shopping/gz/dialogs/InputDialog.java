/*
 * Plain Dialog built from dialog_input; its confirm button sends the clicked view and the field's
 * text to a listener.
 */
package com.shopping.gz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.shopping.gz.R;

/** Asks for a number; the listener gets it as typed and dismisses the dialog itself. */
public class InputDialog extends Dialog {
    public interface Listener {
        void onInput(View view, String s);
    }

    private Listener mListener;

    public InputDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_input);
        EditText input = findViewById(R.id.input);
        findViewById(R.id.sure).setOnClickListener(v -> {
            // Does nothing while the field is empty or no listener is set.
            if (mListener != null && input.length() > 0) mListener.onInput(v, input.getText().toString());
        });
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
