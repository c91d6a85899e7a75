/*
 * Hides the holder's rvTagAudio view on each click by setting it GONE; nothing here shows it
 * again.
 */
package app.ui.click;

import android.view.View;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;

public final class CloseViewListener implements View.OnClickListener {
    public final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.getView(R.id.rvTagAudio).setVisibility(View.GONE);
    }

    public CloseViewListener(BaseViewHolder holder) {
        this.holder = holder;
    }
}
