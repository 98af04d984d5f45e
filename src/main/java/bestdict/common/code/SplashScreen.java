package bestdict.common.code;

import android.app.Activity;

/**
 * The splash screen that get_share opens after storing a shared word.
 */

public class SplashScreen extends Activity {
}
