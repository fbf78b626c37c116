/*
 * Drives app startup with a reducer and four effects. Start triggers the pin check; a negative
 * answer (NoPinRequired) triggers the login check; a positive answer there (LoggedIn) triggers the
 * onboarding check. Each chain ends in a Next action naming the screen to open. BackupDatabase
 * runs a separate backup that ends in BackupDone. Effects only read action types and call the
 * use-case fields, and reduce is the only place here that builds a new state. ErrorMapper turns a
 * failed check into an Error action, and StepMapper turns a boolean check result into the
 * follow-up action.
 */
package app.launch;

import app.core.SchedulerProvider;
import app.usecase.AuthRepository;
import app.usecase.EntityUseCase;
import app.usecase.GetOnboardingShownUseCase;
import app.usecase.pin.PinCodeValidationUseCase;
import app.base.BaseStore;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redux-хранилище процесса запуска приложения
 *
 *
 * @see BaseStore
 */
public final class StartupStore extends BaseStore<StartupStore.StartupState, StartupStore.StartupAction> {
    // use-case проверки необходимости ввода пин-кода
    public final PinCodeValidationUseCase isPinCodeSetUseCase;
    // use-case резервного копирования базы данных
    public final EntityUseCase backupDatabaseUseCase;
    // use-case проверки входа пользователя в приложение
    public final AuthRepository isLoggedInUseCase;
    // use-case проверки состояния прохождения подсказок(онбординга)
    public final GetOnboardingShownUseCase onboardingShownUseCase;

    /**
     * Состояние процесса запуска
     * @property nextStep - следующий шаг для входа в приложение
     * @property error - ошибка если была
     * @property inProgress - флаг ожидания выполнения
     */
    public static final class StartupState {
        /**
         * Becomes true on ShowProgress and false on Error or Reset; a Next action leaves it
         * unchanged.
         */
        public final boolean inProgress;
        /**
         * Only an Error action sets it; ShowProgress and Reset clear it to null.
         */
        public final Throwable error;
        /**
         * Null until the first Next action, and set back to null by Reset.
         */
        public final NextStep nextStep;

        /**
         * Конструктор
         * @param inProgress флаг ожидания
         * @param error ошибка если была
         * @param nextStep следующий действие
         */
        public StartupState(boolean inProgress, Throwable error, NextStep nextStep) {
            this.inProgress = inProgress;
            this.error = error;
            this.nextStep = nextStep;
        }

        /**
         * Конструктор, параметры - по умолчанию
         */
        public StartupState() {
            // Gives the same values that a Reset action produces in reduce.
            this(false, null, null);
        }

        /**
         * Копия состояния с новыми значениями
         */
        public final StartupState copy(boolean inProgress, Throwable error, NextStep nextStep) {
            // Always builds a new instance and ignores the receiver's fields, so callers must pass
            // every value, including the ones they want to keep.
            return new StartupState(inProgress, error, nextStep);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StartupState)) return false;

            StartupState state = (StartupState) o;

