/*
 * Stand-in for the sign-in SDK's WeChat sign-in screen (com.hhjz.adlib, not served on Maven
 * Central). It shows the logo from getLogoResourceId() and a line saying sign-in is not available;
 * it signs nobody in.
 */
package com.hhjz.adlib.login;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LoginWxActivity extends AppCompatActivity {

    /** The logo shown on the screen; 0 shows none. */
    public int getLogoResourceId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView logo = new ImageView(this);
        if (getLogoResourceId() != 0) {
            logo.setImageResource(getLogoResourceId());
        }
        layout.addView(logo);
        TextView message = new TextView(this);
        message.setText("登录暂不可用");
        layout.addView(message);
        setContentView(layout);
    }
}
