/*
 * Plays a timed analysis animation: six icons each spin once per 500 ms, while a Handler loop
 * reposts one runnable every 50 ms and counts mTick up from 0. At ticks 25, 50, 75, 80, 90 and 99,
 * one spinner is cancelled and hidden and its result image is shown; the last four of these set
 * the same drawable. At tick 100 the loop stops and InnerStorageAnalyseActivity starts, roughly 5
 * s in (100 × 50 ms plus scheduling delay). initData starts everything through rotation, and
 * onDestroy cancels the animators and any pending post.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import buch.jjhey.mnge.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileAnalyseBinding;

import stark.common.basic.utils.FastClickUtil;

public class FileAnalyseActivity extends BaseAc<ActivityFileAnalyseBinding> {

    private ObjectAnimator mLoading3Animator;
    private ObjectAnimator mLoading4Animator;
    private ObjectAnimator mLoading5Animator;
    private ObjectAnimator mLoading6Animator;
    private ObjectAnimator mLoading7Animator;
    private ObjectAnimator mLoading8Animator;
    /**
     * Number of 50 ms steps since the start; rotation resets it to 0.
     */
    private int mTick;
    private Handler mHandler;
    /**
     * Each branch matches one exact tick value, so mTick must rise by exactly one per run or a
     * milestone would be skipped.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Tick 25 falls about 1.25 s after the start (25 × 50 ms).
            if (mTick == 25) {
                mLoading3Animator.cancel();
                mDataBinding.ivFile3.setVisibility(View.GONE);
                mDataBinding.fwFile3.setVisibility(View.VISIBLE);
            } else if (mTick == 50) {
                mLoading4Animator.cancel();
                mDataBinding.ivFile4.setVisibility(View.GONE);
                mDataBinding.fwFile4.setVisibility(View.VISIBLE);
            } else if (mTick == 75) {
                mLoading5Animator.cancel();
                mDataBinding.ivFile5.setVisibility(View.GONE);
                mDataBinding.fwFile5.setVisibility(View.VISIBLE);
                mDataBinding.fwFile5.setImageResource(R.drawable.aanquan);
            } else if (mTick == 80) {
                mLoading6Animator.cancel();
                mDataBinding.ivFile6.setVisibility(View.GONE);
                mDataBinding.fwFile6.setVisibility(View.VISIBLE);
                mDataBinding.fwFile6.setImageResource(R.drawable.aanquan);
            } else if (mTick == 90) {
                mLoading7Animator.cancel();
                mDataBinding.ivFile7.setVisibility(View.GONE);
                mDataBinding.fwFile7.setVisibility(View.VISIBLE);
                mDataBinding.fwFile7.setImageResource(R.drawable.aanquan);
            } else if (mTick == 99) {
                mLoading8Animator.cancel();
                mDataBinding.ivFile8.setVisibility(View.GONE);
                mDataBinding.fwFile8.setVisibility(View.VISIBLE);
                mDataBinding.fwFile8.setImageResource(R.drawable.aanquan);
            } else if (mTick == 100) {
                // Removes any pending post and returns before reposting, which ends the loop; this
                // activity itself is not finished here.
                stopTime();
                startActivity(InnerStorageAnalyseActivity.class);
                return;
            }
            // Reposting keeps the loop alive. Ticks between the milestones only advance mTick.
            mTick++;
            mHandler.postDelayed(this,50);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_file_analyse;
    }

    @Override
    public void initView() {
        // A Handler built without a Looper binds to the calling thread's looper, here the main
        // thread, so the runnable can touch views.
        mHandler = new Handler();
        mDataBinding.tvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        rotation();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    /**
     * Builds six identical endless linear 0–360° rotations, starts them, then resets mTick and
     * starts the loop. The animators must exist before the first tick, because the milestones call
     * cancel on them.
     */
    private void rotation() {
        //旋转
        mLoading3Animator = ObjectAnimator.ofFloat(mDataBinding.ivFile3, "rotation", 0f, 360f);
        mLoading3Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading3Animator.setInterpolator(new LinearInterpolator());
        mLoading3Animator.setDuration(500);
        mLoading4Animator = ObjectAnimator.ofFloat(mDataBinding.ivFile4, "rotation", 0f, 360f);
        mLoading4Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading4Animator.setInterpolator(new LinearInterpolator());
        mLoading4Animator.setDuration(500);
        mLoading5Animator = ObjectAnimator.ofFloat(mDataBinding.ivFile5, "rotation", 0f, 360f);
        mLoading5Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading5Animator.setInterpolator(new LinearInterpolator());
        mLoading5Animator.setDuration(500);
        mLoading6Animator = ObjectAnimator.ofFloat(mDataBinding.ivFile6, "rotation", 0f, 360f);
        mLoading6Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading6Animator.setInterpolator(new LinearInterpolator());
        mLoading6Animator.setDuration(500);
        mLoading7Animator = ObjectAnimator.ofFloat(mDataBinding.ivFile7, "rotation", 0f, 360f);
        mLoading7Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading7Animator.setInterpolator(new LinearInterpolator());
        mLoading7Animator.setDuration(500);
        mLoading8Animator = ObjectAnimator.ofFloat(mDataBinding.ivFile8, "rotation", 0f, 360f);
        mLoading8Animator.setRepeatCount(ValueAnimator.INFINITE);
        mLoading8Animator.setInterpolator(new LinearInterpolator());
        mLoading8Animator.setDuration(500);
        mLoading3Animator.start();
        mLoading4Animator.start();
        mLoading5Animator.start();
        mLoading6Animator.start();
        mLoading7Animator.start();
        mLoading8Animator.start();
        // Reset before startTime so the first run sees tick 0.
        mTick = 0;
        startTime();
    }


    private void startTime() {
        // post runs tick 0 at once; every later tick comes from the runnable's own postDelayed.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Cancels all six animators and removes the pending runnable, so no further tick touches the
     * views of the destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLoading3Animator.cancel();
        mLoading4Animator.cancel();
        mLoading5Animator.cancel();
        mLoading6Animator.cancel();
        mLoading7Animator.cancel();
        mLoading8Animator.cancel();
        stopTime();
    }
}
