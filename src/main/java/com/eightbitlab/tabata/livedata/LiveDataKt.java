/*
 * Extension helpers that wrap a LiveData in a new derived LiveData. filter and
 * distinctUntilChanged each add the source to a fresh MediatorLiveData and forward values from an
 * observer, so the source is observed only while the result has active observers. filterNonNull
 * builds on filter, and map delegates to Transformations.map. Each call returns a new, independent
 * LiveData.
 */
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

public final class LiveDataKt {
  public static final <T> LiveData<T> filter(LiveData<T> source, Function1<? super T, Boolean> predicate) {
    Intrinsics.checkParameterIsNotNull(source, "$this$filter");
    Intrinsics.checkParameterIsNotNull(predicate, "filter");
    final MediatorLiveData result = new MediatorLiveData();
    result.addSource(source, new Observer<T>() {
          @Override
          public final void onChanged(T it) {
            // A value that fails the predicate is dropped, and the result keeps its last accepted
            // value.
            if (predicate.invoke(it))
              result.setValue(it); 
          }
        });
    return (LiveData<T>)result;
  }
  
  public static final <T> LiveData<T> distinctUntilChanged(LiveData<T> source, Function2<? super T, ? super T, Boolean> selector) {
    Intrinsics.checkParameterIsNotNull(source, "$this$distinctUntilChanged");
    Intrinsics.checkParameterIsNotNull(selector, "selector");
    final Ref.ObjectRef<T> lastValue = new Ref.ObjectRef<>();
    // Because the stored value starts as null, the first source value is compared against null;
    // with the default equality, a null first value is never emitted.
    lastValue.element = null;
    final MediatorLiveData result = new MediatorLiveData();
    result.addSource(source, new Observer<T>() {
          @Override
          public final void onChanged(T newValue) {
            T previous = lastValue.element;
            // The selector returns true for a duplicate. lastValue changes only when a value is
            // emitted, so each new value is compared against the last emitted value.
            if (!selector.invoke(newValue, previous)) {
              lastValue.element = newValue;
              result.setValue(newValue);
            } 
          }
        });
    return (LiveData<T>)result;
  }
  
  // Falls back to plain equality when the selector argument is omitted.
  public static final <T> LiveData<T> distinctUntilChanged(LiveData<T> source) {
    return distinctUntilChanged(source, DefaultEqualityLambda.INSTANCE);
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
        // Null is rejected before the caller's filter runs, so that filter never receives null.
        return it != null && filter.invoke(it);
      }
    }
    return filter(source, new NonNullFilter());
  }
  
  public static final <T, R> LiveData<R> map(LiveData<T> source, Function1<? super T, ? extends R> transform) {
    Intrinsics.checkParameterIsNotNull(source, "$this$map");
    Intrinsics.checkParameterIsNotNull(transform, "transform");
    // Wraps the Kotlin function so that it fits the androidx Function interface that
    // Transformations.map expects.
    LiveData result = Transformations.map(source, new TransformationFunction(transform));
    Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.map(this, transform)");
    return (LiveData<R>)result;
  }
}
