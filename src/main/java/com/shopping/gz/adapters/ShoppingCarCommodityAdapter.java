/*
 * Goods rows for one merchant, each with an image, name, spec, price, count, a checkbox and plus,
 * minus and count controls. Selection is a set of adapter positions. Reaching every row reports
 * select-all to the parent, leaving that state reports not-all, and each change pushes the
 * selected subtotal and selected-row count through the item-change listener. Count edits post to
 * the cart-number endpoint with type 1 for plus one, 2 for minus one or 3 for a typed value. The
 * local count changes only in the success callback.
 */
package com.shopping.gz.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.ValidCommodityBean;
import com.shopping.gz.dialogs.InputDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShoppingCarCommodityAdapter extends BaseQuickAdapter<ValidCommodityBean.Merchant.Commodity, BaseViewHolder> {
    /**
     * Adapter positions of checked rows; getSelectItems and getTotal are derived from it.
     */
    private Set<Integer> selections = new HashSet<>();

    public interface OnSelectAllListener {
        void onSelectAll(boolean isSelectAll);
    }

    public interface OnSelectItemChangeListener {
        void onSelectItemChange(double totalPrice, int count);
    }

    private OnSelectAllListener mOnSelectAllListener;
    OnSelectItemChangeListener mOnSelectItemChangeListener;
    private boolean mSelectAll = false;
    InputDialog inputDialog;

    public ShoppingCarCommodityAdapter(OnSelectAllListener onSelectAllListener, OnSelectItemChangeListener listener) {
        super(R.layout.item_shopping_car_commodity);
        mOnSelectAllListener = onSelectAllListener;
        mOnSelectItemChangeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ValidCommodityBean.Merchant.Commodity item) {
        // When the reused checkbox already matches mSelectAll, the setChecked at the end of the
        // chain changes nothing and fires no listener. In that case this call is what reports the
        // current totals for this bind.
        if (((CheckBox) helper.getView(R.id.check)).isChecked() == mSelectAll) {
            mOnSelectItemChangeListener.onSelectItemChange(getTotal(), getSelections().size());
        }

        // When is_star is "1", img is loaded as given; otherwise it is appended to the API host.
        if (TextUtils.equals(item.is_star, "1")) {
            GlideApp.with(Utils.getApp()).load(item.getImg()).into((ImageView) helper.getView(R.id.img));
        } else {
            GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + item.getImg()).into((ImageView) helper.getView(R.id.img));
        }


        // The minus button is visible only for counts above 1. The checkbox listener is attached
        // before setChecked(mSelectAll), so that call runs it when the state flips.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.spec, item.getNorms_name())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.count, item.getCount() + "")
                .setVisible(R.id.sub, getItem(helper.getAdapterPosition()).getCount() > 1)
                .setOnCheckedChangeListener(R.id.check, (compoundButton, isChecked) -> {
                    // Example with 3 rows and selections {0,2}: checking row 1 makes the size 3
                    // and reports select-all true, which the parent uses to check the merchant
                    // box.
                    if (isChecked) {
                        selections.add(helper.getAdapterPosition());
                        if (selections.size() == getItemCount()) {
                            mOnSelectAllListener.onSelectAll(true);
                            mSelectAll = true;
                        }
                    } else {
                        // The size is tested before removal, so onSelectAll(false) is sent only
                        // when leaving the fully selected state.
                        if (selections.size() == getItemCount()) {
                            selections.remove(helper.getAdapterPosition());
                            mOnSelectAllListener.onSelectAll(false);
                            mSelectAll = false;
                        } else {
                            selections.remove(helper.getAdapterPosition());
                        }
                    }
                    mOnSelectItemChangeListener.onSelectItemChange(getTotal(), getSelections().size());
                })
                .setChecked(R.id.check, mSelectAll);
        helper.setOnClickListener(R.id.plus, v -> {
            // The position is captured when the button is clicked, and the response callback
            // updates that row.
            final int position = helper.getAdapterPosition();
            OkGo.<LzyResponse<Object>>post("https://shop-api.example/api/Order/cartNumber")
                    .params("cart_id", getItem(helper.getAdapterPosition()).getCart_id())
                    .params("type", 1)
                    .params("number", 1)
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // The count rises by one only after the server call succeeds, and the
                            // new subtotal is then reported.
                            getItem(position).setCount(getItem(position).getCount() + 1);
                            helper.setText(R.id.count, item.getCount() + "")
                                    .setVisible(R.id.sub, getItem(helper.getAdapterPosition()).getCount() > 1);
                            if (getItem(position).getCount() > 1) {
                                getViewByPosition(position, R.id.sub).setVisibility(View.VISIBLE);
                            }
                            mOnSelectItemChangeListener.onSelectItemChange(getTotal(), getSelections().size());
                        }
                    });
        });
        // each row keeps its own dialog; the field only holds the most recently bound one
        final InputDialog rowDialog = new InputDialog(mContext);
        inputDialog = rowDialog;
        // The typed string s is sent as the number and parsed with Integer.parseInt on success.
        // For example, "5" sets the count to 5 and shows minus, while "1" hides it.
        rowDialog.setListener((id, s) -> {
            final int position = helper.getAdapterPosition();
            OkGo.<LzyResponse<Object>>post("https://shop-api.example/api/Order/cartNumber")
                    .params("cart_id", getItem(position).getCart_id())
                    .params("type", 3)
                    .params("number", s)
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            getItem(position).setCount(Integer.parseInt(s));
                            helper.setText(R.id.count, item.getCount() + "");
                            if (getItem(position).getCount() <= 1) {
                                getViewByPosition(position, R.id.sub).setVisibility(View.INVISIBLE);
                            } else {
                                getViewByPosition(position, R.id.sub).setVisibility(View.VISIBLE);
                            }
                            mOnSelectItemChangeListener.onSelectItemChange(getTotal(), getSelections().size());
                            // The dialog closes only in onSuccess, so it stays open if that
                            // callback is not reached.
                            rowDialog.dismiss();
                        }
                    });
        });
        // Tapping the count opens this row's own dialog, not the shared field.
        helper.setOnClickListener(R.id.count, v -> {
            rowDialog.show();
        });
        helper.setOnClickListener(R.id.sub, v -> {
            final int position = helper.getAdapterPosition();
            OkGo.<LzyResponse<Object>>post("https://shop-api.example/api/Order/cartNumber")
                    .params("cart_id", getItem(position).getCart_id())
                    .params("type", 2)
                    .params("number", 1)
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // The count drops by one after success; going from 2 to 1 makes the
                            // minus button INVISIBLE, which keeps its layout space.
                            getItem(position).setCount(getItem(position).getCount() - 1);
                            helper.setText(R.id.count, item.getCount() + "");
                            if (getItem(position).getCount() <= 1) {
                                getViewByPosition(position, R.id.sub).setVisibility(View.INVISIBLE);
                            }
                            mOnSelectItemChangeListener.onSelectItemChange(getTotal(), getSelections().size());
                        }
                    });
        });
    }

    public Set<Integer> getSelections() {
        return selections;
    }

    /**
     * Items follow the set's iteration order, not necessarily row order.
     */
    public List<ValidCommodityBean.Merchant.Commodity> getSelectItems() {
        List<ValidCommodityBean.Merchant.Commodity> list = new ArrayList<>();
        for (Integer position : selections) {
            list.add(getItem(position));
        }
        return list;
    }

    /**
     * Rebinds only when the requested state differs from the counted selections, so each row's
     * convert reapplies mSelectAll to its checkbox.
     */
    public void selectAll(boolean selectAll) {
        mSelectAll = selectAll;
        if ((selectAll && selections.size() != getItemCount()) || (!selectAll && selections.size() == getItemCount())) {
            notifyDataSetChanged();
        }
    }

    /**
     * Sums price times count over the selected rows with BigDecimal. For example, price 12.5 with
     * count 3 plus price 2 with count 1 gives 39.5.
     */
    public double getTotal() {
        BigDecimal total = new BigDecimal(0);
        for (ValidCommodityBean.Merchant.Commodity item : getSelectItems()) {
            total = total.add(new BigDecimal(item.getPrice()).multiply(new BigDecimal(item.getCount())));
        }
        return total.doubleValue();
    }
}
