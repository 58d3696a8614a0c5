package com.elroro.tra;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "biz.enon.tra.uae";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 60036;
  public static final String VERSION_NAME = "8.3.5";
  // Custom: The scheme for the URI
  public static final String URI_SCHEME="trauae";
  // Custom: The host for the success URI
  public static final String URI_HOST_SUCCESS = "success";
  // Custom: The host for the failure URI
  public static final String URI_HOST_FAILURE="failure";
}
