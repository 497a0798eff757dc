/*
 * Shows one merchant's commodities in a refreshable list and lets the user add one to the cart.
 * newInstance puts the merchant id into the arguments, and initData copies it into mId. init then
 * builds the adapter, wraps it in a RefreshableController and asks for the first refresh. The
 * controller calls getMerchant with a page number, and each response's list goes back through
 * handleRefreshableData. Tapping a row opens the commodity's detail screen. Tapping a child view
 * opens ChooseSpecDialog in add-to-cart mode, and its confirmation posts the chosen spec and
 * amount together with the merchant id.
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
import com.shopping.gz.adapters.MerchantCommodityAdapter;
import com.shopping.gz.beans.MerchantCommodityBean;
import com.shopping.gz.databinding.FragmentMerchantAllCommodityBinding;
import com.shopping.gz.dialogs.ChooseSpecDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import kotlin.Unit;

public class MerchantAllCommodityFragment extends BaseFragment<FragmentMerchantAllCommodityBinding> {

    /**
     * Created in initRefresh before the first refresh is asked for. The callback in getMerchant
     * passes each page's rows back through it.
     */
    private RefreshableController<MerchantCommodityBean.Commodity, BaseViewHolder, MerchantCommodityAdapter> mRefreshableController;
    MerchantCommodityAdapter mMerchantCommodityAdapter;
    int mId;

    /**
     * For example, newInstance(7) stores 7 under "id", so after initData both the goods request
     * and the cart request send 7 as the merchant id.
     */
    public static MerchantAllCommodityFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        MerchantAllCommodityFragment fragment = new MerchantAllCommodityFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected boolean initData(Bundle arguments) {
        // Bundle.getInt gives 0 when the "id" key is absent, and that 0 is then sent as the
        // merchant id.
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

        // initMerchant must run first because initRefresh hands mMerchantCommodityAdapter to the
        // controller, and that field is null until initMerchant sets it.
        initMerchant();
        initRefresh();
    }

    private void initMerchant() {
        mMerchantCommodityAdapter = new MerchantCommodityAdapter();
        mMerchantCommodityAdapter.bindToRecyclerView(mBinding.commodity);
        mMerchantCommodityAdapter.setOnItemClickListener((adapter, view, position) ->
            CommodityDetailActivity.start(getContext(), mMerchantCommodityAdapter.getItem(position).getId()));
        // The dialog offers the tapped item's norms. When the dialog confirms, the item is looked
        // up again by position rather than at the moment it opened.
        mMerchantCommodityAdapter.setOnItemChildClickListener((adapter, view, position) ->
                new ChooseSpecDialog(mMerchantCommodityAdapter.getItem(position).getNorms(),
                        new ChooseSpecDialog.OnSureListener() {
                            @Override
                            public void addCar(int specId, int amount) {
                                // DialogCallback shows the LoadingDialog while the request runs.
                                // goods_id comes from the row, norms_id and count from the dialog
                                // choice, and business_id from mId.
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
        // The controller calls this lambda with the page to load; page 2, for example, makes
        // getMerchant post page=2.
        mRefreshableController.setRequestData(page -> getMerchant(page));
        mRefreshableController.refresh();
    }

    /**
     * Returns Unit so it fits the Kotlin function the controller expects. The rows themselves
     * arrive later, in the callback.
     */
    private Unit getMerchant(int page) {
        OkGo.<LzyResponse<MerchantCommodityBean>>post("https://shop-api.example/api/Business/businessIndexGoods")
                .params("id", mId)
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<MerchantCommodityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MerchantCommodityBean>> response) {
                        // data is the payload inside the LzyResponse wrapper, and its getData list
                        // is handed to the controller for the page that was requested.
                        MerchantCommodityBean merchantBean = response.body().data;
                        mRefreshableController.handleRefreshableData(merchantBean.getData());
                    }
                });

        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_all_commodity;
    }
}
