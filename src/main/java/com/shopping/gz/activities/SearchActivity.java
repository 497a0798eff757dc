/*
 * Search screen holding three fragments in one container: history, goods results and merchant
 * results. It switches between them by hiding and showing, not by replacing. A search from the
 * button, the keyboard action or a history pick goes through search(). search() records the term,
 * runs it in both result fragments and shows whichever result tab was last chosen.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivitySearchBinding;
import com.shopping.gz.fragments.SearchHistoryFragment;
import com.shopping.gz.fragments.SearchResultCommodityFragment;
import com.shopping.gz.fragments.SearchResultMerchantFragment;
import com.zalbenor.library.base.BaseActivity;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * The history fragment's pick callback goes to the top activity, cast to SearchActivity, so it
     * assumes this screen is in front when a pick happens.
     */
    private final SearchHistoryFragment mHistory = SearchHistoryFragment.newInstance(content -> ((SearchActivity) ActivityUtils.getTopActivity()).search(content));
    private final SearchResultCommodityFragment mCommodity = SearchResultCommodityFragment.newInstance();
    private final SearchResultMerchantFragment mMerchant = SearchResultMerchantFragment.newInstance();
    /**
     * The last chosen result tab, goods by default; search() returns to it.
     */
    private Fragment mResult = mCommodity;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        getSupportFragmentManager().beginTransaction().add(R.id.container, mHistory).add(R.id.container, mCommodity).add(R.id.container, mMerchant).commitNow();
        show(mHistory);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        mBinding.searchBtn.setOnClickListener(v -> search(mBinding.search.getText().toString().trim()));
        mBinding.search.setOnEditorActionListener((v, actionId, event) -> {
            search(mBinding.search.getText().toString().trim());
            return true;
        });
        mBinding.commodity.setOnClickListener(v -> show(mResult = mCommodity));
        mBinding.merchant.setOnClickListener(v -> show(mResult = mMerchant));
    }

    public void showHistory() {
        // Detaching and re-attaching recreates the history fragment's view, so it rebuilds from
        // its current data before being shown.
        getSupportFragmentManager().beginTransaction().detach(mHistory).attach(mHistory).commitNow();
        show(mHistory);
    }

    private void show(Fragment fragment) {
        mBinding.tabs.setVisibility(fragment == mHistory ? View.GONE : View.VISIBLE);
        mBinding.commodity.setSelected(fragment == mCommodity);
        mBinding.merchant.setSelected(fragment == mMerchant);
        // commitNow applies the change at once, so the tab state set above and the visible
        // fragment agree immediately.
        getSupportFragmentManager().beginTransaction().hide(mHistory).hide(mCommodity).hide(mMerchant).show(fragment).commitNow();
    }

    private void search(String content) {
        if (TextUtils.isEmpty(content)) return;
        mBinding.search.setText(content);
        mHistory.addSearchHistory(content);
        mCommodity.search(content);
        mMerchant.search(content);
        show(mResult);
    }
}
