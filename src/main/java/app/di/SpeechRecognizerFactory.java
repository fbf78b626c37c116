/*
 * Resolves a ConnectivityService from the scope and builds a new DreamRemoteDataSource on it. A
 * registered AndroidConnectivityService, such as the one DeviceSourceFactory builds, can fill this
 * dependency when it is bound to that interface type.
 */
package app.di;

import app.dream.remote.DreamRemoteDataSource;
import app.domain.ConnectivityService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link DreamRemoteDataSource}.
 */
public final class SpeechRecognizerFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final SpeechRecognizerFactory INSTANCE = new SpeechRecognizerFactory();

    public SpeechRecognizerFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before the lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Resolved by the interface type, so the data source depends only on whichever
            // definition the graph binds to ConnectivityService.
            ConnectivityService connectivityService = (ConnectivityService)scope.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null);
            DreamRemoteDataSource dataSource = new DreamRemoteDataSource(connectivityService);
            return dataSource;
        }
    }
}
