/*
 * Lets the user file a refund for one order. The order summary arrives as a Serializable Order
 * extra, the reason choices are fetched from the server into the reasonType spinner, and up to
 * three pictures can be picked into mImgMap. On commit, any picked pictures are compressed and
 * uploaded one slot at a time by upLoadImg, which concatenates the returned urls into mImg, and
 * the last upload triggers apply. With no pictures, apply runs at once. apply posts the order id,
 * type, reason, detail text, image string and order state, then closes this screen and
 * MyOrderDetailActivity on success.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.base.ImageCompressUtilKt;
import com.zalbenor.library.base.Unit;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.MyOrderBean;
import com.shopping.gz.beans.MyOrderDetailBean;
import com.shopping.gz.beans.UpLoadFileBean;
import com.shopping.gz.databinding.ActivityApplyRefundBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ApplyRefundActivity extends BaseActivity<ActivityApplyRefundBinding>
{
    /**
     * Order snapshot from the launching screen; initOrder and apply both read it, so start must
     * supply it.
     */
    private Order mOrder;
    /**
     * Refund type forwarded unchanged as the type parameter of apply; it is -1 when the extra is
     * missing.
     */
    private int mType;
    /**
     * Joined upload urls, rebuilt from empty each time the upload chain starts at slot 1, and sent
     * as the img parameter.
     */
    String mImg;

    /**
     * Order must be Serializable because it travels as an Intent extra; initData reads it back
     * under the same "order" and "type" keys.
     */
    public static void start(Context context, Order order, int type)
    {
        Intent starter = new Intent(context, ApplyRefundActivity.class);
        starter.putExtra("order", order);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected boolean initData(Intent intent)
    {
        mOrder = (Order) intent.getSerializableExtra("order");
        mType = intent.getIntExtra("type", -1);
        return super.initData(intent);
    }

    @Override
    protected void initDataBinding()
    {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init()
    {
        super.init();
        setTopViewByMargin(mBinding.back);
        initOrder();
        initReasonType();
    }

    private void initOrder()
    {

        // The order's image value is appended to the server host to form the address Glide loads.
        GlideApp.with(Utils.getApp()).load("http://shop.example/" + mOrder.getImg()).into(mBinding.img);
        mBinding.name.setText(mOrder.getName());
        mBinding.norm.setText(mOrder.getNorm());
        mBinding.count.setText("X" + mOrder.getCount());
        mBinding.price.setText("¥" + mOrder.getPrice());
        mBinding.total.setText("¥" + mOrder.getTotal());
    }

    private void initReasonType()
    {
        OkGo.<LzyResponse<List<String>>>post("https://shop.example/api/Order/refundReasonList")
                .execute(new DialogCallback<LzyResponse<List<String>>>(new LoadingDialog(getContext()))
                {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<String>>> response)
                    {
                        // The spinner's entries are these strings, which is why apply can cast the
                        // selected item to String.
                        mBinding.reasonType.attachDataSource(response.body().data);
                    }
                });
    }

    /**
     * Picks one picture for slot index once storage and camera permissions are granted; on denial
     * nothing happens. The path is stored under index, previewed in img, and nextImg is shown so
     * slots are revealed in order: slot 1 reveals 2, slot 2 reveals 3, and slot 3 passes itself.
     */
    private void choosePic(final int index, ImageView img, final ImageView nextImg)
    {
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback()
        {
            @Override
            public void onGranted()
            {
                GeneralUtilsKt.selectPic(getActivity(), 1, list ->
                {
                    // Re-picking a slot replaces its entry, so mImgMap.size() counts filled slots,
                    // not picks.
                    mImgMap.put(index, GeneralUtilsKt.getAvailablePath(list.get(0)));
                    GlideApp.with(Utils.getApp()).load(GeneralUtilsKt.getAvailablePath(list.get(0))).into(img);
                    nextImg.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onDenied()
            {

            }
        }).request();
    }

    /**
     * Maps slot number (1 to 3) to local picture path; choosePic reveals the next slot only after
     * a pick, so the keys fill from 1 upward.
     */
    SparseArray<String> mImgMap = new SparseArray<>();

    // Uploads the picked images one after another, joining the returned urls with "/*-", then applies
    final void upLoadImg(final int index)
    {
        // Compresses the slot's picture with a size argument of 2 Unit.mb before uploading it. The
        // lambda returns kotlin.Unit because compress takes a Kotlin function.
        ImageCompressUtilKt.compress(mImgMap.get(index), 2, Unit.mb, getContext(), file ->
        {
            OkGo.<LzyResponse<UpLoadFileBean>>post("https://shop.example/api/Common/Upload")
                    .params("url", new File(file))
                    .execute(new DialogCallback<LzyResponse<UpLoadFileBean>>(new LoadingDialog(getContext()))
                    {
                        @Override
                        public void onSuccess(Response<LzyResponse<UpLoadFileBean>> response)
                        {
                            // Slot 1 starts a new chain, so mImg is reset instead of appended to,
                            // and a repeated commit does not keep urls from an earlier attempt.
                            if (index == 1)
                            {
                                mImg = "";
                            }
                            else
                            {
                                mImg += "/*-";
                            }
                            mImg += response.body().data.getUrl();
                            if (mImgMap.size() == index)
                            {
                                apply();
                            }
                            else
                            {
                                upLoadImg(index + 1);
                            }
                        }
                    });
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Posts the refund using the spinner selection and detail text as they are at call time; the
     * selected reason is also shown as a toast first.
     */
    final void apply()
    {
        GeneralUtilsKt.showToastShort((String) mBinding.reasonType.getSelectedItem());
        OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/orderRefund")
                .params("order_id", mOrder.getOrderId())
                .params("type", mType)
                .params("reason", (String) mBinding.reasonType.getSelectedItem())
                .params("detail", mBinding.reason.getText().toString())
                .params("img", mImg)
                .params("order_state", mOrder.getState())
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext()))
                {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response)
                    {
                        GeneralUtilsKt.showToastShort("申请成功");
                        // On success, any open MyOrderDetailActivity is finished along with this
                        // screen.
                        ActivityUtils.finishActivity(MyOrderDetailActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Handlers set on the binding in initDataBinding. Each imgN passes its own slot view and the
     * next slot's view to choosePic, and commit chooses between the upload chain and a direct
     * apply.
     */
    public class Presenter
    {
        public void back()
        {
            onBackPressed();
        }

        public void img1()
        {
            choosePic(1, mBinding.img1, mBinding.img2);
        }

        public void img2()
        {
            choosePic(2, mBinding.img2, mBinding.img3);
        }

        public void img3()
        {
            choosePic(3, mBinding.img3, mBinding.img3);
        }

        public void commit()
        {
            // An empty map means no slot was picked; in that case mImg is left untouched and apply
            // sends its current value.
            if (mImgMap.size()>0)
            {
                upLoadImg(1);
            }
            else
            {
                apply();
            }
        }
    }

    /**
     * Serializable snapshot of the fields this screen shows and sends. It is built either from a
     * list row (MyOrderBean.Order) or from a detail bean, whose getId supplies orderId.
     */
    public static class Order implements Serializable
    {
        private int orderId;
        private String img;
        private String name;
        private String norm;
        private String price;
        private int count;
        private String total;
        private int state;

        public Order(MyOrderBean.Order order)
        {
            orderId = order.getOrder_id();
            img = order.getGoods_img();
            name = order.getGoods_name();
            norm = order.getGoods_norms();
            price = order.getGoods_price();
            count = order.getGoods_count();
            total = order.getGoods_total_price();
            state = order.getState();
        }

        public Order(MyOrderDetailBean detailBean)
        {
            orderId = detailBean.getId();
            img = detailBean.getGoods_img();
            name = detailBean.getGoods_name();
            norm = detailBean.getGoods_norms();
            price = detailBean.getGoods_price();
            count = detailBean.getGoods_count();
            total = detailBean.getGoods_total_price();
            state = detailBean.getState();
        }

        public int getOrderId()
        {
            return orderId;
        }

        public String getImg()
        {
            return img;
        }

        public String getName()
        {
            return name;
        }

        public String getNorm()
        {
            return norm;
        }

        public String getPrice()
        {
            return price;
        }

        public int getCount()
        {
            return count;
        }

        public String getTotal()
        {
            return total;
        }

        public int getState()
        {
            return state;
        }
    }
}
