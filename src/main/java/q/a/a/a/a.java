// The build's outline helper: code sequences that the shrinker moved out of several places into one static method each.
package q.a.a.a;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

public final class a {
    private a() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    /**
     * A null start yields "null" before end.
     */
    public static String a(Object start, String end) {
        return start + end;
    }

    public static String a(Class<?> type, String start) {
        return start + type.getName();
    }

    /**
     * Appends to the caller's builder, so the caller's builder keeps the added text.
     */
    public static String a(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static Options a(BeanDefinition<?> definition, Kind kind, boolean createdAtStart, boolean override) {
        // Sets the definition's kind as a side effect before building the options.
        definition.setKind(kind);
        return new Options(createdAtStart, override);
    }

    public static Options a(BeanDefinition<?> definition, Kind kind, boolean createdAtStart, boolean override, int defaults) {
        // Bit 0 of defaults forces createdAtStart to false: defaults 1 with createdAtStart true
        // gives Options(false, override), and other bits are ignored.
        return a(definition, kind, (defaults & 1) == 0 && createdAtStart, override);
    }
}
