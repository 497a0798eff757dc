/*
 * Shows browsing history as dated groups, each holding a nested RecordCommodityAdapter list of
 * viewed goods. Tapping a commodity opens its detail screen. Tapping its menu view opens a
 * RecordEditDialog whose two callbacks either post the goods to the collection endpoint or post a
 * delete of its browse log and remove it from the nested list.
 */
package com.shopping.gz.adapters;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.beans.RecordBean;
import com.shopping.gz.dialogs.RecordEditDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;

public class RecordAdapter extends BaseQuickAdapter<RecordBean.Record, BaseViewHolder> {
    /**
     * Supplied by the owner and used to show RecordEditDialog, which is a fragment dialog.
     */
    private FragmentManager mFragmentManager;

    public RecordAdapter(FragmentManager fragmentManager) {
        super(R.layout.item_record);
        mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.Record item) {
        // The nested adapter is created and bound on every bind, so a recycled row always shows
        // only this record's goods.
        helper.setText(R.id.time, item.getDate());
        RecordCommodityAdapter adapter = new RecordCommodityAdapter();
        // bindToRecyclerView is used rather than setAdapter because the nested adapter must know
        // its RecyclerView, which its remove() uses to update the view.
        adapter.bindToRecyclerView(helper.getView(R.id.commodity));
        adapter.setNewData(item.getList());
        // Item clicks on a commodity open its detail screen by goods id, passed from the nested
        // adapter's current item at the tapped position.
        adapter.setOnItemClickListener((adapter1, view, position) -> CommodityDetailActivity.start(mContext, adapter.getItem(position).getGoods_id()));
        // Child clicks come only from the menu view, which RecordCommodityAdapter registers; each
        // tap builds a new edit dialog for that position.
        adapter.setOnItemChildClickListener((adapter12, view, position) ->
                new RecordEditDialog(new RecordEditDialog.EditListener() {
                    @Override
                    public void collection() {
                        // Sends collection=1, the goods id and type=1; on success it only shows a
                        // toast and changes no list data.
                        OkGo.<LzyResponse<Object>>post("https://shop.example/api/User/goodsCollection")
                                .params("collection", 1)
                                .params("id", adapter.getItem(position).getGoods_id())
                                .params("type", 1)
                                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        GeneralUtilsKt.showToastShort("加入收藏成功");
                                    }
                                });
                    }

                    @Override
                    public void delete() {
                        // On success the item is removed from the nested adapter at the position
                        // captured when the menu was tapped. The outer record itself stays in
                        // RecordAdapter's list, even if it becomes empty.
                        OkGo.<LzyResponse<Object>>post("https://shop.example/api/User/delBrowseLog")
                                .params("goods_id", adapter.getItem(position).getGoods_id())
                                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(mContext)) {
                                    @Override
                                    public void onSuccess(Response<LzyResponse<Object>> response) {
                                        GeneralUtilsKt.showToastShort("删除成功");
                                        adapter.remove(position);
                                    }
                                });
                    }
                }).show(mFragmentManager, ""));
    }
}
