/*
 * Inflates the screen_9 layout on creation and adds no behaviour, state or listeners of its own.
 */
package com.qg.ringtone.screen;

import android.app.Activity;
import android.os.Bundle;
import com.qg.qmmfgqbfq.R;

public class Screen9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_9);
  }
}
