// Stand-in for NiceSpinner (org.angmarch.views), not served: a TextView showing the selected item (the first after attachDataSource); a tap opens a list dialog, and a choice selects it and calls the listener.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private List<?> mItems = new ArrayList<>();
    private int mSelected;
    private OnSpinnerItemSelectedListener mListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            CharSequence[] texts = new CharSequence[mItems.size()];
            for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(mItems.get(i));
            new AlertDialog.Builder(getContext()).setItems(texts, (d, which) -> {
                select(which);
                if (mListener != null) mListener.onItemSelected(this, this, which, which);
            }).show();
        });
    }

    public <T> void attachDataSource(List<T> list) {
        mItems = list;
        select(0);
    }

    private void select(int index) {
        mSelected = index;
        setText(index < mItems.size() ? String.valueOf(mItems.get(index)) : "");
    }

    public Object getSelectedItem() { return mSelected < mItems.size() ? mItems.get(mSelected) : null; }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) { mListener = listener; }
}
