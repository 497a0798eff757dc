/*
 * Lists the user's saved addresses and lets the user add, edit, delete or, in choose mode, pick
 * one. The list is reloaded from the server on every onResume, so changes made in
 * EditAddressActivity appear on return. The choose flag can be set only through the Activity
 * overload of start. It decides whether tapping a row returns that address to the caller with
 * RESULT_OK; otherwise a row tap does nothing. Deletion goes through the context menu and uses the
 * adapter's context-menu position both for the request and for removing the row.
 */
package com.shopping.gz.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.AddressAdapter;
import com.shopping.gz.beans.AddressBean;
import com.shopping.gz.databinding.ActivityAddressBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;

public class AddressActivity extends BaseActivity<ActivityAddressBinding> {

    /**
     * The caller's onActivityResult must match this code before reading the "address" extra.
     */
    public static final int REQUEST_CODE = 1;
    private AddressAdapter mAddressAdapter;
    private boolean mChoose;


    public static void start(Context context) {
        Intent starter = new Intent(context, AddressActivity.class);
        context.startActivity(starter);
    }

    /**
     * Only this overload starts the screen for a result, so choose mode needs an Activity caller.
     */
    public static void start(Activity context, boolean choose) {
        Intent starter = new Intent(context, AddressActivity.class);
        starter.putExtra("choose", choose);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    protected boolean initData(Intent intent) {
        mChoose = intent.getBooleanExtra("choose", false);
        return super.initData(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }


    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void create() {
            // Create passes null, where a row edit passes the tapped item.
            EditAddressActivity.start(getContext(), null);
        }
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        initAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, not only on first start, so the list stays in step
        // with edits.
        getAddress();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every context-menu selection leads to delete, which acts on the row at the adapter's
        // context-menu position.
        delete();
        return super.onContextItemSelected(item);
    }

    private void initAddress() {
        mAddressAdapter = new AddressAdapter();
        mAddressAdapter.bindToRecyclerView(mBinding.address);
        // A click on a child view of a row opens the editor with that row's address.
        mAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> EditAddressActivity.start(getContext(), mAddressAdapter.getItem(position)));
        mAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mChoose) {
                Intent intent = new Intent();
                intent.putExtra("address", mAddressAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private void getAddress() {
        OkGo.<LzyResponse<AddressBean>>post("https://shop.example/api/User/addressList")
                .execute(new DialogCallback<LzyResponse<AddressBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<AddressBean>> response) {
                        mAddressAdapter.setNewData(response.body().data.getData());
                    }
                });
    }

    private void delete() {
        OkGo.<LzyResponse<Object>>post("https://shop.example/api/User/delAddress")
                .params("address_id", mAddressAdapter.getItem(mAddressAdapter.getContextMenuPosition()).getId())
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The row is removed from the list only after the server reports success.
                        mAddressAdapter.remove(mAddressAdapter.getContextMenuPosition());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }
}
