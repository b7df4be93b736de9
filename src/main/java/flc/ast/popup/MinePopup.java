/*
 * Builds a side drawer of links: user center, setting, user deal, policy, feedback and contact us.
 * onCreate hides the user-center row when the user system is not supported. It hides the setting
 * row when MorePrefUtil reports personal recommendations off. It then routes all six rows to
 * onClick, which closes the drawer with smartDismiss and calls the matching Listener method if one
 * is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.lxj.xpopup.core.DrawerPopupView;
import com.stark.more.MorePrefUtil;

import flc.ast.databinding.PopupMineStyleBinding;

import stark.common.basic.event.usersys.UserSysEventProxy;

import t1.UserCenterClickListener;

public class MinePopup extends DrawerPopupView implements View.OnClickListener
{
    /**
     * Null means every row only closes the drawer.
     */
    public Listener listener;
    public static final int DEFAULT_VALUE = 0;
    public MinePopup(@NonNull Context context)
    {
        super(context);

    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_mine_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupMineStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        UserSysEventProxy eventProxy = UserSysEventProxy.getInstance();
        binding.rlUserCenter.setVisibility(eventProxy.supportUserSys() ? View.VISIBLE : View.GONE);// 用户中心，配置是否支持用户系统
        // A view keeps a single click listener, so the later setOnClickListener(this) replaces
        // this one and taps on the row reach onClick instead.
        binding.rlUserCenter.setOnClickListener(new UserCenterClickListener(this));
        boolean showPersonalRecommend = MorePrefUtil.showPersonalRecommend();

        // A row set to GONE is not shown and cannot be tapped, even though a click listener is
        // still attached to it below.
        if(showPersonalRecommend){
            binding.rlSetting.setVisibility(View.VISIBLE);

        }else{
            binding.rlSetting.setVisibility(View.GONE);
        }
        binding.rlUserCenter.setOnClickListener(this);
        binding.rlSetting.setOnClickListener(this);
        binding.rlUserDeal.setOnClickListener(this);
        binding.rlPolicy.setOnClickListener(this);
        binding.rlFeedback.setOnClickListener(this);
        binding.rlContactUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // An id not among the six rows does nothing and the drawer stays open.
        int id = v.getId();
        if (id == R.id.rlUserCenter)
        {
            smartDismiss();
            if (listener != null)
            {
                listener.onUserCenter();
            }
        }
        else if (id == R.id.rlSetting)
        {
            smartDismiss();
            if (listener != null)
            {
                listener.onSetting();
            }
        }
        else if (id == R.id.rlUserDeal)
        {
            smartDismiss();
            if (listener != null)
            {
                listener.onUserDeal();
            }
        }
        else if (id == R.id.rlPolicy)
        {
            smartDismiss();
            if (listener != null)
            {
                listener.onPolicy();
            }
        }
        else if (id == R.id.rlFeedback)
        {
            smartDismiss();
            if (listener != null)
            {
                listener.onFeedback();
            }
        }
        else if (id == R.id.rlContactUs)
        {
            smartDismiss();
            if (listener != null)
            {
                listener.onContactUs();
            }
        }
    }

    /**
     * One callback per row. Implementers must supply all six, even ones they leave empty.
     */
    public interface Listener
    {

        void onUserCenter();

        void onSetting();

        void onUserDeal();

        void onPolicy();

        void onFeedback();

        void onContactUs();
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
