/*
 * Blurs a bitmap in place using RenderScript's built-in blur script. Each call wraps the bitmap in
 * a new input allocation, creates the output allocation again only when the size differs from the
 * last call, runs the blur, copies the result back into the same bitmap and destroys the input
 * allocation. The cached width and height decide whether the output allocation can be reused.
 */
package com.eightbitlab.tabata.util;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;

public final class BlurFilter {
   private final RenderScript renderScript;
   private final ScriptIntrinsicBlur blurScript;
   /**
    * The constructor sets both to -1, so the first call never matches and always creates the
    * output allocation.
    */
   private int cachedWidth;
   private int cachedHeight;
   private Allocation outputAllocation;

   private final boolean matchesCachedSize(Bitmap bitmap) {
      return bitmap.getHeight() == this.cachedHeight && bitmap.getWidth() == this.cachedWidth;
   }

   public final Bitmap blur(Bitmap bitmap, float radius) {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      Allocation inAllocation = Allocation.createFromBitmap(this.renderScript, bitmap);
      // The output allocation is reused until the bitmap size changes
      if(!this.matchesCachedSize(bitmap)) {
         // The old output allocation is released before it is replaced, so a change of size does
         // not leave it behind.
         if(this.outputAllocation != null) {
            this.outputAllocation.destroy();
         }

         Intrinsics.checkExpressionValueIsNotNull(inAllocation, "inAllocation");
         this.outputAllocation = Allocation.createTyped(this.renderScript, inAllocation.getType());
         this.cachedWidth = bitmap.getWidth();
         this.cachedHeight = bitmap.getHeight();
      }

      this.blurScript.setRadius(radius);
      this.blurScript.setInput(inAllocation);
      this.blurScript.forEach(this.outputAllocation);
      if(this.outputAllocation != null) {
         // The result overwrites the caller's bitmap, and the returned value is that same object,
         // not a copy.
         this.outputAllocation.copyTo(bitmap);
         inAllocation.destroy();
         return bitmap;
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }

   public BlurFilter(RenderScriptProvider renderScriptProvider) {
      Intrinsics.checkParameterIsNotNull(renderScriptProvider, "renderScriptProvider");
      this.renderScript = renderScriptProvider.getRenderScript();
      this.blurScript = renderScriptProvider.getBlurScript();
      this.cachedWidth = -1;
      this.cachedHeight = -1;
   }
}
