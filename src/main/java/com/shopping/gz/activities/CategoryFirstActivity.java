/*
 * Shows one first-level category given by the id extra: a list of second-level categories with a
 * banner, and a paged goods list under a RefreshableController. init builds both adapters before
 * the controller, which is constructed with the goods adapter, and then triggers refresh.
 * getCommodity loads a page of goods into the controller, while getCategory, registered through
 * setOnlyRefresh, reloads the subcategories and the banner. Item and banner taps open
 * CategorySecondActivity or CommodityDetailActivity.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shopping.gz.R;
import com.shopping.gz.adapters.CategorySecondAdapter;
import com.shopping.gz.adapters.CommodityCategoryFirstAdapter;
import com.shopping.gz.beans.CategorySecondBean;
import com.shopping.gz.beans.CommodityCategoryFirstBean;
import com.shopping.gz.databinding.ActivityCategoryFirstBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import kotlin.Unit;

public class CategoryFirstActivity extends BaseActivity<ActivityCategoryFirstBinding>
{
    private CommodityCategoryFirstAdapter mCommodityCategoryFirstAdapter;
    private RefreshableController<CommodityCategoryFirstBean.Commodity, BaseViewHolder, CommodityCategoryFirstAdapter> mRefreshableController;
    private CategorySecondAdapter mCategorySecondAdapter;

    /**
     * First-level category id from the extra, -1 if absent; both loaders send it as category_id.
     */
    private int mId;

    public static void start(Context context, int id)
    {
        Intent starter = new Intent(context, CategoryFirstActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_category_first;
    }

    @Override
    protected boolean initData(Intent intent)
    {
        mId = intent.getIntExtra("id", -1);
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

        // Both adapters must exist before initRefreshable, since the controller is built with
        // mCommodityCategoryFirstAdapter. refresh runs last, so both loaders are registered before
        // the first load.
        initCategory();
        initCommodity();

        initRefreshable();
        mRefreshableController.refresh();
    }

    private void initCategory()
    {
        mCategorySecondAdapter = new CategorySecondAdapter();
        mCategorySecondAdapter.bindToRecyclerView(mBinding.category);
        // Passes the tapped subcategory's id and name to the second-level screen.
        mCategorySecondAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            CategorySecondActivity.start(getContext(), mCategorySecondAdapter.getItem(position).getId(), mCategorySecondAdapter.getItem(position).getName());
        });
    }

    /**
     * Returns kotlin Unit so the method reference fits the controller's Kotlin function type. The
     * request shows a loading dialog and fills both the subcategory list and the banner from one
     * response.
     */
    private Unit getCategory()
    {
        PostRequest<LzyResponse<CategorySecondBean>> request = OkGo.<LzyResponse<CategorySecondBean>>post("https://shop.example/api/Index/second")
                .params("category_id", mId);
        request.execute(new DialogCallback<LzyResponse<CategorySecondBean>>(new LoadingDialog(getContext()))
        {
            @Override
            public void onSuccess(Response<LzyResponse<CategorySecondBean>> response)
            {
                CategorySecondBean secondBean = response.body().data;
                mCategorySecondAdapter.setNewData(secondBean.getCategory());
                setBanner(secondBean.getBanner());
            }
        });
        return Unit.INSTANCE;
    }

    private void setBanner(final List<CategorySecondBean.Banner> banners)
    {
        // setImages receives Banner objects, so displayImage gets each Banner as path and casts it
        // back to read its image value, which is appended to the server host.
        mBinding.banner.setImageLoader(new ImageLoader()
        {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView)
            {
                GlideApp.with(context).load("http://shop.example/" + ((CategorySecondBean.Banner) path).getImg()).into(imageView);
            }
        }).setImages(banners).setOnBannerListener(position ->
        {
            // A goods_id of 0 opens nothing; for example, goods_id 15 opens
            // CommodityDetailActivity for goods 15.
            if (banners.get(position).getGoods_id() != 0)
            {
                CommodityDetailActivity.start(getContext(), banners.get(position).getGoods_id());
            }
        }).start();
    }

    private void initCommodity()
    {
        mCommodityCategoryFirstAdapter = new CommodityCategoryFirstAdapter();
        mCommodityCategoryFirstAdapter.bindToRecyclerView(mBinding.commodity);
        mCommodityCategoryFirstAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            CommodityDetailActivity.start(getContext(), mCommodityCategoryFirstAdapter.getItem(position).getGoods_id());
        });
    }

    /**
     * Page loader for the controller, which supplies page and gets the result list back through
     * handleRefreshableData. It uses JsonCallback, so no loading dialog appears while paging,
     * unlike getCategory.
     */
    private Unit getCommodity(int page)
    {
        PostRequest<LzyResponse<CommodityCategoryFirstBean>> request = OkGo.<LzyResponse<CommodityCategoryFirstBean>>post("https://shop.example/api/Index/secondGoods")
                .params("category_id", mId)
                .params("page", page);
        request.execute(new JsonCallback<LzyResponse<CommodityCategoryFirstBean>>()
        {
            @Override
            public void onSuccess(Response<LzyResponse<CommodityCategoryFirstBean>> response)
            {
                CommodityCategoryFirstBean firstBean = response.body().data;
                mRefreshableController.handleRefreshableData(firstBean.getData());
            }
        });
        return Unit.INSTANCE;
    }

    private void initRefreshable()
    {
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mCommodityCategoryFirstAdapter);
        // The controller calls getCommodity with a page number, while getCategory is registered
        // separately and takes none.
        mRefreshableController.setRequestData(this::getCommodity);
        mRefreshableController.setOnlyRefresh(this::getCategory);
    }

    public class Presenter
    {
        public void back()
        {
            onBackPressed();
        }
    }
}
