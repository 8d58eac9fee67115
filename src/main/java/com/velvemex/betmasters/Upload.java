/*
 * A name and image URL that a database mapper sets through the empty constructor.
 */
package com.velvemex.betmasters;

public class Upload {

    private String name;
    private String imageUrl;


    public Upload(){

    }


    public String getName(){
        return name;
    }

    public String getImageUrl(){
        return imageUrl;
    }

}
