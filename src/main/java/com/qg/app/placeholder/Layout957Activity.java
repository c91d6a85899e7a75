/*
 * Shows the layout_957 resource as this activity's screen when it is created, with no other
 * behavior.
 */
package com.qg.app.placeholder;

import android.app.Activity;
import android.os.Bundle;
import com.qg.qmmfgqbfq.R;

public class Layout957Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_957);

    }

}
