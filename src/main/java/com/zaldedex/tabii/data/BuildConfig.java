package com.zaldedex.tabii.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldedex.tabii.data";
  public static final String BUILD_TYPE = "release";
  public static final String BuildType = "release";
  public static final String API_CONFIG_URL = "https://autodiscover-cdn.videoservice.example/";
  public static final String API_CONFIG_PARAM_ENVIRONMENT = "prod";
  public static final String API_IMAGE_CDN_URL = "https://cms-public-image.videoservice.example/int/";
  public static final String API_FILE_CDN_URL = "https://cms-public-other.videoservice.example/int/";
  public static final String FLAVOR = "prod";
  public static final String URL_VERSION = "v2";
  public static final String URL_CHANGE_PASSWORD = "auth/v2/change-password";
  public static final String API_BASE_URL = "https://eu1.videoservice.example/apigateway/";
  public static final String API_CW_ACTIVE_URL = "https://eu1.videoservice.example/cw-writer/";
  public static final String API_CW_FALLBACK_URL = "https://eu1.videoservice.example/cw-writer/";
  public static final String API_WD_WRITER_URL = "https://eu1.videoservice.example/watching-device/";
  public static final boolean STAGING = false;
  public static final String VERSION_CODE = "89";
  public static final String VERSION_NAME = "1.1.13";
}
