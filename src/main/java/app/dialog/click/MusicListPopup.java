/*
 * Shows a full-width popup at the bottom of the screen with the play list, a loop-mode switch and
 * buttons to add or open ring lists, and dims the host activity while it is open. The constructor
 * does all the setup and then shows the popup. The listeners it creates receive this object and
 * read or change its public fields, such as loopMode, music and ringListDialog. highlightMusic
 * marks the current track in the list, and it can be called again later to move that mark.
 */
package app.dialog.click;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ringtone.data.MusicRepository;

import com.qg.qmmfgqbfq.R;
import com.qg.ringtone.adapter.MusicListAdapterKNew;
import com.qg.qmmfgqbfq.bean.MusicBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MusicListPopup {
    public Context context;
    public View anchorView;
    public PopupWindow popupWindow;
    public MusicPopupListener listener;
    public RecyclerView recyclerView;
    public MusicListAdapterKNew adapter;
    public MusicBean music;
    public RingListDialog ringListDialog;
    public FragmentManager fragmentManager;
    /**
     * Index shared by loopIcons, loopLabels and loopTypes, which are kept parallel, so one index
     * picks an icon, a label and the broadcast type.
     */
    public int loopMode = 0;
    public ArrayList<Integer> loopIcons = new ArrayList<>(Arrays.asList(R.drawable.ic_loop_list, R.drawable.ic_loop_single, R.drawable.ic_loop_random));
    public ArrayList<String> loopLabels = new ArrayList<>(Arrays.asList("列表循环", "单曲循环", "随机播放"));
    public ArrayList<Integer> loopTypes = new ArrayList<>(Arrays.asList(0, 1, 2));

    public MusicListPopup(Context context,  View anchorView, MusicBean music, FragmentManager fragmentManager, MusicPopupListener listener) {
        this.context = context;
        this.listener = listener;
        this.anchorView = anchorView;
        this.music = music;
        this.fragmentManager = fragmentManager;

        // 初始化弹窗
        this.popupWindow = new PopupWindow(this.context);
        this.popupWindow.setWidth(AppUtils.getScreenWidth(this.context));

        // 初始化视图
        View view = LayoutInflater.from(this.context).inflate(R.layout.popup_music_list, null);
        TextView addRingListButton = view.findViewById(R.id.btn_add_list);
        View openRingListButton = view.findViewById(R.id.fl_ring_list);
        TextView titleText = view.findViewById(R.id.tv_title);
        TextView loopModeText = view.findViewById(R.id.tv_loop_mode);
        ImageView currentLoopImage = view.findViewById(R.id.iv_current_loop);
        View modeSwitchLayout = view.findViewById(R.id.fl_mode_switch);

        // The stored loop type is used directly as an index into the three-entry lists, so it must
        // be between 0 and 2.
        loopMode = MusicRepository.getLoopType(context);
        loopModeText.setText(loopLabels.get(loopMode));
        currentLoopImage.setImageResource(loopIcons.get(loopMode));

        modeSwitchLayout.setOnClickListener(new LoopModeClickListener(this, loopModeText, currentLoopImage));

        recyclerView = view.findViewById(R.id.rv_content);
        List<MusicBean> initialMusicList = MusicRepository.getPlayList(this.context);
        adapter = new MusicListAdapterKNew(initialMusicList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);
        // Picking a row runs PlayNewMusicHandler, which switches the player to that track.
        adapter.onMusicSelected = new PlayNewMusicHandler(this);

        // 设置按钮点击事件
        addRingListButton.setOnClickListener(new PopupAddRingListClickListener(this));
        openRingListButton.setOnClickListener(new OpenRingListDialogClickListener(this));
        titleText.setOnClickListener(new NoOpClickListener(this));

        // PopupDismissListener undoes the window dimming applied further down.
        this.popupWindow.setOnDismissListener(new PopupDismissListener(this));

        // 显示弹窗
        this.popupWindow.setContentView(view);
        this.popupWindow.setAnimationStyle(R.style.PopupAnimation);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setBackgroundDrawable(this.context.getDrawable(R.color.popup_background));
        this.popupWindow.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);

        // 获取 Activity
        Activity activity = (Activity) this.context;
        // The cast requires the context to be an Activity. Alpha 0.5 dims the host window while
        // the popup is open, and PopupDismissListener restores it to 1.
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);

        // The track passed in is marked as soon as the list is shown.
        highlightMusic(this.music);
    }

    /**
     * Makes targetMusic the current track for this popup and for any open RingListDialog. It then
     * marks the first adapter row with a matching id, redrawing only the old and new rows. If no
     * row matches, the previous selection stays, and the scroll below still uses it.
     */
    public void highlightMusic(MusicBean targetMusic) {
        this.music = targetMusic;
        if (this.ringListDialog != null) {
            this.ringListDialog.music = targetMusic;
        }
        if (targetMusic != null && adapter.data != null) {
            for (int index = 0; index < adapter.data.size(); index++) {
                if (targetMusic.getId().equals(adapter.data.get(index).getId())) {
                    int oldPos = adapter.selectedPosition;
                    if (oldPos != index) {
                        adapter.selectedPosition = index;
                        if (oldPos != -1) {
                            adapter.notifyItemChanged(oldPos);
                        }
                        if (index != -1) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                    break;
                }
            }
        }

        // The list scrolls so the selected row sits two rows below the top: row 5 scrolls to 3.
        // For rows 0 and 1, or -1 when nothing is selected, the result is negative and no scroll
        // happens.
        int scrollPosition = adapter.selectedPosition - 2;
        if (scrollPosition >= 0) {
            recyclerView.scrollToPosition(scrollPosition);
        }
    }

    /**
     * Declares no methods; PlayNewMusicHandler casts it to the player's PopupListener to reach the
     * activity.
     */
    public interface MusicPopupListener {

    }
}
