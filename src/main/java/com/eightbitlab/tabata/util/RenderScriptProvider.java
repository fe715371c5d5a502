/*
 * Lazily creates one RenderScript context and one intrinsic blur script bound to it, each on first
 * access, and returns the same instance after that. Asking for the blur script first also creates
 * the context, because its initializer calls getRenderScript. Both lazies use
 * LazyThreadSafetyMode.NONE, which does no locking, so first access has to happen on a single
 * thread.
 */
package com.eightbitlab.tabata.util;

import android.app.Application;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenderScriptProvider {
   private final Lazy renderScriptLazy;
   private final Lazy blurScriptLazy;

   public final RenderScript getRenderScript() {
      return (RenderScript)this.renderScriptLazy.getValue();
   }

   public final ScriptIntrinsicBlur getBlurScript() {
      return (ScriptIntrinsicBlur)this.blurScriptLazy.getValue();
   }

   public RenderScriptProvider(Application context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      final class RenderScriptInitializer extends Lambda<RenderScript> implements Function0<RenderScript> {
         RenderScriptInitializer() {
            super(0);
         }

         @Override
         public final RenderScript invoke() {
            return RenderScript.create(context);
         }
      }
      // NONE mode skips synchronization, so two threads calling getRenderScript at the same time
      // for the first time could each create a context.
      this.renderScriptLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RenderScriptInitializer());
      final class BlurScriptInitializer extends Lambda<ScriptIntrinsicBlur> implements Function0<ScriptIntrinsicBlur> {
         BlurScriptInitializer() {
            super(0);
         }

         @Override
         public final ScriptIntrinsicBlur invoke() {
            // The blur script works on four unsigned bytes per pixel, matching the ARGB_8888
            // layout of the bitmaps it processes.
            return ScriptIntrinsicBlur.create(RenderScriptProvider.this.getRenderScript(), Element.U8_4(RenderScriptProvider.this.getRenderScript()));
         }
      }
      this.blurScriptLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BlurScriptInitializer());
   }
}
