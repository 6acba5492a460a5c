/*
 * Brings one UiGroup's controller in line with visibleGroups, binding it when it is visible and
 * unbound and unbinding it when it is hidden.
 */
package com.jwplayer.ui;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.providers.UiGroupRegistry;

public final class GroupUpdater {
    public static void updateGroup(GroupRegistry groupRegistry, UiGroup group) {
        // Groups listed in the registry are skipped
        if (!UiGroupRegistry.uiGroups.contains(group)) {
            boolean groupVisible = groupRegistry.visibleGroups.contains(group);
            GroupController controller = groupRegistry.groupControllers.get(group);
            // The isBound check keeps repeated updates from rebinding; unbind runs on every update
            // of a hidden group, bound or not.
            if (groupVisible && !controller.isBound()) {
                controller.bind(groupRegistry);
            } else if (!groupVisible) {
                controller.unbind();
            }
        }
    }
}
