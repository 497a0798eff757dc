/*
 * Shows two tag clouds that start a search: hot terms fetched from the server once in init, and
 * stored history rebuilt from the shared HistoryUtil on every onStart. Because history is rebuilt
 * on each start, terms added through addSearchHistory show up when the fragment comes back into
 * view. Tapping a tag in either cloud sends its text through search to the OnSearchListener that
 * newInstance puts in the arguments and initData reads back. The data-bound Presenter clears the
 * stored history and tells the history cloud's adapter to redraw.
 */
package com.shopping.gz.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbenor.library.base.BaseFragment;
import com.zalbenor.library.utils.HistoryUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.HotHistoryBean;
import com.shopping.gz.databinding.FragmentSearchHistoryBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryFragment extends BaseFragment<FragmentSearchHistoryBinding> {
    /**
     * One shared store: initHistory reads it, addSearchHistory writes to it and the Presenter
     * clears it.
     */
    private HistoryUtil mHistoryUtil = HistoryUtil.getInstance();
    private OnSearchListener mOnSearchListener;


    /**
     * The listener travels in the argument Bundle as a Serializable, which is why OnSearchListener
     * extends Serializable; initData reads it back under the same key, so the two keys must stay
     * equal.
     */
    public static SearchHistoryFragment newInstance(OnSearchListener onSearchListener) {
        Bundle args = new Bundle();
        args.putSerializable("onSearchListener", onSearchListener);
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean initData(Bundle bundle) {
        // A fragment built without newInstance has no entry under this key, so the listener stays
        // null.
        mOnSearchListener = (OnSearchListener) bundle.getSerializable("onSearchListener");
        return super.initData(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();

        // Hot terms are loaded once per init, unlike history, which is reloaded in onStart.
        getHot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebuilding here means terms recorded while the fragment was stopped appear as soon as it
        // starts again.
        initHistory();
    }

    private void getHot() {

        OkGo.<LzyResponse<HotHistoryBean>>post("https://shop-api.example/api/Common/getHotSearch")
                .execute(new JsonCallback<LzyResponse<HotHistoryBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HotHistoryBean>> response) {
                        // The hot cloud is filled only on success; on failure it stays empty.
                        HotHistoryBean hotHistoryBean = response.body().data;

                        initHot(hotHistoryBean.getData());
                    }
                });
    }

    private void initHot(List<HotHistoryBean.HotHistory> hotHistories) {

        mBinding.hot.setAdapter(new TagAdapter<HotHistoryBean.HotHistory>(hotHistories) {
            @Override
            public View getView(FlowLayout parent, int position, HotHistoryBean.HotHistory hotHistory) {
                ViewGroup viewGroup;
                try {
                    // Any exception during inflation, such as the fragment having no activity, is
                    // caught and the tag gets no view.
                    viewGroup = (ViewGroup) getActivity().getLayoutInflater()
                            .inflate(R.layout.item_history_tag, null, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

                ImageView hot = viewGroup.findViewById(R.id.hot);
                TextView name = viewGroup.findViewById(R.id.name);

                // Only the first three positions get rank icons (position 0 gets first, 1 second,
                // 2 third); from position 3 on the icon is INVISIBLE, so it still takes its space
                // and the names stay aligned.
                switch (position) {
                    case 0:
                        hot.setImageResource(R.mipmap.icon_hot_first);
                        break;

                    case 1:
                        hot.setImageResource(R.mipmap.icon_hot_second);
                        break;

                    case 2:
                        hot.setImageResource(R.mipmap.icon_hot_third);
                        break;

                    default:
                        hot.setVisibility(View.INVISIBLE);
                        break;
                }

                name.setText(hotHistory.getContent());

                name.requestLayout();

                return viewGroup;
            }

        });

        mBinding.hot.setOnTagClickListener((view, position, parent) -> {

            // The click reads the same list that was passed to the adapter, so positions match one
            // to one.
            search(hotHistories.get(position).getContent());
            return true;
        });


    }

    private void initHistory() {

        // The adapter gets the history list as it is when initHistory runs.
        mBinding.history.setAdapter(new TagAdapter<String>(mHistoryUtil.getHistory()) {
            @Override
            public View getView(FlowLayout parent, int position, String string) {
                ViewGroup viewGroup = (ViewGroup) getLayoutInflater()
                        .inflate(R.layout.item_history_tag, null, false);

                ImageView hot = viewGroup.findViewById(R.id.hot);

                // History tags reuse the hot-tag layout with the rank icon hidden.
                hot.setVisibility(View.INVISIBLE);

                TextView name = viewGroup.findViewById(R.id.name);

                name.setText(string);


                return viewGroup;
            }

        });

        mBinding.history.setOnTagClickListener((view, position, parent) -> {

            // The term is read again from HistoryUtil at click time, not from the adapter, so this
            // relies on the stored list still matching what is displayed.
            search(mHistoryUtil.getHistory().get(position));
            return true;
        });
    }

    private void search(String search) {

        // Only forwards the text; recording it as history is left to callers of addSearchHistory.
        mOnSearchListener.onSearch(search);
    }

    public void addSearchHistory(String search) {

        // The new term is shown the next time initHistory runs, that is, on the next onStart.
        mHistoryUtil.addHistory(search);
    }

    public class Presenter {

        public void clearHistory() {

            mHistoryUtil.clearHistory();

            // Clearing the store alone does not redraw the cloud; notifyDataChanged makes the
            // adapter rebuild its tags.
            mBinding.history.getAdapter().notifyDataChanged();
        }

    }


    public interface OnSearchListener extends Serializable {
        void onSearch(String content);
    }

}
