// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), not served: show() opens a DatePickerDialog; setting a date calls the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private Calendar mDate = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setDate(Calendar date) { mDate = date; }

    public void show() {
        new DatePickerDialog(mContext, (picker, year, month, day) -> {
            Calendar c = Calendar.getInstance();
            // The time of day is cleared to midnight; the library's wheels can also pick hours,
            // minutes and seconds.
            c.clear();
            c.set(year, month, day);
            mListener.onTimeSelect(c.getTime(), null);
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH)).show();
    }
}
