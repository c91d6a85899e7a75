package app.search;

import android.view.View;

import com.qg.qmmfgqbfq.ui.search.SearchActivity;

import app.dialog.click.UpdateDialog;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public ClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clearing happens only on confirm; the dialog is kept on the activity in clearHistoryDialog.
        activity.clearHistoryDialog = new UpdateDialog(activity.requireContext());
        activity.clearHistoryDialog.show("", 0, "确认清除全部吗？", new ClearHistoryConfirmListener(activity));
    }
}
