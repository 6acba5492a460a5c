/*
 * Assembles a fullscreen handler from three delegates: system UI on the dialog's window, device
 * orientation, and a layout delegate chosen by where the player view sits in the view tree.
 * detectContainerType walks up the player's ancestors, first looking for a RecyclerView and then
 * for a ListView, and returns 2, 1 or 0. createFullscreenHandler maps these codes to the recycler,
 * list or dialog layout delegate.
 */
package com.longtailvideo.jwplayer.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;

import com.jwplayer.pub.api.fullscreen.ExtensibleFullscreenHandler;
import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.DialogLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.ListViewLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.RecyclerViewLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;
import com.jwplayer.ui.layout.LayoutConfig;
import com.longtailvideo.jwplayer.utils.ClassLoaderUtil;

public final class FullscreenHandlerFactory {
   private final FullscreenHostProvider hostProvider;
   private final FullscreenViewRegistry viewRegistry;
   private final FullscreenCallbacks fullscreenCallbacks;
   private final LayoutConfig layoutConfig;

   public FullscreenHandlerFactory(FullscreenHostProvider hostProvider, FullscreenViewRegistry viewRegistry,
         FullscreenCallbacks fullscreenCallbacks, LayoutConfig layoutConfig) {
      this.hostProvider = hostProvider;
      this.viewRegistry = viewRegistry;
      this.fullscreenCallbacks = fullscreenCallbacks;
      this.layoutConfig = layoutConfig;
   }

   public final ExtensibleFullscreenHandler createFullscreenHandler(Activity context, Handler handler, Lifecycle lifecycle, View playerRootView, Dialog dialog) {
      // System UI changes are applied to the dialog's decor view, not the activity's window.
      SystemUiDelegate systemUiDelegate = new SystemUiDelegate(context, lifecycle, handler,
            dialog.getWindow().getDecorView());
      DeviceOrientationDelegate deviceOrientationDelegate =
            new DeviceOrientationDelegate(context, lifecycle, handler);

      LayoutDelegate layoutDelegate;
      // A RecyclerView ancestor wins over a ListView when both are present, because
      // detectContainerType checks for it first.
      switch (detectContainerType(playerRootView)) {
         case 1: // List Container
            layoutDelegate = new ListViewLayoutDelegate(playerRootView, dialog);
            break;
         case 2: // Recycler Container
            layoutDelegate = new RecyclerViewLayoutDelegate(playerRootView, handler, dialog);
            break;
         case 0: // Not in a List View
         // Code 0 and any unexpected code fall back to the dialog delegate, the only one that
         // receives the layout config.
         default:
            layoutDelegate = new DialogLayoutDelegate(playerRootView, dialog, this.layoutConfig);
      }

      return new ExtensibleFullscreenHandler(layoutDelegate, deviceOrientationDelegate,
            systemUiDelegate);
   }

   private static int detectContainerType(View playerRootView) {
      // Look for RecyclerView, only when its class can be loaded
      final Class recyclerViewClass = ClassLoaderUtil.loadClass("androidx.recyclerview.widget.RecyclerView",
            "androidx.recyclerview.widget.RecyclerView");
      final ViewParent parentRecyclerView = recyclerViewClass != null
            ? getParentRecyclerView(playerRootView, recyclerViewClass) : null;
      if (parentRecyclerView != null) {
         return 2;
      } else {
         // Look for ListView
         final ViewParent parentListView = getParentListView(playerRootView);
         if (parentListView != null) {
            return 1;
         }
         return 0;
      }
   }

   private static ViewParent getParentListView(View playerRootView) {
      ViewParent parent;
      // Starts at the direct parent, so the player view itself is never tested; ends at the first
      // ListView, or with null at the top of the hierarchy.
      for (parent = playerRootView.getParent(); parent != null && !(parent instanceof ListView);
            parent = parent.getParent()) {
      }
      return parent;
   }

   private static ViewParent getParentRecyclerView(View playerRootView, Class recyclerViewClass) {
      ViewParent parent;
      // Same upward walk, but isInstance lets subclasses of the loaded RecyclerView class match as
      // well.
      for (parent = playerRootView.getParent(); parent != null &&
                 !recyclerViewClass.isInstance(parent); parent = parent.getParent()) {
      }
      return parent;
   }

}
