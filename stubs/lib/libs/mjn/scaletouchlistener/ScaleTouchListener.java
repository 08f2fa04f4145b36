/*
 * Stand-in for ScaleTouchListener (libs.mjn.scaletouchlistener), which no registry serves: a press
 * shrinks and fades the view, a release inside it restores the view and then clicks.
 */
package libs.mjn.scaletouchlistener;

import android.view.MotionEvent;
import android.view.View;

/**
 * A press shrinks and fades the view; a release inside it restores the view and calls onClick once
 * the 100 ms animation ends.
 */
public abstract class ScaleTouchListener implements View.OnTouchListener, View.OnClickListener {
    private static final long DURATION = 100;

    public ScaleTouchListener() {
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.85f).scaleY(0.85f).alpha(0.75f).setDuration(DURATION).start();
                return true;
            case MotionEvent.ACTION_UP:
                final boolean inside = event.getX() >= 0 && event.getX() <= v.getWidth()
                        && event.getY() >= 0 && event.getY() <= v.getHeight();
                v.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION)
                        .withEndAction(() -> {
                            if (inside) onClick(v);
                        }).start();
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION).start();
                return true;
        }
        return false;
    }
}
