/*
 * Reuses the ad library's LoginWxActivity, supplying the library's own launcher icon as its logo.
 */
package com.qg.qmmfgqbfq.ui.mine;

import com.hhjz.adlib.R;
import com.hhjz.adlib.login.LoginWxActivity;

public class LoginByWeiXinActivity extends LoginWxActivity {

    @Override
    public int getLogoResourceId() {
        return R.mipmap.ic_launcher;
    }

}
