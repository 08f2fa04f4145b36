/*
 * Stand-in for android-gif-drawable (pl.droidsonroids.gif): the served library decodes through a
 * native library built for Android devices only, which cannot load on this host. This drawable
 * shows the GIF's first frame and keeps the running state that the app starts and stops.
 */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running = true;

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        super(decode(assets, assetName));
    }

    private static android.graphics.Bitmap decode(AssetManager assets, String assetName) throws IOException {
        try (InputStream in = assets.open(assetName)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Only the first frame is decoded, so it stays shown. */
    public void seekToFrame(int frameIndex) {
    }

    public void recycle() {
        running = false;
    }
}
