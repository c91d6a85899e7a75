/*
 * Passes a click on a list row to the adapter's item click listener, along with the holder's
 * current layout position. Nothing is called when no listener is set, the holder is null, or the
 * position is negative.
 */
package app.adapter.listeners;

import android.view.View;

import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;

/**
 * Listens to click events on list item view.
 */
public class ItemClickListener implements View.OnClickListener {
    private final BaseQuickAdapter adapter;
    private final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.onItemClickListener != null && this.holder != null) {
            int layoutPosition = this.holder.getLayoutPosition();
            // Negative positions are dropped, so the listener only ever receives an index of 0 or
            // more.
            if (layoutPosition >= 0) {
                this.adapter.onItemClickListener.onItemClick(this.adapter, view, this.holder.getLayoutPosition());
            }
        }
    }
}
