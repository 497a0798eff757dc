/*
 * Binds each order to a row with merchant, goods name, spec, price, count, a state caption and an
 * image. It also fills a nested list of action buttons chosen from the order's numeric state. Taps
 * on those buttons come back through the nested MyOrderActionAdapter and are sent to methods that
 * post to the order API, open the refund, logistics or comment screens, or ask before deleting.
 * After a successful cancel, receive or delete, the adapter calls the listener given to its
 * constructor and also calls getOrder() on its context, so the context must be a MyOrderActivity.
 */
package com.shopping.gz.adapters;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.ApplyCommentActivity;
import com.shopping.gz.R;
import com.shopping.gz.activities.ApplyRefundActivity;
import com.shopping.gz.activities.MyOrderActivity;
import com.shopping.gz.activities.MyOrderDetailActivity;
import com.shopping.gz.beans.MyOrderBean;
import com.shopping.gz.dialogs.LogisticsDialog;
import com.shopping.gz.dialogs.RefundTypeDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.Order, BaseViewHolder> {
    /**
     * These are the buttons an order row can offer; MyOrderActionAdapter maps each one to a
     * caption and a background, and initAction maps each one to a handler.
     */
    public enum Action {
        CANCEL, PAY, REFUND, LOGISTICS, RECEIVE, COMMENT, DELETE
    }

    /**
     * Called after a cancel, receipt confirmation or delete succeeds, so the owner can reload its
     * order list.
     */
    public interface OnRefreshListener {
        void refresh();
    }

    /**
     * Set once in the constructor and called without a null check, so callers must pass a non-null
     * listener.
     */
    OnRefreshListener mOnRefreshListener;

    public MyOrderAdapter(OnRefreshListener l) {
        super(R.layout.item_my_order);
        mOnRefreshListener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.Order item) {
        String state = "";
        // Only states 1, 2, 3, 7 and 8 have captions; any other code leaves the state text empty,
        // and initAction gives such an order no buttons.
        switch (item.getState()) {
            case 1:
                state = "等待买家付款";
                break;
            case 2:
                state = "买家已付款";
                break;
            case 3:
                state = "卖家已发货";
                break;
            case 7:
                state = "交易成功";
                break;
            case 8:
                state = "取消订单";
                break;
        }
        helper.setText(R.id.merchant, item.getBusiness_name())
                .setText(R.id.name, item.getGoods_name())
                .setText(R.id.norm, item.getGoods_norms())
                .setText(R.id.price, "¥" + item.getGoods_price())
                .setText(R.id.count, "X" + item.getGoods_count())
                .setText(R.id.state, state);
        // When is_star equals "1" the image field is used as a full address. Any other value,
        // including null, is treated as a relative path and gets the host prefix.
        if(TextUtils.equals(item.is_star, "1")){
            GlideApp.with(Utils.getApp())
                    .load(item.getGoods_img())
                    .into((ImageView) helper.getView(R.id.img));
        }else {
            GlideApp.with(Utils.getApp())
                    .load("http://shop.example/" + item.getGoods_img())
                    .into((ImageView) helper.getView(R.id.img));
        }
        // The action list is rebuilt on every bind, so a recycled row never keeps the buttons of
        // the order it showed before.
        initAction(helper, item);
    }

    private void initAction(BaseViewHolder helper, MyOrderBean.Order order) {
        // A new nested adapter is created on each bind. The lambda below captures this adapter and
        // this order, so taps always act on the order currently bound to the row.
        final MyOrderActionAdapter adapter = new MyOrderActionAdapter();
        RecyclerView recyclerView = helper.getView(R.id.action);
        recyclerView.setAdapter(adapter);
        List<Action> list = new ArrayList<>();
        // The state decides the buttons and their order. For example, state 3 gives refund,
        // receive and logistics. State 7 gives comment only when getComment() is 1, followed by
        // delete.
        switch (order.getState()) {
            case 1:
                list.add(Action.PAY);
                list.add(Action.CANCEL);
                break;
            case 2:
                list.add(Action.REFUND);
                break;
            case 3:
                list.add(Action.REFUND);
                list.add(Action.RECEIVE);
                list.add(Action.LOGISTICS);
                break;
            case 7:
                if (order.getComment() == 1) {
                    list.add(Action.COMMENT);
                }
                list.add(Action.DELETE);
                break;
            case 8:
                list.add(Action.DELETE);
                break;
        }
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (adapter.getItem(position)) {
                case PAY:
                    MyOrderDetailActivity.start(mContext, order.getOrder_id());
                    break;
                case CANCEL:
                    orderCancel(order.getOrder_id());
                    break;
                case REFUND:
                    // Passing state != 2 means a paid but unshipped order (2) goes straight to the
                    // refund form, while a shipped order (3) first gets the refund-type dialog.
                    orderRefund(order, order.getState() != 2);
                    break;
                case LOGISTICS:
                    logistics(order.getOrder_id());
                    break;
                case RECEIVE:
                    receive(order.getOrder_id());
                    break;
                case COMMENT:
                    comment(order.getOrder_id());
                    break;
                case DELETE:
                    delete(order.getOrder_id());
                    break;
            }
        });
    }

    /**
     * Posts the order id to the cancel endpoint while a loading dialog shows. The success callback
     * runs only on a successful response and then triggers both refreshes.
     */
    private void orderCancel(int order_id) {
        OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/cancel")
                .params("order_id", order_id)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort("订单已取消");
                        // Both the listener and the context cast run, so the list may be reloaded
                        // twice. The cast throws if the adapter lives in any activity other than
                        // MyOrderActivity.
                        mOnRefreshListener.refresh();
                        ((MyOrderActivity) mContext).getOrder();
                    }
                });
    }

    private void orderRefund(MyOrderBean.Order order, boolean chooseType) {
        // The dialog is shown on the top activity's fragment manager, so that activity must be an
        // AppCompatActivity or the cast fails.
        if (chooseType) {
            new RefundTypeDialog(new ApplyRefundActivity.Order(order))
                    .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "");
        } else {
            // The refund order is wrapped in ApplyRefundActivity.Order and opened with the fixed
            // argument 2.
            ApplyRefundActivity.start(mContext, new ApplyRefundActivity.Order(order), 2);
        }
    }

    /**
     * Same flow as orderCancel but posts to the recipient endpoint, confirming the goods were
     * received.
     */
    private void receive(int order_id) {
        OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/recipient")
                .params("order_id", order_id)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort("确认收货成功");
                        mOnRefreshListener.refresh();
                        ((MyOrderActivity) mContext).getOrder();
                    }
                });
    }

    /**
     * The delete request is sent only from the positive button of a confirmation dialog; the
     * negative button just closes it.
     */
    private void delete(int order_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认删除订单？")
                .setPositiveButton("确定",
                        (dialogInterface, i) -> OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/orderDelete")
                                .params("order_id", order_id)
                                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        // The dialog interface captured from the button click is
                                        // dismissed here, after the request has succeeded.
                                        dialogInterface.dismiss();
                                        GeneralUtilsKt.showToastShort("删除订单成功");
                                        mOnRefreshListener.refresh();
                                        ((MyOrderActivity) mContext).getOrder();
                                    }
                                }))
                .setNegativeButton("我再想想", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        builder.show();
    }

    /**
     * The logistics dialog is shown on the top activity's support fragment manager, so that
     * activity must be an AppCompatActivity.
     */
    private void logistics(int order_id) {
        new LogisticsDialog(order_id).show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "");
    }

    /**
     * Opens the comment screen for the order; this button appears only for state 7 orders whose
     * comment flag is 1.
     */
    private void comment(int order_id) {
        ApplyCommentActivity.start(mContext, order_id);
    }
}
