/*
 * Builds a new OkHttpClient on each get by handing AppModule.provideOkHttpClient the Application
 * and the access token from its two providers. Because the token provider does no caching, each
 * client carries the token that was current when it was built.
 */
package ir.draritra.sadadMerchant.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<String> accessTokenProvider;

    public OkHttpClientFactory(AppModule module, Provider<Application> applicationProvider, Provider<String> accessTokenProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are resolved before the module is called. A null token therefore fails
        // inside AccessTokenFactory with a NullPointerException before any client is built.
        return Preconditions.checkNotNull(module.provideOkHttpClient(applicationProvider.get(), accessTokenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(AppModule module, Provider<Application> applicationProvider, Provider<String> accessTokenProvider) {
        return new OkHttpClientFactory(module, applicationProvider, accessTokenProvider);
    }
}
