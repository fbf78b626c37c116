/*
 * Keeps a list of dreams that match the selected filter, ready for data binding. setFilter pushes
 * a Filter into a BehaviorProcessor that starts with Filter.Nothing, so a first query runs as soon
 * as the view model is built. Each filter goes to the use case on the computation scheduler. The
 * results are copied into the shared DreamFilterState lists on the main thread, where the UI reads
 * them through getState.
 */
package app.dream.filter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import app.base.BaseViewModel;
import app.core.binding.ObservableValue;
import app.core.SchedulerProvider;
import app.usecase.dreams.DreamsByFilterUseCase;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.search.Filter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Objects;

public final class DreamFilterViewModel2 extends BaseViewModel {

  public final DreamsByFilterUseCase filterDreamsUseCase;

  public final DreamFilterState state;

  /**
   * Holds the latest filter and replays it to the pipeline subscribed in the constructor.
   */
  public final BehaviorProcessor<Filter> filterProcessor;

  public DreamFilterViewModel2(SchedulerProvider schedulers, DreamsByFilterUseCase filterDreamsUseCase) {
    super();
    this.filterDreamsUseCase = filterDreamsUseCase;
    state = new DreamFilterState();
    filterProcessor = BehaviorProcessor.createDefault(Filter.Nothing.INSTANCE);

    // switchMap drops the subscription to an earlier query once a newer filter arrives, so a slow
    // result for an old filter cannot overwrite the list for the new one; observeOn keeps the list
    // changes on the main thread, where bound views read them.
    Disposable disposable = filterProcessor
      .onBackpressureLatest()
      .switchMap(filter -> this.filterDreamsUseCase
        .getFilteredDreams(filter)
        .subscribeOn(schedulers.computation()))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(dreams -> {
        // Clear then addAll replaces the contents in place, so the ObservableList instance the
        // views are bound to stays the same; a result with zero dreams sets hasDreams to false.
        getState().dreams.clear();
        getState().dreams.addAll(dreams);
        getState().getHasDreams().set(!dreams.isEmpty());
      });
    // Handing the subscription to untilCleared ties it to this view model's lifetime.
    untilCleared(disposable);
  }

  public final void setFilter(Filter filter) {
    // Nothing filters out repeats, so sending an equal filter again runs the query again.
    filterProcessor.onNext(filter);
  }

  public final DreamFilterState getState() {
    return state;
  }

  public static final class DreamFilterState {
    public final ObservableValue<String> searchTerm;
    public final ObservableBoolean hasDreams;
    public final ObservableList<Dream> dreams;

    public DreamFilterState(ObservableValue<String> searchTerm, ObservableBoolean hasDreams, ObservableList<Dream> dreams) {
      this.searchTerm = searchTerm;
      this.hasDreams = hasDreams;
      this.dreams = dreams;
    }

    public DreamFilterState() {
      // Defaults are an empty term, hasDreams true until the first result says otherwise, and an
      // empty list.
      this(new ObservableValue<>(""), new ObservableBoolean(true), new ObservableArrayList<>());
    }

    public final ObservableBoolean getHasDreams() {
      return hasDreams;
    }

    @Override
    public boolean equals(Object obj) {
      // Equal when it is the same instance, or another DreamFilterState whose three fields all
      // match by Objects.equals.
      if (this != obj) {
        if (obj instanceof DreamFilterState) {
          DreamFilterState other = (DreamFilterState) obj;
          if (Objects.equals(searchTerm, other.searchTerm) && Objects.equals(hasDreams, other.hasDreams)
              && Objects.equals(dreams, other.dreams)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null fields count as 0, and the result is (h(searchTerm)*31 + h(hasDreams))*31 +
      // h(dreams); with hashes 1, 2 and 3 that gives (31+2)*31+3 = 1026.
      int result = (searchTerm != null ? searchTerm.hashCode() : 0) * 31;
      result = (result + (hasDreams != null ? hasDreams.hashCode() : 0)) * 31;
      return result + (dreams != null ? dreams.hashCode() : 0);
    }

    @Override
    public String toString() {
      return new StringBuilder("State(searchTerm=").append(searchTerm).append(", hasDreams=").append(hasDreams)
        .append(", dreams=").append(dreams).append(")").toString();
    }
  }

}
