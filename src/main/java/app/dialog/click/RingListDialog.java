/*
 * Shows a centered dialog that lists the saved ring lists so the current music can be added to
 * one. The constructor finds the views, attaches listeners and fills the list through refreshList
 * before showing the dialog. refreshList runs again whenever a new list is saved. Tapping a row
 * and pressing save both go through addMusicToList, which writes the music into the chosen list,
 * saves every list and closes the dialog. The adapter's selectedIndex, set by the row listener, is
 * the state these steps share.
 */
package app.dialog.click;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ringtone.data.MusicRepository;

import com.qg.qmmfgqbfq.R;
import com.qg.ringtone.adapter.RingListPopAdapter;
import com.qg.qmmfgqbfq.bean.MusicBean;
import com.qg.qmmfgqbfq.bean.RingListDetails;

import java.util.ArrayList;
import java.util.List;

public class RingListDialog {
    public Context context;
    public FragmentManager fragmentManager;
    public RingListPopAdapter adapter;
    public MusicBean music;
    public Dialog dialog;
    public View contentView;
    public TextView confirmButton;
    public TextView cancelButton;
    public View emptyView;
    public View newListButton;
    public View secondaryButton;
    public View tertiaryButton;
    public View addListButton;
    /**
     * Starts empty and goes to the adapter at construction; refreshList passes new data through
     * setData instead of filling this list.
     */
    public ArrayList<RingListDetails> ringLists = new ArrayList<>();

    public RingListDialog(Context context, MusicBean music, FragmentManager fragmentManager) {

        this.music = music;
        this.context = context;
        this.fragmentManager = fragmentManager;

        // 创建对话框
        dialog = new Dialog(this.context, R.style.DialogTheme);
        // 自定义对话框布局
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_ring_list, null);

        // 获取 Window 并设置属性
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER); // 居中显示
        // Side padding of 30 pixels keeps the full-width window away from the screen edges.
        window.getDecorView().setPadding(30, 0, 30, 0); // 设置内边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度与父容器匹配
        window.setAttributes(lp);

        // 获取有关视图
        addListButton = contentView.findViewById(R.id.btn_add_list_top);
        // Only the top button gets a click listener; this one and the tertiary button are only
        // shown or hidden by refreshList.
        secondaryButton = contentView.findViewById(R.id.btn_add_list_middle);
        tertiaryButton = contentView.findViewById(R.id.btn_add_list);

        // 为按钮设置点击事件
        addListButton.setOnClickListener(new RingListAddClickListener(this));

        adapter = new RingListPopAdapter(ringLists);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = new RingListItemClickListener(this);

        cancelButton = contentView.findViewById(R.id.btn_cancel);
        confirmButton = contentView.findViewById(R.id.btn_save);
        emptyView = contentView.findViewById(R.id.empty_view);
        newListButton = contentView.findViewById(R.id.fl_not_null_add);
        newListButton.setOnClickListener(new OpenAddRingListClickListener(this));
        confirmButton.setOnClickListener(new RingListConfirmClickListener(this));
        cancelButton.setOnClickListener(new RingListCancelClickListener(this));
        // Runs after emptyView and the three buttons are looked up, because refreshList sets their
        // visibility.
        refreshList();

        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true); // 点空白关闭
    }

    /**
     * Static so that both the save button and row taps can share it. With no lists or no
     * selection, it only closes the dialog. Otherwise it appends the music to the stored list
     * whose id matches the selected row, saves all lists, shows a toast naming that list and
     * closes the dialog.
     */
    public static void addMusicToList(RingListDialog owner) {
        List<RingListDetails> data = owner.adapter.data;
        // A selectedIndex below 0 means no row has been chosen yet.
        if (data == null || data.size() <= 0 || owner.adapter.selectedIndex < 0) {
            if (owner.dialog != null) {
                owner.dialog.dismiss();
            }
            return;
        }
        RingListDetails ring = owner.adapter.data.get(owner.adapter.selectedIndex);
        // The lists are read again from storage, and the matching entry in that result is the one
        // changed and then saved.
        List<RingListDetails> ringList = MusicRepository.getRingLists(owner.context);

        for (int listIndex = 0; listIndex < ringList.size(); listIndex++) {
            // 添加音乐到铃单
            if (ringList.get(listIndex).getId().equals(ring.getId())) {
                List<MusicBean> musics = ringList.get(listIndex).getMusicBeanList();
                // A list with no music yet gets a new ArrayList, which setMusicBeanList stores
                // back below.
                if (musics == null) {
                    musics = new ArrayList<>();
                }
                // 检查是否存在
                boolean alreadyAdded = false;
                for (int i = 0; i < musics.size(); i++) {
                    if (owner.music.getId().equals(musics.get(i).getId())) {
                        alreadyAdded = true;
                        break;
                    }
                }
                // A duplicate id ends the method after a toast: nothing is saved and the dialog
                // stays open.
                if (alreadyAdded) {
                    AppUtils.showToast(owner.context, "铃声已在铃单中");
                    return;
                }
                musics.add(owner.music);
                ringList.get(listIndex).setMusicBeanList(musics);
            }
        }

        // 保存数据
        MusicRepository.saveRingLists(owner.context, ringList);
        // The save runs even if no stored id matched, in which case nothing was changed. The
        // adapter is then redrawn with the added music before the toast.
        owner.adapter.selectedMusic = owner.music;
        owner.adapter.notifyDataSetChanged();
        AppUtils.showToast(owner.context, "已添加到" + owner.adapter.data.get(owner.adapter.selectedIndex).getRingtoneName());
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
    }

    /**
     * Reloads the lists from storage into the adapter, keeps this dialog's music as the adapter's
     * selected music, and switches between the empty view and the three add buttons. With zero
     * lists only the empty view shows; with one or more, it is hidden and all three buttons show.
     */
    public final void refreshList() {
        List<RingListDetails> data = MusicRepository.getRingLists(context);
        this.adapter.setData(data);
        this.adapter.selectedMusic = this.music;
        this.adapter.notifyDataSetChanged();

        // Relies on getRingLists returning a non-null list, since isEmpty is called on it
        // directly.
        if (data.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            addListButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
            tertiaryButton.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            addListButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.VISIBLE);
            tertiaryButton.setVisibility(View.VISIBLE);
        }
    }
}
