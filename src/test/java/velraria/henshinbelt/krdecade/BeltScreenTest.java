package velraria.henshinbelt.krdecade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BeltScreenTest {
    private DecadeHenshinBeltActivity activity;

    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppHost.registerSounds(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(DecadeHenshinBeltActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(DecadeHenshinBeltActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int drawableOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private View view(int id) {
        return activity.findViewById(id);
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
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            sent |= item.msg.contains("Decade Belt");
        }
        assertTrue(sent);
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        view(R.id.rl_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out"));
        assertEquals("Decade Henshin Belt", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
