/*
 * Binds MusicBean search rows: a title that scrolls when it is long, a formatted duration, a
 * cover, and a selection highlight driven by selectedPosition. Callers move the highlight through
 * setSelectedPosition, which rebinds only the affected rows. convert reads the field again on
 * every bind, so a recycled row gets the correct state.
 */
package com.qg.ringtone.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;
import com.qg.qmmfgqbfq.bean.MusicBean;

import java.util.List;

import app.util.AppUtils;

public class MusicListAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; -1 means no row is highlighted.
     */
    public int selectedPosition= -1;

    public MusicListAdapter(List<MusicBean> data) {
        super(R.layout.item_search_music, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MusicBean item = (MusicBean) o;
        TextView tvTitle=holder.getView(R.id.tv_title);
        String muTitle=item.getMuTitle();
        // Titles longer than ten characters get a marquee. The width is capped to the measured
        // width of the first seven characters. Focus and the selected state are set because a
        // TextView marquee only runs while the view is selected.
        if(muTitle.length()>10) {
            tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvTitle.requestFocus();
            tvTitle.setSelected(true);
            String text=muTitle.substring(0,7);
            //1、计算字符串长度
            float width = tvTitle.getPaint().measureText(text);
            tvTitle.setMaxWidth((int)width);
            tvTitle.setText(muTitle);
        }else{
            tvTitle.setText(muTitle);
        }
        String duration=item.getDuration();
        String ringtoneTime = "";
        if (!TextUtils.isEmpty(duration)) {
            // The duration is a count of whole seconds. For example, 125 splits into 2 and 5 and
            // shows 2分5秒, while 45 shows 45秒 with no minute part. A non-numeric string makes
            // parseLong throw.
            long totalSeconds = Long.parseLong(duration);
            int minutes = (int) (totalSeconds / 60);
            int seconds = (int) (totalSeconds % 60);
            StringBuilder builder = new StringBuilder();
            if (minutes > 0) {
                builder.append(minutes + "分");
            }
            builder.append(seconds + "秒");
            ringtoneTime = builder.toString();
        }
        holder.setText(R.id.titleText, ringtoneTime);
        holder.getView(R.id.itemState).setSelected(selectedPosition == holder.getLayoutPosition());
        holder.addOnClickListener(R.id.itemState);
        AppUtils.loadImage(context,11, item.getMuImg(),(ImageView)holder.getView(R.id.ivCover));
    }

    /**
     * Choosing the same position again just rebinds that row. A move from 2 to 5 rebinds row 2
     * first, which clears its highlight, and then row 5. When the old value is -1, only the new
     * row is refreshed.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            notifyItemChanged(position);
        } else {
            if (selectedPosition != -1) {
                int beforePosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(beforePosition);
                notifyItemChanged(selectedPosition);
            } else {
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
            }
        }
    }

}
