// Stand-in for kotlin.jvm.internal.Reflection under the name the shrinker gave it: each member hands on to Reflection.
package s.r.c;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class n {
    /** Reflection's factory, through which property references are made. */
    public static final Factory a = new Factory();

    private n() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static final class Factory {
        public KProperty1 a(PropertyReference1 reference) {
            return Reflection.property1(reference);
        }
    }
}
