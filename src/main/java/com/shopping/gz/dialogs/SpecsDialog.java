/*
 * Builds the spec chooser from a list of Norms and leaves filling the view, reading the chosen
 * spec and reading the count to ChooseSpecDialog's static helpers on the same binding. The
 * controls report to an ItemClickListener, which owns the count logic and writes a new count back
 * through upNum.
 */
package com.shopping.gz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.shopping.gz.R;
import com.shopping.gz.beans.CommodityDetailBeanTwo.Norms;
import com.shopping.gz.databinding.DialogChooseSpecBinding;

import java.util.List;

/** The goods page's spec dialog: clickBuy gets (count, price, norms_id, null, stock, null) of the chosen spec, the first spec is chosen at the start. */
public class SpecsDialog extends Dialog {
    public interface ItemClickListener {
        void clickCancel();

        void clickBuy(int count, String price, String id, String business_id, String stock, String cut_img);

        void clickAdd(String norms_id);

        void showEdit(String count);

        void editNum(int num, int type);
    }

    /**
     * Kept as a field so getNum and upNum can read and write the count view after construction.
     */
    private final DialogChooseSpecBinding b;
    private ItemClickListener mListener;

    public SpecsDialog(Context context, List<Norms> norms) {
        super(context);
        b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_spec, null, false);
        setContentView(b.getRoot());
        ChooseSpecDialog.fill(b, norms);
        b.cancel.setOnClickListener(v -> mListener.clickCancel());
        // Minus passes type 2 and plus type 1, each with the current count; the dialog doesn't
        // change the count itself.
        b.minus.setOnClickListener(v -> mListener.editNum(getNum(), 2));
        b.plus.setOnClickListener(v -> mListener.editNum(getNum(), 1));
        // Returning true consumes the editor action, and the listener's showEdit gets the raw text
        // of the count field.
        b.count.setOnEditorActionListener((v, action, event) -> {
            mListener.showEdit(b.count.getText().toString());
            return true;
        });
        b.add.setOnClickListener(v -> {
            Norms n = ChooseSpecDialog.chosen(b, norms);
            if (n != null) mListener.clickAdd(n.getNorms_id() + "");
        });
        b.buy.setOnClickListener(v -> {
            Norms n = ChooseSpecDialog.chosen(b, norms);
            // Unlike add, buy fires even when no spec is chosen, then passing null price, id and
            // stock; the business id and image are null in every case.
            mListener.clickBuy(getNum(), n == null ? null : n.getPrice(), n == null ? null : n.getNorms_id() + "", null, n == null ? null : n.getStock() + "", null);
        });
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public int getNum() {
        return ChooseSpecDialog.num(b);
    }

    public void upNum(int num) {
        b.count.setText(String.valueOf(num));
    }
}
