package ir.draritra.sadadMerchant.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager with a swipe lock. While swipeLocked is true it reports that it cannot scroll
 * horizontally and declines to intercept or handle touches. When swipeLocked is false, each of
 * these methods defers to ViewPager. The lock starts false and changes only through
 * setSwipeLocked.
 */
public class LockableViewPager extends ViewPager {

    private boolean swipeLocked;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!swipeLocked)
            return super.canScrollHorizontally(direction);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeLocked)
            return super.onInterceptTouchEvent(event);
        // Returning false lets touches pass to the child pages, so they stay interactive while
        // paging is locked.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeLocked)
            return super.onTouchEvent(event);
        return false;
    }

    public boolean getSwipeLocked() {
        return swipeLocked;
    }

    public void setSwipeLocked(boolean locked) {
        this.swipeLocked = locked;
    }
}
