package fm.lucid.android;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test runs in a fresh App (Robolectric runs App.onCreate before it); Koin and FirebaseApp keep statics that
 * the next App would meet, so they are cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** What the app's Koin modules build for {@code type}, as a screen asks for it. */
    protected static <T> T inject(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @After
    public void stopApp() {
        GlobalContextKt.stopKoin();
        FirebaseApp.clearInstancesForTest();
    }
}
