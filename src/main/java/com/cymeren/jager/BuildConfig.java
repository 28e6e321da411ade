package com.cymeren.jager;

// Don't modify this file as it will be overwritten.
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
