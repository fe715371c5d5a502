/*
 * Process-wide singleton that keeps one ARGB_8888 bitmap for each integer id, creating it on the
 * first request and returning the same object after that.
 */
package com.eightbitlab.tabata.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class BitmapCache {
   public static final BitmapCache INSTANCE;
   @SuppressLint({"UseSparseArrays"})
   private static final HashMap<Integer, Bitmap> cache;

   private BitmapCache() {
   }

   /**
    * Width and height are used only when the id is first seen; later calls with the same id return
    * the cached bitmap even if they pass a different size. Entries are never removed.
    */
   public final Bitmap getOrCreateBitmap(int width, int height, int id) {
      Bitmap bitmap = cache.get(id);
      if(bitmap == null) {
         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Intrinsics.checkExpressionValueIsNotNull(bitmap, "it");
         cache.put(id, bitmap);
         Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createBitmap(\n   \u2026).also { cache[id] = it }");
      }

      return bitmap;
   }

   static {
      INSTANCE = new BitmapCache();
      cache = new HashMap<>();
   }
}
