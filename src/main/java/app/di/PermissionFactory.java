/*
 * Koin definition lambda that returns the RealRxPermission instance for the Context resolved from
 * the calling Scope.
 */
package app.di;

import android.content.Context;

import com.vanniktech.rxpermission.RealRxPermission;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PermissionFactory extends Lambda implements Function2 {
    /**
     * Stateless shared definition function.
     */
    public static final PermissionFactory INSTANCE = new PermissionFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Kotlin's check throws for a null Scope or null parameters.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The Context is fetched by type with no qualifier, so a Context definition must be
            // loaded for this lookup to succeed.
            RealRxPermission permission = RealRxPermission.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // Throws if getInstance returns null, so a null never reaches the container; the
            // message names the expression that was checked.
            Intrinsics.checkExpressionValueIsNotNull(permission, "RealRxPermission.getInstance(get())");
            return permission;
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public PermissionFactory() {
        super(2);
    }
}
