/*
 * Plays a fake cleaning animation: a Handler runnable raises a percentage from 0 to 100 in steps
 * of one every 50 ms, which takes about 5 seconds. It then switches to a finished layout showing a
 * random count. startTime begins the loop, stopTime removes any pending tick, and onDestroy calls
 * stopTime so no tick touches views after the screen is gone.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import buch.jjhey.mnge.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityClearRubbishBinding;

import java.util.Random;

import stark.common.basic.utils.FastClickUtil;

public class ClearRubbishActivity extends BaseAc<ActivityClearRubbishBinding> {

    private int mProgress;

    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_clear_rubbish;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        startTime();
        mDataBinding.backText.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Each run either finishes at 100 or advances by one and schedules itself again, so exactly
     * one tick is pending at a time.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mProgress == 100) {
                stopTime();
                mDataBinding.bgLayout.setBackgroundColor(Color.parseColor("#FF21D4B5"));
                mDataBinding.checkAnimation.setAnimation("ajiancewanc.json");
                mDataBinding.checkAnimation.playAnimation();

                mDataBinding.startLayout.setVisibility(View.GONE);
                // nextInt(10) + 30 gives a number from 30 to 39, placed between the two string
                // resources.
                mDataBinding.countDescText.setText(getString(R.string.clear_left_text) + (new Random().nextInt(10) + 30) + getString(R.string.clear_right_text));
                mDataBinding.endLayout.setVisibility(View.VISIBLE);
            } else {
                mProgress++;
                mDataBinding.progressSeekBar.setProgress(mProgress);
                mDataBinding.progressText.setText(mProgress + "%");
                // Re-posting this Runnable with a 50 ms delay is what keeps the loop going.
                // stopTime removes it by this same reference.
                mHandler.postDelayed(this, 50);
            }
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.tvBack:
                case R.id.tvTitle:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }
}
