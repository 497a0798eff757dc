/*
 * DialogFragment that shows product parameters as name and value rows in the layout's list, filled
 * by an adapter created inside onCreateView.
 */
package com.shopping.gz.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CommodityDetailBeanTwo.Parameter;
import com.shopping.gz.databinding.DialogCommodityParameterBinding;

import java.util.List;

public class CommodityParameterDialog extends DialogFragment {
    private final List<Parameter> mParameters;

    public CommodityParameterDialog(List<Parameter> parameters) {
        mParameters = parameters;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCommodityParameterBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_commodity_parameter, container, false);
        // The adapter is not kept in a field; bindToRecyclerView attaches it to b.list, and the
        // list then holds it. Rows follow the order of the constructor's list.
        new BaseQuickAdapter<Parameter, BaseViewHolder>(R.layout.item_parameter, mParameters) {
            @Override
            protected void convert(BaseViewHolder helper, Parameter item) {
                helper.setText(R.id.name, item.getName()).setText(R.id.value, item.getValue());
            }
        }.bindToRecyclerView(b.list);
        return b.getRoot();
    }
}
