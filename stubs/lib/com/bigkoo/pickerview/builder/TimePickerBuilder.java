// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), not served.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Takes no picker options, unlike the library's builder: only context and listener reach the view.
 */
public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerView build() { return new TimePickerView(mContext, mListener); }
}
