/*
 * On click, removes the tag at the stored position from the adapter's list and refreshes the list.
 * It then saves the remaining tags, joined by commas, through MusicRepository.
 */
package app.ui.click;

import android.view.View;

import app.ringtone.data.MusicRepository;

/**
 * Removes a tag from the adapter and saves the remaining tags as a comma-separated string.
 */
public final class DeleteItemListener implements View.OnClickListener {
    public final TagListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.items.remove(this.position);
        this.adapter.notifyDataSetChanged();
        // Joins without a trailing comma: tags a, b, c become "a,b,c", and an empty list saves an
        // empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.adapter.items.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(this.adapter.items.get(i));
        }
        MusicRepository.saveTags(this.adapter.context, builder.toString());
    }

    public DeleteItemListener(TagListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
