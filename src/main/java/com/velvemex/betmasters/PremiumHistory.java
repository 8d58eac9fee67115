/*
 * Lists free tips from the freeVip database node, shows a banner ad, opens a WhatsApp chat and
 * sells a subscription through the Play Billing client. The database listener is added in onStart
 * and removed in onStop, so each visible period has one registration, which rebuilds artistList
 * and sets a new ArtistList adapter on every change. The buy button gets its click handler only
 * after the billing connection reports OK. Purchase results come back through onPurchasesUpdated,
 * which hands purchases to handlePurchase or reacts to the cancel and already-owned codes.
 */
package com.velvemex.betmasters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class PremiumHistory extends AppCompatActivity implements PurchasesUpdatedListener {

    ListView listViewArtists;
    List<Artist> artistList;
    DatabaseReference databaseArtists;
    ValueEventListener artistListener;

    Button buttonWhatsApp, buttonbuy;
    /**
     * Product id used both to launch the billing flow and to recognize the purchase in
     * handlePurchase, so both uses change together when it changes.
     */
    String ITEM_SKU_WEEKLYSUBSCRIPTION = "vip";

    BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_history);
        TextView textview = findViewById(R.id.text);
        // A TextView runs its marquee scroll only while selected, so this starts the scrolling
        // text when the layout sets marquee ellipsizing.
        textview.setSelected(true);



        mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

        buttonWhatsApp = findViewById(R.id.button0);

        buttonbuy = findViewById(R.id.btnBuy);

        buttonWhatsApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+254700000000"));
                startActivity(intent);
            }});

        // This activity is the purchases listener, so every billing-flow result arrives in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // The buy listener is attached only here, so before setup finishes, or when it
                // fails, tapping buy does nothing from this code.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    buttonbuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSku(ITEM_SKU_WEEKLYSUBSCRIPTION)
                                    .setType(BillingClient.SkuType.SUBS)
                                    .build();
                            // The outcome isn't returned here; it arrives later in
                            // onPurchasesUpdated.
                            billingClient.launchBillingFlow(PremiumHistory.this, flowParams);
                        }
                    });

                }
                else{
                    Toast.makeText(PremiumHistory.this, "failed to connect to billing client", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        List<String> skuList = new ArrayList<String>();
        skuList.add(ITEM_SKU_WEEKLYSUBSCRIPTION);
        final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                        if (skuDetailsList != null && responseCode == BillingClient.BillingResponse.OK) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                skuDetails.getPrice();
                            }
                        }
                    }
                });


        listViewArtists = findViewById(R.id.listViewArtists);

        artistList = new ArrayList<>();

        // Only a reference is made here; reading starts when onStart adds the listener.
        databaseArtists = FirebaseDatabase.getInstance().getReference("freeVip");

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Kept so onStop removes this same listener; pairing onStart with onStop avoids stacked
        // callbacks after the activity restarts.
        artistListener = databaseArtists.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                // Cleared before refilling so the list mirrors every child of freeVip in this
                // snapshot, not old rows plus new.
                artistList.clear();

                for (DataSnapshot artistsnapshot : dataSnapshot.getChildren()) {

                    Artist artist = artistsnapshot.getValue(Artist.class);

                    artistList.add(artist);
                }

                //creating adapter

                ArtistList artistAdapter = new ArtistList(PremiumHistory.this, artistList);
                // A new adapter is set on each change, wrapping the same artistList instance.
                listViewArtists.setAdapter(artistAdapter);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(PremiumHistory.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        databaseArtists.removeEventListener(artistListener);
    }
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {

        // A null list with OK is not treated as a purchase, and response codes other than the
        // three checked here are ignored without a message.
        if (purchases != null && responseCode == BillingClient.BillingResponse.OK ) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            Toast.makeText(PremiumHistory.this, "you did not purchase the product. Please try again" +
                    " to enjoy premium tips", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
            // An already-owned subscription goes straight to PremiumActivity, the same screen a
            // new matching purchase reaches.
            Intent premium = new Intent(PremiumHistory.this, PremiumActivity.class);
            startActivity(premium);
        }
    }
    private void handlePurchase(Purchase purchase) {
        // Only purchases whose SKU equals the product id count; each match starts PremiumActivity,
        // so two matching purchases would start it twice.
        if(ITEM_SKU_WEEKLYSUBSCRIPTION.equals(purchase.getSku())) {
            Toast.makeText(PremiumHistory.this, "now you are a premium membe" +
                    "r and you can enjoy the add free app", Toast.LENGTH_SHORT).show();
            Intent premium = new Intent(PremiumHistory.this, PremiumActivity.class);
            startActivity(premium);
        }

    }

/**
 * Java allows a field to be declared after the methods that use it; onCreate assigns it before
 * loading the ad.
 */
private AdView mAdView2;
}
