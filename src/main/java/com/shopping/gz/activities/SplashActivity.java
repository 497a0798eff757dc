/*
 * Shows the splash screen and moves on right away. A single item is emitted on the io scheduler
 * and handled on the main thread. The handler opens the guide screen while the "guide" preference
 * is true, which is the default when it is unset, or the main home screen otherwise, and then
 * finishes the splash. Errors are ignored by the empty error handler.
 */
package com.shopping.gz.activities;

import com.blankj.utilcode.util.SPUtils;
import com.zalbenor.library.base.BaseActivity;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivitySplashBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Holds the subscription made in init() so the stream stays reachable through this activity.
     */
    Disposable subscribe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        super.init();

        subscribe = Observable.create(
                (ObservableOnSubscribe<Object>) emitter -> emitter.onNext(new Object()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (SPUtils.getInstance().getBoolean("guide", true)) {
                        GuideActivity.start(getContext());
                    } else {
                        MainActivity.start(getContext(), MainActivity.StartMode.HOME);
                    }
                    finish();
                }, throwable -> {
                });

    }
}
