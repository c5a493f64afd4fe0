package com.galneren;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
