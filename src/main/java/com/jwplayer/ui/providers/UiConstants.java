/*
 * Declares a final class with no members, constants or methods.
 */
package com.jwplayer.ui.providers;

public final class UiConstants {}
