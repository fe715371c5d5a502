package com.eightbitlab.tabata.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n;
import androidx.lifecycle.q;
import androidx.lifecycle.v;

import h.f0.c.l;
import h.f0.c.p;
import h.f0.d.j_2;
import h.f0.d.k;
import h.f0.d.u;
import h.m;

@m(
  d2 = {"emitValue", "", "L", "R", "lastLeftValue", "lastRightValue", "result", "Landroidx/lifecycle/MediatorLiveData;", "Lkotlin/Pair;", "(Ljava/lang/Object;Ljava/lang/Object;Landroidx/lifecycle/MediatorLiveData;)V", "combineLatest", "Landroidx/lifecycle/LiveData;", "source", "distinctUntilChanged", "T", "selector", "Lkotlin/Function2;", "", "filter", "Lkotlin/Function1;", "filterNonNull", "map", "transform", "observe", "owner", "Landroidx/lifecycle/LifecycleOwner;", "observer", "observeUnwrappedForever", "app_fullRelease"},
  mv = {1, 1, 15},
  d1 = "\08\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\u001aG\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\u0004\b\u0001\u0010\u00032\b\u0010\u0004\u001a\u0004\u0018\u0001H\u00022\b\u0010\u0005\u001a\u0004\u0018\u0001H\u00032\u0018\u0010\u0006\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u0002H\u0002\u0012\u0004\u0012\u0002H\u00030\b0\u0007H\u0002\u00a2\u0006\u0002\u0010\t\u001a<\u0010\n\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u0002H\u0002\u0012\u0004\u0012\u0002H\u00030\b0\u000b\"\u0004\b\0\u0010\u0002\"\u0004\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u0002H\u00030\u000b\u001a<\u0010\r\u001a\b\u0012\u0004\u0012\u0002H\u000e0\u000b\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u001e\b\u0002\u0010\u000f\u001a\u0018\u0012\u0006\u0012\u0004\u0018\u0001H\u000e\u0012\u0006\u0012\u0004\u0018\u0001H\u000e\u0012\u0004\u0012\u00020\u00110\u0010\u001a2\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u000e0\u000b\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0014\u0010\u0012\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u0001H\u000e\u0012\u0004\u0012\u00020\u00110\u0013\u001a0\u0010\u0014\u001a\b\u0012\u0004\u0012\u0002H\u000e0\u000b\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0012\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u00020\u00110\u0013\u001a6\u0010\u0015\u001a\b\u0012\u0004\u0012\u0002H\u00030\u000b\"\u0004\b\0\u0010\u000e\"\u0004\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u0002H\u00030\u0013\u001a7\u0010\u0017\u001a\u00020\u0001\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0006\u0010\u0018\u001a\u00020\u00192\u0014\b\u0004\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u00020\u00010\u0013H\u0086\b\u001a/\u0010\u001b\u001a\u00020\u0001\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0014\b\u0004\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u00020\u00010\u0013H\u0086\b\u00a8\u0006\u001c"
)
public final class LiveDataKt {
  public static final <T> LiveData<T> filter(LiveData<T> source, l<? super T, Boolean> predicate) {
    j_2.b(source, "$this$filter");
    j_2.b(predicate, "filter");
    final n result = new n();
    result.a(source, new q<T>() {
          @Override
          public final void a(T it) {
            if (((Boolean)predicate.a(it)).booleanValue())
              result.a(it); 
          }
        });
    return (LiveData<T>)result;
  }
  
  public static final <T> LiveData<T> distinctUntilChanged(LiveData<T> source, p<? super T, ? super T, Boolean> selector) {
    j_2.b(source, "$this$distinctUntilChanged");
    j_2.b(selector, "selector");
    final u<T> lastValue = new u<>();
    lastValue.c = null;
    final n result = new n();
    result.a(source, new q<T>() {
          @Override
          public final void a(T newValue) {
            T previous = lastValue.c;
            if (!((Boolean)selector.a(newValue, previous)).booleanValue()) {
              lastValue.c = newValue;
              result.a(newValue);
            } 
          }
        });
    return (LiveData<T>)result;
  }
  
  // Falls back to plain equality when the selector argument is omitted.
  public static LiveData distinctUntilChanged$default(LiveData source, p selector, int mask, Object ignored) {
    return distinctUntilChanged(source, (mask & 1) != 0 ? DefaultEqualityLambda.INSTANCE : selector);
  }
  
  public static final <T> LiveData<T> filterNonNull(LiveData<T> source, final l<? super T, Boolean> filter) {
    j_2.b(source, "$this$filterNonNull");
    j_2.b(filter, "filter");
    final class NonNullFilter extends k implements l {
      NonNullFilter() {
        super(1);
      }
      
      @Override
      public Object a(Object it) {
        return matches((T) it);
      }
      
      public final boolean matches(T it) {
        Boolean matched;
        if (it != null) {
          matched = ((Boolean)filter.a(it)).booleanValue();
        } else {
          matched = false;
        } 
        return matched;
      }
    }
    return filter(source, new NonNullFilter());
  }
  
  public static final <T, R> LiveData<R> map(LiveData<T> source, l<? super T, ? extends R> transform) {
    j_2.b(source, "$this$map");
    j_2.b(transform, "transform");
    LiveData result = v.a(source, new TransformationFunction(transform));
    j_2.a(result, "Transformations.map(this, transform)");
    return (LiveData<R>)result;
  }
}
