package fm.lucid.android;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test runs in a fresh App (Robolectric runs App.onCreate before it). A phone also starts the providers that the
 * manifest declares (WorkManager's, the process lifecycle's, Facebook's start-up), which Robolectric leaves to the
 * test. Koin, FirebaseApp and WorkManager keep statics that the next App would meet, so they are cleared after each
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** What the app's Koin modules build for {@code type}, as a screen asks for it. */
    protected static <T> T inject(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Before
    public void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @After
    public void stopApp() {
        GlobalContextKt.stopKoin();
        FirebaseApp.clearInstancesForTest();
        WorkManagerImpl.setDelegate(null);
    }
}
