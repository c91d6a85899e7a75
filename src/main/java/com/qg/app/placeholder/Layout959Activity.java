package com.qg.app.placeholder;

import android.app.Activity;
import android.os.Bundle;

public class Layout959Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run first; the framework throws SuperNotCalledException if it is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(2131427959);

    }

}
