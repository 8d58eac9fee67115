/*
 * Reads every child of the database node vip into an Artist and shows the list through an
 * ArtistList adapter. The listener is added in onCreate and removed in onDestroy. Each data change
 * builds the whole list again and sets a new adapter instead of updating the old one. A cancelled
 * read shows the error message as a long toast.
 */
package com.velvemex.betmasters;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

// The subscriber's screen, without the ad banner: the tips under the database node "vip".
public class PremiumActivity extends AppCompatActivity {

    ListView listViewArtists;
    DatabaseReference databaseArtists;
    ValueEventListener artistListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        listViewArtists = findViewById(R.id.listViewArtists);

        databaseArtists = FirebaseDatabase.getInstance().getReference("vip");
        // The returned listener is kept so that onDestroy can remove this same object.
        artistListener = databaseArtists.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Artist> artistList = new ArrayList<>();
                for (DataSnapshot artistSnapshot : dataSnapshot.getChildren()) {
                    artistList.add(artistSnapshot.getValue(Artist.class));
                }
                listViewArtists.setAdapter(new ArtistList(PremiumActivity.this, artistList));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(PremiumActivity.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, later data changes could still reach a destroyed activity.
        databaseArtists.removeEventListener(artistListener);
    }
}
