/*
 * Outer shopping-cart list with one row per merchant, where each row creates its own
 * ShoppingCarCommodityAdapter for that merchant's goods. Selection flows both ways: checking a
 * merchant box selects all of its goods, and a goods adapter that reports all selected checks the
 * merchant box. When every merchant is checked, the page-level select-all listener is told.
 * Per-merchant subtotals and counts are stored by adapter position and summed for the page
 * listener.
 */
package com.shopping.gz.adapters;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.ValidCommodityBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShoppingCarAdapter extends BaseQuickAdapter<ValidCommodityBean.Merchant, BaseViewHolder> {

    /**
     * Positions of checked merchants; when its size equals getItemCount(), everything is selected.
     */
    private Set<Integer> selections = new HashSet<>();
    /**
     * Holds the latest subtotal reported by each merchant's nested adapter, keyed by adapter
     * position. Each report overwrites that merchant's entry.
     */
    private Map<Integer, Double> totalPriceMap = new HashMap<>();
    private Map<Integer, Integer> totalCountMap = new HashMap<>();

    public interface OnSelectAllListener {
        void onSelectAll(boolean isSelectAll);
    }

    public interface OnSelectItemChangeListener {
        void onSelectItemChange(double totalPrice, int count);
    }

    private OnSelectAllListener mOnSelectAllListener;
    private OnSelectItemChangeListener mOnSelectItemChangeListener;
    private boolean mSelectAll = false;

    public ShoppingCarAdapter(OnSelectAllListener onSelectAllListener, OnSelectItemChangeListener listener) {
        super(R.layout.item_shopping_car);
        mOnSelectAllListener = onSelectAllListener;
        mOnSelectItemChangeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ValidCommodityBean.Merchant item) {
        helper.setText(R.id.merchant, item.getBusiness_name());
        // A new nested adapter is built on every bind, so its goods selection starts empty each
        // time the row is bound.
        ShoppingCarCommodityAdapter shoppingCarCommodityAdapter = new ShoppingCarCommodityAdapter(isSelectAll -> {
            onSelectChange(helper.getAdapterPosition(), isSelectAll);
            helper.setChecked(R.id.merchant, isSelectAll);
        }, (totalPrice, count) -> {
            // Example: merchant 0 reports 30.5 and 2, and merchant 1 reports 10 and 1, so the page
            // listener receives 40.5 and 3.
            totalPriceMap.put(helper.getAdapterPosition(), totalPrice);
            totalCountMap.put(helper.getAdapterPosition(), count);
            mOnSelectItemChangeListener.onSelectItemChange(getTotalPrice(), getTotalCount());
        });
        shoppingCarCommodityAdapter.bindToRecyclerView(helper.getView(R.id.commodity));
        shoppingCarCommodityAdapter.setNewData(item.getGoods());
        // Because this listener is attached before the trailing setChecked, that call also runs it
        // whenever the box changes state. It then updates selections and pushes the state down
        // into the goods list.
        helper.setOnCheckedChangeListener(R.id.merchant, (compoundButton, isChecked) -> {
            onSelectChange(helper.getAdapterPosition(), isChecked);
            shoppingCarCommodityAdapter.selectAll(isChecked);
        });
        // 商家勾选状态与全选状态一致时，同步子列表的全选状态
        if (((CheckBox) helper.getView(R.id.merchant)).isChecked() == mSelectAll) {
            shoppingCarCommodityAdapter.selectAll(mSelectAll);
        }
        // 复用时按全选状态重置商家勾选
        helper.setChecked(R.id.merchant, mSelectAll);
    }

    /**
     * Example with 3 merchants and selections {0,1}: checking 2 makes the size 3 and reports
     * select-all true. The size is tested before removal, so select-all false is reported only
     * when leaving the fully selected state.
     */
    private void onSelectChange(int position, boolean selected) {
        if (selected) {
            selections.add(position);
            if (selections.size() == getItemCount()) {
                mOnSelectAllListener.onSelectAll(true);
                mSelectAll = true;
            }
        } else {
            if (selections.size() == getItemCount()) {
                selections.remove(position);
                mOnSelectAllListener.onSelectAll(false);
                mSelectAll = false;
            } else {
                selections.remove(position);
            }
        }
    }

    public Set<Integer> getSelections() {
        return selections;
    }

    /**
     * Reads the selection of each merchant through its nested adapter, so only rows whose views
     * exist contribute.
     */
    public List<ValidCommodityBean.Merchant> getSelectItems() {
        List<ValidCommodityBean.Merchant> list = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            ValidCommodityBean.Merchant item = getItem(i);
            RecyclerView view = (RecyclerView) getViewByPosition(i, R.id.commodity);
            // A merchant row that is not laid out has no goods list to read.
            if (view == null) continue;
            ShoppingCarCommodityAdapter adapter = (ShoppingCarCommodityAdapter) view.getAdapter();
            List<ValidCommodityBean.Merchant.Commodity> selectItems = adapter.getSelectItems();
            if (selectItems.size() > 0) {
                // A copy holds only the selected subset, so the cart's own data keeps all its goods.
                list.add(new ValidCommodityBean.Merchant(item.getBusiness_name(), selectItems));
            }
        }
        return list;
    }

    /**
     * Rebinds only when the requested state differs from the counted selections. Rebinding lets
     * convert apply mSelectAll to every merchant box. For example, selectAll(true) with all 3 of 3
     * merchants already checked does nothing.
     */
    public void selectAll(boolean selectAll) {
        mSelectAll = selectAll;
        if ((selectAll && selections.size() != getItemCount()) || (!selectAll && selections.size() == getItemCount())) {
            notifyDataSetChanged();
        }
    }

    /**
     * Each double is converted through its string form, so summing 0.1 and 0.2 gives 0.3 rather
     * than a binary rounding artifact.
     */
    public double getTotalPrice() {
        BigDecimal total = new BigDecimal(0);
        for (Double price : totalPriceMap.values()) {
            total = total.add(new BigDecimal(String.valueOf(price)));
        }
        return total.doubleValue();
    }

    public int getTotalCount() {
        int i = 0;
        for (Integer c : totalCountMap.values()) {
            i += c;
        }
        return i;
    }
}
