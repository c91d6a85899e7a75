/*
 * Declares the binding for R.layout.activity_main with thirteen view references. Among them are
 * four tab TextViews and a player group with a cover ImageView, a title and a play button. Every
 * field is final and set once in the constructor, so it always points at the view found when the
 * binding was built. The static inflate methods return the binding DataBindingUtil builds for that
 * layout.
 */
package com.qg.qmmfgqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qg.qmmfgqbfq.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout controlBar;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabSearch;
    @NonNull
    public final TextView tabRing;
    @NonNull
    public final TextView tabMine;
    @NonNull
    public final FrameLayout floatingPlayer;
    @NonNull
    public final LinearLayout playerBar;
    @NonNull
    public final LinearLayout playerLayout;
    @NonNull
    public final ImageView musicCover;
    @NonNull
    public final TextView musicTitle;
    @NonNull
    public final TextView playButton;

    /**
     * The thirteen views follow localFieldCount in exactly the field order. The implementation
     * passes its slots 1 to 13 in this same order, so adding or moving a view means changing both
     * places.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, FrameLayout frameLayout, LinearLayout controlBar, TextView tabHome, TextView tabSearch, TextView tabRing, TextView tabMine, FrameLayout floatingPlayer, LinearLayout playerBar, LinearLayout playerLayout, ImageView musicCover, TextView musicTitle, TextView playButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.controlBar = controlBar;
        this.tabHome = tabHome;
        this.tabSearch = tabSearch;
        this.tabRing = tabRing;
        this.tabMine = tabMine;
        this.floatingPlayer = floatingPlayer;
        this.playerBar = playerBar;
        this.playerLayout = playerLayout;
        this.musicCover = musicCover;
        this.musicTitle = musicTitle;
        this.playButton = playButton;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params
        // and the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout must contain a view for each of the thirteen ids, or building the binding
        // fails.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }
}
