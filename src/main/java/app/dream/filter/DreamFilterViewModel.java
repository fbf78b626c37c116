/*
 * Loads the dreams for a chosen date and a per-date lucidity map. setDate pushes a date into a
 * BehaviorProcessor. The pipeline built in the constructor starts the dreams-for-date query on the
 * io scheduler for each new date. On the main thread it then replaces State.dreams and updates
 * hasDreams. State.dateLucidity is a flowable built once from the DAO's lucidity list, mapped by
 * LucidityByDateMapper, subscribed on io and observed on the main thread.
 */
package app.dream.filter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.base.BaseViewModel;
import app.core.binding.ObservableValue;
import app.core.option.Option;
import app.dream.dao.DreamDaoImpl;
import app.dream.query.mapper.DreamLocalSource;
import app.core.SchedulerProvider;
import app.usecase.dreams.DreamsForDateUseCase;
import app.usecase.dreams.DreamStatsUseCase;
import app.usecase.dreams.LucidityByDateMapper;

import fm.lucid.android.domain.model.Dream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class DreamFilterViewModel extends BaseViewModel {
  public final DreamsForDateUseCase filterDreamsByDateUseCase;
  /**
   * Holds the latest requested date wrapped in an Option. A BehaviorProcessor also replays that
   * date to a new subscriber.
   */
  public final BehaviorProcessor<Option<LocalDate>> filterProcessor;
  public final State state;

  /**
   * Plain holder whose equals, hashCode and toString cover all five fields.
   */
  public static final class State {
    public final ObservableBoolean hasDreams;
    public final Flowable<Map<LocalDate, Dream.Lucidity>> dateLucidity;
    public final ObservableValue<String> searchTerm;
    public final ObservableList<String> tags;
    public final ObservableList<Dream> dreams;

    // Each set bit of the mask replaces the matching argument with its default value.
    public State(ObservableValue<String> searchTerm, ObservableList<String> tags, ObservableList<Dream> dreams,
                 ObservableBoolean hasDreams, Flowable<Map<LocalDate, Dream.Lucidity>> dateLucidity, int mask) {
      searchTerm = ((mask & 1) != 0) ? new ObservableValue<String>("") : searchTerm;
      tags = ((mask & 2) != 0) ? new ObservableArrayList<String>() : tags;
      dreams = ((mask & 4) != 0) ? new ObservableArrayList<Dream>() : dreams;
      // hasDreams defaults to true until the first query result sets it.
      hasDreams = ((mask & 8) != 0) ? new ObservableBoolean(true) : hasDreams;
      Intrinsics.checkParameterIsNotNull(searchTerm, "searchTerm");
      Intrinsics.checkParameterIsNotNull(tags, "tags");
      Intrinsics.checkParameterIsNotNull(dreams, "dreams");
      Intrinsics.checkParameterIsNotNull(hasDreams, "hasDreams");
      // dateLucidity has no default bit, so a null value always fails this check.
      Intrinsics.checkParameterIsNotNull(dateLucidity, "dateLucidity");
      this.searchTerm = searchTerm;
      this.tags = tags;
      this.dreams = dreams;
      this.hasDreams = hasDreams;
      this.dateLucidity = dateLucidity;
    }

    public final ObservableBoolean getHasDreams() {
      return hasDreams;
    }

    @Override
    public boolean equals(Object other) {
      // The same reference is equal at once. Any other State must match on all five fields,
      // compared with the null-safe Intrinsics.areEqual.
      if (this != other) {
        if (other instanceof State) {
          State state = (State) other;
          if (!Intrinsics.areEqual(searchTerm, state.searchTerm) || !Intrinsics.areEqual(tags, state.tags)
              || !Intrinsics.areEqual(dreams, state.dreams) || !Intrinsics.areEqual(hasDreams, state.hasDreams)
              || !Intrinsics.areEqual(dateLucidity, state.dateLucidity)) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      ObservableValue<String> searchTerm = this.searchTerm;
      int i = 0;
      // Fields are combined with the usual multiply-by-31 scheme, and a null field counts as 0.
      int hashCode = (searchTerm != null ? searchTerm.hashCode() : 0) * 31;
      ObservableList<String> tags = this.tags;
      hashCode = (hashCode + (tags != null ? tags.hashCode() : 0)) * 31;
      ObservableList<Dream> dreams = this.dreams;
      hashCode = (hashCode + (dreams != null ? dreams.hashCode() : 0)) * 31;
      ObservableBoolean hasDreams = this.hasDreams;
      hashCode = (hashCode + (hasDreams != null ? hasDreams.hashCode() : 0)) * 31;
      Flowable<Map<LocalDate, Dream.Lucidity>> dateLucidity = this.dateLucidity;
      if (dateLucidity != null) {
        i = dateLucidity.hashCode();
      }
      return hashCode + i;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("State(searchTerm=");
      builder.append(searchTerm);
      builder.append(", tags=");
      builder.append(tags);
      builder.append(", dreams=");
      builder.append(dreams);
      builder.append(", hasDreams=");
      builder.append(hasDreams);
      builder.append(", dateLucidity=");
      builder.append(dateLucidity);
      builder.append(")");
      return builder.toString();
    }
  }

  public DreamFilterViewModel(final SchedulerProvider schedulers, DreamsForDateUseCase filterDreamsByDateUseCase,
                              DreamStatsUseCase getDateLucidityUseCase) {
    Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
    Intrinsics.checkParameterIsNotNull(filterDreamsByDateUseCase, "filterDreamsByDateUseCase");
    Intrinsics.checkParameterIsNotNull(getDateLucidityUseCase, "getDateLucidityUseCase");
    this.filterDreamsByDateUseCase = filterDreamsByDateUseCase;
    BehaviorProcessor<Option<LocalDate>> create = BehaviorProcessor.create();
    Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorProcessor.create<Optional<LocalDate>>()");
    this.filterProcessor = create;
    // The use case's repository must be a DreamLocalSource whose dao is a DreamDaoImpl; any other
    // implementation throws ClassCastException here.
    Single dateLucidities = ((DreamDaoImpl) ((DreamLocalSource) getDateLucidityUseCase.statsRepository).dao)
        .getDreamLucidities().map(new LucidityByDateMapper(getDateLucidityUseCase));
    Intrinsics.checkExpressionValueIsNotNull(dateLucidities,
        "dreamsStatsRepository.li\u2026         }\n\n            }");
    // The DAO query runs on the io scheduler, and the map is delivered on the main thread.
    Flowable dateLucidity = dateLucidities.toFlowable().subscribeOn(((app.pin.SchedulerProvider) schedulers).io())
        .observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(dateLucidity, "dateLucidity");
    // Mask 15 sets bits 1, 2, 4 and 8. The four nulls become an empty search term, two empty lists
    // and hasDreams true, and only dateLucidity is used as passed.
    state = new State(null, null, null, null, dateLucidity, 15);
    // Reload the dreams of the selected date whenever a new date is pushed.
    Disposable d = create.onBackpressureLatest().switchMap(new Function() {
      @Override
      public Object apply(Object value) {
        // switchMap drops the previous date's query when a new date arrives, and
        // onBackpressureLatest keeps only the newest waiting date. Quick successive selections
        // therefore end with the last date's dreams.
        Option it = (Option) value;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return DreamFilterViewModel.this.filterDreamsByDateUseCase.execute((LocalDate) it.getValue())
            .subscribeOn(((app.pin.SchedulerProvider) schedulers).io());
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<? extends Dream>>() {
      @Override
      public void accept(List<? extends Dream> list) {
        // Clearing before addAll leaves the list holding exactly the latest result, never a mix of
        // two dates.
        getState().dreams.clear();
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        getState().dreams.addAll(list);
        // XOR with true negates isEmpty: three dreams set hasDreams to true, and an empty list
        // sets it to false.
        getState().getHasDreams().set(list.isEmpty() ^ true);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(d, "filterProcessor\n        \u2026NotEmpty())\n            }");
    untilCleared(d);
  }

  public final void setDate(LocalDate value) {
    // Every call emits, even for the same date again, and each emission starts a fresh query.
    filterProcessor.onNext(Option.companion.some(value));
  }

  public final State getState() {
    return state;
  }
}
