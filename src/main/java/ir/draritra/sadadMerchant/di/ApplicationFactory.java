/*
 * Hands out the Application held by ApplicationModule and fails with a NullPointerException if it
 * is null. DaggerAppComponent wraps this factory in DoubleCheck, so the module is asked only once.
 */
package ir.draritra.sadadMerchant.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return Preconditions.checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(ApplicationModule module) {
        return new ApplicationFactory(module);
    }
}
