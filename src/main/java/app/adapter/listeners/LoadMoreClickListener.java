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
        // Only the failed state reacts to a click. The row refreshed is the one just after the data; with
        // 10 items, that is row 10.
        if (this.adapter.loadMoreHelper.state == BaseQuickAdapter.LoadMoreHelper.STATE_FAIL) {
            this.adapter.loadMoreHelper.state = BaseQuickAdapter.LoadMoreHelper.STATE_DEFAULT;
            this.adapter.notifyItemChanged(this.adapter.data.size());
        }
    }
}
