// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), not served: show() opens a list dialog per column (1, then the chosen item's 2nd, then 3rd); the last choice calls the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mCancel;
    private String mTitle;
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;
    private int mSelected = -1;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancel) {
        mContext = context;
        mListener = listener;
        mCancel = cancel;
    }

    public void setPicker(List<?> options1) { setPicker(options1, null, null); }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    /**
     * Only the first column opens on this index, and at -1 no item starts checked; the library's
     * wheel always shows an item as selected.
     */
    public void setSelectOptions(int option1) { mSelected = option1; }

    public void setTitleText(String title) { mTitle = title; }

    public void show() { column(mOptions1, mSelected, new int[3], 0); }

    private void column(List<?> items, int checked, int[] chosen, int depth) {
        int n = items == null ? 0 : items.size();
        CharSequence[] texts = new CharSequence[n];
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        new AlertDialog.Builder(mContext).setTitle(mTitle).setNegativeButton(mCancel, null)
                .setSingleChoiceItems(texts, checked, (dialog, which) -> {
                    dialog.dismiss();
                    chosen[depth] = which;
                    List<?> next = depth == 0 && mOptions2 != null ? mOptions2.get(which)
                            : depth == 1 && mOptions3 != null ? mOptions3.get(chosen[0]).get(which) : null;
                    // Tapping an item moves on at once, and a tap in the last column calls the
                    // listener; the library instead waits for its confirm button.
                    if (next != null) column(next, -1, chosen, depth + 1);
                    else mListener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
                }).show();
    }
}
