/*
 * Supplies the configured Gson converter factory from AppModule.provideConverterFactory and
 * rejects null with a NullPointerException. DaggerAppComponent wraps it in DoubleCheck, so every
 * Retrofit built by the component shares one converter.
 */
package ir.draritra.sadadMerchant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final AppModule module;

    public ConverterFactoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public GsonConverterFactory get() {
        return Preconditions.checkNotNull(module.provideConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GsonConverterFactory> create(AppModule module) {
        return new ConverterFactoryFactory(module);
    }
}
