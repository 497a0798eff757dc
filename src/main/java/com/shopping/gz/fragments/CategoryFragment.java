/*
 * Shows a two-level category browser: a first-level list and, in an inflated second layout, the
 * second and third levels of the selected first-level category. The first-level list is fetched
 * once in init; a selection, found after that load or made by a tap, triggers getSecond, which
 * fetches the children of the selected item and replaces the second adapter's data.
 */
package com.shopping.gz.fragments;

import androidx.databinding.DataBindingUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.CategoryFirstAdapter;
import com.shopping.gz.adapters.CategorySecondAndThirdAdapter;
import com.shopping.gz.beans.CategoryFirstBean;
import com.shopping.gz.beans.CategorySecondAndThirdBean;
import com.shopping.gz.databinding.FragmentCategoryBinding;
import com.shopping.gz.databinding.FragmentCategorySecondBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.ListResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseFragment;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding> {
    private final CategoryFirstAdapter mFirstAdapter = new CategoryFirstAdapter();
    private final CategorySecondAndThirdAdapter mSecondAdapter = new CategorySecondAndThirdAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByPadding(mBinding.getRoot());
        mFirstAdapter.bindToRecyclerView(mBinding.category);
        // attachToRoot is true, so the second layout is added into the container at once and only
        // its binding is kept.
        FragmentCategorySecondBinding second = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_category_second, mBinding.container, true);
        mSecondAdapter.bindToRecyclerView(second.category);
        mFirstAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is set before getSecond runs, because getSecond reads the selected
            // item's id.
            mFirstAdapter.setSelection(position);
            getSecond();
        });
        OkGo.<ListResponse<CategoryFirstBean.Category>>post(Url.categoryFirst)
                .execute(new JsonCallback<ListResponse<CategoryFirstBean.Category>>() {
                    @Override
                    public void onSuccess(Response<ListResponse<CategoryFirstBean.Category>> response) {
                        mFirstAdapter.setNewData(response.body().data);
                        // The second level is loaded only when the adapter reports a selected item
                        // after the new data, since getSecond needs one.
                        if (mFirstAdapter.getSelectItem() != null) getSecond();
                    }
                });
    }

    private void getSecond() {
        OkGo.<ListResponse<CategorySecondAndThirdBean.CategorySecond>>post(Url.categorySecondAndThird)
                .params("category_id", mFirstAdapter.getSelectItem().getId())
                .execute(new JsonCallback<ListResponse<CategorySecondAndThirdBean.CategorySecond>>() {
                    @Override
                    public void onSuccess(Response<ListResponse<CategorySecondAndThirdBean.CategorySecond>> response) {
                        mSecondAdapter.setNewData(response.body().data);
                    }
                });
    }
}
