/*
 * Runs the shopping-cart tab, which shows valid cart items grouped by merchant, a separate card of
 * invalid items, a select-all box, a price total and a settle count. Loading runs as a chain:
 * getShoppingCarValid fills the valid list and resets the totals, then starts
 * getShoppingCarInvalid. The Presenter is bound into the layout. It switches between normal and
 * manage mode and handles settling, moving selected items to the collection, deleting them and
 * clearing the invalid ones. Each server action joins cart ids into a comma-separated string, and
 * refresh rebuilds both adapters and reruns the chain.
 */
package com.shopping.gz.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalbenor.library.base.BaseTabFragment;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.MainActivity;
import com.shopping.gz.activities.OrderCreateActivity;
import com.shopping.gz.adapters.InvalidShoppingCarAdapter;
import com.shopping.gz.adapters.ShoppingCarAdapter;
import com.shopping.gz.beans.InValidCommodityBean;
import com.shopping.gz.beans.ValidCommodityBean;
import com.shopping.gz.databinding.FragmentShoppingCarBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import java.util.List;
import java.util.Locale;

public class ShoppingCarFragment extends BaseTabFragment<FragmentShoppingCarBinding> {
    /**
     * Presenter.manage and back switch this value and the matching visibility of the bottom bar.
     */
    private Mode mMode = Mode.DEFAULT;
    private ShoppingCarAdapter mShoppingCarAdapter;
    InvalidShoppingCarAdapter mInvalidShoppingCarAdapter;
    /**
     * Holds the count from the last valid-list response, and clearInvalid lowers it by the number
     * of invalid rows it removes.
     */
    int mCount = 0;

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The layout's click bindings call into this Presenter.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.title);
        initShoppingCar();
        initSelectAll();
    }

    /**
     * Fresh adapters are built before each load, so selection state never carries over between
     * loads.
     */
    @Override
    public void getData() {
        super.getData();
        initShoppingCar();
        getShoppingCarValid();
    }

    private void initShoppingCar() {
        // The first callback keeps the select-all box in step with the adapter. The second formats
        // the totals, so a price of 12.5 with 2 selected shows "¥12.50" and "结算(2)".
        mShoppingCarAdapter = new ShoppingCarAdapter(isAll ->
                mBinding.all.setChecked(isAll),
                (price, selectCount) -> {
                    mBinding.price.setText(String.format(Locale.getDefault(), "¥%.2f", price));
                    mBinding.settle.setText(String.format(Locale.getDefault(), "结算(%d)", selectCount));
                }
        );
        // Binding the new adapter replaces the previous one on the RecyclerView.
        mShoppingCarAdapter.bindToRecyclerView(mBinding.commodity);

        mInvalidShoppingCarAdapter = new InvalidShoppingCarAdapter();
        mInvalidShoppingCarAdapter.bindToRecyclerView(mBinding.invalidCommodity);
    }

    private void getShoppingCarValid() {
        OkGo.<LzyResponse<ValidCommodityBean>>post("https://shop.example/api/Order/cartEffectiveList")
                .execute(new JsonCallback<LzyResponse<ValidCommodityBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<ValidCommodityBean>> response) {
                        ValidCommodityBean validCommodityBean = response.body().data;
                        mCount = validCommodityBean.getCount();
                        // The empty view shows only while the cart is empty. It links to the
                        // category screen.
                        mBinding.empty.container.setVisibility(mCount == 0 ? View.VISIBLE : View.GONE);
                        // The click listener is attached only on an empty result; after a later
                        // non-empty load it stays set but the container is hidden.
                        if (mCount == 0) {
                            mBinding.empty.shopping.setOnClickListener(v -> MainActivity.start(getContext(), MainActivity.StartMode.CATEGORY));
                        }
                        mShoppingCarAdapter.setNewData(validCommodityBean.getData());
                        mBinding.count.setText(String.format(Locale.getDefault(), "共%d件宝贝", validCommodityBean.getCount()));
                        // If the box was checked, unchecking it fires its listener, which calls
                        // selectAll(false) on the current adapter before the totals are reset to
                        // zero.
                        mBinding.all.setChecked(false);
                        mBinding.price.setText("¥0");
                        mBinding.settle.setText("结算(0)");
                        // The invalid list is requested only after the valid list succeeds, so a
                        // failed valid request leaves the invalid card as it was.
                        getShoppingCarInvalid();
                    }
                });
    }

    private void getShoppingCarInvalid() {
        OkGo.<LzyResponse<InValidCommodityBean>>post("https://shop.example/api/Order/cartInvalidList")
                .execute(new JsonCallback<LzyResponse<InValidCommodityBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<InValidCommodityBean>> response) {
                        mInvalidShoppingCarAdapter.setNewData(response.body().data.getData());
                        // The card shows only while there are invalid items.
                        mBinding.card.setVisibility(mInvalidShoppingCarAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void initSelectAll() {
        // The lambda reads mShoppingCarAdapter when it fires, so it reaches whichever adapter the
        // latest rebuild created.
        mBinding.all.setOnCheckedChangeListener((buttonView, isChecked) ->
                mShoppingCarAdapter.selectAll(isChecked)
        );
    }

    final void refresh() {
        initShoppingCar();
        getShoppingCarValid();
        // Hides the card right away; the invalid-list callback shows it again if any invalid items
        // come back.
        mBinding.card.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_car;
    }

    private enum Mode {
        DEFAULT,
        MANAGE
    }

    /**
     * Its public methods are the targets of the layout's data-binding click handlers.
     */
    public class Presenter {

        /**
         * Leaves manage mode, with the same view changes as the else branch of manage().
         */
        public void back() {
            mMode = Mode.DEFAULT;
            mBinding.manage.setText("管理");
            mBinding.groupManage.setVisibility(View.INVISIBLE);
            mBinding.settle.setVisibility(View.VISIBLE);
            mBinding.price.setVisibility(View.VISIBLE);
            mBinding.textView11.setVisibility(View.VISIBLE);
            mBinding.back.setVisibility(View.INVISIBLE);
        }

        /**
         * Manage mode shows the manage group and back button and hides settle, price and
         * textView11; a second call restores normal mode.
         */
        public void manage() {
            if (mMode == Mode.DEFAULT) {
                mMode = Mode.MANAGE;
                mBinding.manage.setText("完成");
                mBinding.groupManage.setVisibility(View.VISIBLE);
                mBinding.settle.setVisibility(View.INVISIBLE);
                mBinding.price.setVisibility(View.INVISIBLE);
                mBinding.textView11.setVisibility(View.INVISIBLE);
                mBinding.back.setVisibility(View.VISIBLE);
            } else {
                mMode = Mode.DEFAULT;
                mBinding.manage.setText("管理");
                mBinding.groupManage.setVisibility(View.INVISIBLE);
                mBinding.settle.setVisibility(View.VISIBLE);
                mBinding.price.setVisibility(View.VISIBLE);
                mBinding.textView11.setVisibility(View.VISIBLE);
                mBinding.back.setVisibility(View.INVISIBLE);
            }
        }

        public void settle() {
            // getSelectItems returns merchant groups, so this counts merchants with a selection;
            // any non-zero value allows settling.
            int selectCount = mShoppingCarAdapter.getSelectItems().size();
            if (selectCount <= 0) {
                GeneralUtilsKt.showToastShort("请至少选择一件商品");
            } else {
                OrderCreateActivity.start(getContext(), mShoppingCarAdapter.getSelectItems());
            }
        }

        public void addToCollection() {
            // Unlike settle, this check uses getTotalCount.
            int selectCount = mShoppingCarAdapter.getTotalCount();
            if (selectCount <= 0) {
                GeneralUtilsKt.showToastShort("请先选择商品");
            } else {
                String id = "";
                List<ValidCommodityBean.Merchant> commodityUnits = mShoppingCarAdapter.getSelectItems();
                for (ValidCommodityBean.Merchant commodityUnit : commodityUnits) {
                    List<ValidCommodityBean.Merchant.Commodity> commodities = commodityUnit.getGoods();
                    for (ValidCommodityBean.Merchant.Commodity commodity : commodities) {
                        // For example, cart ids 7 and 9 build "7,9," here, and the trim below
                        // leaves "7,9".
                        id += commodity.getCart_id() + ",";
                    }
                }
                // The length check keeps substring from failing when no ids were gathered.
                if (id.length() > 0) {
                    id = id.substring(0, id.length() - 1);
                }

                OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/cartTransferCollection")
                        .params("id", id)
                        .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {

                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                // Reloads both lists and resets the totals so they match the
                                // server after the move.
                                refresh();
                            }
                        });
            }
        }

        public void delete() {
            int selectCount = mShoppingCarAdapter.getTotalCount();
            if (selectCount <= 0) {
                GeneralUtilsKt.showToastShort("请先选择商品");
            } else {
                new AlertDialog.Builder(getContext())
                        .setMessage(String.format(Locale.getDefault(), "确认将这%d个宝贝删除？", mShoppingCarAdapter.getTotalCount()))
                        .setNegativeButton("我再想想", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确定", (dialog, which) -> {
                            String id = "";
                            List<ValidCommodityBean.Merchant> commodityUnits = mShoppingCarAdapter.getSelectItems();
                            for (ValidCommodityBean.Merchant commodityUnit : commodityUnits) {
                                List<ValidCommodityBean.Merchant.Commodity> commodities = commodityUnit.getGoods();
                                for (ValidCommodityBean.Merchant.Commodity commodity : commodities) {
                                    id += commodity.getCart_id() + ",";
                                }
                            }
                            if (id.length() > 0) {
                                id = id.substring(0, id.length() - 1);
                            }

                            OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/cartDelGoods")
                                    .params("id", id)
                                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {

                                        @Override
                                        public void onSuccess(Response<LzyResponse<Object>> response) {
                                            refresh();
                                        }
                                    });
                        }).create().show();
            }
        }

        public void clearInvalid() {
            new AlertDialog.Builder(getContext())
                    .setMessage("确认清空失效宝贝吗？")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("清空", (dialog, which) -> {
                        // Takes every row in the invalid adapter, with no selection step.
                        String id = "";
                        List<ValidCommodityBean.Merchant.Commodity> commodities = mInvalidShoppingCarAdapter.getData();
                        for (ValidCommodityBean.Merchant.Commodity commodity : commodities) {
                            id += commodity.getCart_id() + ",";
                        }
                        if (id.length() > 0) {
                            id = id.substring(0, id.length() - 1);
                        }

                        OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/cartDelGoods")
                                .params("id", id)
                                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {

                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        // Updates the screen locally without reloading. For
                                        // example, mCount 5 with 2 invalid rows becomes 3 and
                                        // shows "共3件宝贝".
                                        mCount -= mInvalidShoppingCarAdapter.getItemCount();
                                        mInvalidShoppingCarAdapter.setNewData(null);
                                        mBinding.card.setVisibility(View.GONE);
                                        mBinding.count.setText(String.format(Locale.getDefault(), "共%d件宝贝", mCount));
                                    }
                                });
                    }).create().show();
        }
    }
}
