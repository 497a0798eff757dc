/*
 * Builds a merchant's home page: a strip of ad items above a refreshable commodity list with
 * add-to-cart. The host can call setAD before or after init, because the list is kept in mAD and
 * also pushed into the adapter once that exists. init creates the ad adapter, then the commodity
 * adapter, then the RefreshableController that wraps the commodity adapter and triggers the first
 * load. Each page request posts the merchant id and page number, and the response list goes back
 * to the controller through handleRefreshableData.
 */
package com.shopping.gz.fragments;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.adapters.MerchantAdapter;
import com.shopping.gz.adapters.MerchantCommodityAdapter;
import com.shopping.gz.beans.MerchantBean;
import com.shopping.gz.beans.MerchantCommodityBean;
import com.shopping.gz.databinding.FragmentMerchantHomeBinding;
import com.shopping.gz.dialogs.ChooseSpecDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import java.util.List;

import kotlin.Unit;

public class MerchantHomeFragment extends BaseFragment<FragmentMerchantHomeBinding> {
    /**
     * Set in initRefresh. getMerchant's callback uses it to deliver each page's rows.
     */
    private RefreshableController<MerchantCommodityBean.Commodity, BaseViewHolder, MerchantCommodityAdapter> mRefreshableController;
    private MerchantAdapter mMerchantAdapter;
    MerchantCommodityAdapter mMerchantCommodityAdapter;
    /**
     * Filled from the "id" argument. It is sent as id for the goods request and as business_id for
     * the cart request.
     */
    int mId;

    public static MerchantHomeFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        MerchantHomeFragment fragment = new MerchantHomeFragment();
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

        // The order matters: initRefresh needs mMerchantCommodityAdapter, which is built in
        // initMerchant.
        initAD();
        initMerchant();
        initRefresh();
    }

    private void initAD() {
        mMerchantAdapter = new MerchantAdapter();
        mMerchantAdapter.bindToRecyclerView(mBinding.ad);
        // Shows whatever setAD stored before init. mAD is still null if setAD has not been called
        // yet.
        mMerchantAdapter.setNewData(mAD);
        mMerchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An ad whose goods_id is 0 opens nothing; any other value opens that commodity's
            // detail screen.
            if (mMerchantAdapter.getItem(position).getGoods_id() != 0) {
                CommodityDetailActivity.start(getContext(), mMerchantAdapter.getItem(position).getGoods_id());
            }
        });
    }

    /**
     * The given list replaces any earlier one; before init it is kept for initAD.
     */
    public void setAD(List<MerchantBean.Merchant.AD> ADList) {
        mAD = ADList;
        // mMerchantAdapter is null until initAD runs, so a call before that only stores the list.
        if (mMerchantAdapter != null) mMerchantAdapter.setNewData(ADList);
    }

    private List<MerchantBean.Merchant.AD> mAD;

    private void initMerchant() {
        mMerchantCommodityAdapter = new MerchantCommodityAdapter();
        mMerchantCommodityAdapter.bindToRecyclerView(mBinding.commodity);
        mMerchantCommodityAdapter.setOnItemClickListener((adapter, view, position) ->
                CommodityDetailActivity.start(getContext(), mMerchantCommodityAdapter.getItem(position).getId()));
        // As with row taps, the item is looked up again by position when the dialog confirms. Its
        // norms list supplies the spec choices.
        mMerchantCommodityAdapter.setOnItemChildClickListener((adapter, view, position) ->
                new ChooseSpecDialog(mMerchantCommodityAdapter.getItem(position).getNorms(),
                        new ChooseSpecDialog.OnSureListener() {
                            @Override
                            public void addCar(int specId, int amount) {
                                // DialogCallback shows the LoadingDialog while the request runs.
                                // The posted fields are the row's goods id, the chosen spec and
                                // amount, and mId.
                                OkGo.<LzyResponse<Object>>post("https://shop-api.example/api/Order/addCart")
                                        .params("goods_id", mMerchantCommodityAdapter.getItem(position).getId())
                                        .params("norms_id", specId)
                                        .params("count", amount)
                                        .params("business_id", mId)
                                        .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                                            @Override
                                            public void onSuccess(Response<LzyResponse<Object>> response) {
                                            }
                                        });
                            }

                            @Override
                            public void buy(int specId, int amount) {

                            }
                        })
                        .show(ChooseSpecDialog.Mode.ADD_CAR, getFragmentManager()));
    }

    private void initRefresh() {
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mMerchantCommodityAdapter);
        mRefreshableController.setRequestData(page -> getMerchant(page));
        mRefreshableController.refresh();
    }

    /**
     * Returns Unit so the controller's page lambda has a value; the rows arrive later in
     * onSuccess. For example, page 3 posts page=3 and hands that page's list to the controller.
     */
    private Unit getMerchant(int page) {
        OkGo.<LzyResponse<MerchantCommodityBean>>post("https://shop-api.example/api/Business/businessIndexGoods")
                .params("id", mId)
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<MerchantCommodityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MerchantCommodityBean>> response) {
                        MerchantCommodityBean merchantBean = response.body().data;
                        mRefreshableController.handleRefreshableData(merchantBean.getData());
                    }
                });

        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_home;
    }
}
