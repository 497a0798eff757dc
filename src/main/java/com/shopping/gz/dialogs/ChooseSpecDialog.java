/*
 * DialogFragment that lists product specs as radio buttons, shows the checked spec's price and
 * stock, and keeps a quantity counter. On confirm it reports the checked spec id and the count
 * through addCar or buy. show(Mode, FragmentManager) must set the mode before the view is built:
 * onCreateView reads it to hide one confirm button, and the shared handler reads it again to pick
 * the callback.
 */
package com.shopping.gz.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.shopping.gz.R;
import com.shopping.gz.beans.CommodityDetailBeanTwo.Norms;
import com.shopping.gz.databinding.DialogChooseSpecBinding;

import java.util.List;

public class ChooseSpecDialog extends DialogFragment {
    public enum Mode { ADD_CAR, BUY }

    public interface OnSureListener {
        void addCar(int norms, int count);

        void buy(int norms, int count);
    }

    private final List<Norms> mNorms;
    private final OnSureListener mListener;
    private Mode mMode;

    public ChooseSpecDialog(List<Norms> norms, OnSureListener listener) {
        mNorms = norms;
        mListener = listener;
    }

    public void show(Mode mode, FragmentManager manager) {
        mMode = mode;
        show(manager, "spec");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogChooseSpecBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_spec, container, false);
        // After filling, one confirm button is hidden by mode. With a null mode, as after a plain
        // show(manager, tag), add is hidden and confirm calls buy.
        fill(b, mNorms);
        (mMode == Mode.ADD_CAR ? b.buy : b.add).setVisibility(View.GONE);
        b.cancel.setOnClickListener(v -> dismiss());
        // The count never drops below 1: 3 gives 2, 1 stays 1, and unreadable text counts as 0 and
        // becomes 1.
        b.minus.setOnClickListener(v -> b.count.setText(String.valueOf(Math.max(1, num(b) - 1))));
        b.plus.setOnClickListener(v -> b.count.setText(String.valueOf(num(b) + 1)));
        View.OnClickListener sure = v -> {
            // fill set the radio ids to the spec ids, so this is the checked spec's id, or -1 when
            // none is checked.
            int id = b.specs.getCheckedRadioButtonId();
            if (mMode == Mode.ADD_CAR) mListener.addCar(id, num(b));
            else mListener.buy(id, num(b));
            dismiss();
        };
        b.add.setOnClickListener(sure);
        b.buy.setOnClickListener(sure);
        return b.getRoot();
    }

    /**
     * Empty or unparsable text returns 0 instead of throwing.
     */
    static int num(DialogChooseSpecBinding b) {
        try {
            return Integer.parseInt(b.count.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void fill(DialogChooseSpecBinding b, List<Norms> norms) {
        // The listener is set before the buttons are added and the first is checked, so that first
        // check already fills in the price text. For example, price 12.5 and stock 3 give "¥12.5
        // 库存3", and no match gives an empty text.
        b.specs.setOnCheckedChangeListener((group, id) -> {
            Norms n = chosen(b, norms);
            b.price.setText(n == null ? "" : "¥" + n.getPrice() + "  库存" + n.getStock());
        });
        for (Norms n : norms) {
            RadioButton r = new RadioButton(b.specs.getContext());
            r.setId(n.getNorms_id());
            r.setText(n.getNorms_name());
            b.specs.addView(r);
        }
        if (!norms.isEmpty()) b.specs.check(norms.get(0).getNorms_id());
    }

    static Norms chosen(DialogChooseSpecBinding b, List<Norms> norms) {
        for (Norms n : norms) if (n.getNorms_id() == b.specs.getCheckedRadioButtonId()) return n;
        return null;
    }
}
