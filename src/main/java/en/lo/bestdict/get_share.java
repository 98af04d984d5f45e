package en.lo.bestdict;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import bestdict.common.code.SplashScreen;

/**
 * Receives text shared from other apps, stores it as the word to look up
 * and then opens the splash screen.
 */

public class get_share extends Activity {
	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    Intent intent = getIntent();
	    // Only a fresh share launch saves the text; a recreated activity skips saving but still
	    // opens the splash screen.
	    if ( savedInstanceState == null 
	    		&& (intent != null) 
	    		&& (Intent.ACTION_SEND.equals(intent.getAction()))) 
	    {
               String looked_up = intent.getStringExtra(Intent.EXTRA_TEXT);
               // Missing or empty text keeps the previously stored word.
               if((looked_up != null ) && (looked_up.length() > 0)){
            	   SharedPreferences look_up_prefs = getSharedPreferences("MainActivity", MODE_PRIVATE);
                   SharedPreferences.Editor share_edit = look_up_prefs.edit();
                   share_edit.putString("Lookup_word", looked_up);
                   // commit() writes synchronously, so the word is stored before the splash screen
                   // starts.
                   share_edit.commit();
                   Log.d("Look up word saved",looked_up);
               }
	    }
	    
    	// use handler to run after 100ms
		new Handler().postDelayed(new Runnable(){
		@Override
		public void run() {
				   Intent splashScreen = new Intent(get_share.this, SplashScreen.class);
				   // Reuses an existing splash screen instead of starting another.
				   splashScreen.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				   startActivity(splashScreen);
				  
				  // close this activity
				 finish();
				 
			}
		}, 100);

	}
}
