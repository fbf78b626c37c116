/*
 * Shows the pin security settings by binding a small view state to the layout and feeding it from
 * the pin settings store. onCreate subscribes to the store's state and copies progress and pin
 * presence into the holder. onStart dispatches LoadPin, so the store refreshes that state each
 * time the fragment starts. The store is obtained lazily through a ViewModelFactory tied to this
 * fragment.
 */
package app.settings.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingFragment;
import app.base.BaseStore;
import app.databinding.FragmentSecuritySettingsBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.PinCodeClickListener;

public final class SecuritySettingsFragment extends BaseBindingFragment {
    public final ViewStateHolder viewState = new ViewStateHolder();

    /**
     * Holders the layout binds to; startTimeState mirrors the store's progress flag, and
     * enabledState mirrors whether a pin is set.
     */
    public static final class ViewStateHolder {
        public final ObservableBoolean startTimeState = new ObservableBoolean();
        public final ObservableBoolean enabledState = new ObservableBoolean();

        public final ObservableBoolean getStartTimeState() {
            return this.startTimeState;
        }

        public final ObservableBoolean getEnabledState() {
            return this.enabledState;
        }
    }


    public static final KProperty[] properties2;
    public static final Companion Companion;
    public HashMap viewCache2;
    /**
     * A Kotlin Lazy, so its value is computed on the first getValue and then reused; each use
     * casts that value to PinSettingsStore.
     */
    public final Lazy vm = q.g.a.a.d.r.k.a(new ViewModelFactory(this, null, null));

    public interface Listener {
        void onConfirm();
    }

    @Override
    public void onViewBound(ViewDataBinding binding, Bundle savedInstanceState) {
        FragmentSecuritySettingsBinding castedBinding = (FragmentSecuritySettingsBinding) binding;
        castedBinding.setState(this.viewState);
        // Each view gets a PinCodeClickListener built with its own index, 0 to 3, and this
        // fragment.
        castedBinding.toolbar.setNavigationOnClickListener(new PinCodeClickListener(0, this));
        castedBinding.title.setOnClickListener(new PinCodeClickListener(1, this));
        castedBinding.description.setOnClickListener(new PinCodeClickListener(2, this));
        castedBinding.summary.setOnClickListener(new PinCodeClickListener(3, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy vmLazy = this.vm;
        KProperty vmProperty = properties2[0];
        // Every state the store publishes arrives in the consumer below; the disposable is handed
        // to untilDestroy.
        Disposable subscription = BaseStore.state$default((PinSettingsStore) vmLazy.getValue(), null, 1, null)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        PinSettingsStore.PinState pinState = (PinSettingsStore.PinState) value;
                        ViewStateHolder holder = SecuritySettingsFragment.this.viewState;
                        holder.getStartTimeState().set(pinState.progress);
                        // hasPin may be null; Boolean.TRUE.equals treats null like false and
                        // avoids a failure on unboxing.
                        holder.getEnabledState().set(Boolean.TRUE.equals(pinState.hasPin));
                    }
                });
        this.untilDestroy(subscription);
    }

    /**
     * onCreate has already subscribed by the time this runs, so the state changes this LoadPin
     * causes reach the holder.
     */
    @Override
    public void onStart() {
        super.onStart();
        Lazy vmLazy = this.vm;
        KProperty vmProperty = properties2[0];
        ((PinSettingsStore) vmLazy.getValue()).dispatch(PinSettingsStore.PinAction.LoadPin.INSTANCE);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup container) {
        // Passing false leaves attaching the root view to container to the caller.
        FragmentSecuritySettingsBinding binding = FragmentSecuritySettingsBinding.inflate(this.getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void clearViewCache() {
        // viewCache2 may be null, in which case nothing is cleared.
        if (this.viewCache2 != null) {
            this.viewCache2.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are cleared once the view is destroyed, so none outlive it.
        this.clearViewCache();
    }

    static {
        // Builds the property reference for vm that properties2[0] returns.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl vmProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SecuritySettingsFragment.class), "vm",
                "getVm()Lfm/lucid/android/ui/settings/SecuritySettingsViewModel;");
        Reflection.property1(vmProperty);
        properties[0] = vmProperty;
        properties2 = properties;
        Companion = new SecuritySettingsFragment.Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a new fragment with no arguments.
         */
        public final SecuritySettingsFragment newInstance() {
            return new SecuritySettingsFragment();
        }
    }

}
