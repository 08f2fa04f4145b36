/*
 * Makes Glide load image URLs through an OkHttp client that uses TLSSocketFactory, replacing
 * Glide's default GlideUrl-to-InputStream loader; if that client cannot be set up, a default
 * OkHttp client is registered instead.
 */
package ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class MyGlideModule implements GlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Any exception thrown while creating TLSSocketFactory or setting it on the builder
            // sends control to the catch below.
            clientBuilder.sslSocketFactory(new TLSSocketFactory());
            // replace swaps out the existing GlideUrl to InputStream loaders rather than adding
            // one alongside them.
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(clientBuilder.build()));
        } catch (Exception ignored) {
            // fall back to a client without the custom TLS socket factory
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().build()));
        }

    }


    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }
}
