/*
 * Checkout screen. The ticked merchants arrive as a Gson string, are flattened into parallel
 * lists, then listed and totalled, and an order is submitted for the chosen address. initData runs
 * before init, so the lists are full when init sums and binds them. The default address is fetched
 * on opening and can be replaced from AddressActivity; both paths go through setAddress. On
 * success the payment is handed to OrderPay with the order number.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.AddressBean;
import com.shopping.gz.beans.CreateOrderBean;
import com.shopping.gz.beans.CreateOrderPostBean;
import com.shopping.gz.beans.ValidCommodityBean;
import com.shopping.gz.databinding.ActivityOrderCreateBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.OrderPay;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Orders the ticked cart goods: one order line per cart line, each with its goods' freight, paid together. */
public class OrderCreateActivity extends BaseActivity<ActivityOrderCreateBinding> {
    /**
     * Parallel to mMerchants: index i of both lists belongs to the same cart line, and the adapter
     * relies on this to head merchant groups.
     */
    private final List<ValidCommodityBean.Merchant.Commodity> mGoods = new ArrayList<>();
    private final List<String> mMerchants = new ArrayList<>();
    /**
     * Null until an address arrives from the server or from AddressActivity, and commit refuses to
     * post while it is null.
     */
    private AddressBean.Address mAddress;

    public static void start(Context context, List<ValidCommodityBean.Merchant> merchants) {
        context.startActivity(new Intent(context, OrderCreateActivity.class).putExtra("merchants", GsonUtils.toJson(merchants)));
    }

    @Override
    protected boolean initData(Intent intent) {
        List<ValidCommodityBean.Merchant> merchants = GsonUtils.fromJson(intent.getStringExtra("merchants"), new TypeToken<List<ValidCommodityBean.Merchant>>() {
        }.getType());
        // Flattens merchants into lines. Merchant A with goods x and y, plus merchant B with z,
        // gives goods [x, y, z] and names [A, A, B], so each merchant's goods stay adjacent.
        for (ValidCommodityBean.Merchant merchant : merchants) {
            for (ValidCommodityBean.Merchant.Commodity commodity : merchant.getGoods()) {
                mGoods.add(commodity);
                mMerchants.add(merchant.getBusiness_name());
            }
        }
        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        mBinding.addressBlock.setOnClickListener(v -> AddressActivity.start(getActivity(), true));
        mBinding.commit.setOnClickListener(v -> commit());
        BigDecimal total = BigDecimal.ZERO;
        // Sums price times count plus that line's freight in BigDecimal, so decimal strings add
        // exactly. For example, price 10.5, count 2 and freight 3 give 21 + 3 = 24. Freight is
        // added once per cart line, not per unit or per merchant.
        for (ValidCommodityBean.Merchant.Commodity c : mGoods) total = total.add(new BigDecimal(c.getPrice()).multiply(new BigDecimal(c.getCount()))).add(new BigDecimal(c.getExpress_fee()));
        mBinding.total.setText("¥" + total);
        new BaseQuickAdapter<ValidCommodityBean.Merchant.Commodity, BaseViewHolder>(R.layout.item_order, mGoods) {
            @Override
            protected void convert(BaseViewHolder helper, ValidCommodityBean.Merchant.Commodity item) {
                int i = helper.getAdapterPosition();
                // The merchant name shows on the first row and on any row whose merchant differs
                // from the row above. With names [A, A, B] it appears on rows 0 and 2, one heading
                // per group.
                helper.setText(R.id.merchant, mMerchants.get(i))
                        .setGone(R.id.merchant, i == 0 || !mMerchants.get(i).equals(mMerchants.get(i - 1)))
                        .setText(R.id.name, item.getName())
                        .setText(R.id.spec, item.getNorms_name())
                        .setText(R.id.price, "¥" + item.getPrice())
                        .setText(R.id.count, "X" + item.getCount());
                GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + item.getImg()).into((ImageView) helper.getView(R.id.img));
            }
        }.bindToRecyclerView(mBinding.goods);
        // Asks for the default delivery address. A null data keeps the prompt showing and commit
        // blocked.
        OkGo.<LzyResponse<AddressBean.Address>>post(Url.createOrderAddress)
                .execute(new DialogCallback<LzyResponse<AddressBean.Address>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<AddressBean.Address>> response) {
                        setAddress(response.body().data);
                    }
                });
    }

    private void setAddress(AddressBean.Address address) {
        mAddress = address;
        // A null address shows a prompt in place of the receiver name and blanks the phone and
        // address lines.
        mBinding.addressName.setText(address == null ? "请选择地址" : "收货人：" + address.getUser_name());
        mBinding.addressTel.setText(address == null ? "" : address.getMobile());
        mBinding.address.setText(address == null ? "" : "地址：" + address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
    }

    private void commit() {
        if (mAddress == null) {
            GeneralUtilsKt.showToastShort("请先选择收货地址");
            return;
        }
        List<CreateOrderPostBean> beans = new ArrayList<>();
        for (ValidCommodityBean.Merchant.Commodity c : mGoods) {
            // One post bean per cart line. All of them share the address id and the single remarks
            // text, and each line is identified to the server by its cart id.
            beans.add(new CreateOrderPostBean(mAddress.getId(), 0, null, c.getCount(), mBinding.remarks.getText().toString(), c.getCart_id()));
        }
        OkGo.<LzyResponse<CreateOrderBean>>post(Url.createOrder)
                .params("data", GsonUtils.toJson(beans))
                .execute(new DialogCallback<LzyResponse<CreateOrderBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CreateOrderBean>> response) {
                        CreateOrderBean bean = response.body().data;
                        // The money goes as a string, with the order number under the key
                        // order_number, together with the pay and order-check addresses.
                        OrderPay.start(OrderCreateActivity.this, bean.getMoney() + "", "order_number", bean.getOrder_number(), Url.pay, Url.checkOrder);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from AddressActivity replaces the address; the Address arrives as
        // a Serializable extra.
        if (requestCode == AddressActivity.REQUEST_CODE && resultCode == RESULT_OK) setAddress((AddressBean.Address) data.getSerializableExtra("address"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_create;
    }
}
