/*
 * Shows the payment instructions from ExpandableListData as an expandable list, one group per map
 * key, plus a full-screen dialog opened by the why button. Group titles are copied once from the
 * map's key set into expandableListTitle, and every listener turns a groupPosition back into a
 * title through that list. The dialog is built once in onCreate and reused: the button shows it
 * and a tap on its rLayout view dismisses it.
 */
package com.velvemex.betmasters;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Main2Activity extends AppCompatActivity{



    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;
    Button buttonWhy;
    Dialog dialog;
    Button button5;
    RelativeLayout rLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        expandableListView = findViewById(R.id.expandableListView);

        expandableListDetail = ExpandableListData.getData();
        // The order here comes from HashMap iteration; the adapter gets this same list instance,
        // and the listeners index it by groupPosition.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());

        expandableListAdapter = new ExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

        // Inflated without a parent because the view goes into the dialog, so rLayout is looked up
        // on this view rather than through the activity's findViewById.
        View v = getLayoutInflater().inflate(R.layout.activity_fullscreen, null);

        // Uses a full activity theme with no action bar instead of a dialog theme.
        dialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_NoActionBar);

        dialog.setContentView(v);

        buttonWhy=findViewById(R.id.why);
        rLayout = v.findViewById(R.id.rLayout);

        buttonWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

        rLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                Toast.makeText(getApplicationContext(),
                        expandableListTitle.get(groupPosition),  Toast.LENGTH_SHORT).show();
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

                Toast.makeText(getApplicationContext(),
                        expandableListTitle.get(groupPosition),  Toast.LENGTH_SHORT).show();

            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // The child text is found by title first, then by childPosition in that group's
                // list.
                Toast.makeText(
                        getApplicationContext(),
                        expandableListTitle.get(groupPosition)
                                + " -> "
                                + expandableListDetail.get(
                                expandableListTitle.get(groupPosition)).get(
                                childPosition), Toast.LENGTH_SHORT
                ).show();
                // Returning false reports the click as not handled, so the list view's default
                // child-click handling still runs.
                return false;
            }
        });




    }



}
