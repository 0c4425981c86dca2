package com.sollario.website;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
