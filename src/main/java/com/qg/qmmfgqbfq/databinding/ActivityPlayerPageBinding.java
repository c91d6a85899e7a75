/*
 * Holds typed references to the player page's title, singer, cover, seek bar and four action
 * views, so callers reach them without looking up ids. A caller gets an instance through inflate,
 * which has DataBindingUtil inflate the activity_player_page layout and build the matching
 * binding. The constructor fills each field once and it never changes after that.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class ActivityPlayerPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSinger;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView btnPlay;
    @NonNull
    public final TextView btnPlayList;
    @NonNull
    public final TextView btnAddRingList;
    @NonNull
    public final TextView btnSetRingtone;

    /**
     * The subclass passes each view in this parameter order. bindingComponent, root and
     * localFieldCount go straight to ViewDataBinding.
     */
    public ActivityPlayerPageBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvSinger, ImageView coverView, SeekBar seekBar, TextView btnPlay, TextView btnPlayList, TextView btnAddRingList, TextView btnSetRingtone) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSinger = tvSinger;
        this.coverView = coverView;
        this.seekBar = seekBar;
        this.btnPlay = btnPlay;
        this.btnPlayList = btnPlayList;
        this.btnAddRingList = btnAddRingList;
        this.btnSetRingtone = btnSetRingtone;
    }

    @NonNull
    public static ActivityPlayerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_player_page, root, attachToRoot);
    }
}
