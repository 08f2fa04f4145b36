/*
 * Supplies the access token by calling AppModule.provideAccessToken on every get, with no caching
 * here. It throws a NullPointerException with a fixed message if the module returns null.
 */
package ir.draritra.sadadMerchant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessTokenFactory implements Factory<String> {
    private final AppModule module;

    public AccessTokenFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.provideAccessToken(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(AppModule module) {
        return new AccessTokenFactory(module);
    }
}
