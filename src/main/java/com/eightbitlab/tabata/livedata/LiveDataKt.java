package com.eightbitlab.tabata.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Metadata;

@Metadata(
  d2 = {"emitValue", "", "L", "R", "lastLeftValue", "lastRightValue", "result", "Landroidx/lifecycle/MediatorLiveData;", "Lkotlin/Pair;", "(Ljava/lang/Object;Ljava/lang/Object;Landroidx/lifecycle/MediatorLiveData;)V", "combineLatest", "Landroidx/lifecycle/LiveData;", "source", "distinctUntilChanged", "T", "selector", "Lkotlin/Function2;", "", "filter", "Lkotlin/Function1;", "filterNonNull", "map", "transform", "observe", "owner", "Landroidx/lifecycle/LifecycleOwner;", "observer", "observeUnwrappedForever", "app_fullRelease"},
  mv = {1, 1, 15},
  d1 = "\08\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\u001aG\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\u0004\b\u0001\u0010\u00032\b\u0010\u0004\u001a\u0004\u0018\u0001H\u00022\b\u0010\u0005\u001a\u0004\u0018\u0001H\u00032\u0018\u0010\u0006\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u0002H\u0002\u0012\u0004\u0012\u0002H\u00030\b0\u0007H\u0002\u00a2\u0006\u0002\u0010\t\u001a<\u0010\n\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u0002H\u0002\u0012\u0004\u0012\u0002H\u00030\b0\u000b\"\u0004\b\0\u0010\u0002\"\u0004\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u0002H\u00030\u000b\u001a<\u0010\r\u001a\b\u0012\u0004\u0012\u0002H\u000e0\u000b\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u001e\b\u0002\u0010\u000f\u001a\u0018\u0012\u0006\u0012\u0004\u0018\u0001H\u000e\u0012\u0006\u0012\u0004\u0018\u0001H\u000e\u0012\u0004\u0012\u00020\u00110\u0010\u001a2\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u000e0\u000b\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0014\u0010\u0012\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u0001H\u000e\u0012\u0004\u0012\u00020\u00110\u0013\u001a0\u0010\u0014\u001a\b\u0012\u0004\u0012\u0002H\u000e0\u000b\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0012\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u00020\u00110\u0013\u001a6\u0010\u0015\u001a\b\u0012\u0004\u0012\u0002H\u00030\u000b\"\u0004\b\0\u0010\u000e\"\u0004\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u0002H\u00030\u0013\u001a7\u0010\u0017\u001a\u00020\u0001\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0006\u0010\u0018\u001a\u00020\u00192\u0014\b\u0004\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u00020\u00010\u0013H\u0086\b\u001a/\u0010\u001b\u001a\u00020\u0001\"\u0004\b\0\u0010\u000e*\b\u0012\u0004\u0012\u0002H\u000e0\u000b2\u0014\b\u0004\u0010\u001a\u001a\u000e\u0012\u0004\u0012\u0002H\u000e\u0012\u0004\u0012\u00020\u00010\u0013H\u0086\b\u00a8\u0006\u001c"
)
public final class LiveDataKt {
  public static final <T> LiveData<T> filter(LiveData<T> source, Function1<? super T, Boolean> predicate) {
    Intrinsics.checkParameterIsNotNull(source, "$this$filter");
    Intrinsics.checkParameterIsNotNull(predicate, "filter");
    final MediatorLiveData result = new MediatorLiveData();
    result.addSource(source, new Observer<T>() {
          @Override
          public final void onChanged(T it) {
            if (((Boolean)predicate.invoke(it)).booleanValue())
              result.setValue(it); 
          }
        });
    return (LiveData<T>)result;
  }
  
  public static final <T> LiveData<T> distinctUntilChanged(LiveData<T> source, Function2<? super T, ? super T, Boolean> selector) {
    Intrinsics.checkParameterIsNotNull(source, "$this$distinctUntilChanged");
    Intrinsics.checkParameterIsNotNull(selector, "selector");
    final Ref.ObjectRef<T> lastValue = new Ref.ObjectRef<>();
    lastValue.element = null;
    final MediatorLiveData result = new MediatorLiveData();
    result.addSource(source, new Observer<T>() {
          @Override
          public final void onChanged(T newValue) {
            T previous = lastValue.element;
            if (!((Boolean)selector.invoke(newValue, previous)).booleanValue()) {
              lastValue.element = newValue;
              result.setValue(newValue);
            } 
          }
        });
    return (LiveData<T>)result;
  }
  
  public static final <T> LiveData<T> distinctUntilChanged(LiveData<T> source) {
    return distinctUntilChanged$default(source, null, 1, null);
  }

  // Falls back to plain equality when the selector argument is omitted.
  public static LiveData distinctUntilChanged$default(LiveData source, Function2 selector, int mask, Object ignored) {
    return distinctUntilChanged(source, (mask & 1) != 0 ? DefaultEqualityLambda.INSTANCE : selector);
  }
  
  public static final <T> LiveData<T> filterNonNull(LiveData<T> source, final Function1<? super T, Boolean> filter) {
    Intrinsics.checkParameterIsNotNull(source, "$this$filterNonNull");
    Intrinsics.checkParameterIsNotNull(filter, "filter");
    final class NonNullFilter extends Lambda implements Function1 {
      NonNullFilter() {
        super(1);
      }
      
      @Override
      public Object invoke(Object it) {
        return matches((T) it);
      }
      
      public final boolean matches(T it) {
        Boolean matched;
        if (it != null) {
          matched = ((Boolean)filter.invoke(it)).booleanValue();
        } else {
          matched = false;
        } 
        return matched;
      }
    }
    return filter(source, new NonNullFilter());
  }
  
  public static final <T, R> LiveData<R> map(LiveData<T> source, Function1<? super T, ? extends R> transform) {
    Intrinsics.checkParameterIsNotNull(source, "$this$map");
    Intrinsics.checkParameterIsNotNull(transform, "transform");
    LiveData result = Transformations.map(source, new TransformationFunction(transform));
    Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.map(this, transform)");
    return (LiveData<R>)result;
  }
}
