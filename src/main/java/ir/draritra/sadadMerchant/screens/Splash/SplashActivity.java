/*
 * Splash screen that plays an animated GIF from the app's assets, records install and open
 * analytics, and asks its presenter to load remote configuration. The presenter then calls back
 * through SplashView to pause or resume the animation, show a forced or optional update dialog, or
 * move on to the intro screen. The drawable field is shared state: loadSplashGif creates it,
 * setAnimating drives it, and onDestroy recycles it.
 */
package ir.draritra.sadadMerchant.screens.Splash;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BaseActivity;
import ir.draritra.sadadMerchant.screens.Intro.IntroActivity;
import ir.draritra.sadadMerchant.tracker.AnalyticsDispatcher;
import ir.draritra.sadadMerchant.uicomponents.RateAppDialog;
import ir.draritra.sadadMerchant.utils.LogUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    GifImageView gif;

    GifDrawable drawable;

    /**
     * Any exception while opening or attaching the asset is caught here, so the splash continues
     * without the GIF being set on the view.
     */
    private void loadSplashGif() {
        try {
            drawable = new GifDrawable(getAssets(), "splash.gif");
            gif.setImageDrawable(drawable);
        } catch (Exception e) {
        }
    }

    @Override
    public void setAnimating(boolean animate) {
        // Stopping first seeks to frame 6, so the paused splash always shows that same frame
        // rather than wherever playback happened to be.
        if (!animate) {
            drawable.seekToFrame(6);
            drawable.stop();
        } else drawable.start();
    }

    @Override
    public void showForceUpdate() {
        // Dismissing this dialog ends the whole process, so the intro screen is never reached from
        // this path.
        new RateAppDialog(SplashActivity.this, false, getString(R.string.RAD_LBL_PLEASE_UPDATE),
                getString(R.string.RAD_LBL_MAKE_APP_BETTER), new RateAppDialog.DismissListener() {
            @Override
            public void onDismissed() {
                System.exit(0);
                SplashActivity.this.finish();
            }
        }).show();
    }


    @Override
    public void showOptionalUpdate() {
        // Unlike the forced variant, dismissing this dialog continues to the intro, so the update
        // can be skipped.
        new RateAppDialog(SplashActivity.this, true, getString(R.string.RAD_LBL_UPDATE_APP),
                getString(R.string.RAD_LBL_MAKE_BETTER_APP), new RateAppDialog.DismissListener() {
            @Override
            public void onDismissed() {
                navigateToIntro();
            }
        }).show();
    }

    @Override
    public void navigateToIntro() {
        // The 1500 ms delay is posted on the GIF view and keeps the splash visible briefly. The
        // animation is frozen just before the intro starts, and finish removes the splash from the
        // back stack so Back does not return to it.
        gif.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash the user left meanwhile opens nothing.
                if (isDestroyed()) return;
                setAnimating(false);
                Intent intent = new Intent(SplashActivity.this, IntroActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();
            }
        }, 1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The presenter is attached after binding so that its callbacks find the gif view set.
        // loadConfig runs last, only when canRun() is true.
        onPresenterAttached(new SplashPresenterImpl(this));
        loadSplashGif();
        AnalyticsDispatcher.getInstance();
        AnalyticsDispatcher.dispatchUniqueInstall();
        AnalyticsDispatcher.getInstance();
        AnalyticsDispatcher.dispatchTotalOpen();
        if (canRun()) getPresenter().loadConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // recycle releases the GIF's native memory once the activity is gone.
        drawable.recycle();
    }

}
