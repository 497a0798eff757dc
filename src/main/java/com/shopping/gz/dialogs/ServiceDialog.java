/*
 * Shows a list of service strings in a dialog: the view is inflated through data binding, and a
 * ServiceAdapter bound to its RecyclerView receives the list passed to the constructor.
 */
package com.shopping.gz.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.shopping.gz.R;
import com.shopping.gz.adapters.ServiceAdapter;
import com.shopping.gz.databinding.DialogServiceBinding;

import java.util.List;

public class ServiceDialog extends DialogFragment {
    private final List<String> mServices;

    public ServiceDialog(List<String> services) {
        mServices = services;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogServiceBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_service, container, false);
        // A new adapter is made each time the view is created, and setNewData hands it the same
        // stored list each time.
        ServiceAdapter adapter = new ServiceAdapter();
        adapter.bindToRecyclerView(b.list);
        adapter.setNewData(mServices);
        return b.getRoot();
    }
}
