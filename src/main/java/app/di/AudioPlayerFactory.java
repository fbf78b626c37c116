package app.di;

import app.domain.SchedulerProvider;
import app.usecase.WaveformRenderer;
import dream.ui.delete.DeleteDreamViewModel;

/**
 * Dependency injection definition
 *
 * Creates a DeleteDreamViewModel
 */
public final class AudioPlayerFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final AudioPlayerFactory INSTANCE = new AudioPlayerFactory();

    public AudioPlayerFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a params = (x.b.c.j.a) parameters;
        // Null scope or parameters raise. throw null guarantees a NullPointerException if the
        // check call returns.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.a(s.r.c.n.a(SchedulerProvider.class), null, null);
            // Both resolved values go into the view model's constructor in this order.
            WaveformRenderer waveformRenderer = (WaveformRenderer) scope.a(s.r.c.n.a(WaveformRenderer.class), null, null);
            return new DeleteDreamViewModel(schedulerProvider, waveformRenderer);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
