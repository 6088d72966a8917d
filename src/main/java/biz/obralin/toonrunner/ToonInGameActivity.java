package biz.obralin.toonrunner;

import android.app.Activity;

/**
 * Base of the gameplay screen.
 */
public class ToonInGameActivity extends Activity
{
}
