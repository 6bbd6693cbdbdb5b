package com.jaldarex.galssword;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
