package ir.draritra.sadadMerchant;

/**
 * General utility class to hold global flags used for the App development and build.
 *
 */

public final class AppFlags {

  /**
   * Chooses AppModule.BASE_URL once, when AppModule is loaded.
   */
  public static final Boolean DEBUG = false;

}
