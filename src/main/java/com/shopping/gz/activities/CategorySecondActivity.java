/*
 * Shows one category's subcategories above a paged list of its goods, both fetched for the
 * category id passed to start(). init binds two adapters, then gives a RefreshableController two
 * callbacks: one reloads the subcategory list in a single request, the other loads the goods for a
 * page number. Each response is fed back into the subcategory adapter or into the controller.
 * Tapping a subcategory opens CategoryThirdActivity with its id, and tapping a good opens its
 * detail page.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.CategorySecondAdapter;
import com.shopping.gz.adapters.CategorySecondCommodityAdapter;
import com.shopping.gz.beans.CategorySecondBean;
import com.shopping.gz.beans.CategorySecondCommodityBean;
import com.shopping.gz.databinding.ActivityCategorySecondBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;

import kotlin.Unit;

public class CategorySecondActivity extends BaseActivity<ActivityCategorySecondBinding> {
    /**
     * Category id from the intent, or -1 when the extra is missing; it is sent as category_id with
     * both requests.
     */
    private int mId;
    private CategorySecondAdapter mCategoryAdapter;
    private CategorySecondCommodityAdapter mCommodityAdapter;
    private RefreshableController<CategorySecondCommodityBean.Commodity, BaseViewHolder, CategorySecondCommodityAdapter> mRefreshableController;

    /**
     * initData reads the id extra back, and init reads the name extra and uses it as the title.
     */
    public static void start(Context context, int id, String name) {
        Intent starter = new Intent(context, CategorySecondActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_second;
    }

    @Override
    protected boolean initData(Intent intent) {
        mId = intent.getIntExtra("id", -1);
        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        mBinding.title.setText(getIntent().getStringExtra("name"));
        mCategoryAdapter = new CategorySecondAdapter();
        mCategoryAdapter.bindToRecyclerView(mBinding.category);
        // The click reads the tapped item by position from the adapter, so it reflects whatever
        // list the last response set.
        mCategoryAdapter.setOnItemClickListener((adapter, view, position) -> CategoryThirdActivity.start(this, mCategoryAdapter.getItem(position).getId()));
        mCommodityAdapter = new CategorySecondCommodityAdapter();
        mCommodityAdapter.bindToRecyclerView(mBinding.commodity);
        mCommodityAdapter.setOnItemClickListener((adapter, view, position) -> CommodityDetailActivity.start(this, mCommodityAdapter.getItem(position).getGoods_id()));
        // The controller drives the refresh view over the goods adapter only; the subcategory list
        // sits outside its paging.
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mCommodityAdapter);
        // The callbacks are Kotlin function types, so from Java each must return Unit.INSTANCE.
        // The subcategory response replaces the whole list through setNewData.
        mRefreshableController.setOnlyRefresh(() -> {
            OkGo.<LzyResponse<CategorySecondBean>>post(Url.categoryThird).params("category_id", mId)
                    .execute(new JsonCallback<LzyResponse<CategorySecondBean>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<CategorySecondBean>> response) {
                            mCategoryAdapter.setNewData(response.body().data.getCategory());
                        }
                    });
            return Unit.INSTANCE;
        });
        // The controller supplies the page number; the goods list sits inside the bean's data and
        // is unwrapped with getData() before the controller gets it.
        mRefreshableController.setRequestData(page -> {
            OkGo.<LzyResponse<CategorySecondCommodityBean>>post(Url.categoryThirdCommodity).params("category_id", mId).params("page", page)
                    .execute(new JsonCallback<LzyResponse<CategorySecondCommodityBean>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<CategorySecondCommodityBean>> response) {
                            mRefreshableController.handleRefreshableData(response.body().data.getData());
                        }
                    });
            return Unit.INSTANCE;
        });
        // This is called only after both callbacks are registered.
        mRefreshableController.refresh();
    }
}
