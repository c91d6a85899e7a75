package app.adapter.helper;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;

/**
 * Holds a state value and toggles the visibility of three views of a view holder.
 */
public final class IconVisibilityHelper {
    /**
     * The state starts at 1, and none of the methods here read or change it.
     */
    public int state = 1;

    /**
     * Each of these methods affects exactly one view of the holder.
     */
    public final void setFirstIconVisible(BaseViewHolder baseViewHolder, boolean visible) {
        baseViewHolder.setVisible(R.id.item_music_photo_image_1, visible);
    }

    public final void setSecondIconVisible(BaseViewHolder baseViewHolder, boolean visible) {
        baseViewHolder.setVisible(R.id.item_music_photo_image_2, visible);
    }

    public final void setThirdIconVisible(BaseViewHolder baseViewHolder, boolean visible) {
        baseViewHolder.setVisible(R.id.item_music_photo_image_3, visible);
    }
}
