/*
 * Shows a bottom sheet for choosing a sort order, with a radio group plus cancel and confirm
 * buttons. Each change of the checked radio button stores a code in sortType. Confirm closes the
 * sheet and passes the stored code to the listener, while cancel closes it with no callback.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.lxj.xpopup.core.BottomPopupView;

import flc.ast.databinding.PopupSortStyleBinding;

public class SortPopup extends BottomPopupView
{
    public Listener listener;
    /**
     * Codes are 0 for name, 1 for date and 2 for size. The field starts at 0, so confirming
     * without changing the selection sends 0 unless a caller set the field first.
     */
    public int sortType;

    public SortPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_sort_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupSortStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.cancel.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
        binding.mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.rbName:
                        sortType = 0;
                        break;
                    case R.id.rbDate:
                        sortType = 1;
                        break;
                    case R.id.rbSize:
                        sortType = 2;
                        break;
                    // Any other checked id, including -1 when the group is cleared, keeps the
                    // previous code.
                    default:
                        break;
                }
            }
        });
        binding.confirm.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The code is read at confirm time, so only the last selection counts. For
                // example, choosing date and then size sends 2.
                dismiss();
                if (listener != null)
                {
                    listener.onSortSelected(sortType);
                }
            }
        });
    }

    public interface Listener
    {
        void onSortSelected(int sortType);
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
