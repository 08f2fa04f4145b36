/*
 * Keeps the Application given at construction, so that ApplicationFactory can supply it to
 * providers such as the OkHttp client factory.
 */
package ir.draritra.sadadMerchant.di;

import android.app.Application;

/**
 * Application Level Dependency Injection module.
 *
 */

public class ApplicationModule {
  private Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }
}
