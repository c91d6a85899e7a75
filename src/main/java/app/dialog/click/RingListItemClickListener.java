/*
 * Tapping a row selects it and adds the music at once: selectedIndex is set to the tapped
 * position, the rows are redrawn and addMusicToList runs, so one tap does what selecting and then
 * saving would.
 */
package app.dialog.click;

import android.view.View;

import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;

public class RingListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RingListDialog owner;

    public RingListItemClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter,
            View view, int position) {
        owner.adapter.selectedIndex = position;
        owner.adapter.notifyDataSetChanged();
        RingListDialog.addMusicToList(owner);
    }
}
