/*
 * Builds a SaveRecordingsFilesUseCase from the Context and UuidProvider in the calling scope. It
 * always passes the constant "voice_memos" as the third argument.
 */
package app.di;

import android.content.Context;

import app.usecase.SaveRecordingsFilesUseCase;
import app.core.uuid.UuidProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a SaveRecordingsFilesUseCase for "voice_memos"
 */
public final class VoiceMemoStoreFactory extends Lambda implements Function2 {
    public static final VoiceMemoStoreFactory INSTANCE = new VoiceMemoStoreFactory();

    public VoiceMemoStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Both arguments are checked before the Context is resolved; a null one ends in throw
        // null.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            Context context = (Context) scope.get(s.r.c.n.a(Context.class), null, null);
            // AppModule registers UuidProvider as a Single built by SettingsProvider, so every use
            // case built here shares one provider.
            UuidProvider uuidProvider = (UuidProvider) scope.get(s.r.c.n.a(UuidProvider.class), null, null);


            // The third argument is a constant, so every instance from this builder gets the same
            // "voice_memos" value.
            return new SaveRecordingsFilesUseCase(context, uuidProvider, "voice_memos");
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
