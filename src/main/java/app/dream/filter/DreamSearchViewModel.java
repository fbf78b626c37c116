/*
 * Runs a live dream search while the user edits the search term. The term held in DreamSearchState
 * becomes a Flowable, is debounced, and each term that gets through goes to the search use case.
 * The matching dreams and tags are then copied into the state's lists on the main thread. A failed
 * search is replaced by an empty stream, so later terms still search, and the subscription is
 * handed to untilCleared.
 */
package app.dream.filter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import app.base.BaseViewModel;
import app.core.binding.ObservableValue;
import app.core.binding.ObservableValueGetter;
import app.core.binding.BindingObservable;
import app.core.SchedulerProvider;
import app.usecase.dreams.SearchDreamsUseCase;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.search.SearchDreamsResult;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DreamSearchViewModel extends BaseViewModel {

  public final SearchDreamsUseCase searchDreamsUseCase;

  public final DreamSearchState state;

  public DreamSearchViewModel(SchedulerProvider schedulers, SearchDreamsUseCase searchDreamsUseCase) {
    super();
    this.searchDreamsUseCase = searchDreamsUseCase;
    state = new DreamSearchState();

    // Turns the search term into a Flowable that keeps only the latest value
    ObservableValue<String> searchTerm = state.searchTerm;
    ObservableValueGetter getter = new ObservableValueGetter(searchTerm);
    Flowable<String> searchTermFlowable =
      Flowable.create(new BindingObservable(searchTerm, getter), BackpressureStrategy.LATEST);

    // Debounce waits for 300 ms with no new term on the io scheduler; typing "l", "lu", "luc" with
    // 100 ms between keys sends only "luc", 300 ms after the last key. switchMap then drops any
    // search still running for an older term, so only results for the latest term reach the lists.
    // onErrorResumeNext turns a failed search into an empty stream, so the lists keep their
    // previous contents and the error does not end the outer stream.
    Disposable disposable = searchTermFlowable
      .debounce(300L, TimeUnit.MILLISECONDS, schedulers.io())
      .onBackpressureLatest()
      .switchMap(term -> this.searchDreamsUseCase.searchDreams(term).toFlowable()
        .onErrorResumeNext(Flowable.<SearchDreamsResult>empty()))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe((SearchDreamsResult result) -> {
        // The result splits into the matched dreams and the tag strings; both lists are replaced
        // in place, so bound views keep the same list instances.
        List<Dream> dreams = result.component1();
        List<String> tags = result.component2();
        getState().dreams.clear();
        getState().dreams.addAll(dreams);

        getState().tags.clear();
        getState().tags.addAll(tags);
      });
    untilCleared(disposable);
  }

  public final DreamSearchState getState() {
    return state;
  }

  public static final class DreamSearchState {
    public final ObservableValue<String> searchTerm;
    public final ObservableList<String> tags;
    public final ObservableList<Dream> dreams;

    public DreamSearchState(ObservableValue<String> searchTerm, ObservableList<String> tags, ObservableList<Dream> dreams) {
      this.searchTerm = searchTerm;
      this.tags = tags;
      this.dreams = dreams;
    }

    public DreamSearchState() {
      // Starts with an empty term and empty tag and dream lists.
      this(new ObservableValue<>(""), new ObservableArrayList<>(), new ObservableArrayList<>());
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DreamSearchState) {
          DreamSearchState other = (DreamSearchState) obj;
          if (Objects.equals(searchTerm, other.searchTerm) && Objects.equals(tags, other.tags)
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
      // Uses the same scheme as the filter state: null fields count as 0, and each earlier sum is
      // multiplied by 31 before the next field's hash is added.
      int result = (searchTerm != null ? searchTerm.hashCode() : 0) * 31;
      result = (result + (tags != null ? tags.hashCode() : 0)) * 31;
      return result + (dreams != null ? dreams.hashCode() : 0);
    }

    @Override
    public String toString() {
      return new StringBuilder("State(searchTerm=").append(searchTerm).append(", tags=").append(tags)
        .append(", dreams=").append(dreams).append(")").toString();
    }
  }

}
