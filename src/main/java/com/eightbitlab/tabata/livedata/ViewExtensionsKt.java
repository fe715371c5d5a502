package com.eightbitlab.tabata.livedata;

import android.view.View;

import c.e.j.n;
import c.e.j.q;
import c.e.j.y;

import h.f0.c.p;
import h.f0.d.j_2;
import h.m;
import h.x;

@m(
  d2 = {"doAfterLayout", "", "Landroid/view/View;", "action", "Lkotlin/Function0;", "doOnApplyWindowInsets", "f", "Lkotlin/Function2;", "Landroidx/core/view/WindowInsetsCompat;", "requestApplyInsetsWhenAttached", "app_fullRelease"},
  mv = {1, 1, 15},
  d1 = "\0 \n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u001d\u0010\0\u001a\u00020\u0001*\u00020\u00022\u000e\b\u0004\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00010\u0004H\u0086\b\u001a$\u0010\u0005\u001a\u00020\u0001*\u00020\u00022\u0018\u0010\u0006\u001a\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u00010\u0007\u001a\f\u0010\t\u001a\u00020\u0001*\u00020\u0002H\u0002\u00a8\u0006\n"
)
public final class ViewExtensionsKt {
  private static final void requestApplyInsetsWhenAttached(View view) {
    if (view.isAttachedToWindow()) {
      q.o(view);
    } else {
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
              j_2.b(v, "v");
              v.removeOnAttachStateChangeListener(this);
              q.o(v);
            }
            
            @Override
            public void onViewDetachedFromWindow(View v) {
              j_2.b(v, "v");
            }
          });
    } 
  }
  
  public static final void doOnApplyWindowInsets(View target, final p<? super View, ? super y, x> f) {
    j_2.b(target, "$this$doOnApplyWindowInsets");
    j_2.b(f, "f");
    q.a(target, new n() {
          @Override
          public final y a(View view, y insets) {
            p<? super View, ? super y, x> callback = f;
            j_2.a(view, "v");
            j_2.a(insets, "insets");
            callback.a(view, insets);
            return insets;
          }
        });
    requestApplyInsetsWhenAttached(target);
  }
}
