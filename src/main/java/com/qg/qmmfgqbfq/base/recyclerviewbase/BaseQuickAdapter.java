package com.qg.qmmfgqbfq.base.recyclerviewbase;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.listeners.ItemClickListener;
import app.adapter.listeners.LoadMoreClickListener;

/**
 * One layout per row, bound by convert. Rows report taps to onItemClickListener and registered
 * child views to onItemChildClickListener. With load-more enabled, a footer row after the data
 * asks onLoadMoreListener for the next page when it is shown.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int LOAD_MORE_VIEW = 0x222;

    public final int layoutResId;
    /** The list given to the constructor is kept, not copied, so its owner sees added rows. */
    public List<T> data;
    public Context context;
    public OnItemClickListener onItemClickListener;
    public OnItemChildListener onItemChildClickListener;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean loadMoreEnable = false;
    /** Whether another page may follow; false hides the footer. */
    public boolean nextLoadEnable = false;
    public boolean loading = false;
    public final LoadMoreHelper loadMoreHelper = new LoadMoreHelper();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(K helper, Object item);

    /** Puts the given rows into the kept list (none for null), so its owner sees them. */
    public void setData(List<T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        data.addAll(list);
        if (data.size() == list.size()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(data.size() - list.size(), list.size());
        }
    }

    /** 1 while a footer row follows the data, else 0. */
    public int getLoadMoreViewCount() {
        if (onLoadMoreListener == null || !loadMoreEnable || !nextLoadEnable || data.isEmpty()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? 0 : LOAD_MORE_VIEW;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == LOAD_MORE_VIEW) {
            TextView footer = new TextView(context);
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
            footer.setOnClickListener(new LoadMoreClickListener(this));
            return (K) new BaseViewHolder(footer, this);
        }
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view, this);
        view.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() != LOAD_MORE_VIEW) {
            convert(holder, data.get(position));
            return;
        }
        if (loadMoreHelper.state == LoadMoreHelper.STATE_DEFAULT && !loading) {
            loading = true;
            loadMoreHelper.state = LoadMoreHelper.STATE_LOADING;
            onLoadMoreListener.onLoadMore();
        }
        ((TextView) holder.itemView).setText(loadMoreHelper.state == LoadMoreHelper.STATE_FAIL ? "加载失败，点击重试" : "加载中...");
    }

    /** Footer state: 1 default, 2 loading, 3 failed (a tap retries). */
    public static class LoadMoreHelper {
        public static final int STATE_DEFAULT = 1;
        public static final int STATE_LOADING = 2;
        public static final int STATE_FAIL = 3;
        public int state = STATE_DEFAULT;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildListener {
        default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
