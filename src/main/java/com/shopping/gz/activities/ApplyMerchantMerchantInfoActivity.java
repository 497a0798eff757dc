/*
 * Collects the shop name, main goods and a logo for a merchant application, then uploads images
 * and submits the application together with the applicant details handed over in the launching
 * Intent. Commit starts a chain in uploadFile: each successful upload stores its returned URL in a
 * field and calls the next index, and index 3 sends everything through applyMerchant. On success
 * the screen closes itself along with ApplyMerchantActivity and ApplyMerchantPersonInfoActivity.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.base.ImageCompressUtilKt;
import com.zalbenor.library.base.Unit;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shopping.gz.R;
import com.shopping.gz.beans.UpLoadFileBean;
import com.shopping.gz.databinding.ActivityApplyMerchantMerchantInfoBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import java.io.File;

public class ApplyMerchantMerchantInfoActivity extends BaseActivity<ActivityApplyMerchantMerchantInfoBinding> {
    private String mName;
    private String mId;
    private String mIdImg;
    private String mBusinessImg;
    private String phone;
    private String pass;
    private String address;

    /**
     * Packs the seven strings as extras under fixed keys that initData reads back, so a key
     * renamed here must also be renamed there.
     */
    public static void start(Context context, String name, String id, String idImg, String businessImg, String phone, String pass, String address) {
        Intent intent = new Intent(context, ApplyMerchantMerchantInfoActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("idImg", idImg);
        intent.putExtra("businessImg", businessImg);
        intent.putExtra("phone", phone);
        intent.putExtra("pass", pass);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        mName = intent.getStringExtra("name");
        mId = intent.getStringExtra("id");
        mIdImg = intent.getStringExtra("idImg");
        mBusinessImg = intent.getStringExtra("businessImg");
        phone = intent.getStringExtra("phone");
        pass = intent.getStringExtra("pass");
        address = intent.getStringExtra("address");
        // The fields are filled before the base class continues, so they are set by the time the
        // Presenter can trigger an upload.
        return super.initData(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_merchant_merchant_info;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The layout binds its back, logo and commit clicks to this Presenter.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void logo() {
            choosePic();
        }

        public void commit() {
            uploadFile(1);
        }
    }

    private String mLogo;

    private void choosePic() {
        // Both storage and camera access are requested before the picker opens; onDenied is empty,
        // so refusing leaves mLogo unchanged.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Only one picture is requested, so the first list entry is taken; its resolved
                // path is kept for the later upload and also shown in the logo view.
                GeneralUtilsKt.selectPic(getActivity(), 1, list -> {
                    mLogo=GeneralUtilsKt.getAvailablePath(list.get(0));
                    GlideApp.with(Utils.getApp()).load(mLogo).into(mBinding.logo);
                });
            }

            @Override
            public void onDenied() {

            }
        }).request();
    }

    // 1：营业执照，2：头像，3：提交申请
    final void uploadFile(int index) {
        // The ID image is never uploaded in this chain; its value is copied unchanged as the URL
        // that applyMerchant sends.
        mIdImgUrl = mIdImg;
        String path = "";
        switch (index){
            case 1:
                if (TextUtils.isEmpty(mBusinessImg)){
                    // With no business image, the chain jumps straight to the logo step, so
                    // mBusinessImgUrl stays unset.
                    uploadFile(index+1);
                    return;
                }
                path = mBusinessImg;
                break;
            case 2:
                // The logo is required; without one the chain stops here.
                if (TextUtils.isEmpty(mLogo)){
                    GeneralUtilsKt.showToastShort("请上传店铺头像");
                    return;
                }
                path = mLogo;
                break;
            case 3:
                applyMerchant();
                return;
        }
        // Each image is compressed with a 2 MB setting before upload, and the compressed file path
        // s is what gets posted.
        ImageCompressUtilKt.compress(path, 2, Unit.mb, getContext(), s -> {
            OkGo.<LzyResponse<UpLoadFileBean>>post("https://shop-backend.example/api/Common/Upload")
                    .params("url", new File(s))
                    .execute(new DialogCallback<LzyResponse<UpLoadFileBean>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<UpLoadFileBean>> response) {
                            // The returned URL is stored according to the step that uploaded it.
                            // Only onSuccess calls the next index, so the chain advances only
                            // after a successful upload.
                            String url = response.body().data.getUrl();
                            switch (index){
                                case 1:
                                    mBusinessImgUrl=url;
                                    break;
                                case 2:
                                    mLogoUrl=url;
                                    break;
                            }
                            uploadFile(index+1);
                        }
                    });
            // The callback is a Kotlin function type, so it must return kotlin.Unit.
            return kotlin.Unit.INSTANCE;
        });
    }

    private String mIdImgUrl;
    String mBusinessImgUrl, mLogoUrl;

    private void applyMerchant() {
        OkGo.<LzyResponse<Object>>post("https://shop-backend.example/api/User/businessApply")
                .params("password", pass)
                .params("mobile", phone)
                .params("address", address)
                .params("unit_type", TextUtils.isEmpty(mBusinessImg) ? 1 : 2)
                .params("real_name", mName)
                .params("ID_number", mId)
                .params("identity_card_photos", mIdImgUrl)//身份证图片的url
                .params("business_license", mBusinessImgUrl)//商家执照的url
                .params("name", mBinding.name.getText().toString())//企业/门店/真实姓名/个人
                .params("head_img", mLogoUrl)//上传头像返回url
                .params("main_goods", mBinding.desc.getText().toString())//主营商品
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort("申请成功");
                        // Closes the earlier application screens and then this one, so going back
                        // after a successful application does not return to the form.
                        ActivityUtils.finishActivity(ApplyMerchantActivity.class);
                        ActivityUtils.finishActivity(ApplyMerchantPersonInfoActivity.class);
                        finish();
                    }
                });
    }
}
