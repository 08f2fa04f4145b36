/*
 * Builds the Retrofit service on each get: it takes a Retrofit from retrofitProvider and passes it
 * to AppModule.provideApiInterface. Nothing in this class caches the result.
 */
package ir.draritra.sadadMerchant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.draritra.sadadMerchant.network.REST.Connectivity.ApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiInterfaceFactory implements Factory<ApiInterface> {
    private final AppModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiInterfaceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiInterface get() {
        // A null service from the module fails here with a NullPointerException carrying the fixed
        // message.
        return Preconditions.checkNotNull(module.provideApiInterface(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiInterface> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiInterfaceFactory(module, retrofitProvider);
    }
}
