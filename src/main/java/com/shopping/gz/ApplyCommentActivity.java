/*
 * Lets the user rate and review the goods of one order, with up to three pictures attached. On
 * start it loads the order detail to learn the goods id, and closes the screen if that request
 * fails. Picking a picture stores its local path in mImgMap under its slot number and shows a
 * preview. Commit either posts the review at once or first uploads each stored picture in slot
 * order through upLoadImg, which collects the returned urls in mImg and then calls comment.
 * mImgMap, mImg and mGoodsId are shared between these steps, so comment must run only after the
 * upload chain has filled mImg.
 */
package com.shopping.gz;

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
import com.shopping.gz.activities.MyOrderDetailActivity;
import com.shopping.gz.beans.MyOrderDetailBean;
import com.shopping.gz.beans.UpLoadFileBean;
import com.shopping.gz.databinding.ActivityApplyCommentBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import java.io.File;

public class ApplyCommentActivity extends BaseActivity<ActivityApplyCommentBinding> {

    /**
     * Maps slot number (1 to 3) to the local path chosen for it; picking again for a slot replaces
     * its entry, so size counts filled slots.
     */
    SparseArray<String> mImgMap = new SparseArray<>();
    String mImg;
    private int mGoodsId;
    private int mOrderId;


    public static void start(Context context, int orderId) {
        Intent starter = new Intent(context, ApplyCommentActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }


    @Override
    protected boolean initData(Intent intent) {
        // Defaults to -1 when the intent has no order id.
        mOrderId = intent.getIntExtra("orderId", -1);
        return super.initData(intent);
    }


    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        // mGoodsId is set only when this request succeeds; until then it keeps its default of 0.
        getGoodsId();
    }

    private void getGoodsId() {
        OkGo.<LzyResponse<MyOrderDetailBean>>post("https://shop.example/api/Order/orderDetail")
                .params("order_id", mOrderId)
                .execute(new DialogCallback<LzyResponse<MyOrderDetailBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyOrderDetailBean>> response) {
                        mGoodsId = response.body().data.getGoods_id();
                    }

                    @Override
                    public void onError(Response<LzyResponse<MyOrderDetailBean>> response) {
                        super.onError(response);
                        GeneralUtilsKt.showToastShort("获取信息失败");
                        // Closes the screen because the review cannot be sent without the goods id
                        // from the order detail.
                        finish();
                    }
                });
    }


    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void img1() {
            // Slot 1 reveals img2 once a picture is chosen, so the second slot becomes usable only
            // after the first.
            choosePic(1, mBinding.img1, mBinding.img2);
        }

        public void img2() {
            choosePic(2, mBinding.img2, mBinding.img3);
        }

        public void img3() {
            choosePic(3, mBinding.img3, mBinding.img3);
        }


        public void commit() {
            // Goes on only when checkNotNull accepts the comment field; with pictures the upload
            // chain starts at slot 1 and ends in comment, otherwise the review is posted at once.
            if (GeneralUtilsKt.checkNotNull(mBinding.comment, "请先输入评论内容"))
                if (mImgMap.size() > 0) {
                    upLoadImg(1);
                } else {
                    comment();
                }

        }


    }

    private void choosePic(int index, ImageView selectImg, ImageView needShow) {
        // Storage and camera permissions are requested before the picker opens; when they are
        // denied nothing happens.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                GeneralUtilsKt.selectPic(getActivity(), 1, list -> {
                    // Only the first returned item is used because the picker is asked for one
                    // picture.
                    mImgMap.put(index, GeneralUtilsKt.getAvailablePath(list.get(0)));
                    GlideApp.with(Utils.getApp())
                            .load(GeneralUtilsKt.getAvailablePath(list.get(0)))
                            .into(selectImg);
                    needShow.setVisibility(View.VISIBLE);
                    // The counter shows filled slots, e.g. after slots 1 and 2 are chosen it reads
                    // 2 of 3.
                    mBinding.picCount.setText(String.format("添加图片(%d/3)", mImgMap.size()));
                });
            }

            @Override
            public void onDenied() {

            }
        }).request();


    }

    // Uploads the images one after another, then posts the comment with their joined urls
    final void upLoadImg(int index) {
        ImageCompressUtilKt.compress(mImgMap.get(index),  2, Unit.mb, getContext(), path -> {
            OkGo.<LzyResponse<UpLoadFileBean>>post("https://shop.example/api/Common/Upload")
                    .params("url", new File(path))
                    .execute(new DialogCallback<LzyResponse<UpLoadFileBean>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<UpLoadFileBean>> response) {

                            // Resetting at slot 1 drops any urls left from an earlier submit
                            // attempt.
                            if (index == 1) {
                                mImg = "";
                            } else
                                mImg += "/*-";
                            mImg += response.body().data.getUrl();
                            if (mImgMap.size() == index)
                                comment();
                            else {
                                upLoadImg(index + 1);
                            }
                        }
                    });
            // The compress callback is a Kotlin function, so it has to return the Kotlin Unit
            // instance.
            return kotlin.Unit.INSTANCE;
        });
    }

    final void comment() {
        // Sends the order and goods ids, the text, the joined picture urls and the star rating
        // cast to an int, e.g. 3.5 stars become level 3.
        OkGo.<LzyResponse<Object>>post("https://shop.example/api/Order/orderComment")
                .params("order_id", mOrderId)
                .params("level", (int) mBinding.rating.getRating())
                .params("content", mBinding.comment.getText().toString())
                .params("img", mImg)
                .params("goods_id", mGoodsId)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort("评论成功");
                        // After a successful post, closes the order detail screen as well as this
                        // one.
                        ActivityUtils.finishActivity(MyOrderDetailActivity.class);
                        finish();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_comment;
    }
}
