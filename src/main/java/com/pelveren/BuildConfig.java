package com.pelveren;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
