/*
 * A view model holding a dream list and a cloud-free-shown flag as data-binding observables. The
 * constructor starts two subscriptions, both handed to untilCleared: one mirrors the stored flag,
 * the other runs actions pushed through a PublishProcessor. dispatch feeds LoadDreams or
 * MarkLucidCloudFreeShown into that processor. The switch-mapped handler either fetches dreams and
 * copies them into the state list, or saves the flag as true. Repository work runs on io, and
 * results are observed on the main thread, so observable fields change there.
 */
package app.valbetro.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.domain.repository.DreamsRepository;
import app.domain.repository.SettingsRepository;
import app.core.SchedulerProvider;
import app.usecase.ListUseCase;
import app.usecase.ReminderTimeUseCase;
import app.usecase.TokenStore;
import app.base.BaseViewModel;

import fm.lucid.android.domain.model.Dream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

public final class ValbeTroViewModel extends BaseViewModel {
    public final SchedulerProvider schedulers;
    public final ListUseCase loadDreamsUseCase;
    public final TokenStore getLucidCloudFreeShownUseCase;
    public final ReminderTimeUseCase setLucidCloudFreeShownUseCase;
    public final ValbeTroState state;
    public final PublishProcessor<ValbeTroAction> actions;

    public ValbeTroViewModel(SchedulerProvider schedulerProvider, ListUseCase listUseCase, TokenStore tokenStore, ReminderTimeUseCase reminderTimeUseCase) {
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulers");
        Intrinsics.checkParameterIsNotNull(listUseCase, "loadDreamsUseCase");
        Intrinsics.checkParameterIsNotNull(tokenStore, "getLucidCloudFreeShownUseCase");
        Intrinsics.checkParameterIsNotNull(reminderTimeUseCase, "setLucidCloudFreeShownUseCase");
        this.schedulers = schedulerProvider;
        this.loadDreamsUseCase = listUseCase;
        this.getLucidCloudFreeShownUseCase = tokenStore;
        this.setLucidCloudFreeShownUseCase = reminderTimeUseCase;
        // Defaults 3 sets both bits, so the state starts with an empty list and a flag of true
        // until the stored value arrives.
        this.state = new ValbeTroState(null, null, 3);
        // The processor is subscribed later in this constructor. dispatch therefore has a
        // subscriber from the moment construction finishes.
        PublishProcessor<ValbeTroAction> createDefault = PublishProcessor.create();
        Intrinsics.checkExpressionValueIsNotNull(createDefault, "PublishProcessor.create<Action>()");
        this.actions = createDefault;
        // Mirrors the stored cloud-free flag into the observable state
        Disposable shownSubscription = ((SettingsRepository) this.getLucidCloudFreeShownUseCase.repository).isLucidCloudFreeShown()
                .subscribeOn(((app.pin.SchedulerProvider) this.schedulers).io()).observeOn(((app.pin.SchedulerProvider) this.schedulers).mainThread()).toFlowable()
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Boolean shown = (Boolean) value;
                        // This runs on the main thread because of observeOn, so bound views see
                        // the flag change there.
                        ObservableBoolean cloudFreeShown = ValbeTroViewModel.this.getState().isLucidCloudFreeShown();
                        Intrinsics.checkExpressionValueIsNotNull(shown, "shown");
                        cloudFreeShown.set(shown.booleanValue());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(shownSubscription, "getLucidCloudFreeShownUs\u2026.set(shown)\n            }");
        untilCleared(shownSubscription);
        // Each new action replaces the work started by the previous one
        Disposable actionsSubscription = this.actions.switchMap(new Function() {
            @Override
            public Object apply(Object value) {
                ValbeTroAction valbeTroAction = (ValbeTroAction) value;
                // A null action makes the parameter check throw, so no branch runs.
                if (valbeTroAction == null) {
                    Intrinsics.checkParameterIsNotNull(valbeTroAction, "it");
                    throw null;
                }
                Flowable result;
                // areEqual falls back to equals, which the action classes do not override. Only
                // the INSTANCE singletons match, and a newly constructed LoadDreams reaches the
                // throw below.
                if (Intrinsics.areEqual(valbeTroAction, ValbeTroAction.LoadDreams.INSTANCE)) {
                    // Each list that getDreams emits replaces the state list's contents through
                    // doOnNext. A repository that emits several times will refresh the list each
                    // time.
                    result = ((DreamsRepository) loadDreamsUseCase.repository).getDreams()
                            .subscribeOn(((app.pin.SchedulerProvider) schedulers).io()).observeOn(((app.pin.SchedulerProvider) schedulers).mainThread())
                            .doOnNext(new DreamsLoadedConsumer<>(ValbeTroViewModel.this));
                } else {
                    // The throw happens inside switchMap, so it ends the actions subscription with
                    // an error and later dispatched actions are not handled.
                    if (!Intrinsics.areEqual(valbeTroAction, ValbeTroAction.MarkLucidCloudFreeShown.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Always saves true. toFlowable turns the save into a stream that completes
                    // without emitting items.
                    result = ((SettingsRepository) setLucidCloudFreeShownUseCase.settingsRepository).saveIsLucidCloudFreeShown(true)
                            .subscribeOn(((app.pin.SchedulerProvider) schedulers).io())
                            .observeOn(((app.pin.SchedulerProvider) schedulers).mainThread()).toFlowable();
                }
                return result;
            }
        }).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(actionsSubscription, "actions\n            .swi\u2026\n            .subscribe()");
        untilCleared(actionsSubscription);
    }

    public static final class ValbeTroState {
        public final ObservableList<Dream> dreams;
        public final ObservableBoolean isLucidCloudFreeShown;

        // Bits 1 and 2 of defaults replace the dreams list and the flag with their default values
        public ValbeTroState(ObservableList<Dream> dreams, ObservableBoolean isLucidCloudFreeShown, int defaults) {
            if ((defaults & 1) != 0) {
                // For example, defaults 1 with a given flag builds a new empty list but keeps that
                // flag.
                dreams = new ObservableArrayList<>();
            }
            if ((defaults & 2) != 0) {
                isLucidCloudFreeShown = new ObservableBoolean(true);
            }
            // With a bit clear and a null argument in that slot, these checks throw.
            Intrinsics.checkParameterIsNotNull(dreams, "dreams");
            Intrinsics.checkParameterIsNotNull(isLucidCloudFreeShown, "isLucidCloudFreeShown");
            this.dreams = dreams;
            this.isLucidCloudFreeShown = isLucidCloudFreeShown;
        }

        public ValbeTroState() {
            this(null, null, 3);
        }

        /**
         * This is the accessor through which the flag subscription writes stored values into the
         * state.
         */
        public final ObservableBoolean isLucidCloudFreeShown() {
            return this.isLucidCloudFreeShown;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ValbeTroState) {
                    ValbeTroState valbeTroState = (ValbeTroState) obj;
                    if (Intrinsics.areEqual(this.dreams, valbeTroState.dreams) && Intrinsics.areEqual(this.isLucidCloudFreeShown, valbeTroState.isLucidCloudFreeShown)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ObservableList<Dream> valbeTro = this.dreams;
            int i = 0;
            // Combines the two parts as 31 times the list hash plus the flag hash.
            int hashCode = (valbeTro != null ? valbeTro.hashCode() : 0) * 31;
            ObservableBoolean shownFlag = this.isLucidCloudFreeShown;
            if (shownFlag != null) {
                i = shownFlag.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "State(dreams=" + this.dreams + ", isLucidCloudFreeShown=" + this.isLucidCloudFreeShown + ")";
        }
    }

    public abstract static class ValbeTroAction {
        public ValbeTroAction(DefaultConstructorMarker marker) {
        }

        public ValbeTroAction() {
        }

        public static final class LoadDreams extends ValbeTroAction {
            /**
             * These singletons are the only action values the switchMap handler accepts.
             */
            public static final LoadDreams INSTANCE = new LoadDreams();

            public LoadDreams() {
                super(null);
            }
        }

        public static final class MarkLucidCloudFreeShown extends ValbeTroAction {
            public static final MarkLucidCloudFreeShown INSTANCE = new MarkLucidCloudFreeShown();

            public MarkLucidCloudFreeShown() {
                super(null);
            }
        }
    }

    public final ValbeTroState getState() {
        return this.state;
    }

    /**
     * offer returns false, and the action is dropped, when the processor's subscriber has not
     * requested more items.
     */
    public final boolean dispatch(ValbeTroAction valbeTroAction) {
        Intrinsics.checkParameterIsNotNull(valbeTroAction, "action");
        return this.actions.offer(valbeTroAction);
    }
}
