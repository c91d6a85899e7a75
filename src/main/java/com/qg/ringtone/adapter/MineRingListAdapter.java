/*
 * Binds each RingListDetails row of the mine ring list: its name, its song count, its cover image,
 * and click handling for the more, rename and delete controls. The adapter extends the raw
 * BaseQuickAdapter type, so convert receives an Object and casts it. The data list must therefore
 * hold only RingListDetails items.
 */
package com.qg.ringtone.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;
import com.qg.qmmfgqbfq.bean.RingListDetails;

import java.util.List;

import app.util.AppUtils;
import app.ui.click.CloseViewListener;
import app.ui.click.HideViewListener;
import app.ui.click.ToggleViewListener;

public class MineRingListAdapter extends BaseQuickAdapter {

    public MineRingListAdapter(List<RingListDetails> data) {
        super(R.layout.item_mine_ring_list, data);

    }
    @Override
    public void convert(BaseViewHolder holder, Object o) {
        RingListDetails item = (RingListDetails) o;
        holder.setText(R.id.tv_title, item.getRingtoneName());
        // The count label is the list size followed by the 首 suffix, so a list with three songs
        // shows 3首.
        holder.setText(R.id.tv_count, item.getMusicBeanList().size() + "首");
        // Each listener is given this row's holder, so it works on the views of this row only. The
        // rename and delete views are then also registered through addOnClickListener.
        holder.getView(R.id.btnMore).setOnClickListener(new ToggleViewListener(holder));
        holder.getView(R.id.layoutRename).setOnClickListener(new HideViewListener(holder));
        holder.getView(R.id.layoutDelete).setOnClickListener(new CloseViewListener(holder));
        holder.addOnClickListener(R.id.layoutRename);
        holder.addOnClickListener(R.id.layoutDelete);
        // TextUtils.isEmpty treats a null URL and an empty URL the same way, and both use the
        // bundled cover instead of a remote load.
        if (TextUtils.isEmpty(item.getPhotoUrl())) {
            ((ImageView)holder.getView(R.id.ivCover)).setImageResource(R.drawable.ic_ring_list_cover);
        } else {
            AppUtils.loadImage(context,11, item.getPhotoUrl(),(ImageView)holder.getView(R.id.ivCover));
        }
    }

}
