package com.qr.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.qr.common";
  public static final String BUILD_TYPE = "release";
  public static final String API_HOST = "https://api.videoapp.example/";
  public static final String WEBSITE_HOST = "https://www.videoapp.example/";
  public static final String WEB_HOST = "https://web.videoapp.example/";
}
