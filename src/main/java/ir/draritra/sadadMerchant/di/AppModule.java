/*
 * Holds the factory methods behind the network stack, which DaggerAppComponent chains together. An
 * access token and the Application feed an OkHttpClient; that client and a Gson converter feed a
 * Retrofit, and the Retrofit yields the ApiInterface. The plain Gson from provideGson is separate
 * from the configured Gson inside the converter.
 */
package ir.draritra.sadadMerchant.di;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.draritra.sadadMerchant.AppFlags;
import ir.draritra.sadadMerchant.network.REST.Connectivity.ApiInterface;
import ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob.AuthInterceptor;
import ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob.RetryInterceptor;
import ir.draritra.sadadMerchant.network.REST.Connectivity.InsideJob.TLSSocketFactory;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App Level Dependency Injection module.
 *
 */

public class AppModule {

  private static String PROD_BASE_URL = "https://api.merchant.example/api/";
  private static String DEV_BASE_URL = "http://203.0.113.10:901/api/";

  /**
   * Chosen once, when the class is initialised. With AppFlags.DEBUG false it holds the production
   * URL, and provideRetrofit reads it each time it builds.
   */
  public static String BASE_URL = AppFlags.DEBUG ? DEV_BASE_URL : PROD_BASE_URL;

  public AppModule() {
  }

  /**
   * Reads the token from RepositoryBaseInfo at call time, so its value depends on when the
   * component asks for it.
   */
  public String provideAccessToken() {
    return RepositoryBaseInfo.getAccessToken();
  }

  /**
   * Provide gson.
   *
   * @return the gson
   */
  public Gson provideGson() {
    return new Gson();
  }

  /**
   * The converter's Gson leaves HTML characters unescaped and writes null fields explicitly. It
   * also writes NaN and Infinity instead of throwing on them.
   */
  public GsonConverterFactory provideConverterFactory() {
    return GsonConverterFactory.create(new GsonBuilder()
                      .disableHtmlEscaping()
                      .serializeNulls()
                      .serializeSpecialFloatingPointValues()
                      .create());
  }

  public OkHttpClient provideOkHttpClient(Application application, String accessToken) {
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();


    // OkHttp runs application interceptors in the order they are added, so RetryInterceptor wraps
    // AuthInterceptor and every attempt passes through AuthInterceptor again.
    okHttpClientBuilder.addInterceptor(new RetryInterceptor(application, 3, 500));


    okHttpClientBuilder.addInterceptor(new AuthInterceptor(application, accessToken));
    // Each timeout is 60 seconds. retryOnConnectionFailure adds OkHttp's own connection retries on
    // top of the interceptor.
    okHttpClientBuilder
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true);
    // If TLSSocketFactory cannot be constructed, the exception is swallowed and the client keeps
    // OkHttp's default socket factory.
    try {
      okHttpClientBuilder.sslSocketFactory(new TLSSocketFactory());
    } catch (Exception e) {
      // use default factory
    }

    return okHttpClientBuilder.build();

  }

  public Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {

    Log.i("BASE_URL", BASE_URL);

    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

    // Retrofit requires a base URL ending in "/"; both candidate URLs meet that rule.
    retrofitBuilder.baseUrl(BASE_URL);
    retrofitBuilder.client(okHttpClient);
    retrofitBuilder.addConverterFactory(converterFactory);

    return retrofitBuilder.build();
  }

  public ApiInterface provideApiInterface(Retrofit retrofit) {
    return retrofit.create(ApiInterface.class);
  }
}
