/*
 * Shows an anchored menu for one row of the app folder list, with uninstall and detail actions.
 * Each click closes the popup first. If a listener is set, it then casts it to AppFolderListener
 * to reach AppFolderActivity and the row position, and calls into that activity.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.activity.AppFolderActivity;
import flc.ast.activity.AppFolderListener;
import flc.ast.databinding.PopupAppFolderStyleBinding;

public class AppFolderEditPopup extends AttachPopupView implements View.OnClickListener
{
    public Listener listener;

    public AppFolderEditPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_app_folder_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupAppFolderStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.uninstallText.setOnClickListener(this);
        binding.infoText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.tvUninstall)
        {
            dismiss();
            if (listener != null)
            {
                // 监听器由 AppFolderActivity 提供，持有活动与所点位置
                AppFolderListener folderListener = (AppFolderListener) listener;
                // Uninstall passes the raw row position and leaves the item lookup to the
                // activity, while the info branch below resolves the package name here from
                // appFolderAdapter.
                folderListener.activity.showUninstallPopup(folderListener.position);
            }
        }
        else if (id == R.id.tvInfo)
        {
            dismiss();
            if (listener != null)
            {
                AppFolderListener folderListener = (AppFolderListener) listener;
                AppFolderActivity activity = folderListener.activity;
                activity.lookAppDetail(activity.appFolderAdapter.getItem(folderListener.position).getPackageName());
            }
        }
    }

    /**
     * Has no methods. The object given to setListener must be an AppFolderListener, or tapping an
     * action throws ClassCastException.
     */
    public interface Listener
    {
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
