package com.eightbitlab.tabata.util;

import android.app.Application;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

@Metadata(
   d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001b\u0010\u0005\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001b\u0010\u000b\u001a\u00020\f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\n\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0010",
   d2 = {"Lcom/eightbitlab/tabata/utils/RenderScriptProvider;", "", "context", "Landroid/app/Application;", "(Landroid/app/Application;)V", "blurScript", "Landroid/renderscript/ScriptIntrinsicBlur;", "getBlurScript", "()Landroid/renderscript/ScriptIntrinsicBlur;", "blurScript$delegate", "Lkotlin/Lazy;", "renderScript", "Landroid/renderscript/RenderScript;", "getRenderScript", "()Landroid/renderscript/RenderScript;", "renderScript$delegate", "app_fullRelease"},
   mv = {1, 1, 15}
)
public final class RenderScriptProvider {
   static final kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[]{
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RenderScriptProvider.class), "renderScript", "getRenderScript()Landroid/renderscript/RenderScript;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RenderScriptProvider.class), "blurScript", "getBlurScript()Landroid/renderscript/ScriptIntrinsicBlur;"))
   };
   private final kotlin.Lazy renderScriptLazy;
   private final kotlin.Lazy blurScriptLazy;

   public final RenderScript getRenderScript() {
      kotlin.Lazy lazy = this.renderScriptLazy;
      kotlin.reflect.KProperty property = delegatedProperties[0];
      return (RenderScript)lazy.getValue();
   }

   public final ScriptIntrinsicBlur getBlurScript() {
      kotlin.Lazy lazy = this.blurScriptLazy;
      kotlin.reflect.KProperty property = delegatedProperties[1];
      return (ScriptIntrinsicBlur)lazy.getValue();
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
