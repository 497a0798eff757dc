/*
 * Renders shipping addresses, joining province, city, area and street into one line, and shows the
 * default marker only when defaultX equals 2. The edit button is registered as a child click for
 * the owner to handle. Long-pressing a row records its position before adding a single delete menu
 * item, so the owning screen should read getContextMenuPosition when that item is chosen.
 */
package com.shopping.gz.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.AddressBean;

public class AddressAdapter extends BaseQuickAdapter<AddressBean.Address, BaseViewHolder> {
    /**
     * Stays -1 until a context menu has been opened on some row.
     */
    private int contextMenuPosition = -1;

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    public int getContextMenuPosition() {
        return contextMenuPosition;
    }

    public void setContextMenuPosition(int contextMenuPosition) {
        this.contextMenuPosition = contextMenuPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.Address item) {
        helper.setText(R.id.address, item.getProvince()+item.getCity()+item.getArea()+item.getAddress())
                .setText(R.id.name, "收货人：" + item.getUser_name())
                .setText(R.id.tel, item.getMobile())
                .addOnClickListener(R.id.edit)
                .setVisible(R.id.default_address,  item.getDefaultX()==2);
        // The listener is replaced on every bind, so it captures the holder of the row that is
        // currently shown.
        helper.itemView.setOnCreateContextMenuListener((menu, v, menuInfo) -> {
            setContextMenuPosition(helper.getAdapterPosition());
            menu.add("删除");
        });
    }
}
