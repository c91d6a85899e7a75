/*
 * Flips the holder's rvTagAudio view between GONE and VISIBLE on each click.
 */
package app.ui.click;

import android.view.View;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;

public final class ToggleViewListener implements View.OnClickListener {
    public final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Any state other than GONE, including INVISIBLE, counts as shown and becomes GONE.
        if (this.holder.getView(R.id.rvTagAudio).getVisibility() == View.GONE) {
            this.holder.getView(R.id.rvTagAudio).setVisibility(View.VISIBLE);
        } else {
            this.holder.getView(R.id.rvTagAudio).setVisibility(View.GONE);
        }
    }

    public ToggleViewListener(BaseViewHolder holder) {
        this.holder = holder;
    }
}
