package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityCollectionBinding;
import com.shopping.gz.fragments.CollectionCommodityFragment;
import com.shopping.gz.fragments.CollectionMerchantFragment;
import com.zalbenor.library.base.BaseActivity;

/** Favourite goods (with a select mode to remove several) or favourite merchants. */
public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> {
    /**
     * Travels through the intent as a Serializable extra and is read back in initData.
     */
    public enum Mode {Commodity, Merchant}

    private Mode mMode;

    public static void start(Context context, Mode mode) {
        context.startActivity(new Intent(context, CollectionActivity.class).putExtra("mode", mode));
    }

    @Override
    protected boolean initData(Intent intent) {
        mMode = (Mode) intent.getSerializableExtra("mode");
        // Returns false when the mode extra is missing; in that case && skips super.initData
        // altogether.
        return mMode != null && super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        boolean goods = mMode == Mode.Commodity;
        mBinding.title.setText(goods ? "商品收藏" : "店铺关注");
        mBinding.manage.setVisibility(goods ? View.VISIBLE : View.GONE);
        // Created in both modes and kept in a local so the manage click can reach it; it is shown
        // only when the mode is Commodity.
        CollectionCommodityFragment commodity = new CollectionCommodityFragment();
        // commitNow runs the replacement synchronously instead of queueing it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, goods ? commodity : new CollectionMerchantFragment()).commitNow();
        // The boolean from manage() picks the label: true gives "完成", false gives "管理". The button
        // is GONE in merchant mode, so this click only happens with the commodity fragment in
        // place.
        mBinding.manage.setOnClickListener(v -> mBinding.manage.setText(commodity.manage() ? "完成" : "管理"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }
}
