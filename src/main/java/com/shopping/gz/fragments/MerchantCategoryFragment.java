/*
 * Lists one merchant's categories and opens a search screen for the tapped category. The merchant
 * id arrives through the "id" argument. init binds the adapter and then fires a single category
 * request, whose result replaces the adapter's list. When a row is tapped, the search screen
 * receives the category id, the top image the host set through setTopImg, and the merchant id.
 */
package com.shopping.gz.fragments;

import android.os.Bundle;

import com.zalbenor.library.base.BaseFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.MerchantSearchActivity;
import com.shopping.gz.adapters.MerchantCategoryAdapter;
import com.shopping.gz.beans.MerchantCategoryBean;
import com.shopping.gz.databinding.FragmentMerchantCategoryBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import kotlin.Unit;

public class MerchantCategoryFragment extends BaseFragment<FragmentMerchantCategoryBinding> {

    private MerchantCategoryAdapter mMerchantCategoryAdapter;
    private int mId;

    public static MerchantCategoryFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        MerchantCategoryFragment fragment = new MerchantCategoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected boolean initData(Bundle arguments) {
        mId = arguments.getInt("id");

        return super.initData(arguments);
    }

    @Override
    protected void initDefault() {
        super.initDefault();

        setStatusBarDarkFont(false);
    }

    @Override
    protected void init() {
        super.init();

        // The adapter must exist before getCategory runs, because its callback calls setNewData on
        // it.
        initCategory();
        getCategory();
    }

    /**
     * Read only when a row is tapped, so setTopImg can be called at any time before that. If it
     * never was, null is passed on as is.
     */
    private String mTopImg;
    public void setTopImg(String img) {
        mTopImg = img;
    }

    private void initCategory() {
        mMerchantCategoryAdapter = new MerchantCategoryAdapter();
        mMerchantCategoryAdapter.bindToRecyclerView(mBinding.category);
        mMerchantCategoryAdapter.setOnItemClickListener((adapter, view, position) ->
            MerchantSearchActivity.start(getContext(), mMerchantCategoryAdapter.getItem(position).getId(), mTopImg, mId)
        );
    }

    private Unit getCategory() {
        // A single request with no paging. business_id is mId, which is 0 if the argument was
        // missing.
        OkGo.<LzyResponse<MerchantCategoryBean>>post("https://shop-api.example/api/Business/businessCategory")
                .params("business_id", mId)
                .execute(new JsonCallback<LzyResponse<MerchantCategoryBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MerchantCategoryBean>> response) {
                        MerchantCategoryBean merchantCategoryBean = response.body().data;
                        mMerchantCategoryAdapter.setNewData(merchantCategoryBean.getData());
                    }
                });

        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_category;
    }
}
