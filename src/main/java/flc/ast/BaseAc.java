/*
 * Base activity for the app's data-bound screens. onCreate(Bundle) inflates the layout id returned
 * by the abstract onCreate() and stores the binding in mDataBinding. It then runs initView before
 * initData, so subclasses wire their views first and load data after. View clicks, item clicks and
 * item-child clicks all go to two overridable callbacks that do nothing by default. The class also
 * owns one lazily built, non-cancelable AlertDialog used as a loading message, and dismisses it in
 * onDestroy.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: sets the data-bound layout that {@link #onCreate()} names, then calls
 * {@link #initView()} and {@link #initData()}. Clicks of views and adapter items come back through
 * {@link #onClickCallback(View)} and {@link #onItemClickCallback(BaseQuickAdapter, View, int)}.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public DB mDataBinding;
    public Activity mContext;
    private Dialog mLoadingDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // initView and initData both read mDataBinding, so the binding has to be set before either
        // runs.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child clicks reuse the item callback, so a subclass tells the two apart by the view it
        // is given.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The container of the start-up ad; this build shows no ads.
     */
    public void getStartEvent1(View container) {
    }

    public void showDialog(String text) {
        // The dialog is built on first use and then reused; later calls only replace its message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new AlertDialog.Builder(this).setCancelable(false).create();
        }
        ((AlertDialog) mLoadingDialog).setMessage(text);
        // Nothing is shown once the activity is finishing, because its window is on the way out.
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void dismissDialog(long delayMillis) {
        // The dismissal runs on the main looper after delayMillis. It closes whatever dialog is
        // showing then, including one shown again in the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog, delayMillis);
    }

    public void hideDialog() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        dismissDialog();
        super.onDestroy();
    }
}
