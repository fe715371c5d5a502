package com.eightbitlab.tabata.util;

import android.app.Application;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;

public final class RenderScriptProvider {
   private final kotlin.Lazy renderScriptLazy;
   private final kotlin.Lazy blurScriptLazy;

   public final RenderScript getRenderScript() {
      return (RenderScript)this.renderScriptLazy.getValue();
   }

   public final ScriptIntrinsicBlur getBlurScript() {
      return (ScriptIntrinsicBlur)this.blurScriptLazy.getValue();
   }

   public RenderScriptProvider(Application context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      final class RenderScriptInitializer extends kotlin.jvm.internal.Lambda<RenderScript> implements kotlin.jvm.functions.Function0<RenderScript> {
         RenderScriptInitializer() {
            super(0);
         }

         @Override
         public final RenderScript invoke() {
            return RenderScript.create(context);
         }
      }
      this.renderScriptLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RenderScriptInitializer());
      final class BlurScriptInitializer extends kotlin.jvm.internal.Lambda<ScriptIntrinsicBlur> implements kotlin.jvm.functions.Function0<ScriptIntrinsicBlur> {
         BlurScriptInitializer() {
            super(0);
         }

         @Override
         public final ScriptIntrinsicBlur invoke() {
            return ScriptIntrinsicBlur.create(RenderScriptProvider.this.getRenderScript(), Element.U8_4(RenderScriptProvider.this.getRenderScript()));
         }
      }
      this.blurScriptLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new BlurScriptInitializer());
   }
}
