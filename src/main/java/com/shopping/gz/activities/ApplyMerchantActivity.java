/*
 * First step of merchant registration. Commit requires the agreement box to be checked, then opens
 * ApplyMerchantPersonInfoActivity in personal or business mode according to the selected radio
 * button. Agreement shows the terms in WebActivity.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityApplyMerchantBinding;

public class ApplyMerchantActivity extends BaseActivity<ActivityApplyMerchantBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, ApplyMerchantActivity.class);
        context.startActivity(starter);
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
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void commit() {
            // Shows a toast and stops until the agreement is checked, so no mode is chosen before
            // that.
            if (!mBinding.agreementCb.isChecked()) {
                GeneralUtilsKt.showToastShort("请先阅读商家入驻协议");
                return;
            }
            // Any checked id other than person, including -1 when nothing is checked, gives
            // BUSINESS.
            ApplyMerchantPersonInfoActivity.start(getContext(),
                    mBinding.type.getCheckedRadioButtonId() == R.id.person ? ApplyMerchantPersonInfoActivity.Mode.PERSON : ApplyMerchantPersonInfoActivity.Mode.BUSINESS
            );
        }

        public void agreement() {
            WebActivity.start(getContext(), "http://shop.example/api/common/settlementAgreement", "商家入驻协议");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_merchant;
    }
}
