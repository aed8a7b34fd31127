/*
 * Runs the app in Robolectric with native graphics as an entry point that asserts nothing. start
 * finds the launcher activity through the package manager, takes it through its whole startup,
 * lets one simulated second pass on the main looper, then draws the window into a bitmap and saves
 * it as PNG. prepare is shared with the tests and must run before any activity is built, so frames
 * follow the looper clock and the shadow player can prepare every raw sound.
 */
package velraria.henshinbelt.krdecade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: Robolectric hosts the app. This launches the activity that the manifest marks as
 * MAIN/LAUNCHER, lets it settle and writes a picture of the screen to target/screen.png.
 * Run: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** How long each raw sound plays, in ms. */
    public static final int SOUND_MS = 1000;

    /**
     * The host's part, as a device would do it: animation frames follow the main looper's clock
     * instead of running ahead of it, and the media player, which knows no file by itself, is
     * told the length of every raw sound under the android.resource address the app plays it by.
     */
    public static void prepare(Context context) throws IllegalAccessException {
        // While paused, choreographer frames fire only as the main looper's clock is advanced, so
        // animations move in step with idle and idleFor.
        ShadowChoreographer.setPaused(true);
        // R.raw holds one public static int per raw file, and getInt(null) reads that static id.
        for (Field field : R.raw.class.getFields()) {
            // The URI is written in the same package-then-numeric-id form the app uses, because
            // the shadow finds media info by an equal DataSource and a differently spelled URI
            // would not match.
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + field.getInt(null));
            // MediaInfo(SOUND_MS, 0) gives a one-second duration and no preparation delay, so
            // prepare returns at once and completion comes one second later.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri),
                    new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
        }
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        prepare(context);
        // The MAIN/LAUNCHER entry is resolved from the manifest. With no such entry this returns
        // null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // One simulated second lets posted work and paused-choreographer frames run before the
        // picture is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and it fails if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
