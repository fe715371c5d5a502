/*
 * Registers a window-insets callback on a view and makes sure insets are dispatched to it.
 * doOnApplyWindowInsets installs the listener first and then requests an inset pass. If the view
 * is not yet in a window, that request waits until the view is attached, so the callback also runs
 * for views that were set up before attachment.
 */
package com.eightbitlab.tabata.livedata;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewExtensionsKt {
  private static final void requestApplyInsetsWhenAttached(View view) {
    if (view.isAttachedToWindow()) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
              Intrinsics.checkParameterIsNotNull(v, "v");
              // The listener removes itself first, so the request fires only on the first attach
              // and not on later reattachments.
              v.removeOnAttachStateChangeListener(this);
              ViewCompat.requestApplyInsets(v);
            }
            
            @Override
            public void onViewDetachedFromWindow(View v) {
              Intrinsics.checkParameterIsNotNull(v, "v");
            }
          });
    } 
  }
  
  public static final void doOnApplyWindowInsets(View target, final Function2<? super View, ? super WindowInsetsCompat, Unit> f) {
    Intrinsics.checkParameterIsNotNull(target, "$this$doOnApplyWindowInsets");
    Intrinsics.checkParameterIsNotNull(f, "f");
    ViewCompat.setOnApplyWindowInsetsListener(target, new OnApplyWindowInsetsListener() {
          @Override
          public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            Intrinsics.checkExpressionValueIsNotNull(view, "v");
            Intrinsics.checkExpressionValueIsNotNull(insets, "insets");
            f.invoke(view, insets);
            // The insets are returned unchanged, so this listener does not consume them.
            return insets;
          }
        });
    requestApplyInsetsWhenAttached(target);
  }
}
