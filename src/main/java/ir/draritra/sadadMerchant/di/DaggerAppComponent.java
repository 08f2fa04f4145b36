/*
 * Builds the provider graph once, in the constructor, and reuses it for every inject call. Only
 * the Application, converter factory and Gson providers are wrapped in DoubleCheck, so each yields
 * one shared instance. The token, OkHttp client, Retrofit and ApiInterface providers are plain
 * factories: each get on apiInterfaceProvider builds a new Retrofit over a new OkHttpClient, which
 * reads the token current at that moment.
 */
package ir.draritra.sadadMerchant.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.draritra.sadadMerchant.network.calls.ApiCallMembersInjector;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseBase;
import ir.draritra.sadadMerchant.network.REST.Connectivity.ApiInterface;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wires the AppModule factories into providers and injects BaseTask members in inject.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> applicationProvider;

    private Provider<String> accessTokenProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<GsonConverterFactory> converterFactoryProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiInterface> apiInterfaceProvider;

    private Provider<Gson> gsonProvider;

    private MembersInjector<BaseTask<ResponseBase>> apiCallMembersInjector;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the providers it takes as arguments, because the factories
     * capture those references when they are created. Moving a line above its dependencies would
     * hand a null provider to a factory.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.applicationModule));
        // Not wrapped in DoubleCheck, so a token changed in RepositoryBaseInfo is picked up by
        // clients built later.
        this.accessTokenProvider = AccessTokenFactory.create(builder.appModule);
        this.okHttpClientProvider = OkHttpClientFactory.create(builder.appModule, applicationProvider, accessTokenProvider);
        this.converterFactoryProvider = DoubleCheck.provider(ConverterFactoryFactory.create(builder.appModule));
        this.retrofitProvider = RetrofitFactory.create(builder.appModule, okHttpClientProvider, converterFactoryProvider);
        this.apiInterfaceProvider = ApiInterfaceFactory.create(builder.appModule, retrofitProvider);
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
        // The members injector receives the ApiInterface and Gson providers, and it fills each
        // task from them.
        this.apiCallMembersInjector = ApiCallMembersInjector.create(apiInterfaceProvider, gsonProvider);
    }

    @Override
    public void inject(BaseTask<ResponseBase> task) {
        apiCallMembersInjector.injectMembers(task);
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private AppModule appModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when no ApplicationModule was set, while a missing
         * AppModule falls back to a fresh default instance.
         */
        public AppComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Preconditions.checkNotNull makes a null module fail here, with a NullPointerException,
         * rather than later in build.
         */
        public Builder setApplicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
