/*
 * Runs the start screen: a list of nine category titles, a banner ad that waits on user consent,
 * and a one-time copy of the bundled names.db asset into the app's database path. Consent is
 * requested first. Once the consent SDK reports that ads may be requested, either right away or
 * after the form closes, initializeMobileAdsSdk starts ads once. Tapping a row opens Show with the
 * row index in the "page" extra, and Show maps that index to a database column.
 */
package com.fenvovik.banat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {
    AdView adView1;
    ListView names;

    private ConsentInformation consentInformation;
    /**
     * Lets only the first of the two consent paths in requestConsent start the ad SDK.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);


    /**
     * Each title's index is sent to Show as "page", so reordering entries changes which column a
     * row opens.
     */
    String list[]={"اسماء بنات جديدة ومعانيها حلوة", "اسماء بنات اسلامية نادرة","اسماء بنات قديمة وحلوة",
            "اسماء بنات نادرة", "اسماء بنات غريبة" , "اسماء بنات حلوة" , "اسماء بنات خليجية", "اسماء بنات تركية" , " اسماء بنات من القرءان"} ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        adView1 = findViewById(R.id.adView1);
        // Ad SDK setup and the banner's ad request wait until consent allows ad requests.
        requestConsent();


        names = findViewById(R.id.ls);
            // The asset is copied only when the file is absent, so later launches skip it. If the
            // copy fails the process exits, because Show would have no database to read.
            if(!(getApplicationContext().getDatabasePath(DB_names.dbname).exists())){
            if(copyData(this)){
                Toast.makeText(this," تحميل قاعدة بيانات" , Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this,"خطأ تحميل قاعدة بيانات",Toast.LENGTH_SHORT).show();
                System.exit(-1);
            }
            }
        // Each string is inflated into the txt view of the it row layout.
        ArrayAdapter ar = new ArrayAdapter(this,R.layout.it,R.id.txt,list);
           names.setAdapter(ar);

        names.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent im = new Intent(MainActivity.this,Show.class);
                // Position i, from 0 to 8, is the only data Show receives, and it selects the
                // column to display.
                im.putExtra("page",i);
                startActivity(im);
            }
        });

    }
    /**
     * Streams the bundled asset into the path that DB_names opens, 1024 bytes at a time. Returns
     * true only after every byte is written and both streams are closed; any IOException returns
     * false.
     */
    private boolean copyData(Context context) {

        try {
            InputStream ioS = context.getAssets().open("names.db");
            File DB = context.getDatabasePath(DB_names.dbname);
            DB.setWritable(true);
            OutputStream ou = new FileOutputStream(DB);

            byte[] buffer = new byte[1024];

                int length = 0;
            while (true) {
                try {
                    // read returns -1 at end of stream, which ends the loop.
                    if (!((length = ioS.read(buffer)) > 0)) break;
                    ou.write(buffer, 0, length);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A partial file would pass the exists() check on later launches.
                    DB.delete();
                    ou.close();
                    ioS.close();
                    return false;
                }
            }
            ou.flush();
            ou.close();
            ioS.close();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Asks the consent SDK for updated status and shows the form if one is required. Both the
     * callback after the form and the check below can start ads.
     */
    private void requestConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        loadAndShowError -> {
                            // Runs after the form step finishes, whether or not it reported an
                            // error.
                            if (consentInformation.canRequestAds()){
                                initializeMobileAdsSdk();
                            }
                        }
                ),
                requestConsentError -> {
                });
        // Consent stored in an earlier session lets ads start without waiting for the update
        // callback.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet lets only the first caller through; every later call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK, then request the banner's ad.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
    }
}
