// Stand-in for androidx.databinding.library.R.id (the data-binding runtime's ids) under the name the shrinker gave it.
package p.l.u;

public final class a {
    private a() {
    }

    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
