/*
 * Turns a data-binding observable into a Flowable of values read from a provider: each subscriber
 * gets the current value at once, then a fresh read on every property change, until it cancels.
 */
package app.core.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import kotlin.jvm.functions.Function0;

import s.r.c.h;

public final class BindingObservable<T> implements FlowableOnSubscribe<T> {

  public final BaseObservable lifecycle;
  public final Function0 valueProvider;

  public BindingObservable(BaseObservable lifecycle, Function0 valueProvider) {
    this.lifecycle = lifecycle;
    this.valueProvider = valueProvider;
  }

  @Override
  public final void subscribe(FlowableEmitter<T> emitter) {
    if (emitter == null) {
      h.a("it");
      throw null;
    }
    Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable dataBindingObservable, int propertyId) {
        if (dataBindingObservable != null) {
          // Any property id triggers a re-read; the id is not checked.
          emitter.onNext((T) valueProvider.invoke());
        } else {
          h.a("dataBindingObservable");
          throw null;
        }
      }
    };
    // Emitting before registering gives the subscriber an initial value even if no property ever
    // changes.
    emitter.onNext((T) valueProvider.invoke());
    lifecycle.addOnPropertyChangedCallback(listener);
    // The disposable removes the listener when the stream is disposed.
    Cancellable disposable = new Cancellable() { @Override public void cancel() { lifecycle.removeOnPropertyChangedCallback(listener); } };
    // Each subscription owns its own callback, so cancelling one leaves the others registered.
    emitter.setCancellable(disposable);
  }
}
