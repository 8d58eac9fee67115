/*
 * Plain data holder for one tip row with five strings: id, date, match, tip and result. Firebase
 * fills it from each child of freeVip in PremiumHistory, and ArtistList reads it back through the
 * getters.
 */
package com.velvemex.betmasters;

public class Artist {

    private String artistId;
    private String artistDate;
    private String artistMatch;
    private String artistTip;
    private String artistResult;


    /**
     * Firebase's class mapping needs this no-argument constructor to create instances in
     * getValue(Artist.class).
     */
    public Artist(){



    }


    public Artist(String artistId, String artistDate, String artistMatch, String artistTip, String artistResult) {
        this.artistId = artistId;
        this.artistDate = artistDate;
        this.artistMatch = artistMatch;
        this.artistTip = artistTip;
        this.artistResult=artistResult;
    }


    //getter method
    //get artistid method
    public  String getArtistId(){
        return artistId;
    }

    //get artist tip

    public String getArtistTip(){
        return artistTip;
    }
    public String getArtistResult(){
        return artistResult;
    }

    public String getArtistDate(){
        return artistDate;
    }

    public String getArtistMatch(){
        return artistMatch;
    }

}
