/*
 * Builds a new Retrofit on each get from an OkHttpClient and a converter factory taken from its
 * providers, passed to AppModule.provideRetrofit. Inside DaggerAppComponent the client provider
 * yields a fresh client per call, while the converter provider returns the one shared instance.
 */
package ir.draritra.sadadMerchant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<GsonConverterFactory> converterFactoryProvider;

    public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // Each call also logs the base URL again through provideRetrofit. A null Retrofit from the
        // module fails with a NullPointerException carrying the fixed message.
        return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        return new RetrofitFactory(module, okHttpClientProvider, converterFactoryProvider);
    }
}
