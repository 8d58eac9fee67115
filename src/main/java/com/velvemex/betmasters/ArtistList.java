/*
 * Turns the activity's list of Artist rows into list_layout views, copying date, match, tip and
 * result into the four text views of each row. The list is kept by reference, so when
 * PremiumHistory clears and refills its own list, getView reads the new contents at the same
 * indexes.
 */
package com.velvemex.betmasters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ArtistList extends ArrayAdapter<Artist> {
    private Activity context;
    private List<Artist> artistList;

    public ArtistList(Activity context, List<Artist> artistList){
        // The superclass gets the same list, so its item count and the artistList used in getView
        // stay in step.
        super(context, R.layout.list_layout, artistList);
        this.context = context;
        this.artistList = artistList;

    }

    @Override
    public View getView( int position, View convertview, ViewGroup parent){
        LayoutInflater inflater = context.getLayoutInflater();

        View listViewitem = inflater.inflate(R.layout.list_layout, null, true);

        TextView textViewDate =  listViewitem.findViewById(R.id.textViewDate);
        TextView textViewMatch =  listViewitem.findViewById(R.id.textViewMatch);
        TextView textViewTip =  listViewitem.findViewById(R.id.textViewTip);
        TextView textViewResult =  listViewitem.findViewById(R.id.textViewResult);
        Artist artist = artistList.get(position);

        textViewDate.setText( artist.getArtistDate());
        textViewMatch.setText(artist.getArtistMatch());
        textViewTip.setText(artist.getArtistTip());
        textViewResult.setText(artist.getArtistResult());


        return listViewitem;
    }
}
