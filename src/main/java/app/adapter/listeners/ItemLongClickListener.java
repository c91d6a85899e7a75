/*
 * Consumes each long click on a list row without acting on it.
 */
package app.adapter.listeners;

import android.view.View;

import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;

/**
 * Consumes long click events on list item view.
 */
public class ItemLongClickListener implements View.OnLongClickListener {
    private final BaseQuickAdapter adapter;
    private final BaseViewHolder holder;

    public ItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long click as handled, so the view does not also fire its click
        // listener.
        return true;
    }
}
