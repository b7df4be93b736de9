/*
 * Shows transfer rows with name, count and size, choosing each icon from activePosition. At -1 no
 * icon is shown, and only the row named by the app_text string shows the install text. Otherwise
 * rows at or above activePosition get a fixed icon and later rows a spinning one. The spinning
 * ObjectAnimator is kept in the icon's view tag, so the next bind of that recycled view can cancel
 * it.
 */
package flc.ast.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.TransferBean;
import flc.ast.databinding.ItemRvTransferFileStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransferFileAdapter extends BaseDBRVAdapter<TransferBean, ItemRvTransferFileStyleBinding> {

    /**
     * -1 selects the idle layout; any other value is compared with each row's adapter position.
     */
    public int activePosition;

    public TransferFileAdapter() {
        super(R.layout.item_rv_transfer_file_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTransferFileStyleBinding> holder,
                        TransferBean item) {
        super.convert(holder, item);
        ItemRvTransferFileStyleBinding dataBinding = holder.getDataBinding();
        // The count sits on both sides of the slash: name "Photos" with count 4 reads
        // "Photos(4/4)".
        dataBinding.nameText.setText(item.getName() + "("
                + item.getCount() + "/" + item.getCount() + ")");
        dataBinding.sizeText.setText(item.getSize());
        // A rebound row stops the turn its icon had and stands upright again.
        if (dataBinding.iconView.getTag() instanceof ObjectAnimator) {
            ((ObjectAnimator) dataBinding.iconView.getTag()).cancel();
        }
        // A cancelled animator can leave the icon part way through a turn, so the angle is set
        // back to 0 on every bind.
        dataBinding.iconView.setRotation(0f);
        if (activePosition == -1) {
            dataBinding.iconView.setVisibility(View.GONE);
            if (item.getName().equals(getContext().getString(R.string.app_text))){
                dataBinding.installText.setVisibility(View.VISIBLE);
            }else {
                dataBinding.installText.setVisibility(View.GONE);
            }
        } else {
            dataBinding.installText.setVisibility(View.GONE);
            // With activePosition 2, positions 0 to 2 get the fixed aweixzp1 icon and position 3
            // onward spins achuansongzhong.
            if (activePosition >= holder.getAdapterPosition()) {
                dataBinding.iconView.setImageResource(R.drawable.aweixzp1);
            } else {
                dataBinding.iconView.setImageResource(R.drawable.achuansongzhong);
                ObjectAnimator animator = ObjectAnimator.ofFloat(dataBinding.iconView,
                        "rotation", 0f, 360f);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                // One full 0 to 360 degree turn every 500 ms, at constant speed, repeated until
                // cancelled.
                animator.setDuration(500);
                animator.start();
                dataBinding.iconView.setTag(animator);
            }
        }
    }
}
