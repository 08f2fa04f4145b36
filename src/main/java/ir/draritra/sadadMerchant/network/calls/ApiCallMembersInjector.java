/*
 * Fills the api and gson fields of a BaseTask from the two providers, so that the task subclasses
 * can build their Retrofit calls through api. injectMembers has to run on a task before its
 * createCall, because createCall dereferences api.
 */
package ir.draritra.sadadMerchant.network.calls;

import com.google.gson.Gson;

import dagger.MembersInjector;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.REST.Connectivity.ApiInterface;

import javax.inject.Provider;

public final class ApiCallMembersInjector<T extends ResponseBase> implements MembersInjector<BaseTask<T>> {

    private final Provider<ApiInterface> apiInterfaceProvider;

    private final Provider<Gson> gsonProvider;

    public ApiCallMembersInjector(Provider<ApiInterface> apiInterfaceProvider, Provider<Gson> gsonProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static factory that only forwards both providers to the constructor, with T inferred from
     * the caller's context.
     */
    public static <T extends ResponseBase> MembersInjector<BaseTask<T>> create(Provider<ApiInterface> apiInterfaceProvider,
                                                                               Provider<Gson> gsonProvider) {
        return new ApiCallMembersInjector<>(apiInterfaceProvider, gsonProvider);
    }

    @Override
    public void injectMembers(BaseTask<T> instance) {
        // A null task is rejected with an exception rather than silently skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() again, so whether tasks share one ApiInterface or Gson
            // depends on how the providers are bound.
            instance.api = apiInterfaceProvider.get();
            instance.gson = gsonProvider.get();
        }
    }
}
