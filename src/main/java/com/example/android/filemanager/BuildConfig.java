package com.example.android.filemanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.filemanager.fileexplorer.exfile";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10;

  public static final String VERSION_NAME = "1.9";

  public static final String DROPBOX_APP_KEY = "YOUR_DROPBOX_APP_KEY";
}
