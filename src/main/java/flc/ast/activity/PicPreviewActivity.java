/*
 * Shows one image with Glide and lets the user share it. The path arrives in the "path" extra that
 * the static start helper sets. initView reads it, loads the image, and wires up the back and
 * share buttons.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicPreviewBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 图片预览
 */
public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {
    private String imagePath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initView() {
        // If the extra is missing, imagePath is null, and both the image load and the share use
        // that null.
        imagePath = getIntent().getStringExtra("path");
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        Glide.with(this).load(imagePath).into(mDataBinding.imgView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivShare) {
            IntentUtil.shareImage(mContext, getString(R.string.share_image_tips), imagePath);
        }
    }

    /**
     * Callers open the preview through this helper so the extra key matches the one initView
     * reads.
     */
    public static void start(Context context, String imagePath) {
        Intent intent = IntentUtil.getIntent(context, PicPreviewActivity.class);
        intent.putExtra("path", imagePath);
        context.startActivity(intent);
    }

}
