// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder), not served: keeps the title and cancel text; the colour and size settings are accepted and not used.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private String mTitle, mCancel = "取消";

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * The submit text is dropped here, while the library shows it on the confirm button.
     */
    public OptionsPickerBuilder setSubmitText(String text) { return this; }

    public OptionsPickerBuilder setCancelText(String text) { mCancel = text; return this; }

    public OptionsPickerBuilder setTitleText(String text) { mTitle = text; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { return this; }

    public OptionsPickerBuilder setDividerColor(int color) { return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { return this; }

    public OptionsPickerView build() {
        OptionsPickerView view = new OptionsPickerView(mContext, mListener, mCancel);
        view.setTitleText(mTitle);
        return view;
    }
}
