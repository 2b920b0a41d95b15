package ru.norvolin.iac.dnevnikspb;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.norvolin.iac.dnevnikspb_new";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dnevnik";
  public static final int VERSION_CODE = 75;
  public static final String VERSION_NAME = "0.8.06_g1b5ec6f";
  public static final String apiToken = "";
  public static final String regIDTest = "";
  public static final String testLogin = "";
  public static final String testLogin1 = "";
  public static final String testPass = "";
  public static final String testPass1 = "";
}
