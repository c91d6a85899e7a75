/*
 * Binds plain string tips into rows and shows the img_checked view only on the row at layout
 * position 0.
 */
package com.qg.ringtone.adapter;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;

public class SetRingMoreTipAdapter extends BaseQuickAdapter {
    protected SetRingMoreTipAdapter() {
        super(0,null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object tips) {
        // Items must be Strings, or this cast throws.
        holder.setText(R.id.tvRingListName, (String) tips);
        holder.setVisible(R.id.img_checked, holder.getLayoutPosition() == 0);
    }

}
