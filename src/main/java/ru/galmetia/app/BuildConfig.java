package ru.galmetia.app;

public final class BuildConfig {
}
