/*
 * Covers the exit path and the ringtone screen. The exit test builds two belt screens, presses
 * Back on one, then creates ExitActivity from the intent that was started and expects both belts
 * to finish. The ringtone tests reach RingtoneActivity through the belt's ringtone button and
 * check the grid, the handover between players and the long-press ringtone setting.
 * MediaStoreProvider is registered under the media authority, so the activity's insert lands where
 * the test can read it back.
 */
package velraria.henshinbelt.krdecade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import velraria.henshinbelt.krdecade.util.DataCollection;

@RunWith(RobolectricTestRunner.class)
public class ExitAndRingtoneTest {
    /** The device's media store: it keeps the rows it is given and tells a row's type. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Holds only the most recent insert.
         */
        static ContentValues inserted;

        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Every insert gets id 1, so the default ringtone URI the test reads back ends in 1.
            return ContentUris.withAppendedId(uri, 1);
        }
        /**
         * Any URI reports the MIME type of the latest insert, so the inserted row reads as
         * audio/wav, and before any insert the type is null.
         */
        public String getType(Uri uri) { return inserted == null ? null : inserted.getAsString(MediaStore.MediaColumns.MIME_TYPE); }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        public int delete(Uri u, String s, String[] a) { return 0; }
    }

    @Before
    public void host() throws Exception {
        // Every test here builds the belt or plays raw sounds, so prepare runs first.
        AppHost.prepare(RuntimeEnvironment.getApplication());
    }

    @Test
    public void backWithNoGridStartsExitWhichClosesEveryBeltScreen() {
        // other never gets Back, yet it must still finish, which shows ExitActivity reaches every
        // open belt screen and not only the one that started it.
        DecadeHenshinBeltActivity other = Robolectric.buildActivity(DecadeHenshinBeltActivity.class).setup().get();
        DecadeHenshinBeltActivity belt = Robolectric.buildActivity(DecadeHenshinBeltActivity.class).setup().get();
        // a device throws on stop() when no sound was ever loaded; ASSERT does the same here
        MediaPlayer player = belt.mpSound;
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        belt.onBackPressed();
        assertTrue(belt.isFinishing());
        // END means Back released the player without an invalid call throwing under ASSERT.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        Intent exit = shadowOf(belt).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // The exit intent must carry all five flags, and masking ignores any others it has.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, exit.getFlags() & flags);

        // create alone is enough, since ExitActivity does all its work in onCreate.
        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, exit).create().get();
        assertTrue(other.isFinishing());
        assertTrue(exitActivity.isFinishing());
    }

    private RingtoneActivity openRingtones(ActivityController<RingtoneActivity>[] holder) {
        DecadeHenshinBeltActivity belt = Robolectric.buildActivity(DecadeHenshinBeltActivity.class).setup().get();
        belt.findViewById(R.id.rl_ringtone).performClick();
        Intent intent = shadowOf(belt).getNextStartedActivity();
        assertEquals(RingtoneActivity.class.getName(), intent.getComponent().getClassName());
        // The ringtone screen opens with the left_in enter animation.
        assertEquals(R.anim.left_in, shadowOf(belt).getPendingTransitionEnterAnimationResourceId());
        // The controller is passed back through a one-element array so the caller can drive later
        // lifecycle steps such as pause.
        holder[0] = Robolectric.buildActivity(RingtoneActivity.class, intent).setup();
        return holder[0].get();
    }

    private void assertPlaying(RingtoneActivity ringtones, int entry) {
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringtones.mpSound).getState());
        assertEquals(DataSource.toDataSource(ringtones, Uri.parse("android.resource://"
                + ringtones.getPackageName() + "/" + DataCollection.soundRingtone[entry])),
                shadowOf(ringtones.mpSound).getDataSource());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ringtoneScreenListsTheEntriesAndATapPlaysOne() {
        ActivityController<RingtoneActivity>[] holder = new ActivityController[1];
        RingtoneActivity ringtones = openRingtones(holder);
        GridView grid = ringtones.findViewById(R.id.gv_ringtone);
        ListAdapter adapter = grid.getAdapter();
        // 87 entries. Offsets 0, 16, 78 and 86 sample the first, middle and last cells against
        // their names and icRingtone images.
        assertEquals(87, adapter.getCount());
        String[] expected = {"Decade", "Kiva", "Intro", "Onore Decade 2"};
        int[] offsets = {0, 16, 78, 86};
        for (int i = 0; i < offsets.length; i++) {
            View cell = adapter.getView(offsets[i], null, grid);
            assertEquals(expected[i], ((TextView) cell.findViewById(R.id.tv_grid)).getText());
            assertEquals(DataCollection.icRingtone[offsets[i]], BeltScreenTest.drawableOf(cell.findViewById(R.id.img_grid)));
        }

        // A null view still reaches the listener, which uses only the position.
        grid.performItemClick(null, 16, 16);
        assertPlaying(ringtones, 16);
        ShadowMediaPlayer first = shadowOf(ringtones.mpSound);
        grid.performItemClick(null, 80, 80);
        // The first player is in END, so tapping 80 after 16 released it before a new one was
        // made.
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        assertPlaying(ringtones, 80);
        ShadowMediaPlayer second = shadowOf(ringtones.mpSound);
        // Pausing through the controller runs onPause, which releases the current player.
        holder[0].pause();
        assertEquals(ShadowMediaPlayer.State.END, second.getState());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void longPressSetsTheDefaultRingtoneOrAsksForTheGrant() throws Exception {
        // Registers the provider under the media authority that MediaStore URIs use, so the
        // activity's insert reaches it.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        RingtoneActivity ringtones = openRingtones(new ActivityController[1]);
        GridView grid = ringtones.findViewById(R.id.gv_ringtone);
        // Entry 79 is the one named Kamen Ride, as the toast check below confirms.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 79, 79);

        File copy = new File(MediaStoreProvider.inserted.getAsString(MediaStore.MediaColumns.DATA));
        try (InputStream sound = ringtones.getResources().openRawResource(DataCollection.soundRingtone[79])) {
            // The copied file must match the raw resource byte for byte.
            assertArrayEquals(sound.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        assertTrue(MediaStoreProvider.inserted.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(ringtones, RingtoneManager.TYPE_RINGTONE);
        assertEquals("media", ringtone.getAuthority());
        assertEquals(1, ContentUris.parseId(ringtone));
        assertEquals("Kamen Ride is set as ringtone", ShadowToast.getTextOfLatestToast());

        // Denies this app the WRITE_SETTINGS app-op, and the next long press is then expected to
        // open the grant screen.
        shadowOf(ringtones.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), ringtones.getPackageName(), AppOpsManager.MODE_ERRORED);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 80, 80);
        Intent grant = shadowOf(ringtones).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals("package:" + ringtones.getPackageName(), grant.getDataString());
        // The earlier default is unchanged, so the denied path wrote nothing.
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(ringtones, RingtoneManager.TYPE_RINGTONE));
    }
}
