/*
 * Shows an AlertDialog titled with the set price that lists two withdrawal targets, and reports a
 * type code for the picked one to the listener.
 */
package com.shopping.gz.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class CashDialog {
    public interface ItemClickListener {
        void clickSure(String cashType);
    }

    private final Context mContext;
    private ItemClickListener mListener;
    private String mPrice;

    public CashDialog(Context context) {
        mContext = context;
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void show() {
        // Position 0 gives "1" and position 1 gives "2". A listener must be set before an item is
        // tapped, and a price that was never set shows as "null" in the title.
        new AlertDialog.Builder(mContext).setTitle("提现 ¥" + mPrice)
                .setItems(new String[]{"提现到微信", "提现到支付宝"}, (d, which) -> mListener.clickSure(which == 0 ? "1" : "2"))
                .setNegativeButton("取消", null).show();
    }
}
