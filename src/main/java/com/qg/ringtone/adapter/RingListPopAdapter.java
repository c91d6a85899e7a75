/*
 * Binds ring lists in a popup picker, showing each list's name, cover and song count. The
 * img_checked text turns to the checked color when the list contains selectedMusic. Callers set
 * selectedMusic before binding. Each bind first resets the color and then searches the row's songs
 * by id.
 */
package com.qg.ringtone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.bean.RingListDetails;

import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

public class RingListPopAdapter extends BaseQuickAdapter<RingListDetails, BaseViewHolder> {

    /**
     * Song to look for in each list; null leaves every row in the unchecked color.
     */
    public MusicBean selectedMusic;

    public RingListPopAdapter(List<RingListDetails> data) {
        super(R.layout.item_ring_list_pop, data);
    }
    public int selectedIndex = 0;

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        RingListDetails item = (RingListDetails) o;
        holder.setText(R.id.tvRingListName, item.getRingtoneName());
        // Only a null URL uses the default cover, and that cover is set as the view's background,
        // not as its image.
        if (item.getPhotoUrl() != null) {
            AppUtils.loadImage(context, 11, item.getPhotoUrl(), (ImageView) holder.getView(R.id.ivCover));
        } else {
            holder.getView(R.id.ivCover).setBackgroundResource(R.drawable.ic_ring_list_cover);
        }
        // A null song list counts as 0 songs.
        holder.setText(R.id.tvRingListCount, (item.getMusicBeanList() == null ? 0 : item.getMusicBeanList().size()) + "首");
        TextView textView = holder.getView(R.id.img_checked);
        if (textView != null) {
            // A recycled row may still carry another row's highlight.
            textView.setTextColor(ContextCompat.getColor(context, R.color.ring_list_unchecked));
        }
        if (textView != null && selectedMusic != null) {
            if (item.getMusicBeanList() == null) {
                return;
            }
            for (MusicBean info : item.getMusicBeanList()) {
                // Ids are compared with Objects.equals, so two null ids also match. The loop stops
                // at the first match.
                if (Objects.equals(info.getId(), selectedMusic.getId())) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.ring_list_checked));
                    return;
                }
            }
        }
    }

}
