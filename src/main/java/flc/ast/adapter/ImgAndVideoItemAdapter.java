/*
 * Lays out MyImgAndVideoItemBean items through two providers: a StkSingleSpanProvider built with
 * 125, and ImgAndVideoItemProvider for view type 1. Each media cell loads a Glide thumbnail and
 * treats the file as an image only if its bounds decode. Otherwise it fetches the duration through
 * RxUtil and tags the row, so a late result is dropped once the holder shows another path. The
 * public editMode flag governs every cell's selector at the next rebind.
 */
package flc.ast.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.bean.MyImgAndVideoItemBean;

import provider.ItemProvider;

import util.DateUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class ImgAndVideoItemAdapter extends StkProviderMultiAdapter<MyImgAndVideoItemBean> {
    public boolean editMode;

    public ImgAndVideoItemAdapter() {
        super();
        addItemProvider(new StkSingleSpanProvider<>(125));
        addItemProvider(new ImgAndVideoItemProvider());
    }

    public class ImgAndVideoItemProvider extends ItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_img_and_video_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            MyImgAndVideoItemBean itemBean = (MyImgAndVideoItemBean) data;
            // 加载图片
            Glide.with(getContext()).load(itemBean.getPath()).into((ImageView) holder.getView(R.id.ivImg));
            // 判断是否为视频，若是则显示时长，否则不显示
            boolean isImg = isImageQuickly(itemBean.getPath());
            if (isImg) {
                holder.getView(R.id.tvDuration).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tvDuration).setVisibility(View.VISIBLE);
                // The duration comes later; a holder rebound to another row by then keeps its own.
                holder.itemView.setTag(itemBean.getPath());
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The duration is treated as milliseconds, e.g. 65,000 gives "01:05".
                        emitter.onNext(DateUtils.formatMillis(MediaUtil.getDuration(itemBean.getPath()), "mm:ss"));
                    }

                    @Override
                    public void accept(String duration) {
                        // Example: if row A's holder is rebound to row B before A's duration
                        // arrives, the tag now holds B's path, so A's value is discarded.
                        if (itemBean.getPath().equals(holder.itemView.getTag())) {
                            ((TextView) holder.getView(R.id.tvDuration)).setText(duration);
                        }
                    }
                });
            }
            // 控制编辑模式该选择器的显示
            ImageView ivSelector = holder.getView(R.id.ivSelector);
            if (editMode) {
                ivSelector.setVisibility(View.VISIBLE);
                ivSelector.setSelected(itemBean.isSelect());
            } else {
                ivSelector.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }

    // 验证文件是否为图片
    private boolean isImageQuickly(String filePath) {
        boolean isImage = false;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            // Both sides must be positive: a 1920x1080 JPEG gives true, while a file that cannot
            // be decoded leaves them at -1 and gives false.
            if (options.outWidth > 0 && options.outHeight > 0) {
                isImage = true;
            }
        } catch (Exception e) {
            // 解析失败时视为非图片
        }
        return isImage;
    }
}
