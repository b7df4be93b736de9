/*
 * Shows an anchored action menu for one row of AppManagerActivity's app list, with share, export
 * and detail actions. onCreate binds the inflated layout and sends three clicks to onClick.
 * onClick closes the popup and then, if a listener is set, casts it to AppManagerListener to reach
 * the activity and the clicked position. Each action reads the package name of the mApkAdapter
 * item at that position when clicked and hands it on.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.lxj.xpopup.core.AttachPopupView;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.activity.AppManagerActivity;
import flc.ast.activity.AppManagerListener;
import flc.ast.databinding.PopupApkFileEditStyleBinding;

public class ApkFileEditPopup extends AttachPopupView implements View.OnClickListener
{
    /**
     * Null until setListener runs or the field is assigned; while it is null, every action only
     * dismisses the popup.
     */
    public Listener listener;

    public ApkFileEditPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_apk_file_edit_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupApkFileEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.shareText.setOnClickListener(this);
        binding.outputText.setOnClickListener(this);
        binding.infoText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // An id matching none of the three branches does nothing and leaves the popup open.
        int id = v.getId();
        if (id == R.id.tvShare)
        {
            dismiss();
            if (listener != null)
            {
                // 监听器由 AppManagerActivity 提供，持有活动与所点位置
                AppManagerListener managerListener = (AppManagerListener) listener;
                AeUtil.shareInstalledApk(managerListener.activity.mApkAdapter.getItem(managerListener.position).getPackageName());
            }
        }
        else if (id == R.id.tvInfo)
        {
            dismiss();
            if (listener != null)
            {
                AppManagerListener managerListener = (AppManagerListener) listener;
                AppManagerActivity activity = managerListener.activity;
                activity.lookAppDetail(activity.mApkAdapter.getItem(managerListener.position).getPackageName());
            }
        }
        else if (id == R.id.tvOutPut)
        {
            dismiss();
            if (listener != null)
            {
                AppManagerListener managerListener = (AppManagerListener) listener;
                AppManagerActivity activity = managerListener.activity;
                activity.handleExport(activity.mApkAdapter.getItem(managerListener.position).getPackageName());
            }
        }
    }

    /**
     * Declares no methods and only types the field. onClick requires the instance to be an
     * AppManagerListener, or the cast throws ClassCastException.
     */
    public interface Listener
    {
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
