// Stands in for the SDK's com.stark.usersys.lib.UserModule (sign-in and the maker's user server):
// a plain stand-in. Nobody is ever logged in; the customer-service contact is the one written here.
package com.stark.usersys.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.stark.usersys.lib.user.bean.CsContact;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserModule {
    private static final UserManager USER_MANAGER = new UserManager();
    private static final UserApi USER_API = new UserApi();

    public static UserManager userManager() {
        return USER_MANAGER;
    }

    public static UserApi userApi() {
        return USER_API;
    }

    public static class UserManager {
        private final MutableLiveData<Object> mUser = new MutableLiveData<>();

        public boolean isLogin() {
            return false;
        }

        public LiveData<Object> getUserLiveData() {
            return mUser;
        }
    }

    public static class UserApi {
        /** Answers on the main thread, as a request would, unless the owner is destroyed by then. */
        public void getCsContact(LifecycleOwner owner, INewReqRetCallback<CsContact> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                CsContact contact = new CsContact();
                contact.qq = "800000000";
                contact.wechat = "filemanager_service";
                contact.email = "service@example.com";
                callback.onResult(0, "success", contact);
            });
        }
    }
}
