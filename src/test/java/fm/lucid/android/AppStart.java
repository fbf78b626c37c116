/*
 * Starts LauncherActivity under Robolectric and follows each started activity until none is left.
 * It then prints the last screen's texts and draws its decor view into a 1080 by 1920 bitmap saved
 * as a PNG. startedActivity checks the current activity's intents and then the application's, so
 * starts made from the application context are followed too.
 */
package fm.lucid.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import fm.lucid.android.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the launcher activity as a phone would (App.onCreate first), follows the
 * activities it starts, then prints the visible texts of the screen that shows and writes a PNG of it to
 * target/start.png. Its name keeps it out of the test command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        // Ends when startedActivity returns null; each step builds, resumes and settles the next
        // activity.
        for (Activity next = startedActivity(activity); next != null; next = startedActivity(next)) {
            activity = next;
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(root)) {
            System.out.println(text);
        }
        // Measures and lays out the view at exactly 1080 by 1920 pixels so the drawing fills the
        // bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, and the target folder must
        // already exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
