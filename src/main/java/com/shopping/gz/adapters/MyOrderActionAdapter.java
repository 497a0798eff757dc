/*
 * Renders each MyOrderAdapter.Action as one button, picking its caption and background shape from
 * the action. It registers the button for child clicks, so taps go to the listener that
 * MyOrderAdapter sets on this adapter.
 */
package com.shopping.gz.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;

public class MyOrderActionAdapter extends BaseQuickAdapter<MyOrderAdapter.Action, BaseViewHolder> {
    public MyOrderActionAdapter() {
        super(R.layout.item_my_order_action);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderAdapter.Action item) {
        String text = "";
        int background = 0;
        // Each of the seven Action values sets both a caption and a background, so the empty
        // caption and zero resource above are never applied. A new enum value would need a case
        // here or it would show a blank button with no background.
        switch (item) {
            case PAY:
                text = "付款";
                background = R.drawable.shape_action_receive;
                break;
            case CANCEL:
                text = "取消订单";
                background = R.drawable.shape_action_cancel;
                break;
            case REFUND:
                text = "退款";
                background = R.drawable.shape_action_refund;
                break;
            case LOGISTICS:
                text = "查看物流";
                background = R.drawable.shape_action_pay;
                break;
            case RECEIVE:
                text = "确认收货";
                background = R.drawable.shape_action_receive;
                break;
            case COMMENT:
                text = "评价";
                background = R.drawable.shape_action_comment;
                break;
            case DELETE:
                text = "删除订单";
                background = R.drawable.shape_action_delete;
                break;
        }
        // addOnClickListener sends taps on the action view to the item-child click listener rather
        // than the item click listener, so the owner must use setOnItemChildClickListener.
        helper.setText(R.id.action, text)
                .setBackgroundRes(R.id.action, background)
                .addOnClickListener(R.id.action);
    }
}
