/*
 * RecyclerView adapter for a picture grid built from plain ImageViews 80 dp tall. The caller
 * supplies the list, the limit and two tap listeners. The add tile sits at index mList.size()
 * whenever the count leaves room for it.
 */
package com.shopping.gz.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.shopping.gz.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/** Picked pictures, followed by an add tile while fewer than the maximum are picked. */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context mContext;
    /**
     * Held by reference: setList swaps it and getData returns it live. Nothing here calls notify,
     * so callers refresh the adapter after changes.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    private int mSelectMax = 9;
    private onAddPicClickListener mAdd;
    private OnItemClickListener mClick;

    public GridImageAdapter(Context context) {
        mContext = context;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setAdd(onAddPicClickListener add) {
        mAdd = add;
    }

    public void setOnItemClickListener(OnItemClickListener click) {
        mClick = click;
    }

    public List<LocalMedia> getData() {
        return mList;
    }

    public void setList(List<LocalMedia> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile, capped at the limit. With a limit of 9, 3 pictures give
        // 4 items, and 9 pictures give 9 items with no add tile.
        return Math.min(mList.size() + 1, mSelectMax);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView img = new ImageView(mContext);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 80)));
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(img) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView img = (ImageView) holder.itemView;
        if (position == mList.size()) {
            img.setImageResource(android.R.drawable.ic_input_add);
            // A tap needs setAdd, and for pictures setOnItemClickListener, to have been called
            // beforehand.
            img.setOnClickListener(v -> mAdd.onAddPicClick());
        } else {
            GlideApp.with(mContext).load(mList.get(position).getPath()).into(img);
            // The position is read at tap time, so it stays right if items moved after binding.
            img.setOnClickListener(v -> mClick.onItemClick(v, holder.getAdapterPosition()));
        }
    }
}
