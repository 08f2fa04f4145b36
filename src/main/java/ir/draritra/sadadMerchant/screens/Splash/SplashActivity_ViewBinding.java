/*
 * Binds SplashActivity's gif field to the GifImageView with id R.id.gif and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package ir.draritra.sadadMerchant.screens.Splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", GifImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gif = null;
    }
}
