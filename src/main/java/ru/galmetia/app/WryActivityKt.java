/*
 * Declares an empty final class with no members.
 */
package ru.galmetia.app;

public final class WryActivityKt {}
