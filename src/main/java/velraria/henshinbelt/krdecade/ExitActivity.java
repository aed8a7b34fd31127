/*
 * All the work happens in onCreate, so the activity finishes before it starts or resumes, and it
 * reaches belt screens it holds no reference to.
 */
package velraria.henshinbelt.krdecade;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by Back on the belt screen in a fresh task. It shows nothing: it finishes every belt
 * screen still open, then itself, so the app closes.
 */
public class ExitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DecadeHenshinBeltActivity.finishAll();
        finish();
    }
}