            // Throwable does not override equals, so unless a subclass does, two states holding
            // different exception objects are unequal even if the messages match.
            return inProgress == state.inProgress
                    && Objects.equals(error, state.error)
                    && Objects.equals(nextStep, state.nextStep);
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, as ((p*31 + e)*31 + n) with p = 1 or 0. For
            // example, inProgress true with a null error and null step gives (31 + 0) * 31 + 0 =
            // 961.
            int result = (inProgress ? 1 : 0) * 31;
            result = (result + (error != null ? error.hashCode() : 0)) * 31;
            return result + (nextStep != null ? nextStep.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "State(progress=" + inProgress + ", error=" + error + ", nextStep=" + nextStep + ")";
        }
    }

    /**
     * Вариант перехода на фрагменты
     * Например, при переходе на экран входа
     * или на главный экран приложения
     */
    public enum NextStep {
        /**
         * The values a Next action can carry. StepMapper produces each of the four, one per check
         * outcome.
         */
        ASK_PIN, SHOW_ONBOARDING, SHOW_LOGIN, SHOW_MAIN
    }

    /**
     * Действия процесса запуска
     */
    public static abstract class StartupAction {

        /**
         * Emitted by the login check when its result is true. OnboardingEffect listens for it, and
         * reduce returns the state unchanged.
         */
        public static final class LoggedIn extends StartupAction {
            /**
             * The constructor is still public, and these actions don't override equals, so a
             * second instance is not equal to INSTANCE. ofType matches by class, so the effects
             * accept either.
             */
            public static final LoggedIn INSTANCE = new LoggedIn();
            public LoggedIn() {
            }
        }

        /**
         * In reduce it clears progress, error and step. No effect filters for it.
         */
        public static final class Reset extends StartupAction {
            public static final Reset INSTANCE = new Reset();
            public Reset() {
            }
        }

        /**
         * The pin and login checks emit it through startWith before their result.
         */
        public static final class ShowProgress extends StartupAction {
            public static final ShowProgress INSTANCE = new ShowProgress();

            public ShowProgress() {
            }
        }

        /**
         * Carries the throwable from a failed check. reduce stores it and clears the progress
         * flag.
         */
        public static final class Error extends StartupAction {
            public final Throwable error;

            public Error(Throwable error) {
                this.error = error;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Error)) return false;

                Error error1 = (Error) o;

                // Two Error actions are equal only when their wrapped throwables are equal.
                return Objects.equals(this.error, error1.error);

            }

            @Override
            public int hashCode() {
                return error != null ? error.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ")";
            }
        }

        /**
         * Result of a pin check that returned false. It triggers LoginEffect and otherwise leaves
         * the state unchanged.
         */
        public static final class NoPinRequired extends StartupAction {
            public static final NoPinRequired INSTANCE = new NoPinRequired();

            public NoPinRequired() {
            }
        }

        /**
         * Carries the screen chosen by a check. reduce writes only nextStep and keeps the progress
         * flag and error as they were.
         */
        public static final class Next extends StartupAction {
            public final NextStep nextStep;

            public Next(NextStep nextStep) {
                this.nextStep = nextStep;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Next)) return false;

                Next next = (Next) o;

                return Objects.equals(this.nextStep, next.nextStep);

            }

            @Override
            public int hashCode() {
                return nextStep != null ? nextStep.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Next(nextStep=" + nextStep + ")";
            }
        }

        /**
         * Entry point of the chain: StartEffect reacts to it with the pin check.
         */
        public static final class Start extends StartupAction {
            public static final Start INSTANCE = new Start();

            public Start() {
            }
        }

        /**
         * Triggers BackupEffect only. It is separate from the Start chain, and reduce ignores it.
         */
        public static final class BackupDatabase extends StartupAction {
            public static final BackupDatabase INSTANCE = new BackupDatabase();

            public BackupDatabase() {
            }
        }

        /**
         * Emitted after the backup completes. reduce ignores it, so it changes no state here.
         */
        public static final class BackupDone extends StartupAction {
            public static final BackupDone INSTANCE = new BackupDone();

            public BackupDone() {
            }
        }
    }

    /**
     * Конструктор
     * @param schedulers способ выполнения rx-запросов
     * @param getOnboardingShownUseCase use-case подсказок(онбординга)
     * @param isLoggedInUseCase use-case проверки входа в приложение
     * @param isPinCodeSetUseCase use-case ввода пин-кода
     * @param backupDatabaseUseCase use-case резервного копирования
     */
    public StartupStore(SchedulerProvider schedulers, GetOnboardingShownUseCase getOnboardingShownUseCase, AuthRepository isLoggedInUseCase, PinCodeValidationUseCase isPinCodeSetUseCase, EntityUseCase backupDatabaseUseCase) {
            super(schedulers);
            this.onboardingShownUseCase = getOnboardingShownUseCase;
        this.isLoggedInUseCase = isLoggedInUseCase;
        this.isPinCodeSetUseCase = isPinCodeSetUseCase;
        this.backupDatabaseUseCase = backupDatabaseUseCase;
        // All four effects get the io() scheduler and a reference back to this store. Their
        // mappers reach the use-case fields through that reference when an action arrives.
        startEffect = new StartEffect(((app.pin.SchedulerProvider) getSchedulers()).io(), this);
        onboardingEffect = new OnboardingEffect(((app.pin.SchedulerProvider) getSchedulers()).io(), this);
        loginEffect = new LoginEffect(((app.pin.SchedulerProvider) getSchedulers()).io(), this);
        backupEffect = new BackupEffect(((app.pin.SchedulerProvider) getSchedulers()).io(), this);
    }

    /**
     * @see BaseStore#defaultState
     */
    @Override
    public StartupState defaultState() {
        return new StartupState();
    }


    /**
     * @see BaseStore#reduce
     */
    @Override
    public StartupState reduce(StartupState state, StartupAction action) {
        // Example: from the default state, ShowProgress gives (true, null, null). Next(ASK_PIN)
        // then gives (true, null, ASK_PIN), because Next keeps the progress flag. A later Error e
        // gives (false, e, ASK_PIN).
        StartupState newState;
        if (action instanceof StartupAction.Reset) {
            newState = state.copy(false, null, null);
        } else if (action instanceof StartupAction.ShowProgress) {
            // Clears any earlier error so a repeated check starts without one, but keeps the step
            // already chosen.
            newState = state.copy(true, null, state.nextStep);
        } else if (action instanceof StartupAction.Error) {
            // Stops progress and records the error. nextStep stays, so a step chosen before the
            // failure is still there.
            newState = state.copy(false, ((StartupAction.Error) action).error, state.nextStep);
        } else if (action instanceof StartupAction.Next) {
            // Only the step changes; inProgress stays as ShowProgress left it.
            newState = state.copy(state.inProgress, state.error, ((StartupAction.Next) action).nextStep);
        } else {
            // Start, LoggedIn, NoPinRequired, BackupDatabase and BackupDone land here and return
            // the same state object, so they only drive effects.
            newState = state;
        }
        return newState;
    }

    /**
     * @see BaseStore#getSideEffects
     */
    @Override
    public List getSideEffects() {
        // Each of these effects filters the action stream by its own action class, so no two of
        // them react to the same action.
        return CollectionsKt.listOf(onboardingEffect, loginEffect, startEffect, backupEffect);
    }

    /**
     * Запуск проверки пин-кода
     */
    public final Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> startEffect;

    /**
     * Направление на следующий шаг
     */
    public final Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> onboardingEffect;

    /**
     * Проверка входа, если пин-код не требуется
     */
    public final Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> loginEffect;


    /**
     * Резервное копирование базы данных
     */
    public final Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> backupEffect;

    /**
     * Эффект: по действию Start проверяет, задан ли пин-код
     */
    public static final class StartEffect implements Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> {
        /**
         * The io() scheduler from the store constructor; PinCheckMapper subscribes the check on
         * it.
         */
        public final Scheduler scheduler;
        /**
         * Lets PinCheckMapper reach isPinCodeSetUseCase.
         */
        public final StartupStore store;

        public StartEffect(Scheduler scheduler, StartupStore store) {
            this.scheduler = scheduler;
            this.store = store;
        }

        @Override
        public Observable<? extends StartupAction> invoke(Observable<StartupAction> actions, Function0<StartupState> state) {
            // switchMap drops a pin check that is still running when a new Start arrives, so only
            // the latest Start gives a result.
            return actions.ofType(StartupAction.Start.class).switchMap(new PinCheckMapper(this, state));
        }
    }

    /**
     * Эффект: после входа проверяет, показаны ли подсказки(онбординг)
     */
    public static final class OnboardingEffect implements Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> {
        public final Scheduler scheduler;
        /**
         * Lets OnboardingCheckMapper reach onboardingShownUseCase.
         */
        public final StartupStore store;

        public OnboardingEffect(Scheduler scheduler, StartupStore store) {
            this.scheduler = scheduler;
            this.store = store;
        }

        @Override
        public Observable<? extends StartupAction> invoke(Observable<StartupAction> actions, Function0<StartupState> state) {
            // Listens for the LoggedIn action from the login check, so it runs only after a
            // successful login check. A newer LoggedIn replaces a running check.
            return actions.ofType(StartupAction.LoggedIn.class).switchMap(new OnboardingCheckMapper(this, state));
        }
    }

    /**
     * Эффект: если пин-код не требуется, проверяет вход пользователя
     */
    public static final class LoginEffect implements Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> {
        public final Scheduler scheduler;
        /**
         * Lets LoginCheckMapper reach isLoggedInUseCase.
         */
        public final StartupStore store;

        public LoginEffect(Scheduler scheduler, StartupStore store) {
            this.scheduler = scheduler;
            this.store = store;
        }

        @Override
        public Observable<? extends StartupAction> invoke(Observable<StartupAction> actions, Function0<StartupState> state) {
            // Runs only after a pin check found no pin validation set. switchMap keeps just the
            // latest check.
            return actions.ofType(StartupAction.NoPinRequired.class).switchMap(new LoginCheckMapper(this, state));
        }
    }

    /**
     * Эффект: резервное копирование базы данных
     */
    public static final class BackupEffect implements Function2<Observable<StartupAction>, Function0<StartupState>, Observable<? extends StartupAction>> {
        /**
         * Scheduler that BackupMapper subscribes the backup on.
         */
        public final Scheduler scheduler;
        public final StartupStore store;

        public BackupEffect(Scheduler scheduler, StartupStore store) {
            this.scheduler = scheduler;
            this.store = store;
        }

        @Override
        public Observable<? extends StartupAction> invoke(Observable<StartupAction> actions, Function0<StartupState> state) {
            // With switchMap, a second BackupDatabase while a backup runs unsubscribes from the
            // first backup's stream.
            return actions.ofType(StartupAction.BackupDatabase.class).switchMap(new BackupMapper(this, state));
        }
    }

    /**
     * Преобразователь ошибок проверок в действие Error с записью в лог
     */
    public static final class ErrorMapper<T, R> implements Function<Throwable, StartupAction> {
        /**
         * One shared instance per check. kind selects the message: 0 pin, 1 login, 2 onboarding, 3
         * backup.
         */
        public static final ErrorMapper PIN_ERROR = new ErrorMapper(0);
        public static final ErrorMapper LOGIN_ERROR = new ErrorMapper(1);
        public static final ErrorMapper ONBOARDING_ERROR = new ErrorMapper(2);
        public static final ErrorMapper BACKUP_ERROR = new ErrorMapper(3);

        // вид проверки, ошибка которой обрабатывается
        public final int kind;

        /**
         * Only the values 0 to 3 are handled in apply.
         */
        public ErrorMapper(int kind) {
            this.kind = kind;
        }

        @Override
        public final StartupAction apply(Throwable it) {
            // Every branch does the same two steps with a different message. It passes the
            // throwable, the message and an empty argument array to z.a.a.d.a, then wraps the
            // throwable in a new Error action.
            if (kind == 0) {
                Object[] args = new Object[0];
                z.a.a.d.a(it, "Error checking pin", args);
                return new StartupAction.Error(it);
            } else if (kind == 1) {
                Object[] args = new Object[0];
                z.a.a.d.a(it, "Error checking logged in", args);
                return new StartupAction.Error(it);
            } else if (kind == 2) {
                Object[] args = new Object[0];
                z.a.a.d.a(it, "Error checking onboarding shown", args);
                return new StartupAction.Error(it);
            } else if (kind == 3) {
                Object[] args = new Object[0];
                z.a.a.d.a(it, "Error backing up database", args);
                return new StartupAction.Error(it);
            } else {
                // Any other kind throws NullPointerException instead of returning an Error action.
                throw new NullPointerException();
            }
        }
    }

    /**
     * Преобразователь результата проверки в следующее действие
     */
    public static final class StepMapper<T, R> implements Function<T, StartupAction> {
        /**
         * One shared instance per check: 0 pin, 1 login, 2 onboarding. There is no backup entry
         * because the backup has no boolean result.
         */
        public static final StepMapper PIN_CHECK = new StepMapper(0);
        public static final StepMapper LOGIN_CHECK = new StepMapper(1);
        public static final StepMapper ONBOARDING_CHECK = new StepMapper(2);

        // вид проверки, результат которой преобразуется
        public final int kind;

        public StepMapper(int kind) {
            this.kind = kind;
        }

        @Override
        public final StartupAction apply(Object obj) {
            // Every kind casts the result to Boolean; a null result would fail on unboxing in the
            // ternary.
            if (kind == 0) {
                Boolean it = (Boolean) obj;
                // A true pin result means a pin must be entered (Next(ASK_PIN)). False yields the
                // shared NoPinRequired, which starts the login check.
                return it ? new StartupAction.Next(NextStep.ASK_PIN) : StartupAction.NoPinRequired.INSTANCE;
            } else if (kind == 2) {
                Boolean it = (Boolean) obj;
                // True from isShown leads to SHOW_MAIN, and false leads to SHOW_ONBOARDING. Either
                // way the chain ends here.
                return it ? new StartupAction.Next(NextStep.SHOW_MAIN) : new StartupAction.Next(NextStep.SHOW_ONBOARDING);
            } else if (kind == 1) {
                Boolean it = (Boolean) obj;
                // True continues the chain with LoggedIn, so the onboarding check comes next.
                // False ends it at SHOW_LOGIN.
                return it ? StartupAction.LoggedIn.INSTANCE : new StartupAction.Next(NextStep.SHOW_LOGIN);
            } else {
                // Kinds other than 0, 1 and 2 throw NullPointerException.
                throw new NullPointerException();
            }
        }
    }

}
