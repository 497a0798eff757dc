/*
 * Pages through the goods of the category whose id was passed to start(), with no header list.
 * Each page request sends the id and the page number, and the response's data list goes straight
 * to the RefreshableController. Tapping a row opens the goods detail; tapping a registered child
 * view inside the row opens that goods' merchant.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.CategoryThirdCommodityAdapter;
import com.shopping.gz.beans.CategoryThirdCommodityBean;
import com.shopping.gz.databinding.ActivityCategoryThirdBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.ListResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;

import kotlin.Unit;

public class CategoryThirdActivity extends BaseActivity<ActivityCategoryThirdBinding> {
    private RefreshableController<CategoryThirdCommodityBean, BaseViewHolder, CategoryThirdCommodityAdapter> mRefreshableController;

    /**
     * The id extra is read back from the intent on every page request rather than stored in a
     * field.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, CategoryThirdActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_third;
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        CategoryThirdCommodityAdapter adapter = new CategoryThirdCommodityAdapter();
        adapter.bindToRecyclerView(mBinding.commodity);
        adapter.setOnItemClickListener((a, view, position) -> CommodityDetailActivity.start(this, adapter.getItem(position).getGoods_id()));
        // The tapped row's business_id picks the merchant to open.
        adapter.setOnItemChildClickListener((a, view, position) -> MerchantActivity.start(this, adapter.getItem(position).getBusiness_id()));
        mRefreshableController = new RefreshableController<>(mBinding.refresh, adapter);
        mRefreshableController.setRequestData(page -> {
            // A missing id extra is sent as -1 for category_id. ListResponse's data is already the
            // list, unlike the LzyResponse beans elsewhere, which need getData().
            OkGo.<ListResponse<CategoryThirdCommodityBean>>post(Url.categoryThirdFromCategory)
                    .params("category_id", getIntent().getIntExtra("id", -1)).params("page", page)
                    .execute(new JsonCallback<ListResponse<CategoryThirdCommodityBean>>() {
                        @Override
                        public void onSuccess(Response<ListResponse<CategoryThirdCommodityBean>> response) {
                            mRefreshableController.handleRefreshableData(response.body().data);
                        }
                    });
            return Unit.INSTANCE;
        });
        // This is the first load, and it runs after the page callback is set.
        mRefreshableController.refresh();
    }
}
