/*
 * Shows one row per tag string, each with a delete icon. The icon's listener gets this adapter and
 * the row position, and edits the shared items list directly.
 */
package app.ui.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qg.qmmfgqbfq.R;

import java.util.ArrayList;

/**
 * TagListAdapter is responsible for displaying tag items, each with a delete button.
 */
public class TagListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;

    public TagListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, so every delete listener is bound to the position
        // current when the list was last drawn.
        View row = LayoutInflater.from(this.context).inflate(R.layout.tag_item, null);
        ((TextView) row.findViewById(R.id.tvTag)).setText(this.items.get(position));
        row.findViewById(R.id.ivDel).setOnClickListener(new DeleteItemListener(this, position));
        return row;
    }
}
