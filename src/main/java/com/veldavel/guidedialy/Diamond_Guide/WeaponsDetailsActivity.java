/*
 * Shows the picture and title image for the weapon picked on the list screen, then loads a native
 * banner ad and logs a screen event. onCreate reads the static WeaponsActivity.selectedWeapon only
 * once, so the list must set it before starting this activity, and later changes do not reach a
 * screen that already exists. Each number from 1 to 20 picks one pair of drawables for the two
 * image views. weponedetails closes the screen.
 */
package com.veldavel.guidedialy.Diamond_Guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import shared.ads.AdHolder;

import ads.interstitial.NativeBannerAdActivity;

import com.veldavel.guidedialy.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class WeaponsDetailsActivity extends AppCompatActivity {

    /**
     * Both are looked up from activity_weapons_details in onCreate and then given the drawables
     * for the chosen weapon.
     */
    public ImageView detailImage,titleImage;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons_details);
        AdHolder.initialize(this);
        // These lookups must follow setContentView, or they return null and the setImageResource
        // calls below throw.
        detailImage=findViewById(R.id.imagedetail);
        titleImage=findViewById(R.id.title);

        // The checks are separate ifs rather than else-ifs, but the values differ, so at most one
        // branch runs: for example, 4 sets dgenlin and tgatling and every other test fails.
        if (WeaponsActivity.selectedWeapon==1){
            detailImage.setImageResource(R.drawable.d_an94);
            titleImage.setImageResource(R.drawable.tan94);
        }if (WeaponsActivity.selectedWeapon==2){
        detailImage.setImageResource(R.drawable.dbat);
        titleImage.setImageResource(R.drawable.tbat);
        }if (WeaponsActivity.selectedWeapon==3){
            detailImage.setImageResource(R.drawable.dcg15);
            titleImage.setImageResource(R.drawable.tcg15);
        } if (WeaponsActivity.selectedWeapon==4){
            detailImage.setImageResource(R.drawable.dgenlin);
            titleImage.setImageResource(R.drawable.tgatling);
        } if (WeaponsActivity.selectedWeapon==5){
            detailImage.setImageResource(R.drawable.dgredane);
            titleImage.setImageResource(R.drawable.tgrenade);
        } if (WeaponsActivity.selectedWeapon==6){
            detailImage.setImageResource(R.drawable.dkatana);
            titleImage.setImageResource(R.drawable.tkatana);
        } if (WeaponsActivity.selectedWeapon==7){
            detailImage.setImageResource(R.drawable.dm60);
            titleImage.setImageResource(R.drawable.tm60);
        } if (WeaponsActivity.selectedWeapon==8){
            detailImage.setImageResource(R.drawable.dm79);
            titleImage.setImageResource(R.drawable.tm79);
        }
        if (WeaponsActivity.selectedWeapon==9){
            detailImage.setImageResource(R.drawable.dm249);
            titleImage.setImageResource(R.drawable.tm249);
        }if (WeaponsActivity.selectedWeapon==10){
            detailImage.setImageResource(R.drawable.dparang);
            titleImage.setImageResource(R.drawable.tmachete);
        } if (WeaponsActivity.selectedWeapon==11){
            detailImage.setImageResource(R.drawable.dmgl140);
            titleImage.setImageResource(R.drawable.tmgl140);
        } if (WeaponsActivity.selectedWeapon==12){
            detailImage.setImageResource(R.drawable.dmp5);
            titleImage.setImageResource(R.drawable.tmp5);
        } if (WeaponsActivity.selectedWeapon==13){
            detailImage.setImageResource(R.drawable.dmp40);
            titleImage.setImageResource(R.drawable.tmp40);
        } if (WeaponsActivity.selectedWeapon==14){
            detailImage.setImageResource(R.drawable.dp90);
            titleImage.setImageResource(R.drawable.tp90);
        } if (WeaponsActivity.selectedWeapon==15){
            detailImage.setImageResource(R.drawable.dpan);
            titleImage.setImageResource(R.drawable.tpan);
        } if (WeaponsActivity.selectedWeapon==16){
            detailImage.setImageResource(R.drawable.drgs50);
            titleImage.setImageResource(R.drawable.trgs50);
        } if (WeaponsActivity.selectedWeapon==17){
            detailImage.setImageResource(R.drawable.dsvd);
            titleImage.setImageResource(R.drawable.tsvd);
        } if (WeaponsActivity.selectedWeapon==18){
            detailImage.setImageResource(R.drawable.dump);
            titleImage.setImageResource(R.drawable.tump);
        } if (WeaponsActivity.selectedWeapon==19){
            detailImage.setImageResource(R.drawable.dvss);
            titleImage.setImageResource(R.drawable.tvss);
        } if (WeaponsActivity.selectedWeapon==20){
            detailImage.setImageResource(R.drawable.dxm8);
            titleImage.setImageResource(R.drawable.txm8);
        }
        // Reached for every value, so the ad and the analytics event run even when no branch
        // matched, such as when selectedWeapon is still 0 and both images stay as the layout set
        // them.
        NativeBannerAdActivity.loadNativeBannerAd(this, findViewById(R.id.google_native_banner), findViewById(R.id.fb_native_banner), findViewById(R.id.my_app_native_banner), findViewById(R.id.native_banner_lyt_hide_show));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle params=new Bundle();
        // An empty Bundle logs the event under this screen's name with no parameters, so the
        // weapon shown is not recorded.
        mFirebaseAnalytics.logEvent("WeaponsDetailsActivity", params);
    }

    /**
     * The (View) signature lets a layout's android:onClick attribute call it; it runs the normal
     * back behaviour, which finishes this activity and returns to the list that started it.
     */
    public void weponedetails(View view) {
        onBackPressed();
    }
}
