/*
 * Click listener that does nothing; its constructor accepts the popup but keeps no reference to
 * it.
 */
package app.dialog.click;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(MusicListPopup owner) {}

    @Override
    public void onClick(View v) {
    }
}
