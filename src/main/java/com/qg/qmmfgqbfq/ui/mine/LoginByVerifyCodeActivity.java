/*
 * Reuses the ad library's verify-code login screen, supplying the library's launcher icon as its
 * logo.
 */
package com.qg.qmmfgqbfq.ui.mine;

import com.hhjz.adlib.R;
import com.hhjz.adlib.login.LoginVerifyCodeActivity;

public class LoginByVerifyCodeActivity extends LoginVerifyCodeActivity {

    @Override
    public int getLogoResourceId() {
        return R.mipmap.ic_launcher;
    }

}
