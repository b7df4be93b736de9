/*
 * Shows an anchored action menu for one exported-app record, with share, install, info and delete.
 * Each click closes the popup and then, when a listener is set, casts it to OutPutRecordListener
 * to reach OutPutRecordActivity and the clicked position. It looks up that record in the
 * activity's appAdapter2. Share and info use the record's packageName, install builds an install
 * intent from exportFilePath, and delete passes the whole record to showDelDialog.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.IntentUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.activity.OutPutRecordActivity;
import flc.ast.activity.OutPutRecordListener;
import flc.ast.databinding.PopupOutPutStyleBinding;

public class OutPutEditPopup extends AttachPopupView implements View.OnClickListener
{
    /**
     * Null leaves every action as a plain dismiss.
     */
    public Listener listener;

    public OutPutEditPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_out_put_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupOutPutStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.share.setOnClickListener(this);
        binding.install.setOnClickListener(this);
        binding.info.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // An id outside the four handled ones does nothing and leaves the popup open.
        int id = v.getId();
        if (id == R.id.tvShare)
        {
            dismiss();
            if (listener != null)
            {
                // 监听器由 OutPutRecordActivity 提供，持有活动与所点位置
                OutPutRecordListener recordListener = (OutPutRecordListener) listener;
                AeUtil.shareInstalledApk(recordListener.activity.appAdapter2.getItem(recordListener.position).packageName);
            }
        }
        else if (id == R.id.tvInstall)
        {
            dismiss();
            if (listener != null)
            {
                OutPutRecordListener recordListener = (OutPutRecordListener) listener;
                OutPutRecordActivity activity = recordListener.activity;
                // Install works from the record's exportFilePath rather than its package name.
                activity.startActivity(IntentUtils.getInstallAppIntent(activity.appAdapter2.getItem(recordListener.position).exportFilePath));
            }
        }
        else if (id == R.id.tvInfo)
        {
            dismiss();
            if (listener != null)
            {
                OutPutRecordListener recordListener = (OutPutRecordListener) listener;
                OutPutRecordActivity activity = recordListener.activity;
                activity.lookAppDetail(activity.appAdapter2.getItem(recordListener.position).packageName);
            }
        }
        else if (id == R.id.tvDelete)
        {
            dismiss();
            if (listener != null)
            {
                OutPutRecordListener recordListener = (OutPutRecordListener) listener;
                OutPutRecordActivity activity = recordListener.activity;
                // Unlike the other branches, delete hands over the record object itself rather
                // than one of its strings.
                activity.showDelDialog(activity.appAdapter2.getItem(recordListener.position));
            }
        }
    }

    /**
     * Has no methods. The instance passed in must be an OutPutRecordListener, otherwise each
     * action throws ClassCastException at the cast.
     */
    public interface Listener
    {
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
