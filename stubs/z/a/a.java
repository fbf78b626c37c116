// Stand-in for timber.log.Timber under the name the shrinker gave it: a plants a tree; d is its static forest, whose
// log calls hand on to Timber's static ones.
package z.a;

import timber.log.Timber;

public final class a {
    public static final Forest d = new Forest();

    private a() {
    }

    public static void a(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static final class Forest {
        public void a(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void b(Throwable t, String message, Object... args) {
            Timber.w(t, message, args);
        }

        public void b(String message, Object... args) {
            Timber.e(message, args);
        }

        public void c(String message, Object... args) {
            Timber.i(message, args);
        }
    }
}
