/*
 * Shows one merchant's storefront: a three-page pager of home, all-goods and category fragments
 * switched by a tab bar, under a header filled from a businessIndex request. The merchant id
 * arrives in the "id" extra, is kept in mId, and is handed to each fragment and to that request.
 * When the request succeeds, the body is cached in mMerchant, and the header views and two of the
 * fragments are filled from it. The keyboard search action and the Presenter's search and
 * collection actions all read mMerchant, so until it is loaded they only show a toast. After a
 * successful collection request, the cached flag and count are flipped locally rather than
 * reloaded.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.GeneralFragmentPagerAdapter;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.MerchantBean;
import com.shopping.gz.databinding.ActivityMerchantBinding;
import com.shopping.gz.fragments.MerchantAllCommodityFragment;
import com.shopping.gz.fragments.MerchantCategoryFragment;
import com.shopping.gz.fragments.MerchantHomeFragment;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MerchantActivity extends BaseActivity<ActivityMerchantBinding> {

    /**
     * Merchant id from the launch intent, or -1 when the extra is absent; it is passed unchanged
     * to the fragments and to businessIndex.
     */
    private int mId;
    /**
     * Kept as fields, unlike the all-goods fragment, because getMerchant's callback pushes
     * response data into these two after they are built.
     */
    private MerchantCategoryFragment mMerchantCategoryFragment;
    private MerchantHomeFragment mMerchantHomeFragment;

    /**
     * The "id" key written here must match the key initData reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, MerchantActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        mId = intent.getIntExtra("id", -1);

        return super.initData(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();

        // The layout's data binding calls back, collection and search on this Presenter.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void initDefault() {
        super.initDefault();

        setStatusBarDarkFont(false);
    }

    @Override
    protected void init() {
        super.init();

        // Fragments are built before getMerchant starts, so the success callback can call setAD
        // and setTopImg on them without a null check.
        setTopViewByMargin(mBinding.searchContent);
        initFragments();
        initTabs();
        getMerchant();

        mBinding.searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // mMerchant stays null until businessIndex succeeds, so searching that early is
                // refused.
                if (mMerchant == null) {
                    GeneralUtilsKt.showToastShort("获取信息失败");
                    return true;
                }
                // The search screen gets the h5 image as its header and the merchant id taken from
                // the response, not mId.
                MerchantSearchActivity.start(getContext(), mMerchant.getData().getH5_img(), mBinding.searchContent.getText().toString(), mMerchant.getId());
                return true;
            }
            return false;
        });
    }

    /**
     * Written only by getMerchant's success callback; null means the merchant info has not loaded
     * yet.
     */
    private MerchantBean mMerchant;

    private void initFragments() {
        mMerchantHomeFragment = MerchantHomeFragment.newInstance(mId);
        mMerchantCategoryFragment = MerchantCategoryFragment.newInstance(mId);
        // List order sets the pager positions (0 home, 1 all goods, 2 category) and must match the
        // order of the tab models in initTabs.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mMerchantHomeFragment);
        fragments.add(MerchantAllCommodityFragment.newInstance(mId));
        fragments.add(mMerchantCategoryFragment);

        mBinding.fragments.setAdapter(new GeneralFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void initTabs() {
        List<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(getDrawable(R.mipmap.icon_merchant_home), ContextCompat.getColor(getContext(), android.R.color.white))
                        .selectedIcon(getDrawable(R.mipmap.icon_merchant_home_select))
                        .title("首页")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(getDrawable(R.mipmap.icon_merchant_all), ContextCompat.getColor(getContext(), android.R.color.white))
                        .selectedIcon(getDrawable(R.mipmap.icon_merchant_all_select))
                        .title("全部宝贝")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(getDrawable(R.mipmap.icon_merchant_category), ContextCompat.getColor(getContext(), android.R.color.white))
                        .selectedIcon(getDrawable(R.mipmap.icon_merchant_category_select))
                        .title("分类")
                        .build()
        );
        mBinding.tabs.setModels(models);
        // Linking the tab bar to the pager keeps tab selection and page in step; a duration of 0
        // switches tabs without animation.
        mBinding.tabs.setViewPager(mBinding.fragments);
        mBinding.tabs.setAnimationDuration(0);
    }

    private void getMerchant() {
        OkGo.<LzyResponse<MerchantBean>>post("https://shop-api.example/api/Business/businessIndex")
                .params("id", mId)
                .execute(new DialogCallback<LzyResponse<MerchantBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MerchantBean>> response) {
                        MerchantBean data = response.body().data;
                        mMerchant = data;

                        // Image paths in the response are relative, so the host is prefixed here
                        // and for the background image.
                        GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + data.getData().getHead_img()).into(mBinding.img);
                        mBinding.name.setText(data.getData().getName());
                        mBinding.collectionCount.setText(String.format(Locale.getDefault(), "收藏数%d", data.getCollection_count()));
                        // A collection flag of "0" means not collected; any other value shows the
                        // collected label.
                        mBinding.collection.setText(data.getCollection().equals("0") ? "收藏" : "已收藏");
                        GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + data.getData().getH5_img()).into(mBinding.background);
                        // The poster list goes to the home fragment, and the same h5 image used as
                        // the background becomes the category fragment's top image.
                        mMerchantHomeFragment.setAD(data.getData().getBusiness_poster());
                        mMerchantCategoryFragment.setTopImg(data.getData().getH5_img());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant;
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void collection() {
            if (mMerchant == null) {
                GeneralUtilsKt.showToastShort("获取信息失败");
                return;
            }

            // Sends collection 1 when the cached flag is "0" and 2 otherwise, for the merchant id
            // taken from the response.
            OkGo.<LzyResponse<Object>>post("https://shop-api.example/api/User/goodsCollection")
                    .params("collection", mMerchant.getCollection().equals("0") ? 1 : 2)
                    .params("id", mMerchant.getId())
                    .params("type", 2)
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // The flag is flipped first, so the toast and the count change below
                            // read the new state; e.g. flag "0" with count 5 becomes flag "1" with
                            // count 6, and the reverse gives 4.
                            mMerchant.setCollection(mMerchant.getCollection().equals("0") ? "1" : "0");
                            GeneralUtilsKt.showToastShort(mMerchant.getCollection().equals("1") ? "收藏成功" : "取消收藏成功");
                            mMerchant.setCollection_count(mMerchant.getCollection_count() + (mMerchant.getCollection().equals("1") ? 1 : -1));
                            mBinding.collectionCount.setText(String.format(Locale.getDefault(), "收藏数%d", mMerchant.getCollection_count()));
                            mBinding.collection.setText(mMerchant.getCollection().equals("0") ? "收藏" : "已收藏");
                        }
                    });
        }

        /**
         * Same checks and target as the keyboard search action in init.
         */
        public void search() {
            if (mMerchant == null) {
                GeneralUtilsKt.showToastShort("获取信息失败");
                return;
            }
            MerchantSearchActivity.start(getContext(), mMerchant.getData().getH5_img(), mBinding.searchContent.getText().toString(), mMerchant.getId());
        }
    }
}
