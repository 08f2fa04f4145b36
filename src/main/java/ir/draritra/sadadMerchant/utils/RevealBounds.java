package ir.draritra.sadadMerchant.utils;

import java.io.Serializable;

/**
 * Centre of a circular reveal and the size of the view it uncovers, kept in a fragment's
 * arguments.
 */
public class RevealBounds implements Serializable {
    private final int centerX;
    private final int centerY;
    private final int width;
    private final int height;

    public RevealBounds(int centerX, int centerY, int width, int height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
