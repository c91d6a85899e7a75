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

    public TagListAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are never called with it.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they change whenever an earlier tag is deleted.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a new row and ignores the recycled view, so each row gets a listener
        // holding its current index.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.tag_item, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.tvTag)).setText(this.items.get(i));
        inflate.findViewById(R.id.ivDel).setOnClickListener(new DeleteItemListener(this, i));
        return inflate;
    }
}
