package app.adapter.listeners;

import android.view.View;

import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;

/**
 * Listens to click events on load more view.
 */
public class LoadMoreClickListener implements View.OnClickListener {
    private final BaseQuickAdapter adapter;

    public LoadMoreClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        // Only state 3 reacts to a click. The row refreshed is the one just after the data; with
        // 10 items, that is row 10.
        if (baseQuickAdapter.loadMoreHelper.state == 3) {
            baseQuickAdapter.loadMoreHelper.state = 1;
            baseQuickAdapter.notifyItemChanged((0 + baseQuickAdapter.data.size()) + 0);
        }
    }
}
