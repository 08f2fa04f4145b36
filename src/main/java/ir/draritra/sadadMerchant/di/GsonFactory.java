/*
 * Supplies the plain Gson from AppModule.provideGson and fails with a NullPointerException on
 * null. DaggerAppComponent wraps it in DoubleCheck, so injected tasks share one Gson.
 */
package ir.draritra.sadadMerchant.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(AppModule module) {
        return new GsonFactory(module);
    }
}
