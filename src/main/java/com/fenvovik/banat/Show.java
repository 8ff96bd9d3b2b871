/*
 * Displays one category's text from names.db. The "page" index sent by MainActivity picks a column
 * name, and DB_names.read returns that column's value from the first row of the table. The banner
 * loads only when the consent SDK already allows ad requests, because this screen does not ask for
 * consent itself.
 */
package com.fenvovik.banat;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;

public class Show extends AppCompatActivity {

    TextView textView ;
    AdView adView;
    /**
     * Created during field initialization, before onCreate runs; the context it keeps is first
     * used inside read.
     */
    DB_names db_names = new DB_names(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show);
        textView = findViewById(R.id.tx);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            adView.loadAd(adRequest);
        }

       // Needs the "page" extra. An index outside 0 to 8 matches no case and leaves the text view
       // unchanged.
       int p = getIntent().getExtras().getInt("page");
       // Cases follow the order of MainActivity's list: tapping the fourth row sends 3 and shows
       // column nader.
       switch (p){
           case 0:
               textView.setText(db_names.read("kyout"));
               break;
           case 1:
               textView.setText(db_names.read("jadid"));
               break;
           case 2:
               textView.setText(db_names.read("kadim"));
               break;
           case 3:
               textView.setText(db_names.read("nader"));
               break;
           case 4:
               textView.setText(db_names.read("garib"));
               break;
           case 5:
               textView.setText(db_names.read("holo"));
               break;
           case 6:
               textView.setText(db_names.read("khalij"));
               break;
           case 7:
               textView.setText(db_names.read("torki"));
               break;
           case 8:
               textView.setText(db_names.read("koran"));
               break;
       }




    }

}
