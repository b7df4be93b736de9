// Stands in for the SDK's com.stark.usersysui.lib.base.UserInfoObserver, which shows the signed-in
// user on a screen: a plain stand-in, as the sign-in stand-in never has a user to show.
package com.stark.usersysui.lib.base;

import android.app.Activity;

import androidx.lifecycle.Observer;

public class UserInfoObserver implements Observer<Object> {
    public UserInfoObserver(Activity activity, int which) {
    }

    @Override
    public void onChanged(Object user) {
    }
}
