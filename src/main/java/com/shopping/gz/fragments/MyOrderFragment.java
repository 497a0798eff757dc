/*
 * Shows one tab of the order list, filtered by the OrderState passed in the "orderState" argument.
 * initData reads that state before init builds the adapter and then the RefreshableController.
 * Each getData calls refresh, and the controller calls getOrder with a page number. getOrder posts
 * the state and page and hands the returned list back to the controller. The adapter is given a
 * callback that refreshes the list, so actions inside a row reload the whole tab.
 */
package com.shopping.gz.fragments;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseTabFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.MyOrderActivity;
import com.shopping.gz.activities.MyOrderDetailActivity;
import com.shopping.gz.adapters.MyOrderAdapter;
import com.shopping.gz.beans.MyOrderBean;
import com.shopping.gz.databinding.FragmentMyOrderBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import kotlin.Unit;

public class MyOrderFragment extends BaseTabFragment<FragmentMyOrderBinding> {
    /**
     * Read from arguments in initData. getData and getOrder both call getState on it, so it must
     * be set before either runs.
     */
    private MyOrderActivity.OrderState mOrderState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected boolean initData(Bundle arguments) {
        mOrderState = ((MyOrderActivity.OrderState) arguments.getSerializable("orderState"));
        return super.initData(arguments);
    }

    @Override
    protected void init() {
        super.init();
        // initOrder must come first, because initRefresh hands mMyOrderAdapter to the controller's
        // constructor.
        initOrder();
        initRefresh();
    }

    @Override
    public void getData() {
        super.getData();
        // Reloads the list through the controller every time the base class calls getData.
        mRefreshableController.refresh();
        LogUtils.d(mOrderState.getState());
    }

    private MyOrderAdapter mMyOrderAdapter;

    private void initOrder() {
        // The callback runs after a row action finishes and refreshes the list, so the order's new
        // state shows up in this tab.
        mMyOrderAdapter = new MyOrderAdapter(() -> {
            mRefreshableController.refresh();
        });
        mMyOrderAdapter.bindToRecyclerView(mBinding.order);
        mMyOrderAdapter.setOnItemClickListener((adapter, view, position) -> MyOrderDetailActivity.start(getContext(), mMyOrderAdapter.getItem(position).getOrder_id()));
    }

    private RefreshableController<MyOrderBean.Order, BaseViewHolder, MyOrderAdapter> mRefreshableController;

    private void initRefresh() {
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mMyOrderAdapter);
        mRefreshableController.setRequestData(this::getOrder);
    }

    /**
     * Page loader for the controller. The state and page go as POST params, and Unit returns
     * before the reply arrives.
     */
    private Unit getOrder(int page) {
        OkGo.<LzyResponse<MyOrderBean>>post("https://shop-api.example/api/Order/myOrder")
                .params("state", mOrderState.getState())
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<MyOrderBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyOrderBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
        return Unit.INSTANCE;
    }
}
