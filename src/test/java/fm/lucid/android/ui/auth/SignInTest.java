/*
 * Drives the sign-in screen that LauncherActivity shows on a fresh install. It feeds back the
 * result intents that Google's and Facebook's sign-in screens would return, and it queues failures
 * on FirebaseAuth. A successful sign-in leaves a current Firebase user and moves on to onboarding,
 * or to MainActivity with the sync dialog flag when onboarding was already shown. Failures show
 * the app's error dialog, whose message depends on both the provider and the error. A cancelled
 * Google result leaves the prompt as it was.
 */
package fm.lucid.android.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import app.domain.data.OnboardingRepository;
import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.ui.MainActivity;
import fm.lucid.android.ui.launcher.LauncherActivity;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The sign-in screen's Google, Facebook and Twitter buttons, through the launcher that shows it on a fresh install. */
public class SignInTest extends AppTest {
    @Test
    public void googleAccountSignsInToFirebaseAndGoesOnToOnboarding() throws Exception {
        Activity launcher = signInScreen();
        click(launcher, string(R.string.layout_authorization_google));
        // The Google button starts its sign-in screen for a result, and answering it with an
        // account that carries an ID token lets the launcher sign in to Firebase.
        returnResult(launcher, Activity.RESULT_OK, googleResult("google-id-token"));

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(visibleTexts(launcher).contains(string(R.string.layout_onboarding_start_button)));
    }

    @Test
    public void facebookLoginSignsInToFirebaseAndGoesToTheMainScreenWithItsSyncDialogOnceOnboardingWasShown()
            throws Exception {
        // Onboarding is marked as shown before the launcher starts, which sends a successful
        // sign-in to MainActivity instead of the onboarding pages.
        inject(OnboardingRepository.class).setShown(true).blockingAwait();
        Activity launcher = signInScreen();
        click(launcher, string(R.string.layout_authorization_facebook));
        // peek reads the started Facebook intent without taking it off the queue, so returnResult
        // can still take it. The login request inside that intent is needed to build a matching
        // result.
        returnResult(launcher, Activity.RESULT_OK, facebookResult(shadowOf(launcher).peekNextStartedActivityForResult().intent));

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra key is written out as a string, so it must match the key the launcher puts on
        // the intent.
        assertTrue(main.getBooleanExtra("key.show_sync_dialog", false));
    }

    @Test
    public void failedSignInsShowTheAppsErrorDialogAndClosingItLetsTheNextAttemptThrough() throws Exception {
        Activity launcher = signInScreen();
        // Each queued failure is consumed by the next Firebase sign-in. The account-collision
        // failure is shown with the app's own account-exists text, not Firebase's message.
        FirebaseAuth.getInstance().queueSignInFailure(accountExists());
        click(launcher, string(R.string.layout_authorization_google));
        returnResult(launcher, Activity.RESULT_OK, googleResult("google-id-token"));
        closeErrorDialog(string(R.string.login_error_account_exists));

        FirebaseAuth.getInstance().queueSignInFailure(new IllegalStateException("network error"));
        click(launcher, string(R.string.layout_authorization_facebook));
        returnResult(launcher, Activity.RESULT_OK, facebookResult(shadowOf(launcher).peekNextStartedActivityForResult().intent));
        // For Google and Facebook, an error other than a collision shows the exception's own
        // message as it stands.
        closeErrorDialog("network error");

        FirebaseAuth.getInstance().queueSignInFailure(accountExists());
        // Twitter needs no returned result here because the click alone reaches Firebase. Below, a
        // generic failure shows the Twitter-specific text rather than the exception's message.
        click(launcher, string(R.string.layout_authorization_twitter));
        closeErrorDialog(string(R.string.login_error_account_exists));
        FirebaseAuth.getInstance().queueSignInFailure(new IllegalStateException("network error"));
        click(launcher, string(R.string.layout_authorization_twitter));
        closeErrorDialog(string(R.string.login_error_twitter));
        // After four failed attempts there is still no user, and each closed dialog has let the
        // next click through.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // With nothing queued, this third Twitter click succeeds and the launcher moves on to
        // onboarding.
        click(launcher, string(R.string.layout_authorization_twitter));
        settle();
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(visibleTexts(launcher).contains(string(R.string.layout_onboarding_start_button)));
    }

    @Test
    public void cancelledGoogleSignInChangesNothing() throws Exception {
        Activity launcher = signInScreen();
        click(launcher, string(R.string.layout_authorization_google));
        // A cancelled Google result carries only a status under the googleSignInStatus key,
        // together with RESULT_CANCELED.
        Intent cancelled = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        returnResult(launcher, Activity.RESULT_CANCELED, cancelled);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // A cancel does not count as an error, so no dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(visibleTexts(launcher).contains(string(R.string.layout_authorization_prompt)));
        click(launcher, string(R.string.layout_authorization_google));
        // A second click must start the Google screen again, so the cancelled attempt left nothing
        // blocking.
        assertNotNull(shadowOf(launcher).getNextStartedActivityForResult());
    }

    /**
     * Sets up a new launcher; with no user and onboarding not shown, it opens on the sign-in
     * prompt.
     */
    private static Activity signInScreen() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        return launcher;
    }

    /** Returns {@code data} from the screen the sign-in screen started last, and lets the sign-in chain run. */
    private static void returnResult(Activity launcher, int resultCode, Intent data) {
        // getNext removes the started intent, so each call answers the next screen started for a
        // result. receiveResult hands the data back for that same intent.
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        shadowOf(launcher).receiveResult(started.intent, resultCode, data);
        settle();
        settle();
    }

    /** The result intent that Google's sign-in screen returns for a chosen account. */
    private static Intent googleResult(String idToken) throws Exception {
        // The passed token becomes the account's tokenId inside the JSON the account is built
        // from.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"1\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"dreamer@example.com\",\"expirationTime\":\"4102444800\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"1\"}");
        // Status.RESULT_SUCCESS under googleSignInStatus marks the result as a successful sign-in.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** The result intent that FacebookActivity returns for the login request it was started with. */
    private static Intent facebookResult(Intent started) throws Exception {
        // The result must carry the same request object the login screen was started with, so it
        // is taken from the started intent's bundle.
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token's application id is read from the app's resources, so it matches the Facebook
        // app the login was started for.
        AccessToken token = new AccessToken("facebook-token", string(R.string.facebook_app_id), "42",
                Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The Result factory is not public, so it is reached by reflection and made accessible. It
        // is static, so it is invoked with null as the target.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
    }

    /** What Firebase fails with when the e-mail already has an account with another provider. */
    private static FirebaseAuthUserCollisionException accountExists() {
        // Carries the error code Firebase uses for an e-mail already linked to another provider,
        // which is what selects the app's account-exists text.
        return new FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                "An account already exists with the same email address but different sign-in credentials.");
    }

    private static void closeErrorDialog(String text) {
        // Takes the latest alert dialog, so it must run right after the failure that showed it,
        // before any other dialog opens.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog, and the settle afterwards lets the screen react
        // before the next attempt starts.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
    }
}
