package com.evrovo.funnysayings;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
