/*
 * Holds one process-wide, mutable list of UiGroup values shared by all callers.
 */
package com.jwplayer.ui.providers;

import com.jwplayer.pub.api.UiGroup;

import java.util.ArrayList;
import java.util.List;

/** Registry of UiGroups */
public final class UiGroupRegistry {
  public static final List<UiGroup> uiGroups = new ArrayList<UiGroup>() {};
}
