package com.obvivan.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app1089435.R;
import com.obvivan.shoppingguide.ui.activity.base.BaseActivity;
import com.obvivan.shoppingguide.util.common.LoginUtil;

/**
 * Stand-in for the sign-in service, which is not rebuilt here: its one button marks this user as
 * logged in and closes the screen. It checks no password and calls no server.
 */
public class UserLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initUi(Bundle savedInstanceState) {
        findViewById(R.id.login_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        LoginUtil.setLoggedIn(this, true);
        finish();
    }
}
