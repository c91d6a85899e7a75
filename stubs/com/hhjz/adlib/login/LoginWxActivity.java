/*
 * Stand-in for the sign-in SDK's WeChat sign-in screen (com.hhjz.adlib, not served on Maven
 * Central). Like the verify-code screen, it shows the logo from getLogoResourceId() and a line
 * saying sign-in is not available; it signs nobody in.
 */
package com.hhjz.adlib.login;

public class LoginWxActivity extends LoginVerifyCodeActivity {
}
