/*
 * A form for one shipping address. When start() gets an address, init fills the fields from it and
 * save() posts to the edit endpoint with that address's id. With null, save() posts to the add
 * endpoint instead. save() validates the fields first and, once the server answers successfully,
 * shows a toast and closes.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shopping.gz.R;
import com.shopping.gz.beans.AddressBean;
import com.shopping.gz.databinding.ActivityEditAddressBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

/** Adds an address (none given) or edits the given one; "default" is 2 for the default address, 1 otherwise. */
public class EditAddressActivity extends BaseActivity<ActivityEditAddressBinding> {
    /**
     * Null means a new address is being added; otherwise this is the address being edited. It
     * decides the title, the pre-filled fields and the endpoint.
     */
    private AddressBean.Address mAddress;

    /**
     * Pass null to add a new address; the address travels as a Serializable extra.
     */
    public static void start(Context context, AddressBean.Address address) {
        context.startActivity(new Intent(context, EditAddressActivity.class).putExtra("address", address));
    }

    @Override
    protected boolean initData(Intent intent) {
        mAddress = (AddressBean.Address) intent.getSerializableExtra("address");
        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        mBinding.save.setOnClickListener(v -> save());
        if (mAddress != null) {
            mBinding.title.setText("编辑地址");
            mBinding.name.setText(mAddress.getUser_name());
            mBinding.mobile.setText(mAddress.getMobile());
            mBinding.province.setText(mAddress.getProvince());
            mBinding.city.setText(mAddress.getCity());
            mBinding.area.setText(mAddress.getArea());
            mBinding.address.setText(mAddress.getAddress());
            // Only 2 counts as default; 1 or any other value leaves the box unchecked.
            mBinding.isDefault.setChecked(mAddress.getDefaultX() == 2);
        }
    }

    private void save() {
        // Checks run left to right and stop at the first failure; for example, an empty name
        // prompts for the recipient and the phone is not checked yet.
        if (!GeneralUtilsKt.checkNotNull(mBinding.name, "请输入收货人") || !GeneralUtilsKt.isPhoneNumber(mBinding.mobile, "请输入正确的手机号码")
                || !GeneralUtilsKt.checkNotNull(mBinding.province, "请输入省份") || !GeneralUtilsKt.checkNotNull(mBinding.city, "请输入城市")
                || !GeneralUtilsKt.checkNotNull(mBinding.area, "请输入区县") || !GeneralUtilsKt.checkNotNull(mBinding.address, "请输入详细地址")) return;
        // One request is built for both cases, with every field sent as typed; a checked default
        // box sends 2, an unchecked one sends 1.
        PostRequest<LzyResponse<Object>> request = OkGo.<LzyResponse<Object>>post(mAddress == null ? Url.addAddress : Url.editAddress)
                .params("user_name", mBinding.name.getText().toString())
                .params("mobile", mBinding.mobile.getText().toString())
                .params("province", mBinding.province.getText().toString())
                .params("city", mBinding.city.getText().toString())
                .params("area", mBinding.area.getText().toString())
                .params("address", mBinding.address.getText().toString())
                .params("default", mBinding.isDefault.isChecked() ? 2 : 1);
        // Only edits send address_id, taken from the address being edited.
        if (mAddress != null) request.params("address_id", mAddress.getId());
        request.execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                GeneralUtilsKt.showToastShort("保存成功");
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }
}
