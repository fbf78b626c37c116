/*
 * Converts a stored dream row plus its voice-recording rows into a domain Dream, copying the
 * scalar fields one to one. Recording rows become VoiceRecording values in the list's iteration
 * order. A missing tag list becomes an empty list, so the Dream never carries null tags.
 */
package app.dream.query.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dream.entity.DreamEntity;
import app.dream.entity.VoiceRecordingEntity;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.VoiceRecording;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DreamMapper {
    public static final DreamMapper instance = new DreamMapper();

    /**
     * Both arguments must be non-null, and each null one throws with its own parameter name. The
     * recordings are used as given, with no match against value.id.
     */
    public static Dream toDream(DreamEntity value, List<VoiceRecordingEntity> recordings) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            throw null;
        } else if (recordings != null) {
            String id = value.id;
            long date = value.date;
            String title = value.title;
            String story = value.story;
            Dream.Lucidity lucidity = value.lucidity;
            Dream.Sleep sleep = value.sleep;
            Dream.Clarity clarity = value.clarity;
            Dream.Mood mood = value.mood;
            List<String> list = value.tags;
            // Example: null tags give Kotlin's shared empty list, and tags ["a"] pass through as
            // the same list object.
            List tags = list == null ? EmptyList.INSTANCE : list;
            Collection collection = new ArrayList(q.g.a.a.d.r.k.a(recordings, 10));
            Iterator it = recordings.iterator();
            while (it.hasNext()) {
                VoiceRecordingEntity voiceRecordingEntity = (VoiceRecordingEntity) it.next();
                // The int id is boxed to Integer, and each VoiceRecording keeps its row's own
                // dreamId. Two rows give a two-element list in the same order, and no rows give an
                // empty list.
                collection.add(new VoiceRecording(Integer.valueOf(voiceRecordingEntity.id), voiceRecordingEntity.durationMs, voiceRecordingEntity.recordingFileName, voiceRecordingEntity.downloadUri, voiceRecordingEntity.dreamId));
            }
            boolean synced = value.synced;
            long dateLastSyncedMs = value.dateLastSyncedMs;
            return new Dream(id, date, title, story, lucidity, sleep, clarity, mood, tags, (List<VoiceRecording>) collection, synced, dateLastSyncedMs);
        } else {
            Intrinsics.checkParameterIsNotNull(recordings, "recordings");
            throw null;
        }
    }
}
