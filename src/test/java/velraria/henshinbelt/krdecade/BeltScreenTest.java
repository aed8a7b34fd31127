/*
 * Drives the belt activity in Robolectric the way a user would. launch builds the launcher
 * activity after AppHost.prepare, and each test clicks views, advances the paused main looper and
 * then checks drawables, visibility, player state and log output. Timed sequences are followed
 * with runUntil, which polls a condition every 20 ms of simulated time, so tests wait on visible
 * milestones instead of exact delays. DumpRecorder replaces Debug.dumpHprofData for the whole
 * class, and its static list must be cleared after use.
 */
package velraria.henshinbelt.krdecade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Debug;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import velraria.henshinbelt.krdecade.util.DataCollection;

/**
 * The Config installs DumpRecorder as the shadow of android.os.Debug for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BeltScreenTest.DumpRecorder.class)
public class BeltScreenTest {
    /** Records heap dump requests, which the host otherwise ignores. */
    @Implements(Debug.class)
    public static class DumpRecorder {
        /**
         * Static because the shadowed method is static. The crash test clears it in finally so no
         * entries outlive that test.
         */
        static final List<String> dumps = new ArrayList<String>();

        @Implementation
        protected static void dumpHprofData(String fileName) {
            // Only the name is kept, and no file is written.
            dumps.add(fileName);
        }
    }

    /**
     * Rebuilt for each test, since JUnit makes a new instance and launch runs before every test.
     */
    private DecadeHenshinBeltActivity activity;

    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // prepare must come before the activity is built, or the shadow player could not prepare
        // the belt's sounds and frames would not follow the looper clock.
        AppHost.prepare(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the belt screen stops being the manifest's launcher entry.
        assertEquals(DecadeHenshinBeltActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(DecadeHenshinBeltActivity.class, launch).setup().get();
        // Runs what setup posted, such as the ad view's load callback, before any test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the resource id the ImageView's drawable was created from, through its shadow. A view
     * that is not an ImageView fails the cast.
     */
    static int drawableOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * The condition is checked before each step, so one that is already true returns at once. 2000
     * steps of 20 ms cap the wait at 40 simulated seconds, after which the test fails instead of
     * hanging.
     */
    private void runUntil(BooleanSupplier done) {
        for (int step = 0; step < 2000; step++) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        fail("the sequence stopped");
    }

    /** Runs until the belt plays the raw sound with this id. */
    private void runUntilPlaying(int soundId) {
        // Built in the same address form as AppHost.prepare and the app, because DataSource
        // equality compares the URI.
        DataSource expected = DataSource.toDataSource(activity,
                Uri.parse("android.resource://" + activity.getPackageName() + "/" + soundId));
        // All three checks are needed: the field may be null between sounds, a player may exist
        // but not be started yet, and the started player may still be the previous sound's.
        runUntil(() -> activity.mpSound != null
                && shadowOf(activity.mpSound).getState() == ShadowMediaPlayer.State.STARTED
                && expected.equals(shadowOf(activity.mpSound).getDataSource()));
    }

    /** Runs through the ending effect until resetAll hides it again. */
    private void runUntilReset() {
        // Waits in two phases, first for the ending effect to appear, then for it to hide with the
        // card-pack button enabled again. Waiting only for GONE could also match the state before
        // the effect began.
        runUntil(() -> view(R.id.im_efect_2).getVisibility() == View.VISIBLE);
        runUntil(() -> view(R.id.im_efect_2).getVisibility() == View.GONE && view(R.id.im_btn).isEnabled());
    }

    private int adsShown() {
        int shown = 0;
        // Counts lines under the ad library's log tag that begin with showAd, and other lines
        // under that tag are ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdBuddiz")) {
            shown += item.msg.startsWith("showAd") ? 1 : 0;
        }
        return shown;
    }

    private void pickRider(int rider) {
        // Opening the card pack shows the rider grid, and the position is passed as both position
        // and id.
        view(R.id.im_btn).performClick();
        GridView grid = (GridView) view(R.id.gv_custom_list);
        grid.performItemClick(grid.getChildAt(rider), rider, rider);
    }

    private void pickAttackCard(int card) {
        view(R.id.im_btn_att_card).performClick();
        GridView grid = (GridView) view(R.id.gv_att_card);
        // Idling lets the newly shown attack grid lay out its cells before getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        grid.performItemClick(grid.getChildAt(card), card, card);
    }

    @Test
    public void startShowsTheBeltAndSendsTheScreenView() {
        assertEquals(R.drawable.im_decade_belt_hor, drawableOf(view(R.id.im_belt)));
        assertEquals(R.drawable.im_pack_card, drawableOf(view(R.id.im_btn)));
        assertEquals(View.VISIBLE, view(R.id.im_btn).getVisibility());
        assertEquals(View.GONE, view(R.id.im_btn_att_card).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rl_share).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rl_ringtone).getVisibility());
        assertEquals(View.GONE, view(R.id.gv_custom_list).getVisibility());
        assertEquals(View.GONE, view(R.id.gv_att_card).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.adView).getVisibility());
        // The screen view counts as sent if any Tracker log line mentions the Decade Belt screen
        // name.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            sent |= item.msg.contains("Decade Belt");
        }
        assertTrue(sent);
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        view(R.id.rl_share).performClick();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out"));
        assertEquals("Decade Henshin Belt", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void cardPackOpensTheTenRiderCardsAndBackOnlyClosesTheGrid() {
        view(R.id.im_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) view(R.id.gv_custom_list);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Ten riders, whose cells are checked by index against the parallel nameCardUp and imShow
        // arrays.
        assertEquals(10, grid.getAdapter().getCount());
        for (int rider = 0; rider < grid.getChildCount(); rider++) {
            View cell = grid.getChildAt(rider);
            assertEquals(DataCollection.nameCardUp[rider], ((TextView) cell.findViewById(R.id.tv_grid)).getText());
            assertEquals(DataCollection.imShow[rider], drawableOf(cell.findViewById(R.id.img_grid)));
        }
        // With a grid open, Back only hides it and the activity keeps running; Back with no grid
        // open is covered in ExitAndRingtoneTest.
        activity.onBackPressed();
        assertEquals(View.GONE, grid.getVisibility());
        assertFalse(activity.isFinishing());

        // The attack-card button is enabled only after a henshin has finished, so rider 4 goes
        // through one full run first.
        pickRider(4);
        runUntilReset();
        view(R.id.im_btn_att_card).performClick();
        assertEquals(View.VISIBLE, view(R.id.gv_att_card).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.gv_att_card).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void riderCardRunsTheWholeHenshinThenAsksForTheInterstitial() {
        List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Collects every MediaPlayer the app creates so their final states can be checked after
        // the reset.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        int rider = 6;
        pickRider(rider);
        assertEquals(View.GONE, view(R.id.gv_custom_list).getVisibility());
        assertEquals(DataCollection.imShow[rider], drawableOf(view(R.id.im_card_view)));
        assertEquals(DataCollection.imShow[rider], drawableOf(view(R.id.im_btn_att_card)));
        assertEquals(View.VISIBLE, view(R.id.im_btn_att_card).getVisibility());
        // Both buttons are disabled right after the pick, so no second pick can start in the
        // middle of the sequence.
        assertFalse(view(R.id.im_btn).isEnabled());
        assertFalse(view(R.id.im_btn_att_card).isEnabled());

        // The milestones come in sequence order: intro sound, then the vertical belt with the card
        // and logo, then the title sound and image, then the rider's henshin sound with the
        // horizontal belt.
        runUntilPlaying(R.raw.intro_first);
        runUntil(() -> view(R.id.im_card).getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.im_decade_belt_ver, drawableOf(view(R.id.im_belt)));
        assertEquals(R.drawable.im_close_small_ver, drawableOf(view(R.id.im_cut_belt)));
        assertEquals(DataCollection.imVer[rider], drawableOf(view(R.id.im_card)));
        assertEquals(DataCollection.imLogo[rider], drawableOf(view(R.id.im_efect_2)));

        runUntilPlaying(R.raw.kamen_rider);
        assertEquals(View.VISIBLE, view(R.id.im_kamen).getVisibility());
        assertEquals(R.drawable.im_kamen_rider, drawableOf(view(R.id.im_kamen)));
        assertEquals(R.drawable.im_efect, drawableOf(view(R.id.im_efect_1)));

        runUntilPlaying(activity.soundHenshin[rider]);
        assertEquals(R.drawable.im_decade_belt_hor, drawableOf(view(R.id.im_belt)));
        assertEquals(DataCollection.imHor[rider], drawableOf(view(R.id.im_card)));
        assertEquals(View.VISIBLE, view(R.id.im_siluet).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.im_efect_2).getVisibility());
        assertEquals(View.GONE, view(R.id.im_kamen).getVisibility());

        runUntilReset();
        assertTrue(view(R.id.im_btn_att_card).isEnabled());
        assertEquals(View.GONE, view(R.id.im_efect_1).getVisibility());
        assertEquals(View.GONE, view(R.id.im_efect_2).getVisibility());
        assertEquals(View.GONE, view(R.id.im_siluet).getVisibility());
        // Exactly three players, for the intro, title and henshin sounds, and the reset has
        // released every one of them.
        assertEquals(3, players.size());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // adsShown stays 0 after 9900 ms and is 1 by 10000 ms, which pins the interstitial to that
        // window after the reset was seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(0, adsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, adsShown());

        // A second pick plays intro_next instead of intro_first, so the belt remembers that a
        // henshin already ran.
        pickRider(1);
        runUntilPlaying(R.raw.intro_next);
        runUntilPlaying(R.raw.kamen_rider);
        runUntilPlaying(activity.soundHenshin[1]);
        runUntilReset();
    }

    @Test
    public void henshinGoesOnWhenTheTitleAndEndingSoundsFailToLoad() {
        // Preparing these two sources now throws IOException, and the sequence is still expected
        // to reach its reset and the horizontal card.
        for (int sound : new int[] {R.raw.kamen_rider, activity.soundHenshin[3]}) {
            ShadowMediaPlayer.addException(DataSource.toDataSource(activity,
                    Uri.parse("android.resource://" + activity.getPackageName() + "/" + sound)), new IOException("unreadable"));
        }
        pickRider(3);
        runUntilReset();
        assertEquals(DataCollection.imHor[3], drawableOf(view(R.id.im_card)));
    }

    @Test
    public void attackCardRunsWithItsTitleArtworkAndSound() {
        pickRider(0);
        runUntilReset();
        view(R.id.im_btn_att_card).performClick();
        assertEquals(15, ((GridView) view(R.id.gv_att_card)).getAdapter().getCount());
        pickAttackCard(12);
        assertEquals(View.GONE, view(R.id.gv_att_card).getVisibility());
        // Attack card 12 takes its picture from imDecade[12] and its final sound from
        // soundDecade[12], while the category artwork below comes from index 0 of the imAtt
        // arrays, so the two index spaces differ.
        assertEquals(DataCollection.imDecade[12], drawableOf(view(R.id.im_card_view)));
        assertEquals(DataCollection.imDecade[12], drawableOf(view(R.id.im_btn_att_card)));

        runUntilPlaying(R.raw.intro_next);
        runUntilPlaying(R.raw.final_attack_ride);
        assertEquals(R.drawable.final_att_ride, drawableOf(view(R.id.im_kamen)));
        assertEquals(R.drawable.att_ring, drawableOf(view(R.id.im_efect_1)));
        assertEquals(DataCollection.imAttVer[0], drawableOf(view(R.id.im_card)));
        assertEquals(DataCollection.imAttLogo[0], drawableOf(view(R.id.im_efect_2)));

        runUntilPlaying(DataCollection.soundDecade[12]);
        assertEquals(DataCollection.imAttHor[0], drawableOf(view(R.id.im_card)));
        runUntilReset();
    }

    @Test
    public void attackCardCategoryFollowsEachRidersBoundaries() {
        // rider, card, the title that the card's category shows
        int[][] cases = {
                {0, 7, R.drawable.attack_ride}, {0, 8, R.drawable.im_final_kamen_ride},
                {0, 9, R.drawable.final_form_ride}, {0, 11, R.drawable.final_form_ride},
                {1, 2, R.drawable.form_ride}, {1, 3, R.drawable.im_final_kamen_ride}, {1, 4, R.drawable.final_form_ride},
                {2, 3, R.drawable.form_ride}, {2, 4, R.drawable.attack_ride}, {2, 5, R.drawable.attack_ride},
                {2, 6, R.drawable.im_final_kamen_ride}, {2, 8, R.drawable.final_form_ride}, {2, 10, R.drawable.final_att_ride},
                {3, 1, R.drawable.im_final_kamen_ride}, {3, 2, R.drawable.final_form_ride},
                {4, 1, R.drawable.attack_ride}, {4, 2, R.drawable.im_final_kamen_ride},
                {5, 3, R.drawable.final_form_ride}, {6, 4, R.drawable.final_att_ride},
                {7, 0, R.drawable.attack_ride}, {7, 3, R.drawable.final_att_ride},
                {8, 2, R.drawable.form_ride}, {8, 3, R.drawable.im_final_kamen_ride},
                {9, 2, R.drawable.form_ride}, {9, 4, R.drawable.im_final_kamen_ride},
                {9, 5, R.drawable.final_form_ride}, {9, 6, R.drawable.final_att_ride},
        };
        // The cases are grouped by rider, so a rider change means one new pick and full henshin
        // and every card of that rider reuses it. For rider 0, card 7 still shows attack_ride and
        // card 8 shows the final kamen ride title.
        int rider = -1;
        for (int[] c : cases) {
            if (c[0] != rider) {
                rider = c[0];
                pickRider(rider);
                runUntilReset();
            }
            pickAttackCard(c[1]);
            // The category title shows in im_kamen during the attack run, and each case waits for
            // the reset before the next card.
            runUntil(() -> view(R.id.im_kamen).getVisibility() == View.VISIBLE);
            assertEquals("rider " + c[0] + " card " + c[1], c[2], drawableOf(view(R.id.im_kamen)));
            runUntilReset();
        }
    }

    @Test
    public void crashHandlerPrintsEveryThrowableAndDumpsOnlyOnAnExactOutOfMemoryError() {
        // launch left the activity's handler installed as the JVM-wide default, and the test calls
        // it directly instead of crashing a thread.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof DecadeHenshinBeltActivity.MyUncaughtExceptionHandler);
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // stderr is captured because the handler prints each throwable there, and autoflush pushes
        // each println into the buffer.
        System.setErr(new PrintStream(printed, true));
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("plain"));
            assertTrue(DumpRecorder.dumps.isEmpty());
            // An anonymous subclass of OutOfMemoryError must not cause a dump, so the handler has
            // to match the exact class.
            handler.uncaughtException(Thread.currentThread(), new OutOfMemoryError("heap") {});
            assertTrue(DumpRecorder.dumps.isEmpty());
            handler.uncaughtException(Thread.currentThread(), new OutOfMemoryError("heap"));
            assertEquals("/sdcard/dump.hprof", DumpRecorder.dumps.get(0));
        } finally {
            System.setErr(err);
            DumpRecorder.dumps.clear();
        }
        assertTrue(printed.toString().contains("IllegalStateException: plain"));
        // Splitting with -1 keeps trailing empty parts, so the part count minus one is the number
        // of matches. One plain and two heap messages make 3, one printed line per throwable.
        assertEquals(3, printed.toString().split("heap|plain", -1).length - 1);
    }
}
