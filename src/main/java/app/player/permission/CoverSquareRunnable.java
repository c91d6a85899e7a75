/*
 * Makes the player's cover view square by reading its ConstraintLayout params, copying the height
 * into the width and applying them again.
 */
package app.player.permission;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qg.qmmfgqbfq.ui.play.PlayMusicActivity;

public class CoverSquareRunnable implements Runnable {

  public final PlayMusicActivity activity;

  public CoverSquareRunnable(PlayMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.binding.coverView.getLayoutParams();
    params.width = params.height;
    // Assigning the params back makes the view lay out again with the new width.
    activity.binding.coverView.setLayoutParams(params);
  }
}
