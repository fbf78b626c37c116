/*
 * Queues dream add, edit and delete requests and runs them one at a time: each public method only
 * pushes a DreamAction into the actions relay, and a subscription made in the constructor turns
 * each action into local storage work followed by a cloud sync step. Add creates and reads back
 * the dream, then SyncedDreamMapper handles the cloud part. Edit reads the stored dream and
 * updates it through DreamUpdateFlow and PairBackupMapper. Delete records the dream's files for
 * deletion, runs two DreamLookupFunction steps, then BackupDreamMapper. Callers only learn that a
 * request was queued, never whether it succeeded.
 */
package app.dream.sync;

import app.core.uuid.UuidProvider;
import app.domain.ConfigRepository;
import app.domain.DreamSync;
import app.domain.repository.BackupRepository;
import app.domain.repository.DreamsRepository;
import app.dream.query.mapper.DreamRepository;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.Dream.Clarity;
import fm.lucid.android.domain.model.Dream.Lucidity;
import fm.lucid.android.domain.model.Dream.Mood;
import fm.lucid.android.domain.model.Dream.Sleep;
import fm.lucid.android.domain.model.VoiceRecording;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DreamSyncRepository implements DreamSync {
  /**
   * Queue shared by the three public methods and the constructor's subscription; each action
   * pushed here is handled in arrival order.
   */
  public final Relay<DreamAction> actions;
  public final BackupRepository backupRepository;
  /**
   * Must be a DreamRepository instance, since getDream and saveDream are reached through that
   * cast.
   */
  public final DreamsRepository dreamsRepository;
  /**
   * Must be a CloudDreamSync instance; SyncedDreamMapper and BackupDreamMapper cast it to reach
   * the cloud steps.
   */
  public final ConfigRepository syncService;
  public final UuidProvider uuidGenerator;

  /**
   * Closed set of queued requests; the constructor's handler knows only AddAction, EditAction and
   * DeleteAction.
   */
  public static abstract class DreamAction {

    /**
     * Request to create a dream; id may be null, in which case createDream makes a new one from
     * uuidGenerator.
     */
    public static final class AddAction extends DreamAction {
      public final String id;
      public final long date;
      public final String title;
      public final String story;
      public final Lucidity lucidity;
      public final Sleep sleep;
      public final Clarity clarity;
      public final Mood mood;
      public final List<String> tags;
      public final List<VoiceRecording> recordings;

      /**
       * Only tags and recordings are checked for null, tags first; every other field, id included,
       * may be null.
       */
      public AddAction(String id, long date, String title, String story, Lucidity lucidity,
          Sleep sleep, Clarity clarity, Mood mood, List<String> tags,
          List<VoiceRecording> recordings) {
        super(null);
        if (tags == null) {
          s.r.c.h.a("tags");
          throw null;
        } else if (recordings != null) {
          this.id = id;
          this.date = date;
          this.title = title;
          this.story = story;
          this.lucidity = lucidity;
          this.sleep = sleep;
          this.clarity = clarity;
          this.mood = mood;
          this.tags = tags;
          this.recordings = recordings;
        } else {
          s.r.c.h.a("recordings");
          throw null;
        }
      }

      /**
       * Two adds are equal only when all ten fields match, with nulls equal to nulls, so identical
       * requests compare equal even though both are still queued and run.
       */
      @Override
      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof AddAction) {
            AddAction addAction = (AddAction) obj;
            if (s.r.c.h.a((Object) this.id, (Object) addAction.id)) {
              if (!(this.date == addAction.date) || !s.r.c.h.a((Object) this.title, (Object) addAction.title)
                  || !s.r.c.h.a((Object) this.story, (Object) addAction.story) || !s.r.c.h.a(this.lucidity,
                  addAction.lucidity) || !s.r.c.h.a(this.sleep, addAction.sleep) || !s.r.c.h.a(this.clarity,
                  addAction.clarity) || !s.r.c.h.a(this.mood, addAction.mood) || !s.r.c.h.a(this.tags,
                  addAction.tags) || !s.r.c.h.a(this.recordings, addAction.recordings)) {
                return false;
              }
              return true;
            }
          }
          return false;
        }
        return true;
      }

      /**
       * Polynomial hash with base 31 and int overflow: the result is id·31^9 + date·31^8 +
       * title·31^7 + … + tags·31 + recordings, each term being that field's hashCode or 0 when
       * null, so it agrees with equals.
       */
      @Override
      public int hashCode() {
        String idValue = this.id;
        int recordingsHash = 0;
        int hashCode = (Long.hashCode(this.date) + ((idValue != null ? idValue.hashCode() : 0) * 31)) * 31;
        String titleValue = this.title;
        int hashCode2 = (hashCode + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        String storyValue = this.story;
        int hashCode3 = (hashCode2 + (storyValue != null ? storyValue.hashCode() : 0)) * 31;
        Lucidity lucidityValue = this.lucidity;
        int hashCode4 = (hashCode3 + (lucidityValue != null ? lucidityValue.hashCode() : 0)) * 31;
        Sleep sleepValue = this.sleep;
        int hashCode5 = (hashCode4 + (sleepValue != null ? sleepValue.hashCode() : 0)) * 31;
        Clarity clarityValue = this.clarity;
        int hashCode6 = (hashCode5 + (clarityValue != null ? clarityValue.hashCode() : 0)) * 31;
        Mood moodValue = this.mood;
        int hashCode7 = (hashCode6 + (moodValue != null ? moodValue.hashCode() : 0)) * 31;
        List<String> tagsValue = this.tags;
        int hashCode8 = (hashCode7 + (tagsValue != null ? tagsValue.hashCode() : 0)) * 31;
        List<VoiceRecording> recordingsValue = this.recordings;
        if (recordingsValue != null) {
          recordingsHash = recordingsValue.hashCode();
        }
        return hashCode8 + recordingsHash;
      }

      /**
       * Text form lists every field in declaration order, e.g. "Add(id=null, date=0, title=…,
       * recordings=[])".
       */
      @Override
      public String toString() {
        StringBuilder sb = q.a.a.a.a.a("Add(id=");
        sb.append(this.id);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", story=");
        sb.append(this.story);
        sb.append(", lucidity=");
        sb.append(this.lucidity);
        sb.append(", sleep=");
        sb.append(this.sleep);
        sb.append(", clarity=");
        sb.append(this.clarity);
        sb.append(", mood=");
        sb.append(this.mood);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", recordings=");
        sb.append(this.recordings);
        sb.append(")");
        return sb.toString();
      }
    }

    /**
     * Request to remove the dream with this id; the id is required.
     */
    public static final class DeleteAction extends DreamAction {
      public final String id;

      public DeleteAction(String id) {
        super(null);
        if (id != null) {
          this.id = id;
        } else {
          s.r.c.h.a("id");
          throw null;
        }
      }

      @Override
      public boolean equals(Object obj) {
        // Equal only to another DeleteAction with the same id.
        if (this != obj) {
          return (obj instanceof DeleteAction) && s.r.c.h.a((Object) this.id, (Object) ((DeleteAction) obj).id);
        }
        return true;
      }

      /**
       * The id's hash alone, e.g. id "a" gives 97; the null branch is not reached since the
       * constructor rejects a null id.
       */
      @Override
      public int hashCode() {
        String idValue = this.id;
        if (idValue != null) {
          return idValue.hashCode();
        }
        return 0;
      }

      @Override
      public String toString() {
        return q.a.a.a.a.a(q.a.a.a.a.a("Delete(id="), this.id, ")");
      }
    }

    /**
     * Request to change an existing dream; unlike AddAction the id must be non-null, since the
     * dream is looked up by it.
     */
    public static final class EditAction extends DreamAction {
      public final String id;
      public final long date;
      public final String title;
      public final String story;
      public final Lucidity lucidity;
      public final Sleep sleep;
      public final Clarity clarity;
      public final Mood mood;
      public final List<String> tags;
      public final List<VoiceRecording> recordings;

      public EditAction(String id, long date, String title, String story, Lucidity lucidity,
          Sleep sleep, Clarity clarity, Mood mood, List<String> tags,
          List<VoiceRecording> recordings) {
        super(null);
        // Checks run in the order id, tags, recordings, so the first missing one is the one
        // reported.
        if (id == null) {
          s.r.c.h.a("id");
          throw null;
        } else if (tags == null) {
          s.r.c.h.a("tags");
          throw null;
        } else if (recordings != null) {
          this.id = id;
          this.date = date;
          this.title = title;
          this.story = story;
          this.lucidity = lucidity;
          this.sleep = sleep;
          this.clarity = clarity;
          this.mood = mood;
          this.tags = tags;
          this.recordings = recordings;
        } else {
          s.r.c.h.a("recordings");
          throw null;
        }
      }

      /**
       * Same field-by-field rule as AddAction.equals, written as one conjunction that stops at the
       * first differing field.
       */
      @Override
      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof EditAction) {
            EditAction editAction = (EditAction) obj;
            if (s.r.c.h.a((Object) this.id, (Object) editAction.id) && this.date == editAction.date && s.r.c.h.a(
                (Object) this.title, (Object) editAction.title) && s.r.c.h.a((Object) this.story,
                (Object) editAction.story) && s.r.c.h.a(this.lucidity, editAction.lucidity)
                && s.r.c.h.a(this.sleep, editAction.sleep) && s.r.c.h.a(this.clarity, editAction.clarity)
                && s.r.c.h.a(this.mood, editAction.mood) && s.r.c.h.a(this.tags, editAction.tags) && s.r.c.h.a(
                this.recordings, editAction.recordings)) {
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
        String idValue = this.id;
        int recordingsHash = 0;
        int hashCode = (Long.hashCode(this.date) + ((idValue != null ? idValue.hashCode() : 0) * 31)) * 31;
        String titleValue = this.title;
        int hashCode2 = (hashCode + (titleValue != null ? titleValue.hashCode() : 0)) * 31;
        String storyValue = this.story;
        int hashCode3 = (hashCode2 + (storyValue != null ? storyValue.hashCode() : 0)) * 31;
        Lucidity lucidityValue = this.lucidity;
        int hashCode4 = (hashCode3 + (lucidityValue != null ? lucidityValue.hashCode() : 0)) * 31;
        Sleep sleepValue = this.sleep;
        int hashCode5 = (hashCode4 + (sleepValue != null ? sleepValue.hashCode() : 0)) * 31;
        Clarity clarityValue = this.clarity;
        int hashCode6 = (hashCode5 + (clarityValue != null ? clarityValue.hashCode() : 0)) * 31;
        Mood moodValue = this.mood;
        int hashCode7 = (hashCode6 + (moodValue != null ? moodValue.hashCode() : 0)) * 31;
        List<String> tagsValue = this.tags;
        int hashCode8 = (hashCode7 + (tagsValue != null ? tagsValue.hashCode() : 0)) * 31;
        List<VoiceRecording> recordingsValue = this.recordings;
        if (recordingsValue != null) {
          recordingsHash = recordingsValue.hashCode();
        }
        return hashCode8 + recordingsHash;
      }

      @Override
      public String toString() {
        StringBuilder sb = q.a.a.a.a.a("Edit(id=");
        sb.append(this.id);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", story=");
        sb.append(this.story);
        sb.append(", lucidity=");
        sb.append(this.lucidity);
        sb.append(", sleep=");
        sb.append(this.sleep);
        sb.append(", clarity=");
        sb.append(this.clarity);
        sb.append(", mood=");
        sb.append(this.mood);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", recordings=");
        sb.append(this.recordings);
        sb.append(")");
        return sb.toString();
      }
    }

    /**
     * Plain no-argument constructor; the three subclasses use the marker form instead.
     */
    public DreamAction() {
    }

    public DreamAction(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Each dependency is checked before any field is set, in parameter order, and the subscription
   * is only made once all four are present.
   */
  public DreamSyncRepository(DreamsRepository dreamsRepository, UuidProvider uuidGenerator,
      BackupRepository backupRepository, ConfigRepository syncService) {
    if (dreamsRepository == null) {
      s.r.c.h.a("dreamsRepository");
      throw null;
    } else if (uuidGenerator == null) {
      s.r.c.h.a("uuidGenerator");
      throw null;
    } else if (backupRepository == null) {
      s.r.c.h.a("backupRepository");
      throw null;
    } else if (syncService != null) {
      this.dreamsRepository = dreamsRepository;
      this.uuidGenerator = uuidGenerator;
      this.backupRepository = backupRepository;
      this.syncService = syncService;
      // toSerialized makes concurrent accept calls from several threads reach the subscriber one
      // after another.
      Relay<DreamAction> relay = PublishRelay.<DreamAction>create().toSerialized();
      s.r.c.h.a(relay, "PublishRelay.create<Action>().toSerialized()");
      // The flatMap below limits concurrency to 1, so a second action waits until the first one's
      // Completable ends; an edit queued after an add for the same dream therefore sees the stored
      // add.
      this.actions = relay;
      // Every queued action is turned into local storage work followed by the cloud sync step.
      this.actions.flatMap(new Function() {
        @Override
        public Object apply(Object o) {
          DreamAction action = (DreamAction) o;
          if (action == null) {
            s.r.c.h.a("action");
            throw null;
          }
          Completable completable;
          // Add path: createDream saves the dream and reads it back, then SyncedDreamMapper runs
          // the cloud step on the stored copy.
          if (action instanceof DreamAction.AddAction) {
            DreamSyncRepository repository = DreamSyncRepository.this;
            DreamAction.AddAction add = (DreamAction.AddAction) action;
            completable = repository.createDream(add.id, add.date, add.title, add.story, add.lucidity,
                add.sleep, add.clarity, add.mood, add.tags, add.recordings)
                .flatMapCompletable(new SyncedDreamMapper(repository));
            s.r.c.h.a(completable, "saveToLocalStorage(id, d\u2026          )\n            }");
          } else {
            // Edit path: the current dream is loaded by id before DreamUpdateFlow gets the new
            // values, so an id with no stored dream makes getDream fail and the action ends
            // without a change.
            if (action instanceof DreamAction.EditAction) {
              DreamSyncRepository repository = DreamSyncRepository.this;
              DreamAction.EditAction edit = (DreamAction.EditAction) action;
              String id = edit.id;
              long date = edit.date;
              String title = edit.title;
              String story = edit.story;
              Lucidity lucidity = edit.lucidity;
              Sleep sleep = edit.sleep;
              Clarity clarity = edit.clarity;
              Mood mood = edit.mood;
              List tags = edit.tags;
              List recordings = edit.recordings;
              Single edited = ((DreamRepository) repository.dreamsRepository).getDream(id)
                  .flatMap(new DreamUpdateFlow(repository, id, date, title, story, lucidity, sleep, clarity,
                      mood, tags, recordings));
              s.r.c.h.a(edited, "dreamsRepository.get(id)\u2026ldDream to it }\n        }");
              // PairBackupMapper receives whatever DreamUpdateFlow emits and turns it into the
              // cloud step.
              Completable editCompletable = edited.flatMapCompletable(new PairBackupMapper(repository));
              s.r.c.h.a(editCompletable, "editLocal(id, date, titl\u2026          )\n            }");
              // Same error handling as the other paths, returned early so the shared return below
              // is skipped.
              return editCompletable.onErrorComplete().toObservable();
            }
            // Any other DreamAction subclass throws here, inside the mapper and outside
            // onErrorComplete, which ends the whole actions subscription; a new subclass needs its
            // own branch.
            if (!(action instanceof DreamAction.DeleteAction)) {
              throw new NoWhenBranchMatchedException();
            }
            DreamSyncRepository repository = DreamSyncRepository.this;
            String id = ((DreamAction.DeleteAction) action).id;
            // Delete path: the dream is loaded first so its file names can be queued for deletion
            // by ValbeTroBackupMapper before the two DreamLookupFunction steps and the cloud step.
            Single deleted = ((DreamRepository) repository.dreamsRepository).getDream(id)
                .flatMap(new ValbeTroBackupMapper(repository))
                .flatMap(new unnamed.DreamLookupFunction(0, repository, id))
                .flatMap(new unnamed.DreamLookupFunction(1, repository, id));
            s.r.c.h.a(deleted, "dreamsRepository.get(id)\u2026.toSingleDefault(dream) }");
            completable = deleted.flatMapCompletable(new BackupDreamMapper(repository));
            s.r.c.h.a(completable, "deleteFromLocalStorage(i\u2026teDreamFromCloud(dream) }");
          }
          // Completion of each action is discarded, and an action's error ends only that action, so
          // later requests still run.
          return completable.onErrorComplete().toObservable();
        }
      }, 1).subscribe();
    } else {
      s.r.c.h.a("syncService");
      throw null;
    }
  }

  /**
   * Builds a Single that saves a new dream and then emits the stored copy read back by its id;
   * nothing runs until it is subscribed.
   */
  public final Single<Dream> createDream(String id, long date, String title, String story,
      Lucidity lucidity, Sleep sleep, Clarity clarity, Mood mood, List<String> tags,
      List<VoiceRecording> recordings) {
    Callable supplier = new Callable() {
      @Override
      public Object call() {
        // A null id gets a fresh one from uuidGenerator, so each subscription of an id-less add
        // makes a different dream.
        String realId = id;
        if (realId == null) {
          realId = DreamSyncRepository.this.uuidGenerator.newUuid();
        }
        // The current time is taken inside the deferred block, so it is the time of subscription,
        // not of the createDream call.
        long currentTimeMillis = System.currentTimeMillis();
        Dream dream = new Dream(realId, date, title, story, lucidity, sleep, clarity, mood, tags,
            recordings, false, currentTimeMillis);
        // Reading back after the save makes the result the stored version, which is what
        // SyncedDreamMapper later uses.
        return ((DreamRepository) DreamSyncRepository.this.dreamsRepository).saveDream(dream).andThen(
            ((DreamRepository) DreamSyncRepository.this.dreamsRepository).getDream(realId));
      }
    };
    // Deferring keeps the id, time and save lazy and repeats all three on each subscription.
    Single defer = Single.defer(supplier);
    s.r.c.h.a(defer, "Single.defer {\n        v…sitory.get(realId))\n    }");
    return defer;
  }

  /**
   * Returns a Completable that, once subscribed, only queues an AddAction; its completion means
   * queued, not stored. Each subscription queues one more action.
   */
  @Override
  public Completable addDream(String id, long date, String title, String story, Lucidity lucidity, Sleep sleep,
      Clarity clarity, Mood mood, List<String> tags, List<VoiceRecording> recordings) {
    // tags and recordings are checked at call time, before any Completable exists; AddAction
    // repeats the checks when the action is built.
    if (tags == null) {
      s.r.c.h.a("tags");
      throw null;
    } else if (recordings != null) {
      Completable completable = Completable.fromAction(new Action() {
        @Override
        public final void run() {
          DreamSyncRepository.this.actions.accept(new DreamAction.AddAction(
              id, date, title, story, lucidity, sleep, clarity, mood, tags, recordings));
        }
      });
      s.r.c.h.a(completable, "Completable.fromAction {…        )\n        )\n    }");
      return completable;
    } else {
      s.r.c.h.a("recordings");
      throw null;
    }
  }

  /**
   * Queues a DeleteAction on subscription; completion says nothing about whether the dream existed
   * or was removed.
   */
  @Override
  public Completable deleteDream(String id) {
    if (id != null) {
      Completable completable = Completable.fromAction(new Action() {
        @Override
        public final void run() {
          DreamSyncRepository.this.actions.accept(new DreamAction.DeleteAction(id));
        }
      });
      s.r.c.h.a(completable, "Completable.fromAction {…(Action.Delete(id))\n    }");
      return completable;
    }
    s.r.c.h.a("id");
    throw null;
  }

  /**
   * Queues an EditAction on subscription; id, tags and recordings are checked now, in that order,
   * so a bad request fails at the call rather than in the queue.
   */
  @Override
  public Completable editDream(String id, long date, String title, String story, Lucidity lucidity, Sleep sleep,
      Clarity clarity, Mood mood, List<String> tags, List<VoiceRecording> recordings) {
    if (id == null) {
      s.r.c.h.a("id");
      throw null;
    } else if (tags == null) {
      s.r.c.h.a("tags");
      throw null;
    } else if (recordings != null) {
      Completable completable = Completable.fromAction(new Action() {
        @Override
        public final void run() {
          DreamSyncRepository.this.actions.accept(new DreamAction.EditAction(
              id, date, title, story, lucidity, sleep, clarity, mood, tags, recordings));
        }
      });
      s.r.c.h.a(completable, "Completable.fromAction {…        )\n        )\n    }");
      return completable;
    } else {
      s.r.c.h.a("recordings");
      throw null;
    }
  }

  /**
   * Static accessor that ValbeTroBackupMapper uses to reach the backup repository of the owning
   * instance.
   */
  public static final BackupRepository getBackupRepository(
      DreamSyncRepository dreamSyncRepository) {
    return dreamSyncRepository.backupRepository;
  }

  public static final DreamsRepository getDreamsRepository(
      DreamSyncRepository dreamSyncRepository) {
    return dreamSyncRepository.dreamsRepository;
  }
}
